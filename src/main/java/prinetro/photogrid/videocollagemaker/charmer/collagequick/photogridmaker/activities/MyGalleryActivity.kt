/*
 * Gallery screen that lists the images saved under the app's external files folder. onCreate
 * builds a PhotoGalleryAdapter over the shared imagePaths list and clears that list. scanImages
 * then refills it from the folder, and only after that is the adapter attached to the
 * RecyclerView. The empty view follows the size of PhotoGalleryAdapter.images and is rechecked on
 * create and on each resume. Both toolbar up and system back go through navigateBack, which either
 * restarts MainActivity as a fresh task or falls back to the default back behaviour.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import app.gallery.PhotoGalleryAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import java.io.File

class MyGalleryActivity : BaseActivity() {
    private var recyclerView: RecyclerView? = null
    private var adapter: PhotoGalleryAdapter? = null
    /**
     * Read from the "photoCollageGallery" extra and true when that extra is absent. When true,
     * going back restarts MainActivity instead of returning to the previous screen.
     */
    private var fromCollage = false

    companion object {
        /**
         * Kept in the companion, so the list outlives each activity instance. onCreate clears it
         * before rescanning, so entries from an earlier launch are not carried over.
         */
        private var imagePaths = ArrayList<String?>()
    }

    /**
     * Updates the empty view and adds the .jpg, .png and .jpeg files larger than 1 KB
     * in the folder to the image list, starting from the last listed file.
     */
    private fun scanImages(folder: File) {
        val files = folder.listFiles()
        if (PhotoGalleryAdapter.images.size == 0) {
            findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.empty_view).visibility = View.GONE
        }
        // listFiles returns null when the path is not a readable directory, and in that case
        // nothing is added.
        if (files != null) {
            // Walks the listing from last to first, so paths are added in the reverse of the order
            // listFiles returned them.
            var j = files.size - 1
            while (j >= 0) {
                val image = files[j].toString()
                val file = File(image)
                Log.d(file.length().toString() + "", file.length().toString() + "")
                // Files of 1024 bytes or less are only logged and skipped; for example, a 900-byte
                // .jpg is never added. The suffix checks below are case-sensitive, so "a.JPG" is
                // skipped as well.
                if (file.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image")
                } else if (file.toString().endsWith(".jpg")) {
                    imagePaths.add(image)
                } else if (file.toString().endsWith(".png")) {
                    imagePaths.add(image)
                } else if (file.toString().endsWith(".jpeg")) {
                    imagePaths.add(image)
                }
                println(image)
                j--
            }
        } else {
            println("Empty Folder")
        }
    }

    private fun navigateBack() {
        if (fromCollage) {
            val i = Intent(this, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
            // leaving MainActivity as the only screen.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
        } else {
            super.onBackPressed()
        }
    }

    private fun updateEmptyView() {
        if (PhotoGalleryAdapter.images.size == 0) {
            findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.empty_view).visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        navigateBack()
        // Runs after navigateBack and only for system back; the toolbar up button goes through
        // onOptionsItemSelected and never reaches this call.
        PhotoGalleryAdapter.adManager.show(2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.gallery_activity)
        fromCollage = intent.getBooleanExtra("photoCollageGallery", true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        updateEmptyView()
        recyclerView = findViewById(R.id.rv)
        adapter = PhotoGalleryAdapter(this@MyGalleryActivity, imagePaths)
        imagePaths.clear()
        val path = (getExternalFilesDir(null)
            .toString() + File.separator
                + resources.getString(R.string.folder_name))
        scanImages(File(path))
        recyclerView!!.setAdapter(adapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Rechecks PhotoGalleryAdapter.images each time the screen comes back to the foreground, so
     * the empty view matches the current list.
     */
    override fun onResume() {
        super.onResume()
        updateEmptyView()
    }
}
