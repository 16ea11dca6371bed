/*
 * Lets the user pick four videos, previews each one, and merges them with FFmpegKit into one
 * side-by-side MP4 in app-specific external storage. Each picker callback turns the chosen content
 * Uri into an FFmpegKit input string and stores it in one of four path fields. It also records
 * that clip's duration once its preview player prepares. The merge button runs only when all four
 * paths are set: createMergedVideo builds the argument array, and runFfmpegCommand executes it
 * asynchronously. Statistics are routed to showProgress, which turns them into a percentage of the
 * longest recorded duration. On success the picks are cleared and the result plays in a fifth
 * player.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.BaseActivity
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.Statistics
import app.binding.FivePlayerThirdBinding
import java.io.File
import progress.ProgressHelper

/**
 * The four launchers are registered as property initializers, so they exist before the activity
 * reaches the started state, which registerForActivityResult requires.
 */
class SelectPhotosFour2 : BaseActivity() {
    /**
     * Handles the first pick. Picks are wired crosswise to previews: this launcher feeds videoTwo,
     * video2Picker feeds videoFour, video3Picker feeds videoThree and video4Picker feeds videoOne,
     * so changing a layout view means changing the matching launcher.
     */
    private val video1Picker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
            if (result != null) {
                // getSafParameterForRead turns the content Uri into a string FFmpegKit can open as
                // an input, so the stored path is that string rather than a file system path; if
                // it comes back null the pick is dropped with no toast.
                val videoPath = FFmpegKitConfig.getSafParameterForRead(this, result) ?: return@registerForActivityResult
                // Only values accepted by isVideoFile are stored; a rejected pick leaves any
                // earlier pick in place and just shows a toast.
                if (isVideoFile(videoPath)) {
                    video1Path = videoPath
                    // Enabling the merge button after a single pick does not mean a merge can run,
                    // because its click handler still requires all four paths.
                    binding?.firstButton?.isEnabled = true
                    binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))

