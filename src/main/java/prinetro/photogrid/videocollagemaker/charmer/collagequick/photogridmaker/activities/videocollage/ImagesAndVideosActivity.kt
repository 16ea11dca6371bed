/*
 * Builds the saved-work screen once, in onCreate. The layout carries the image grid, and the video
 * list is a plain ListView of file names read from MergedVideo at that moment. The adapter and the
 * click handler share the same sorted videos list, so a row's position picks the file shown in
 * that row.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.content.FileProvider
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.BaseActivity
import java.io.File

/**
 * The user's saved work: the collage images, shown by PhotoGalleryFragment from the layout, and
 * below them the merged videos of <external files dir>/MergedVideo, each opening in the viewer.
 */
class ImagesAndVideosActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_images_and_videos)
        // When the folder is missing, listFiles returns null and the list is empty; the files are
        // sorted by path in descending order.
        val videos = File(getExternalFilesDir(null), "MergedVideo").listFiles()
            ?.filter { isVideoFile(it.name) }?.sortedDescending() ?: emptyList()
        val list = findViewById<ListView>(R.id.video_list)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, videos.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", videos[position])
            // The read-grant flag lets the viewer app open the FileProvider URI without storage
            // access of its own.
            startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    }
}
