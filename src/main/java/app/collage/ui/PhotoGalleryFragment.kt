/*
 * Shows the images stored under the app's external files folder named after the app, in a
 * RecyclerView. On view creation it reads the launching intent's flag, builds the adapter over the
 * shared path list, clears that list, refills it from the folder and attaches the adapter. The
 * path list lives in the companion object, so every instance of this fragment shares it. The empty
 * view is shown or hidden from the adapter's static image list, both on view creation and on each
 * resume.
 */
package app.collage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.gallery.PhotoGalleryAdapter
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.MainActivity
import java.io.File

class PhotoGalleryFragment : Fragment() {

    companion object {
        /**
         * Shared by all instances of the fragment; onViewCreated clears it before each reload so
         * paths are not added twice.
         */
        private var imagePaths = ArrayList<String>()
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: PhotoGalleryAdapter? = null
    /**
     * Taken from the launching intent; while false, the home button does nothing.
     */
    private var fromCollageGallery = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_gallery, container, false)
    }

    /**
     * Walks the folder's entries from last to first and keeps each path that ends in .jpg, .png or
     * .jpeg and whose file is larger than 1024 bytes. Files of 1024 bytes or less are only logged.
     * The suffix match is case-sensitive, so a name ending in .JPG is not kept. A null listing
     * adds nothing.
     */
    @SuppressLint("SdCardPath")
    private fun loadImages(folder: File) {
        val fList = folder.listFiles()
        // Reads the adapter's static list, so it reflects the state before this load adds any
        // paths.
        view?.findViewById<View>(R.id.empty_view)?.visibility =
            if (PhotoGalleryAdapter.images.size == 0) View.VISIBLE else View.GONE
        if (fList != null) {
            var i = fList.size - 1

            while (i >= 0) {
                val fname = fList[i].toString()
                val f = File(fname)
                Log.d(f.length().toString() + "", f.length().toString() + "")
                if (f.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image")
                } else if (f.toString().endsWith(".jpg")) {
                    imagePaths.add(fname)
                } else if (f.toString().endsWith(".png")) {
                    imagePaths.add(fname)
                } else if (f.toString().endsWith(".jpeg")) {
                    imagePaths.add(fname)
                }

                println(fname)
                i--
            }
        } else {
            println("Empty Folder")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = activity?.intent
        // Defaults to true when the extra is absent; the !! throws if the fragment has no
        // activity.
        fromCollageGallery = intent!!.getBooleanExtra("photoCollageGallery", true)
        updateEmptyState()
        recyclerView = view.findViewById(R.id.recycler_gallery)
        // The adapter is given this list object before it is cleared and refilled below.
        adapter = PhotoGalleryAdapter(requireActivity(), imagePaths)
        imagePaths.clear()

        // The path is the external files directory plus the app name; if that directory is null,
        // Kotlin's null-safe toString puts the text "null" at the start.
        val fileDir = (activity?.getExternalFilesDir(null).toString()
                + File.separator
                + resources.getString(R.string.app_name))
        loadImages(File(fileDir))
        var filePath = activity?.getExternalFilesDir(null).toString() +
                File.separator +
                resources.getString(R.string.app_name)
        Log.d("showplease", "onViewCreated: $filePath")


        recyclerView?.adapter = adapter
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goToMainActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity in the current task before
     * MainActivity starts, so Back cannot return here.
     */
    private fun goToMainActivity() {
        if (fromCollageGallery) {
            // Start the MainActivity
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun updateEmptyState() {
        // Shows the empty view while the adapter has no images
        val itemCount = PhotoGalleryAdapter.images.size
        // Returns without change when the fragment has no view.
        val emptyView = view?.findViewById<View>(R.id.empty_view) ?: return
        if (itemCount == 0) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
    }
    override fun onResume() {
        super.onResume()
        // Checks the adapter's static list again every time the fragment comes back to the
        // foreground.
        updateEmptyState()
    }
}