                    Log.e("data", ": $result")
                    // The preview plays from the original Uri, while FFmpeg later reads the SAF
                    // string stored above.
                    binding?.videoTwo?.setVideoURI(result)
                    binding?.videoTwo?.start()
                    // The duration arrives asynchronously, in milliseconds, once the player
                    // prepares; until then video1Duration stays null and showProgress counts it as
                    // 0.
                    binding?.videoTwo?.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                        video1Duration = mediaPlayer.duration
                        Log.d("checktime", ":$video1Duration ")
                    }
                } else {
                    Toast.makeText(
                        this@SelectPhotosFour2,
                        "Please select the video file.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(this@SelectPhotosFour2, "No File Is Selected", Toast.LENGTH_LONG)
                    .show()
            }
        }
    /**
     * Same steps as video1Picker, storing into video2Path and video2Duration and previewing in
     * videoFour.
     */
    private val video2Picker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
            if (result != null) {
                val videoPath = FFmpegKitConfig.getSafParameterForRead(this, result) ?: return@registerForActivityResult
                if (isVideoFile(videoPath)) {
                    video2Path = videoPath
                    binding?.firstButton?.isEnabled = true
                    binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))

                    binding?.videoFour?.setVideoURI(result)
                    binding?.videoFour?.start()
                    binding?.videoFour?.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                        video2Duration = mediaPlayer.duration
                        Log.d("checktime", ":" + video2Duration + " ")
                    }
                } else {
                    Toast.makeText(
                        this@SelectPhotosFour2,
                        "Please select the video file.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(this@SelectPhotosFour2, "No File Is Selected", Toast.LENGTH_LONG)
                    .show()
            }
        }
    /**
     * Same steps as video1Picker, storing into video3Path and video3Duration and previewing in
     * videoThree.
     */
    private val video3Picker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
            if (result != null) {
                val videoPath = FFmpegKitConfig.getSafParameterForRead(this, result) ?: return@registerForActivityResult
                if (isVideoFile(videoPath)) {
                    video3Path = videoPath
                    binding?.firstButton?.isEnabled = true
                    binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))

                    binding?.videoThree?.setVideoURI(result)
                    binding?.videoThree?.start()
                    binding?.videoThree?.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                        video3Duration = mediaPlayer.duration
                        Log.d("checktime", ":" + video3Duration + " ")
                    }
                } else {
                    Toast.makeText(
                        this@SelectPhotosFour2,
                        "Please select the video file.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(this@SelectPhotosFour2, "No File Is Selected", Toast.LENGTH_LONG)
                    .show()
            }
        }
    /**
     * Same steps as video1Picker, storing into video4Path and video4Duration and previewing in
     * videoOne, the view placed first in the naming.
     */
    private val video4Picker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
            if (result != null) {
                val videoPath = FFmpegKitConfig.getSafParameterForRead(this, result) ?: return@registerForActivityResult
                if (isVideoFile(videoPath)) {
                    video4Path = videoPath
                    binding?.firstButton?.isEnabled = true
                    binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))

                    binding?.videoOne?.setVideoURI(result)
                    binding?.videoOne?.start()
                    binding?.videoOne?.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                        video4Duration = mediaPlayer.duration
                        Log.d("checktime", ":" + video4Duration + " ")
                    }
                } else {
                    Toast.makeText(
                        this@SelectPhotosFour2,
                        "Please select the video file.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(this@SelectPhotosFour2, "No File Is Selected", Toast.LENGTH_LONG)
                    .show()
            }
        }
    /**
     * These hold FFmpegKit input strings for the four picks; all four must be non-null before a
     * merge, and a successful merge resets them to null.
     */
    private var video1Path: String? = null
    private var video2Path: String? = null
    private var video3Path: String? = null
    private var video4Path: String? = null
    /**
     * Assigned in onCreate and never cleared afterwards, so the safe calls elsewhere only matter
     * before inflation.
     */
    private var binding: FivePlayerThirdBinding? = null
    /**
     * Assigned in onCreate before any button can be clicked, so createMergedVideo reads it without
     * an initialization check.
     */
    private lateinit var outputDirectory: String
    /**
     * Clip lengths from each preview's MediaPlayer, in milliseconds; they only scale the progress
     * text and are never passed to FFmpeg.
     */
    private var video1Duration: Int? = null
    private var video2Duration: Int? = null
    private var video3Duration: Int? = null
    private var video4Duration: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = FivePlayerThirdBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        AnalyticsUtils.logEvent("video_collage_template")
        // Back handling only finishes the activity; secondImage reaches this same callback by
        // calling onBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()

            }
        })
        val baseDirectory = getExternalFilesDir(null)
        // The output folder sits in app-specific external storage; mkdir creates a single level,
        // which is enough because getExternalFilesDir creates the base directory itself.
        outputDirectory = baseDirectory.toString() + File.separator + "MergedVideo"

        val directory = File(outputDirectory)
        if (!directory.exists()) {
            directory.mkdir()
        }

        binding?.firstButton?.setOnClickListener { view: View? ->
            AnalyticsUtils.logEvent("video_collage_creation")
            // Any missing pick blocks the merge with a toast, since the button can already be
            // enabled while some paths are still null.
            if (video1Path == null || video2Path == null || video3Path == null || video4Path == null) {
                Toast.makeText(this@SelectPhotosFour2, "Select Video First", Toast.LENGTH_SHORT)
                    .show()
            } else {
                createMergedVideo()
            }
        }
        binding?.secondButton?.setOnClickListener { view: View? ->
            AnalyticsUtils.logEvent("video_collage_selection")
            video1Picker.launch("video/*")
        }

        binding?.thirdButton?.setOnClickListener { view: View? ->
            AnalyticsUtils.logEvent("video_collage_selection")
            // Before launching a picker, each later button pauses the first preview it finds
            // playing; the else-if chains stop at the first match, so at most one preview is
            // paused per click.
            if (binding?.videoTwo!!.isPlaying) {
                binding?.videoTwo?.pause()
            }
            video2Picker.launch("video/*")
        }
        binding?.fourthButton?.setOnClickListener { view: View? ->
            AnalyticsUtils.logEvent("video_collage_selection")
            if (binding?.videoTwo!!.isPlaying) {
                binding?.videoTwo?.pause()
            } else if (binding?.videoFour!!.isPlaying) {
                binding?.videoFour?.pause()
            }

            video3Picker.launch("video/*")
        }
        binding?.fifthButton?.setOnClickListener { view: View? ->
            AnalyticsUtils.logEvent("video_collage_selection")
            if (binding?.videoTwo!!.isPlaying) {
                binding?.videoTwo?.pause()
            } else if (binding?.videoFour!!.isPlaying) {
                binding?.videoFour?.pause()
            } else if (binding?.videoThree!!.isPlaying) {
                binding?.videoThree?.pause()
            }

            video4Picker.launch("video/*")
        }
        binding?.secondImage?.setOnClickListener { view: View? -> onBackPressed() }

    }

    private fun createMergedVideo() {
        // createDialog runs before anything else so that runFfmpegCommand and showProgress can
        // later find a dialog and its binding through ProgressHelper.
        ProgressHelper.createDialog(this)
        Log.d("sttig", "createVideoSDp: sttig")
        Log.d("sttig", "createVideoSDp: inputAudioUrl1 $video1Path")
        Log.d("sttig", "createVideoSDp: inputAudioUrl2 $video2Path")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $video3Path ")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $video4Path ")

        // A millisecond timestamp names each result, so repeated merges produce separate files; -y
        // still lets FFmpeg overwrite a file if the name already exists.
        val outputVideoFile = File(
            outputDirectory,
            "MergedVID_" + System.currentTimeMillis() + ".mp4"
        )
        // Input order sets stream numbering: video1Path is [0:v] and video4Path is [3:v]. Each
        // stream is scaled to 720x1280 and hstack lays the four side by side, 2880x1280 in total.
        // The later -s 720x320 scales that stacked frame down whole, keeping each clip 9:16, and
        // reordering the -i pairs changes which clip appears in which column.
        val complexCommand: Array<String?> = arrayOf(
            "-y",
            "-i",
            video1Path,
            "-i",
            video2Path,
            "-i",
            video3Path,
            "-i",
            video4Path,
            "-strict",
            "experimental",
            "-filter_complex",
            "[0:v]scale=720x1280[v0];[1:v]scale=720x1280[v1];[2:v]scale=720x1280[v2];[3:v]scale=720x1280[v3];[v0][v1][v2][v3]hstack=inputs=4",
            "-ab",
            "48000",
            "-ac",
            "4",
            "-ar",
            "22050",
            "-s",
            "720x320",
            "-r",
            "30",
            "-vcodec",
            "mpeg4",
            "-b",
            "2097k",
            outputVideoFile.absolutePath
        )

        Log.d("complexCommand1", "createVideoSDp: $complexCommand")
        // The absolute path is passed along so the success branch can play the merged file.
        runFfmpegCommand(complexCommand, outputVideoFile.absolutePath)
    }
    private fun runFfmpegCommand(command: Array<String?>, filePath: String) {
        // Shows the dialog that ProgressHelper.createDialog created. Each outcome branch that keeps the
        // activity open dismisses it.
        val dialog = ProgressHelper.getDialog()
        dialog?.show()
        // FFmpegKit takes non-null strings; toString would turn a null entry into the text null,
        // and the click handler's null check keeps that from happening.
        val commandArguments = command.map { it.toString() }.toTypedArray()
        // Runs FFmpeg off the main thread with three callbacks: completion, log lines (ignored
        // here) and statistics. These callbacks come from FFmpegKit's worker thread, which is why
        // each one posts its work through runOnUiThread before touching views.
        FFmpegKit.executeWithArgumentsAsync(
            commandArguments,
            { session: FFmpegSession ->
                val returnCode = session.returnCode
                runOnUiThread {
                    // The interstitial call happens on every outcome, before the return code is
                    // inspected.
                    AnalyticsUtils.showInterstitial(this@SelectPhotosFour2)
                    if (returnCode.isValueSuccess) {
                        // Clears all four picks and the preview players. Because they stay null,
                        // the merge check rejects another run until new videos are picked.
                        video1Path = null
                        video2Path = null
                        video3Path = null
                        video4Path = null
                        binding?.videoTwo?.setVideoURI(null)
                        binding?.videoFour?.setVideoURI(null)
                        binding?.videoThree?.setVideoURI(null)
                        binding?.videoOne?.setVideoURI(null)

                        // The merged file plays in videoFive; firstImage and thirdImage then act
                        // as pause and replay controls, each hiding itself and showing the other.
                        binding?.videoFive?.setVideoPath(filePath)
                        binding?.videoFive?.start()

                        binding?.firstImage?.visibility = View.VISIBLE
                        binding?.videoFive?.setOnCompletionListener { mediaPlayer: MediaPlayer? ->
                            binding?.firstImage?.visibility = View.GONE
                            binding?.thirdImage?.visibility = View.VISIBLE
                        }
                        binding?.thirdImage?.setOnClickListener { view: View? ->
                            binding?.thirdImage?.visibility = View.GONE
                            binding?.videoFive?.start()
                            binding?.firstImage?.visibility = View.VISIBLE
                        }
                        binding?.firstImage?.setOnClickListener { view: View? ->
                            binding?.videoFive?.pause()
                            binding?.firstImage?.visibility = View.GONE
                            binding?.thirdImage?.visibility = View.VISIBLE
                        }
                        ProgressHelper.getDialog()?.dismiss()
                        // Disabling and greying the merge button matches the cleared paths; the
                        // next valid pick enables it again.
                        binding?.firstButton?.isEnabled = false
                        binding?.firstButton?.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
                        Toast.makeText(
                            this@SelectPhotosFour2,
                            "Save Video In Gallery",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Outside the success branch, only the path that logs the session keeps
                        // the screen open. The other two paths dismiss the dialog and end by
                        // calling finish().
                        if (returnCode.isValueError) {
                            Toast.makeText(this@SelectPhotosFour2, "Error", Toast.LENGTH_SHORT)
                                .show()
                        } else if (!returnCode.isValueCancel) {
                            // Reached when the code is neither error nor cancel; the full FFmpeg
                            // session output goes to the log.
                            Log.e("checkError", session.output)

                            Toast.makeText(
                                this@SelectPhotosFour2,
                                "Something Went Wrong!",
                                Toast.LENGTH_SHORT
                            ).show()

                            ProgressHelper.getDialog()?.dismiss()
                            return@runOnUiThread
                        }
                        ProgressHelper.getDialog()?.dismiss()
                        // A cancelled session skips both toasts and comes straight here, so cancel
                        // and error both close the activity.
                        finish()
                    }
                }
            },
            { },
            { statistics: Statistics ->
                runOnUiThread { showProgress(statistics, this) }
            })
    }
    companion object {
        /**
         * Lives in the companion but, being declared inside the class, can read the activity's
         * private duration fields through the instance passed in.
         */
        private fun showProgress(
            statistics: Statistics,
            selectPhotosFour2: SelectPhotosFour2
        ) {
            // Logs the raw statistics time next to the larger of video1Duration and video2Duration
            // only; the value actually used below covers all four.
            Log.e("executeTime:", "time : " + statistics.time)
            Log.e(
                "executeTime:",
                "maxxx: " + maxOf(
                    selectPhotosFour2.video1Duration ?: 0,
                    selectPhotosFour2.video2Duration ?: 0
                )
            )

            // Longest of the four selected videos, missing durations count as 0; with no length
            // known yet the text is left as it is
            val longestDuration = mutableListOf(
                selectPhotosFour2.video1Duration,
                selectPhotosFour2.video2Duration,
                selectPhotosFour2.video3Duration,
                selectPhotosFour2.video4Duration
            ).maxByOrNull { it ?: 0 }?.takeIf { it > 0 } ?: return


            // Progress is the statistics value times 100, divided by the longest picked duration.
            // For example, a 60000 ms longest clip and a statistics value of 15000 give 25.0. Durations come from MediaPlayer in milliseconds, so the statistics
            // value must use the same unit for this to read as a percentage.
            val percentage = statistics.time * 100 / longestDuration
            // The result is a Double shown unrounded and nothing caps it, so a statistics value of
            // 50000 against a 40000 ms longest clip displays 125.0 %.
            Log.e("executeTime:", "percentage: $percentage")

            Log.d("trace123", "executeFfmpegSaveFinalVideoCommand:trace3$longestDuration ")
            // Update the UI elements


            ProgressHelper.getBinding()
                ?.progressText
                ?.setText(percentage.toString() + " %")

        }


    }

    /**
     * Pauses all four previews when the screen leaves the foreground, so they do not keep playing
     * behind another activity; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        binding?.videoTwo?.pause()
        binding?.videoFour?.pause()
        binding?.videoThree?.pause()
        binding?.videoOne?.pause()
    }

    /**
     * Starts every preview on each resume, including the first resume right after onCreate, before
     * any video has been picked.
     */
    override fun onResume() {
        super.onResume()
        binding?.videoTwo?.start()
        binding?.videoFour?.start()
        binding?.videoThree?.start()
        binding?.videoOne?.start()
    }

}
