/*
 * Lets the user pick four videos, shows a preview of each, and merges them with FFmpegKit into one
 * vertically stacked MP4 in the app's external files folder. Each GetContent launcher passes its
 * result to a pick handler. The handler stores an FFmpeg-readable SAF parameter in a path field
 * and starts the preview, whose prepared callback records the clip length in milliseconds. The
 * create button runs only once all four paths are set: createCollage builds the argument list and
 * runFfmpegCommand runs it asynchronously. The session and statistics callbacks return to the UI
 * thread to update the progress text, then play the result or report the failure.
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
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.BaseActivity
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.Log as FFmpegLog
import app.binding.ActivitySelectBinding
import progress.ProgressHelper
import java.io.File

class SelectPhotosFour5 : BaseActivity() {
    /**
     * Each path field holds the string from FFmpegKitConfig.getSafParameterForRead, not a plain
     * file path; it stays null until its clip is picked and is set back to null after a successful
     * merge.
     */
    private var video1Path: String? = null
    private var video2Path: String? = null
    private var video3Path: String? = null
    private var video4Path: String? = null

    /**
     * Clip lengths in milliseconds from MediaPlayer.duration, filled when each preview finishes
     * preparing; only updateProgress reads them.
     */
    private var duration1: Int? =null
    private var duration2: Int? =null
    private var duration3: Int? =null
    private var duration4: Int? =null

    /**
     * Set in onCreate to a MergedVideo folder under getExternalFilesDir(null); every output file
     * is written into it.
     */
    private var outputDir: String? = null

    /**
     * Null until onCreate inflates it; the pick click handlers use !! on it and its video views,
     * so they throw a NullPointerException if it is null.
     */
    private var binding: ActivitySelectBinding?=null

    /**
     * Called only from onCreateClick after all four paths are checked non-null, which keeps
     * requireNoNulls in runFfmpegCommand from throwing.
     */
    private fun createCollage() {

        // The dialog is created here, shown in runFfmpegCommand and dismissed in handleSaveResult,
        // each time reached through ProgressHelper.getDialog.
        ProgressHelper.createDialog(this)

        Log.d("sttig", "createVideoSDp: sttig")
        Log.d("sttig", "createVideoSDp: inputAudioUrl1 $video1Path")
        Log.d("sttig", "createVideoSDp: inputAudioUrl2 $video2Path")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $video3Path ")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $video4Path ")

        // The current millisecond count in the name gives each run its own file, so earlier
        // results are kept even though -y allows overwriting.
        val out = File(outputDir, "MergedVID_" + System.currentTimeMillis() + ".mp4")


        // Stack the first three clips, then stack the fourth one under them
        val complexCommand = arrayOf(
            "-y",
            "-i",
            video1Path,
            "-i",
            video2Path,
            "-i",
            video3Path,
            "-i",
            video4Path,
            "-filter_complex",
            "[0:v]scale=720x640[v0];[1:v]scale=720x640[v1];[2:v]scale=720x640[v2];[v0][v1][v2]vstack=inputs=3[top];[3:v]scale=720x1280[v3];[top][v3]vstack=inputs=2[v]",
            "-ab",
            "48000",
            "-ac",
            "4",
            "-ar",
            "22050",
            "-s",
            "288x1280",
            "-r",
            "30",
            "-vcodec",
            "mpeg4",
            "-b",
            "2097k",
            "-map",
            "[v]",
            out.absolutePath
        )
        // Three clips at 720x640 stack to 720x1920; the fourth at 720x1280 goes under them for
        // 720x3200, and "-s 288x1280" then scales that whole frame down. Only the stacked video
        // stream is mapped, so the audio options have no stream to act on.
        Log.d("complexCommand1", "createVideoSDp: $complexCommand")

        runFfmpegCommand(complexCommand, out.absolutePath)


    }

    /**
     * path is the output file, carried into the completion callback so the result view can play
     * it.
     */
    private fun runFfmpegCommand(ffmpegCommand: Array<String?>, path: String) {

        ProgressHelper.getDialog()?.show()

        // The command is passed as an argument list, so each array element stays one argument.
        // The completion and statistics callbacks can run off the main thread, which is why both
        // are posted back with runOnUiThread.
        FFmpegKit.executeWithArgumentsAsync(ffmpegCommand.requireNoNulls(), { session ->
            onFfmpegSession(
                path,
                session
            )
        }, { log -> ignoreLog(log) }) { statistics -> onStatistics(statistics) }
    }

    /**
     * The return code is read on the callback thread, and all view work then runs inside
     * runOnUiThread, since views may only be touched from the main thread.
     */
    private fun onFfmpegSession(path: String, session: FFmpegSession) {
        val returnCode = session.returnCode
        runOnUiThread {
            handleSaveResult(returnCode, path, session)
        }
    }

    private fun handleSaveResult(returnCode: ReturnCode, path: String, session: FFmpegSession) {
        // The interstitial is requested before any branch, so it follows success, error, cancel
        // and other failures alike.
        AnalyticsUtils.showInterstitial(this@SelectPhotosFour5)

        // On this branch the four picks are cleared, so a new collage needs all four clips picked
        // again; the create button is disabled to match.
        if (returnCode.isValueSuccess) {
            video1Path = null
            video2Path = null
            video3Path = null
            video4Path = null

            binding?.videoView1?.setVideoURI(null)
            binding?.videoView2?.setVideoURI(null)
            binding?.videoView3?.setVideoURI(null)
            binding?.videoView4?.setVideoURI(null)

            // The merged file plays at once, and the completion listener swaps the pause button
            // for the play button when playback ends.
            binding?.resultVideoView?.setVideoPath(path)
            binding?.resultVideoView?.start()
            binding?.resultVideoView?.setOnCompletionListener { mp -> onPlaybackCompleted(mp) }
            binding?.pauseButton?.setVisibility(View.VISIBLE)
            // In the code shown, the play and pause buttons get their listeners only here, so they
            // do nothing until a merge succeeds.
            binding?.playButton?.setOnClickListener { v ->
                onPlayClick(
                    v
                )
            }
            binding?.pauseButton?.setOnClickListener { v ->
                onPauseClick(
                    v
                )
            }
            ProgressHelper.getDialog()?.dismiss()
            // Disabled because all four paths were just cleared; picking any one clip enables it
            // again, while onCreateClick still requires all four.
            binding?.createButton?.setEnabled(false)
            binding?.createButton?.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
            Toast.makeText(this@SelectPhotosFour5, "Save Video In Gallery", Toast.LENGTH_SHORT).show()
        } else {
            // Of the three outcomes, only the one that is neither an error nor a cancel stays on this
            // screen; the other two end the activity through finish below. Each dismisses the dialog.
            if (returnCode.isValueError) {
                Toast.makeText(
                    this@SelectPhotosFour5,
                    "Error",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!returnCode.isValueCancel) {
                // session.output is logged at error level so the FFmpeg output for this failure
                // can be read in logcat.
                Log.e("checkError", session.output)
                Toast.makeText(
                    this@SelectPhotosFour5,
                    "Something Went Wrong!",
                    Toast.LENGTH_SHORT
                ).show()
                ProgressHelper.getDialog()?.dismiss()
                return
            }
            ProgressHelper.getDialog()?.dismiss()
            finish()
        }
    }

    /**
     * Resumes the result view and attaches the completion listener again, so the buttons switch
     * back when playback ends.
     */
    private fun onPlayClick(v: View) {
        binding?.playButton?.setVisibility(View.GONE)
        binding?.resultVideoView?.start()
        binding?.pauseButton?.setVisibility(View.VISIBLE)
        binding?.resultVideoView?.setOnCompletionListener { mp -> onPlaybackCompleted(mp) }
    }

    private fun onPlaybackCompleted(mp: MediaPlayer) {
        binding?.pauseButton?.setVisibility(View.GONE)
        binding?.playButton?.setVisibility(View.VISIBLE)
    }

    private fun onPauseClick(v: View) {
        binding?.resultVideoView?.pause()
        binding?.pauseButton?.setVisibility(View.GONE)
        binding?.playButton?.setVisibility(View.VISIBLE)
    }

    /**
     * Passed as the log callback, so FFmpeg log lines are received and dropped.
     */
    private fun ignoreLog(log: FFmpegLog) {
    }

    /**
     * Statistics arrive while encoding runs; posting to the UI thread lets updateProgress write to
     * the dialog's text view.
     */
    private fun onStatistics(statistics: Statistics) {
        runOnUiThread { updateProgress(statistics) }
    }

    private fun updateProgress(statistics: Statistics) {
        Log.e("executeTime:", "time : " + statistics.time)
        // With durations 12000, null, 30000 and null the selector maps null to 0, so 30000 is
        // chosen; if all are null or 0, the chosen value fails takeIf and the method returns
        // before computing a percentage.
        Log.e("executeTime:", "maxxx: " + maxOf(duration1 ?: 0, duration2 ?: 0))
        // Progress is measured against the longest selected clip; with no length known yet the
        // text is left as it is
        val longestTime = listOf(duration1, duration2, duration3, duration4).maxByOrNull { it ?: 0 }
            ?.takeIf { it > 0 } ?: return
        // With a longest clip of 20000 and a time of 5000, this gives 5000 * 100 / 20000 = 25.0.
        val percentage = statistics.time * 100 / longestTime
        Log.e("executeTime:", "percentage: $percentage")
        Log.d("rowan123", "executeFfmpegSaveFinalVideoCommand:rowan3$longestTime ")
        // If ProgressHelper.getBinding() returns null, the safe call skips the update.
        ProgressHelper.getBinding()?.progressText?.text = "$percentage %"
    }

    /**
     * The create button can be enabled after a single pick, so this check is what makes all four
     * clips required; otherwise only a toast is shown.
     */
    private fun onCreateClick(view: View) {

        AnalyticsUtils.logEvent("video_collage_creation")

        if (video1Path != null && video2Path != null && video3Path != null && video4Path != null) {
            createCollage()
        } else {
            Toast.makeText(this@SelectPhotosFour5, "Select Video First", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onPickVideo1Click(view: View) {
        AnalyticsUtils.logEvent("video_collage_selection")
        pickVideo1Launcher.launch("video/*")
    }

    private fun onPickVideo2Click(view: View) {
        AnalyticsUtils.logEvent("video_collage_selection")
        // Pauses the first preview if it is playing before the picker opens.
        if (binding?.videoView1!!.isPlaying) {
            binding?.videoView1?.pause()
        }
        pickVideo2Launcher.launch("video/*")
    }

    private fun onPickVideo3Click(view: View) {
        AnalyticsUtils.logEvent("video_collage_selection")
        // The else-if chain pauses at most one view: the first of videoView1 and videoView2 found
        // playing.
        if (binding?.videoView1!!.isPlaying) {
            binding?.videoView1?.pause()
        } else if (binding?.videoView2!!.isPlaying) {
            binding?.videoView2?.pause()
        }
        pickVideo3Launcher.launch("video/*")
    }

    private fun onPickVideo4Click(view: View) {
        AnalyticsUtils.logEvent("video_collage_selection")
        // As in onPickVideo3Click, at most one of the first three previews is paused, the first
        // one found playing.
        if (binding?.videoView1!!.isPlaying) {
            binding?.videoView1?.pause()
        } else if (binding?.videoView2!!.isPlaying) {
            binding?.videoView2?.pause()
        } else if (binding?.videoView3!!.isPlaying) {
            binding?.videoView3?.pause()
        }
        pickVideo4Launcher.launch("video/*")
    }

    private fun onBackClick(view: View) {
        // onBackPressed goes through onBackPressedDispatcher, so the callback registered in
        // onCreate ends the activity.
        onBackPressed()
    }

    /**
     * A null uri means the picker closed with no choice; a non-video path shows a toast and keeps
     * the earlier pick for this slot.
     */
    private fun handleVideo1Picked(uri: Uri?) {
        if (uri != null) {
            // A null result from FFmpegKitConfig.getSafParameterForRead ends the handler with no
            // message and leaves the previous pick in place.
            val path = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
            if (isVideoFile(path)) {
                video1Path = path
                // Any single valid pick enables and colors the create button, even while other
                // slots are still empty.
                binding?.createButton?.setEnabled(true)
                binding?.createButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                Log.e("data", ": $uri")
                binding?.videoView1?.setVideoURI(uri)
                binding?.videoView1?.start()
                // The prepared listener fills duration1, which the progress percentage later uses
                // as a possible longest clip.
                binding?.videoView1?.setOnPreparedListener { mediaPlayer -> onVideo1Prepared(mediaPlayer) }
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * MediaPlayer.duration is in milliseconds, the same unit the percentage in updateProgress
     * divides by.
     */
    private fun onVideo1Prepared(mediaPlayer: MediaPlayer) {
        duration1 = mediaPlayer.duration
        Log.d("checktime", ":$duration1 ")
    }

    /**
     * Same steps as handleVideo1Picked, filling slot two and videoView2.
     */
    private fun handleVideo2Picked(uri: Uri?) {
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
            if (isVideoFile(path)) {
                video2Path = path
                binding?.createButton?.setEnabled(true)
                binding?.createButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoView2?.setVideoURI(uri)
                binding?.videoView2?.start()
                binding?.videoView2?.setOnPreparedListener { mediaPlayer -> onVideo2Prepared(mediaPlayer) }
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    private fun onVideo2Prepared(mediaPlayer: MediaPlayer) {
        duration2 = mediaPlayer.duration
        Log.d("checktime", ":$duration2 ")
    }

    /**
     * Same steps as handleVideo1Picked, filling slot three and videoView3.
     */
    private fun handleVideo3Picked(uri: Uri?) {
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
            if (isVideoFile(path)) {
                video3Path = path
                binding?.createButton?.setEnabled(true)
                binding?.createButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoView3?.setVideoURI(uri)
                binding?.videoView3?.start()
                binding?.videoView3?.setOnPreparedListener { mediaPlayer -> onVideo3Prepared(mediaPlayer) }
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    private fun onVideo3Prepared(mediaPlayer: MediaPlayer) {
        duration3 = mediaPlayer.duration
        Log.d("checktime", ":$duration3 ")
    }

    /**
     * Same steps as handleVideo1Picked, filling slot four and videoView4.
     */
    private fun handleVideo4Picked(uri: Uri?) {
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
            if (isVideoFile(path)) {
                video4Path = path
                binding?.createButton?.setEnabled(true)
                binding?.createButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoView4?.setVideoURI(uri)
                binding?.videoView4?.start()
                binding?.videoView4?.setOnPreparedListener { mediaPlayer -> onVideo4Prepared(mediaPlayer) }
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    private fun onVideo4Prepared(mediaPlayer: MediaPlayer) {
        duration4 = mediaPlayer.duration
        Log.d("checktime", ":$duration4 ")
    }


    /**
     * Registered as property initializers, so they exist before the activity is started, as
     * registerForActivityResult requires; each launcher sends its result to the matching pick
     * handler.
     */
    private val pickVideo1Launcher: ActivityResultLauncher<String> =
        registerForActivityResult(
            GetContent(), ActivityResultCallback { result -> handleVideo1Picked(result) }
        )

    private val pickVideo2Launcher: ActivityResultLauncher<String> =
        registerForActivityResult(
            GetContent(),
            ActivityResultCallback { result -> handleVideo2Picked(result) })

    private val pickVideo3Launcher: ActivityResultLauncher<String> =
        registerForActivityResult(
            GetContent(),
            ActivityResultCallback { result -> handleVideo3Picked(result) })

    private val pickVideo4Launcher: ActivityResultLauncher<String> =
        registerForActivityResult(
            GetContent(), ActivityResultCallback { result -> handleVideo4Picked(result) }
        )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        AnalyticsUtils.logEvent("video_collage_template")


        // Registered with this activity as owner, so the callback is active only while the
        // activity is at least started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // mkdir below creates only this last folder level, relying on getExternalFilesDir having
        // created its own directory.
        outputDir = getExternalFilesDir(null)
            .toString() + File.separator + "MergedVideo"

        val dir = File(outputDir)
        if (dir.exists() == false) {
            dir.mkdir()
        }

        binding?.createButton?.setOnClickListener { v ->
            onCreateClick(
                v
            )
        }

        binding?.pickVideo1Button?.setOnClickListener { v ->
            onPickVideo1Click(
                v
            )
        }

        binding?.pickVideo2Button?.setOnClickListener { v ->
            onPickVideo2Click(
                v
            )
        }

        binding?.pickVideo3Button?.setOnClickListener { v ->
            onPickVideo3Click(
                v
            )
        }

        binding?.pickVideo4Button?.setOnClickListener { v ->
            onPickVideo4Click(
                v
            )
        }

        binding?.backButton?.setOnClickListener { v ->
            onBackClick(
                v
            )
        }
    }

    /**
     * All previews pause while the screen is hidden; onResume starts all four again so the
     * previews play when it returns.
     */
    override fun onPause() {
        super.onPause()
        binding?.videoView1?.pause()
        binding?.videoView2?.pause()
        binding?.videoView3?.pause()
        binding?.videoView4?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding?.videoView1?.start()
        binding?.videoView2?.start()
        binding?.videoView3?.start()
        binding?.videoView4?.start()
    }
}
