/*
 * Lets the user pick four videos, previews each one, and joins them with FFmpeg into one clip laid
 * out as a 2x2 grid. Each picker stores a path FFmpeg can read and, once its preview prepares, a
 * duration. The create button starts a merge only when all four paths are set. createMergedVideo
 * builds the argument list and executeCommand starts it in the background. The completion and
 * statistics callbacks move back to the UI thread to update a shared progress dialog and then show
 * the result. A successful run clears the four paths, so a new grid needs four fresh picks.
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
import app.binding.LayoutVideoCollageBinding
import helpers.ScreenHelper
import progress.ProgressHelper
import java.io.File

class SelectPhotosFour : BaseActivity() {
    /**
     * FFmpeg input arguments for the four grid cells, in the order top-left, top-right,
     * bottom-left, bottom-right. Each is null until that slot has an accepted pick, and again
     * after a successful merge.
     */
    private var video1Path: String? = null
    private var video2Path: String? = null
    private var video3Path: String? = null
    private var video4Path: String? = null
    private var binding: LayoutVideoCollageBinding? = null
    private var screenHelper: ScreenHelper? = null
    /**
     * Preview lengths in milliseconds, as MediaPlayer reports them once each preview prepares.
     * They only scale the progress text and are not cleared after a merge.
     */
    private var duration1: Int? = null
    private var duration2: Int? = null
    private var duration3: Int? = null
    private var duration4: Int? = null
    /**
     * Set in onCreate, before any click can reach createMergedVideo.
     */
    private lateinit var outputDir: String

    /**
     * Creates the shared progress dialog, which executeCommand and the callbacks later fetch
     * through ProgressHelper.getDialog, and then builds the arguments. Callers must make sure all
     * four paths are non-null, because the array goes through requireNoNulls before FFmpeg runs.
     */
    private fun createMergedVideo() {
        ProgressHelper.createDialog(this)
        Log.d("sttig", "createVideoSDp: sttig")
        Log.d("sttig", "createVideoSDp: inputAudioUrl1 " + video1Path)
        Log.d("sttig", "createVideoSDp: inputAudioUrl2 " + video2Path)
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 " + video3Path + " ")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 " + video4Path + " ")

        // The millisecond timestamp gives each run its own file name, and -y overwrites any file
        // that still has the same name.
        val outputFile = File(outputDir, "MergedVID_" + System.currentTimeMillis() + ".mp4")

        // 2x2 grid: two horizontal pairs stacked vertically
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
            "[0:v]scale=720x1280[v0];[1:v]scale=720x1280[v1];[v0][v1]hstack=inputs=2[top];" +
                    "[2:v]scale=720x1280[v2];[3:v]scale=720x1280[v3];[v2][v3]hstack=inputs=2[bottom];" +
                    "[top][bottom]vstack=inputs=2[v]",
            "-ab",
            "48000",
            "-ac",
            "4",
            "-ar",
            "22050",
            "-s",
            "720x1280",
            "-r",
            "30",
            "-vcodec",
            "mpeg4",
            "-b",
            "2097k",
            "-map",
            "[v]",
            outputFile.absolutePath
        )


        // The graph scales each input to 720x1280, so each hstack pair is 1440x1280 and the vstack
        // grid is 1440x2560 before the output options apply. Only the [v] label is mapped into the
        // file.
        Log.d("complexCommand1", "createVideoSDp: " + complexCommand)
        // The output path travels with the command so the completion callback can load that same
        // file into the result player.
        executeCommand(complexCommand, outputFile.absolutePath)

    }

    /**
     * Shows the dialog that createMergedVideo created and starts FFmpeg without blocking.
     * requireNoNulls throws IllegalArgumentException if any argument is null; the create click
     * prevents this by checking all four paths first.
     */
    private fun executeCommand(command: Array<String?>, outputPath: String) {
        val dialog = ProgressHelper.getDialog()
        dialog?.show()
        // The arguments are handed on as a list, so a path with a space stays one argument.
        // Completion, log and statistics callbacks arrive asynchronously, not on the UI thread.
        FFmpegKit.executeWithArgumentsAsync(
            command.requireNoNulls(),
            { session -> onExecuteComplete(session, outputPath) },
            { log -> onLog(log) },
            { statistics -> onStatistics(statistics) })
    }

    /**
     * Sets up the view binding, back handling, the output folder and every click listener. After
     * this, all state changes come from the pickers and the FFmpeg callbacks.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = LayoutVideoCollageBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        AnalyticsUtils.logEvent("video_collage_template")

        // Every back press, including one from the on-screen back button below, finishes the
        // activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        screenHelper = ScreenHelper(this)
        screenHelper!!.screenName = "four"
        // Output goes into a MergedVideo folder under the app's external files directory. mkdir
        // creates only that one folder level.
        outputDir = (getExternalFilesDir(null).toString() + File.separator + "MergedVideo")
        val storageDir: File = File(outputDir)
        if (!storageDir.exists()) storageDir.mkdir()

        // Any single pick enables the button, so this check is what stops a merge with fewer than
        // four videos.
        binding?.createButton?.setOnClickListener { view ->
            AnalyticsUtils.logEvent("video_collage_creation")
            if (video1Path != null && video2Path != null && video3Path != null && video4Path != null) {
                createMergedVideo()
            } else {
                Toast.makeText(this, "Select Video First", Toast.LENGTH_SHORT).show()
            }
        }
        binding?.selectVideo1?.setOnClickListener { view ->
            AnalyticsUtils.logEvent("video_collage_selection")
            this@SelectPhotosFour.pickVideo1.launch("video/*")
        }
        binding?.selectVideo2?.setOnClickListener { view ->
            AnalyticsUtils.logEvent("video_collage_selection")
            // Pauses the first preview, if it is playing, before the picker opens.
            if (binding?.videoView1!!.isPlaying) {
                binding?.videoView1?.pause()
            }
            pickVideo2.launch("video/*")

        }
        binding?.selectVideo3?.setOnClickListener { view ->
            AnalyticsUtils.logEvent("video_collage_selection")
            // The else-if chain pauses at most one preview, the first one found playing.
            if (binding?.videoView1!!.isPlaying) {

                binding?.videoView1?.pause()
            } else if (binding?.videoView2!!.isPlaying) {
                binding?.videoView2?.pause()
            }
            pickVideo3.launch("video/*")
        }
        binding?.selectVideo4?.setOnClickListener { view ->
            AnalyticsUtils.logEvent("video_collage_selection")
            // As above, only the first playing preview among the three is paused.
            if (binding?.videoView1!!.isPlaying) {

                binding?.videoView1?.pause()
            } else if (binding?.videoView2!!.isPlaying) {
                binding?.videoView2?.pause()
            } else if (binding?.videoView3!!.isPlaying) {
                binding?.videoView3?.pause()
            }
            pickVideo4.launch("video/*")
        }

        // This goes through the back dispatcher, so it ends in the same finish call.
        binding?.backButton?.setOnClickListener { view ->
            this@SelectPhotosFour.onBackPressed()
        }


    }

    // FFmpeg log output is ignored
    private fun onLog(log: com.arthenica.ffmpegkit.Log?) {
    }

    /**
     * Runs on an FFmpegKit callback thread. The return code is read here, and all UI work is
     * posted to the main thread.
     */
    private fun onExecuteComplete(session: FFmpegSession, outputPath: String) {
        val returnCode: ReturnCode = session.returnCode
        runOnUiThread { onCommandFinished(returnCode, session, outputPath) }
    }

    /**
     * Handles each outcome. Success keeps the activity open and shows the result. An error shows a
     * toast, then falls through to dismiss the dialog and finish. A cancel does the same without a
     * toast. Any other code logs the session output, dismisses the dialog and returns with the
     * activity still open.
     */
    private fun onCommandFinished(returnCode: ReturnCode, session: FFmpegSession, outputPath: String) {
        AnalyticsUtils.showInterstitial(this)
        // On success all four inputs and previews are cleared. That keeps the create click on the
        // "Select Video First" branch until four videos are picked again.
        if (returnCode.isValueSuccess) {
            video1Path = null
            video2Path = null
            video3Path = null
            video4Path = null
            binding?.videoView1?.setVideoURI(null)
            binding?.videoView2?.setVideoURI(null)
            binding?.videoView3?.setVideoURI(null)
            binding?.videoView4?.setVideoURI(null)
            // The merged file plays at once in its own player, with the pause icon shown to match.
            binding?.resultVideoView?.setVideoPath(outputPath)
            binding?.resultVideoView?.start()
            binding?.pauseIcon?.visibility = View.VISIBLE
            // The end of playback, the first autoplay too, swaps the icons back.
            binding?.resultVideoView?.setOnCompletionListener { mediaPlayer ->
                binding?.pauseIcon?.visibility = View.GONE
                binding?.playIcon?.visibility = View.VISIBLE
            }
            binding?.playIcon?.setOnClickListener { view ->
                binding?.playIcon?.visibility = View.GONE
                binding?.resultVideoView?.start()
                binding?.pauseIcon?.visibility = View.VISIBLE
            }
            binding?.pauseIcon?.setOnClickListener { view ->
                binding?.resultVideoView?.pause()
                binding?.pauseIcon?.visibility = View.GONE
                binding?.playIcon?.visibility = View.VISIBLE
            }
            ProgressHelper.getDialog()?.dismiss()
            // The button stays grey and disabled until a later pick enables it again.
            binding?.createButton?.isEnabled = false
            binding?.createButton?.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
            Toast.makeText(this, "Save Video In Gallery", Toast.LENGTH_SHORT).show()
            return
        }
        if (returnCode.isValueError) {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
        } else if (!returnCode.isValueCancel) {
            Log.e("checkError", session.output)
            Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show()
            ProgressHelper.getDialog()?.dismiss()
            return
        }
        ProgressHelper.getDialog()?.dismiss()
        finish()
    }

    /**
     * Posts each progress report to the UI thread, since the progress text belongs to a view.
     */
    private fun onStatistics(statistics: Statistics) {
        runOnUiThread { updateProgress(statistics, this@SelectPhotosFour) }
    }

    /**
     * Turns the encoded time into a percentage of the longest prepared preview; max1 is only
     * logged. For example, take time 15000 with durations of 20000, 60000, null and 45000. max is
     * 60000, so the percentage is 15000 * 100 / 60000 = 25.
     */
    private fun updateProgress(statistics: Statistics, selectPhotosFour: SelectPhotosFour) {
        val time = statistics.time
        Log.e("executeTime:", "time : $time")
        val max1 = Math.max(
            duration1 ?: 0,
            duration2 ?: 0
        )
        Log.e("executeTime:", "maxxx: $max1")
        val list = listOf(duration1, duration2, duration3, duration4)
        // Until a preview has prepared with a length there is nothing to measure against, and
        // the text is left as it is.
        val max = list.maxByOrNull { it ?: 0 }?.takeIf { it > 0 } ?: return
        // progress relative to the longest selected video
        val percentage = (time * 100) / max
        Log.e("executeTime:", "percentage: $percentage")
        Log.d(
            "nomi123",
            "executeFfmpegSaveFinalVideoCommand:nomi3" + max + " "
        )
        ProgressHelper.getBinding()?.progressText?.setText(percentage.toString() + " %")
    }


    private val pickVideo1 = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> setVideo1(this, uri) }

    private val pickVideo2 = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> setVideo2(this, uri) }
    private val pickVideo3 = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> setVideo3(this, uri) }
    private val pickVideo4 = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> setVideo4(this, uri) }


    /**
     * Accepts a pick for the top-left cell. The Uri becomes an FFmpegKit SAF read parameter so
     * FFmpeg can open content that has no file path. If that yields null, the pick is dropped
     * without a message. A path that isVideoFile rejects leaves the earlier selection in place.
     */
    private fun setVideo1(selectPhotosFour: SelectPhotosFour, uri: Uri?) {
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this@SelectPhotosFour, uri) ?: return
            if (isVideoFile(path)) {
                video1Path = path
                binding?.createButton?.isEnabled = true
                binding?.createButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                Log.e("data", ": $uri")
                binding?.videoView1?.setVideoURI(uri)
                binding?.videoView1?.start()
                // duration1 is set only when the preview prepares. Until then, updateProgress
                // counts this slot as 0.
                binding?.videoView1?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer ->
                    duration1 = mediaPlayer.duration
                    Log.d("checktime", ":" + duration1 + " ")
                })
            } else {
                Toast.makeText(
                    this@SelectPhotosFour,
                    "Please select the video file.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(this@SelectPhotosFour, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same flow as setVideo1, but for the top-right cell, filling video2Path and duration2.
     */
    private fun setVideo2(selectPhotosFour: SelectPhotosFour, uri: Uri?) {
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this@SelectPhotosFour, uri) ?: return
            if (isVideoFile(path)) {
                video2Path = path
                binding?.createButton?.isEnabled = true
                binding?.createButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoView2?.setVideoURI(uri)
                binding?.videoView2?.start()

                binding?.videoView2?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer ->
                    duration2 = mediaPlayer.duration

                    Log.d("checktime", ":" + duration1 + " ")
                })
            } else {
                Toast.makeText(
                    this@SelectPhotosFour,
                    "Please select the video file.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(this@SelectPhotosFour, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same flow as setVideo1, but for the bottom-left cell, filling video3Path and duration3.
     */
    private fun setVideo3(selectPhotosFour: SelectPhotosFour, uri: Uri?) {
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this@SelectPhotosFour, uri) ?: return
            if (isVideoFile(path)) {
                video3Path = path
                binding?.createButton?.isEnabled = true
                binding?.createButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoView3?.setVideoURI(uri)
                binding?.videoView3?.start()
                binding?.videoView3?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer ->
                    duration3 = mediaPlayer.duration
                    Log.d("checktime", ":" + duration1 + " ")
                })
            } else {
                Toast.makeText(
                    this@SelectPhotosFour,
                    "Please select the video file.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(this@SelectPhotosFour, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same flow as setVideo1, but for the bottom-right cell, filling video4Path and duration4.
     */
    private fun setVideo4(selectPhotosFour: SelectPhotosFour, uri: Uri?) {
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this@SelectPhotosFour, uri) ?: return
            if (isVideoFile(path)) {
                video4Path = path
                binding?.createButton?.isEnabled = true
                binding?.createButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoView4?.setVideoURI(uri)
                binding?.videoView4?.start()
                binding?.videoView4?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer ->
                    duration4 = mediaPlayer.duration
                    Log.d("checktime", ":" + duration1 + " ")
                })

            } else {
                Toast.makeText(
                    this@SelectPhotosFour,
                    "Please select the video file.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(this@SelectPhotosFour, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Pauses the four picker previews; the result player is left as it is.
     */
    override fun onPause() {
        super.onPause()
        binding?.videoView1?.pause()
        binding?.videoView2?.pause()
        binding?.videoView3?.pause()
        binding?.videoView4?.pause()
    }

    /**
     * Starts all four previews again on return, whether or not they were playing before.
     */
    override fun onResume() {
        super.onResume()
        binding?.videoView1?.start()
        binding?.videoView2?.start()
        binding?.videoView3?.start()
        binding?.videoView4?.start()
    }

}
