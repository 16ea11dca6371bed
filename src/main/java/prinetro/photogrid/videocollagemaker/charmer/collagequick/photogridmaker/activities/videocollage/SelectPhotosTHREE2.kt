/*
 * Lets the user pick three videos through the system content picker, previews each one in its own
 * VideoView and then uses FFmpegKit to combine them into a single MP4 in an app-specific
 * MergedVideo folder. Each pick stores a readable FFmpeg input string in a path field, and its
 * preview's prepared listener records that clip's length. Creation is allowed only once all three
 * path fields are set. The FFmpeg run is asynchronous: its session and statistics callbacks hop to
 * the UI thread to show a percentage in the progress dialog and, on success, to play the result in
 * a fourth view with play and pause controls.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.BaseActivity
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Statistics
import app.binding.FourPlayerThirdBinding
import progress.ProgressHelper
import java.io.File

class SelectPhotosTHREE2 : BaseActivity() {
    private var binding: FourPlayerThirdBinding? = null
    /**
     * Each path holds the string from FFmpegKitConfig.getSafParameterForRead, not a filesystem
     * path. It stays null until its slot is picked and is set back to null after a successful
     * merge.
     */
    private var firstVideoPath: String? = null
    private var secondVideoPath: String? = null
    private var thirdVideoPath: String? = null
    /**
     * Durations are in milliseconds and are filled in later by the preview's prepared listener, so
     * they can still be null right after a pick. They are not cleared after a merge.
     */
    private var firstDuration: Int? = null
    private var secondDuration: Int? = null
    private var thirdDuration: Int? = null

    /**
     * Set in onCreate and used by createVideo as the folder for output files.
     */
    private var mergedDir: String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FourPlayerThirdBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        AnalyticsUtils.logEvent("video_collage_template")


        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // getExternalFilesDir(null) is the app's own external storage, so writing there needs no
        // storage permission.
        mergedDir =
            this.getExternalFilesDir(null).toString() + File.separator + "MergedVideo"

        val myDir = File(mergedDir)
        // mkdir creates only the last folder level; the parent comes from getExternalFilesDir.
        if (!myDir.exists()) {
            myDir.mkdir()
        }


        // Button names do not match slots: secondButton, thirdButton and fourthButton pick videos
        // one to three, firstButton starts the merge and secondImage acts as back.
        binding?.secondButton?.setOnClickListener { v: View? -> onVideoOneClick(v) }
        binding?.thirdButton?.setOnClickListener { v: View? -> onVideoTwoClick(v) }
        binding?.fourthButton?.setOnClickListener { v: View? -> onVideoThreeClick(v) }
        binding?.firstButton?.setOnClickListener { v: View? -> onCreateClick(v) }
        binding?.secondImage?.setOnClickListener { v: View? -> onBackClick(v) }
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the activity is started. With GetContent, the callback receives null if the
     * user backs out of the picker.
     */
    private val pickFirstVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onFirstVideoPicked(
            uri
        )
    }

    private val pickSecondVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
        onSecondVideoPicked(
            result
        )
    }

    private val pickThirdVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
        onThirdVideoPicked(
            result
        )
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onCreateClick(view: View?) {
        AnalyticsUtils.logEvent("video_collage_creation")

        // All three picks are required; with any slot empty, only a toast is shown.
        if (firstVideoPath != null && secondVideoPath != null && thirdVideoPath != null) {
            createVideo()
        } else {
            Toast.makeText(this, "Select Video First", Toast.LENGTH_SHORT).show()
        }

    }

    private fun onVideoThreeClick(view: View?) {
        AnalyticsUtils.logEvent("video_collage_selection")

        // Pauses at most one preview before opening the picker, checking videoTwo first. The !!
        // throws if binding or the view is missing.
        if (binding?.videoTwo!!.isPlaying) {
            binding?.videoTwo?.pause()
        } else if (binding?.videoFour!!.isPlaying) {
            binding?.videoFour?.pause()
        }
        pickThirdVideo.launch("video/*")
    }

    private fun onVideoTwoClick(view: View?) {
        AnalyticsUtils.logEvent("video_collage_selection")

        if (binding?.videoTwo!!.isPlaying) {
            binding?.videoTwo?.pause()
        }
        pickSecondVideo.launch("video/*")

    }

    private fun onVideoOneClick(view: View?) {
        AnalyticsUtils.logEvent("video_collage_selection")

        pickFirstVideo.launch("video/*")
    }

    /**
     * Only this handler checks for a cancelled pick up front; the second and third handlers rely
     * on their try/catch instead.
     */
    private fun onFirstVideoPicked(uri: Uri?) {

        if (uri == null) {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
            return;
        }
        // Turns the content Uri into a string FFmpeg can open for reading. A null result leaves
        // the slot unchanged without any message.
        val realPath = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
        if (isVideoFile(realPath)) {
            this.firstVideoPath = realPath
            binding?.firstButton?.isEnabled = true
            binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
            Log.e("data", ": " + uri)
            // The preview plays the original Uri, while FFmpeg later reads the converted string
            // stored in firstVideoPath.
            binding?.videoTwo?.setVideoURI(uri)
            binding?.videoTwo?.start()
            // The listener is attached after start(), and the duration is stored only when the
            // player reports it is prepared.
            binding?.videoTwo?.setOnPreparedListener { mp ->
                this@SelectPhotosTHREE2.firstDuration = mp.duration
                Log.d("checktime", ":" + this@SelectPhotosTHREE2.firstDuration + " ")
            }
            // selectedIndex lives in the companion object, so its value is shared by every
            // instance and outlives this activity.
            selectedIndex = 1
        } else {
            Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
        }
    }

    private fun createVideo() {

        // The dialog is created here and shown in runFfmpeg; every completion branch later
        // dismisses it through ProgressHelper.getDialog().
        ProgressHelper.createDialog(this)

        Log.d("sttig", "createVideoSDp: " + "sttig")
        Log.d("sttig", "createVideoSDp: " + "inputAudioUrl1 " + firstVideoPath)
        Log.d("sttig", "createVideoSDp: " + "inputAudioUrl2 " + secondVideoPath)
        Log.d("sttig", "createVideoSDp: " + "inputAudioUrl3 " + thirdVideoPath + " ")

        // The millisecond timestamp gives each run its own file name, so earlier results are not
        // overwritten.
        val file = File(mergedDir, "MergedVID_" + System.currentTimeMillis() + ".mp4")

        // First two videos side by side on top, the third one below them; the 720x2560 frame is
        // then scaled down whole, so no clip is squashed
        val complexCommand = arrayOf(
            "-y",
            "-i",
            firstVideoPath,
            "-i",
            secondVideoPath,
            "-i",
            thirdVideoPath,
            "-filter_complex",
            "[0:v]scale=360x1280[v0];[1:v]scale=360x1280[v1];[v0][v1]hstack=inputs=2[top];[2:v]scale=720x1280[v2];[top][v2]vstack=inputs=2[v]",
            "-ab",
            "48000",
            "-ac",
            "3",
            "-ar",
            "22050",
            "-s",
            "360x1280",
            "-r",
            "30",
            "-vcodec",
            "mpeg4",
            "-b",
            "2097k",
            "-map",
            "[v]",
            file.absolutePath
        )

        // Returns at once; the result is handled later in handleSession and handleCompletion.
        runFfmpeg(complexCommand, file.absolutePath)
        Log.d("complexCommand2", "createVideoSDp: $complexCommand")

    }

    /**
     * requireNoNulls throws IllegalArgumentException if any argument is null, so all three paths
     * must still be set when this is called.
     */
    private fun runFfmpeg(complexCommand: Array<String?>, outputPath: String) {
        ProgressHelper.getDialog()?.show()
        // The command runs asynchronously, its arguments handed on as a list. The session, log and
        // statistics callbacks arrive off the UI thread, which is why the handlers below hop back
        // with runOnUiThread before touching views.
        FFmpegKit.executeWithArgumentsAsync(
            complexCommand.requireNoNulls(),
            { session -> handleSession(outputPath, session) },
            { logMessage -> onLogMessage(logMessage) },
            { statistics -> handleStatistics(statistics) }
        )
    }

    /**
     * The return code is read on the FFmpegKit callback thread, and only the UI work is posted to
     * the main thread.
     */
    private fun handleSession(outputPath: String, session: FFmpegSession) {
        val returnCode = session.returnCode
        runOnUiThread { handleCompletion(returnCode, outputPath, session) }
    }

    private fun handleCompletion(returnCode: ReturnCode, outputPath: String, session: FFmpegSession) {
        // The interstitial is requested before the outcome is checked, so it is shown for success,
        // error and cancel alike.
        AnalyticsUtils.showInterstitial(this)
        when {
            // FFmpegKit treats return value 0 as success and 255 as cancel; error means any other
            // value.
            returnCode.isValueSuccess -> {
                firstVideoPath = null
                secondVideoPath = null
                thirdVideoPath = null

                // Clears the three previews so that only the merged result keeps playing.
                binding?.videoTwo?.setVideoURI(null)
                binding?.videoFour?.setVideoURI(null)
                binding?.videoThree?.setVideoURI(null)
                // Clearing all three paths means the next "create" shows "Select Video First"
                // until all three are picked again.
                binding?.videoOne?.setVideoPath(outputPath)
                binding?.videoOne?.start()
                // When playback ends, onPlaybackComplete swaps the pause control back to the play
                // control.
                binding?.videoOne?.setOnCompletionListener { mp -> onPlaybackComplete(mp) }
                // firstImage works as the pause control and thirdImage as the play control, and
                // only one of them is visible at a time.
                binding?.firstImage?.visibility = View.VISIBLE
                binding?.thirdImage?.setOnClickListener { view ->
                    onPlayClick(view)
                }
                binding?.firstImage?.setOnClickListener { view ->
                    onPauseClick(view)
                }
                ProgressHelper.getDialog()?.dismiss()
                // Create stays disabled until a new pick turns it back on.
                binding?.firstButton?.isEnabled = false
                binding?.firstButton?.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
                Toast.makeText(this, "Save Video In Gallery", Toast.LENGTH_SHORT).show()
            }

            // On an error the activity is closed, so the selections made in it are lost.
            returnCode.isValueError -> {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
                ProgressHelper.getDialog()?.dismiss()
                finish()
            }

            else -> {
                // A cancelled session closes the activity; any other outcome keeps it open and
                // logs the FFmpeg output.
                if (!returnCode.isValueCancel) {
                    Log.e("checkError", session.output)
                    Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show()
                    ProgressHelper.getDialog()?.dismiss()
                } else {
                    ProgressHelper.getDialog()?.dismiss()
                    finish()
                }
            }
        }
    }

    /**
     * Resumes the merged video from where it stopped and re-attaches the completion listener so
     * the play control comes back at the end.
     */
    private fun onPlayClick(view: View) {
        binding?.thirdImage?.visibility = View.GONE
        binding?.videoOne?.start()
        binding?.firstImage?.visibility = View.VISIBLE
        binding?.videoOne?.setOnCompletionListener { mp ->
            onPlaybackComplete(mp)
        }
    }

    private fun onPlaybackComplete(mp: MediaPlayer) {
        binding?.firstImage?.visibility = View.GONE
        binding?.thirdImage?.visibility = View.VISIBLE
    }

    /**
     * Pausing keeps the current position, so onPlayClick continues from there.
     */
    private fun onPauseClick(view: View) {
        binding?.videoOne?.pause()
        binding?.firstImage?.visibility = View.GONE
        binding?.thirdImage?.visibility = View.VISIBLE
    }

    /**
     * Log lines from FFmpegKit are received and ignored.
     */
    private fun onLogMessage(logMessage: com.arthenica.ffmpegkit.Log) { // No operation implemented
    }

    /**
     * Statistics arrive on a background thread, so the dialog text is updated on the UI thread.
     */
    private fun handleStatistics(statistics: Statistics) {
        runOnUiThread {
            updateProgress(statistics)
        }
    }

    private fun updateProgress(statistics: Statistics) {
        Log.e("executeTime:", "time : " + statistics.time)
        // This value uses only the first two durations and is only logged; the progress below uses
        // all three.
        val maxi = Math.max(firstDuration ?: 0, secondDuration ?: 0)
        Log.e("executeTime:", "maxxx: " + maxi)
        // Progress is measured against the longest of the selected videos; with no length known
        // yet the text is left as it is
        val max: Int = listOf(
            firstDuration,
            secondDuration,
            thirdDuration
        ).maxByOrNull { it ?: 0 }?.takeIf { it > 0 } ?: return
        // For example, 5000 ms processed against a longest input of 20000 ms gives 5000 * 100 /
        // 20000 = 25.0.
        val percentage =
            statistics.time * 100 / max
        // For example, with durations 8000, null and 12000, the longest is 12000, so a time of
        // 3000 shows 25 %.
        Log.e("executeTime:", "percentage: $percentage")
        Log.d("zed123", "executeFfmpegSaveFinalVideoCommand:zed3$max ")
        // Writes into the progress dialog's text view, which ProgressHelper owns.
        ProgressHelper.getBinding()?.progressText?.text = "$percentage %"
    }

    /**
     * Only the three preview views are paused here; the merged video in videoOne keeps its own
     * state.
     */
    override fun onPause() {
        super.onPause()
        binding?.videoTwo?.pause()
        binding?.videoFour?.pause()
        binding?.videoThree?.pause()
    }

    /**
     * All three previews are restarted, including slots where no video has been picked yet.
     */
    override fun onResume() {
        super.onResume()
        binding?.videoTwo?.start()
        binding?.videoFour?.start()
        binding?.videoThree?.start()
    }

    /**
     * Any exception thrown while resolving or previewing the pick is caught and reported with the
     * "No File is Selected" toast.
     */
    private fun onSecondVideoPicked(uri: Uri?) {
        try {
            val realPath = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
            if (isVideoFile(realPath)) {
                this.secondVideoPath = realPath
                binding?.firstButton?.isEnabled = true
                binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoFour?.setVideoURI(uri)
                binding?.videoFour?.start()
                binding?.videoFour?.setOnPreparedListener { mp ->
                    this@SelectPhotosTHREE2.secondDuration = mp.duration
                    Log.d("checktime", ":" + this@SelectPhotosTHREE2.secondDuration + " ")
                }
                // Records the most recently filled slot, just as the first and third handlers do
                // with 1 and 3.
                selectedIndex = 2
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "No File is Selected", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun onThirdVideoPicked(uri: Uri?) {
        try {
            val realPath = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
            if (isVideoFile(realPath)) {
                this.thirdVideoPath = realPath
                binding?.firstButton?.isEnabled = true
                binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoThree?.setVideoURI(uri)
                binding?.videoThree?.start()
                binding?.videoThree?.setOnPreparedListener { mp ->
                    this@SelectPhotosTHREE2.thirdDuration = mp.duration
                    Log.d("checktime", ":" + this@SelectPhotosTHREE2.thirdDuration + " ")
                }
                // Picking any slot re-enables the create button, but onCreateClick still checks
                // that all three paths are set.
                selectedIndex = 3
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "No File is Selected", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Written by each pick handler and not read anywhere in this class.
         */
        private var selectedIndex: Int? = null
    }
}
