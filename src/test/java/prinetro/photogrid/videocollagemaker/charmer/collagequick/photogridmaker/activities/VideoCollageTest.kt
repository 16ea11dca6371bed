/*
 * Checks each video collage card from picking to output. Real clips are made with ffmpeg, served
 * through a test content provider and picked on each screen. The clips are then merged and the
 * output measured with ffprobe. The companion's files list is shared with Clips, which answers
 * display-name queries by index, while pick registers each uri's input stream. Ids holds each
 * screen's pick buttons, preview views, result view and create button, and screens pairs each card
 * with its class and Ids. merge taps create and polls the main looper until the result view's path
 * changes.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.VideoView
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.*
import progress.ProgressHelper
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class VideoCollageTest {
    /** The names of the picked files: content://clips/N is files[N] (its content: pick). */
    class Clips : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row holding only DISPLAY_NAME, the name of files at the index in the uri's
         * last segment; a uri ending in 4 names notes.txt.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(files[uri.lastPathSegment!!.toInt()].name)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * View ids for one layout; picks[i] fills the preview inputs[i].
     */
    private class Ids(val picks: List<Int>, val inputs: List<Int>, val result: Int, val create: Int)

    private val two = Ids(listOf(R.id.btnSelectFirst, R.id.btnSelectSecond),
        listOf(R.id.videoViewFirst, R.id.videoViewSecond), R.id.videoViewResult, R.id.btnSave)
    /**
     * In the three- and five-view layouts the result is one of the numbered views, and the inputs
     * are not in numeric order.
     */
    private val three = Ids(listOf(R.id.secondButton, R.id.thirdButton, R.id.fourthButton),
        listOf(R.id.fourVideoTwo, R.id.fourVideoFour, R.id.fourVideoThree), R.id.fourVideoOne, R.id.fourFirstButton)
    private val five = Ids(listOf(R.id.secondButton, R.id.thirdButton, R.id.fourthButton, R.id.fifthButton),
        listOf(R.id.videoTwo, R.id.videoFour, R.id.videoThree, R.id.videoOne), R.id.videoFive, R.id.firstButton)
    private val videoViews = listOf(R.id.videoView1, R.id.videoView2, R.id.videoView3, R.id.videoView4)
    private val grid = Ids(listOf(R.id.selectVideo1, R.id.selectVideo2, R.id.selectVideo3, R.id.selectVideo4),
        videoViews, R.id.resultVideoView, R.id.createButton)
    private val select = Ids(listOf(R.id.pickVideo1Button, R.id.pickVideo2Button, R.id.pickVideo3Button, R.id.pickVideo4Button),
        videoViews, R.id.resultVideoView, R.id.createButton)

    private val screens = listOf(
        Triple(R.id.selectPhotosCard, SelectPhotos::class.java, two),
        Triple(R.id.verticleCard, SelectPhotosVerticle::class.java, two),
        Triple(R.id.threeCard, SelectPhotosTHREE::class.java, three),
        Triple(R.id.three2Card, SelectPhotosTHREE2::class.java, three),
        Triple(R.id.three3Card, SelectPhotosTHREE3::class.java, three),
        Triple(R.id.fourCard, SelectPhotosFour::class.java, grid),
        Triple(R.id.four2Card, SelectPhotosFour2::class.java, five),
        Triple(R.id.four3Card, SelectPhotosFour3::class.java, five),
        Triple(R.id.four4Card, SelectPhotosFour4::class.java, five),
        Triple(R.id.four5Card, SelectPhotosFour5::class.java, select),
    )

    /** Each stack scaled down whole into 720x1280 (the grid's 1440x2560 too). */
    private val sizes = mapOf(SelectPhotos::class.java to "720,640", SelectPhotosVerticle::class.java to "360,1280",
        SelectPhotosTHREE::class.java to "720,640", SelectPhotosTHREE2::class.java to "360,1280",
        SelectPhotosTHREE3::class.java to "720,426", SelectPhotosFour::class.java to "720,1280",
        SelectPhotosFour2::class.java to "720,320", SelectPhotosFour3::class.java to "360,1280",
        SelectPhotosFour4::class.java to "180,1280", SelectPhotosFour5::class.java to "288,1280")

    @Test
    fun everyCardMergesItsClipsIntoOneVideo() {
        // A fresh temp directory, and files is cleared because the companion list outlives a
        // single test.
        val dir = Files.createTempDirectory("clips").toFile()
        files.clear()
        // Four 1-second, 10 fps test-pattern clips of different sizes take indexes 0 to 3;
        // notes.txt at index 4 is the non-video.
        for ((i, size) in listOf("64x64", "96x64", "64x96", "80x80").withIndex()) {
            // the first picked file's name has a space
            files += File(dir, if (i == 0) "my clip.mp4" else "clip${i + 1}.mp4").also { run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=$size:rate=10:duration=1", it.path) }
        }
        files += File(dir, "notes.txt").apply { writeText("not a video") }
        // Registers Clips under the authority clips, so the content uris built by pick resolve to
        // it.
        Robolectric.setupContentProvider(Clips::class.java, "clips")
        val picker = Robolectric.buildActivity(VideoCollagePicker::class.java).setup().get()

        for ((card, type, ids) in screens) {
            picker.findViewById<View>(card).performClick()
            val activity = Robolectric.buildActivity(type, shadowOf(picker).nextStartedActivity).setup().get()
            val create = activity.findViewById<View>(ids.create)
            assertFalse(create.isEnabled)
            // Picking notes.txt (files.lastIndex) must be refused with a toast and leave create
            // disabled.
            pick(activity, ids.picks[0], files.lastIndex)
            assertEquals(type.name, "Please select the video file.", ShadowToast.getTextOfLatestToast())
            assertFalse(create.isEnabled)
            // the first merge starts before any preview has prepared: no length to show progress against
            for ((i, button) in ids.picks.withIndex()) {
                // With the last slot still empty, create must only toast and leave the progress
                // dialog object unchanged, so no merge starts.
                if (i == ids.picks.lastIndex) {
                    val dialog = ProgressHelper.getDialog()
                    create.performClick()
                    assertEquals("Select Video First", ShadowToast.getTextOfLatestToast())
                    assertSame(dialog, ProgressHelper.getDialog())
                }
                pick(activity, button, i)
            }
            val result = shadowOf(activity.findViewById<VideoView>(ids.result))
            // With previous null, merge waits until the result view has any path at all.
            val merged = merge(activity, ids, null)
            assertEquals(File(activity.getExternalFilesDir(null), "MergedVideo"), merged.parentFile)
            assertTrue(merged.name, merged.name.matches(Regex("MergedVID_\\d+\\.mp4")))
            assertEquals(type.name, sizes[type], run("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0", merged.path))
            // After the merge, the result plays, create is disabled again, and with no length
            // known the progress text stays at its start string.
            assertEquals(ShadowVideoView.START, result.currentVideoState)
            assertFalse(create.isEnabled)
            assertEquals(activity.getString(R.string.progress_start), ProgressHelper.getBinding()!!.progressText.text.toString())
            // the merged video doesn't take the first slot: every clip is picked again
            for (i in ids.picks.indices.drop(1) + 0) {
                if (i == 0) {
                    create.performClick()
                    assertEquals(type.name, "Select Video First", ShadowToast.getTextOfLatestToast())
                }
                pick(activity, ids.picks[i], i)
                shadowOf(activity.findViewById<VideoView>(ids.inputs[i])).onPreparedListener
                    .onPrepared(object : MediaPlayer() { override fun getDuration() = 1000 })
            }
            // Waits for a path other than the first merge's result.
            assertTrue(merge(activity, ids, merged.path).exists())
            // the statistics reach about 1 s of output, against 1000 ms clips
            val progress = ProgressHelper.getBinding()!!.progressText.text.toString()
            // The text minus its " %" suffix must fall between 80 and 110, a margin on both sides
            // of 100.
            assertTrue(progress, progress.removeSuffix(" %").toDouble() in 80.0..110.0)
        }
    }

    /** Taps create and waits for the result view to play a new video. */
    private fun merge(activity: Activity, ids: Ids, previous: String?): File {
        // The merge finishes outside the main looper's control. The loop therefore sleeps 20 ms
        // and idles the looper each turn to deliver the result, and fails after 120 s.
        activity.findViewById<View>(ids.create).performClick()
        val result = shadowOf(activity.findViewById<VideoView>(ids.result))
        val end = System.currentTimeMillis() + 120_000
        while (result.videoPath == previous) {
            assertTrue("${activity.javaClass}: no result", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return File(result.videoPath)
    }

    private fun pick(activity: Activity, button: Int, file: Int) {
        activity.findViewById<View>(button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "video/*", request.action to request.type)
        val uri = Uri.parse("content://clips/$file")
        // Robolectric's content resolver serves the file's bytes for this uri, and the uri's index
        // lets Clips supply the name.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { files[file].inputStream() }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Runs an external tool with stderr merged into stdout. The output is read to the end before
     * waitFor, and a nonzero exit fails with that output as the message.
     */
    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText().trim()
        assertEquals(output, 0, process.waitFor())
        return output
    }

    companion object {
        /**
         * Robolectric creates Clips itself, so the test and the provider share the files through
         * this static list.
         */
        val files = mutableListOf<File>()
    }
}
