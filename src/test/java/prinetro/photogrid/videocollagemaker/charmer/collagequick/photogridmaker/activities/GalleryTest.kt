/*
 * Tests the two gallery screens against real files in the external files dir. saveImages writes
 * two valid collages plus files that must not be listed. checkGallery lays out a screen's grid,
 * checks its count and empty view, and taps the first cell. assertOpensOneOf reads the viewer's
 * content URI back through the FileProvider. The last test checks where back and up lead from the
 * collage flow.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ListView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.ImagesAndVideosActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built the same way as the folder that PhotoPickeractivity saves into.
     */
    private val folder = File(app.getExternalFilesDir(null), app.getString(R.string.folder_name))

    /**
     * Clearing the cache before each test makes getUriForFile rebuild its roots from this test's
     * folder.
     */
    @Before
    fun forgetFoldersOfEarlierTests() {
        // FileProvider keeps its roots in a static cache, while Robolectric gives each test a new folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Two saved collages over 1 KB, a tiny broken one and a text file; returns the two. */
    private fun saveImages(): Set<String> {
        folder.mkdirs()
        val images = listOf(File(folder, "a.jpg"), File(folder, "b.png"))
        // Each bitmap is a gradient with a different blue (0 or 200), so the two files differ byte
        // for byte and the served bytes must match one whole file.
        images.forEachIndexed { i, file ->
            val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
            for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, i * 200))
            val format = if (i == 0) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
            file.outputStream().use { bitmap.compress(format, 90, it) }
            // Precondition for the test: each real image is over 1 KB, while tiny.jpg below has
            // 1000 bytes.
            assertTrue(file.length() > 1024)
        }
        File(folder, "tiny.jpg").writeBytes(ByteArray(1000))
        File(folder, "notes.txt").writeText("x".repeat(2000))
        return images.map { it.path }.toSet()
    }

    /** Checks the grid and its empty view, taps the first cell and returns the viewer's intent. */
    private fun checkGallery(activity: Activity, root: View, recyclerId: Int, expected: Set<String>): Intent? {
        val recycler = root.findViewById<RecyclerView>(recyclerId)
        // Measuring and laying out by hand creates the view holders, so position 0 can be found
        // and clicked.
        recycler.measure(1080, 1920); recycler.layout(0, 0, 1080, 1920)
        assertEquals(expected.size, recycler.adapter!!.itemCount)
        // The empty view must be visible exactly when no image is expected, and gone otherwise.
        assertEquals(if (expected.isEmpty()) View.VISIBLE else View.GONE, root.findViewById<View>(R.id.empty_view).visibility)
        if (expected.isEmpty()) return null
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records the started intent instead of launching it.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // Masks out the read-grant flag, since other flags may be set as well.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return viewer
    }

    private fun assertOpensOneOf(viewer: Intent, files: Set<String>) {
        assertEquals("image/*", viewer.type)
        // Reading through the content resolver checks that the FileProvider URI resolves to a real
        // file.
        val bytes = app.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes() }
        // The order of the grid is not assumed: the bytes only need to equal one of the saved
        // files.
        assertTrue(files.any { File(it).readBytes().contentEquals(bytes) })
    }

    @Test
    fun myGalleryListsSavedImagesAndOpensOneInTheViewer() {
        val images = saveImages()
        Robolectric.buildActivity(MyGalleryActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertTrue(activity.supportActionBar!!.isShowing)
            assertOpensOneOf(checkGallery(activity, activity.window.decorView, R.id.rv, images)!!, images)
        }
    }

    @Test
    fun galleriesShowTheEmptyViewWithNoImages() {
        // With no files at all, both screens must show zero items and the empty view, and the
        // video list must be empty.
        Robolectric.buildActivity(MyGalleryActivity::class.java).setup().use {
            checkGallery(it.get(), it.get().window.decorView, R.id.rv, emptySet())
        }
        Robolectric.buildActivity(ImagesAndVideosActivity::class.java).setup().use {
            checkGallery(it.get(), it.get().window.decorView, R.id.recycler_gallery, emptySet())
            assertEquals(0, it.get().findViewById<ListView>(R.id.video_list).count)
        }
    }

    @Test
    fun imagesAndVideosListsCollagesAndMergedVideos() {
        val images = saveImages()
        val merged = File(app.getExternalFilesDir(null), "MergedVideo").apply { mkdirs() }
        // 2048 counting bytes allow a byte-for-byte comparison, and list.txt must be left out of
        // the list.
        val video = File(merged, "MergedVID_1.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        File(merged, "list.txt").writeText("not a video")
        Robolectric.buildActivity(ImagesAndVideosActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertOpensOneOf(checkGallery(activity, activity.window.decorView, R.id.recycler_gallery, images)!!, images)
            val list = activity.findViewById<ListView>(R.id.video_list)
            assertEquals(1, list.count)
            // A null view still reaches the item click listener with position 0.
            list.performItemClick(null, 0, 0)
            val viewer = shadowOf(activity).nextStartedActivity
            assertEquals("video/*", viewer.type)
            val bytes = app.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes() }
            assertTrue(video.readBytes().contentEquals(bytes))
        }
    }

    @Test
    fun backAndUpFromTheCollageFlowStartMainActivityOnAClearedTask() {
        val intent = Intent(app, MyGalleryActivity::class.java).putExtra("photoCollageGallery", true)
        Robolectric.buildActivity(MyGalleryActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            @Suppress("DEPRECATION") activity.onBackPressed()
            shadowOf(activity).clickMenuItem(android.R.id.home)
            // Back and then up must each start MainActivity; the two recorded intents are popped
            // in order.
            repeat(2) {
                val next = shadowOf(activity).nextStartedActivity
                assertEquals(MainActivity::class.java.name, next.component!!.className)
                // The flags must equal NEW_TASK | CLEAR_TASK exactly, with no other flag set.
                assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
            }
        }
    }
}
