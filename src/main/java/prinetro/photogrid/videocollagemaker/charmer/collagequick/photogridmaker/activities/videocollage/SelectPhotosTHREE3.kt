/*
 * Lets the user pick three videos, previews each one in its own player, and merges them with
 * FFmpeg into one clip that shows the three side by side. Each picker launcher feeds a handler
 * that turns the content URI into an FFmpeg-readable SAF parameter. The handler stores that
 * parameter as the clip's path, starts the clip's preview and records its length once the player
 * is prepared. The merge button checks that all three paths are set, builds the command, shows the
 * progress dialog and runs FFmpeg asynchronously. Statistics callbacks turn elapsed time into a
 * percentage using the recorded lengths, and the finish callback either plays the result or
 * reports the failure on the UI thread.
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
import androidx.appcompat.app.AppCompatDelegate
import app.binding.FourPlayerSecondBinding
import app.binding.ProgressDialogBinding
import progress.ProgressHelper
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.BaseActivity
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Statistics
import java.io.File

/**
 * The picker callbacks, prepared listeners, merge and progress code share state through the picked
 * paths and durations below.
 */
class SelectPhotosTHREE3 : BaseActivity() {
    /**
     * Set in onCreate; every access goes through a safe call, so view updates are silently skipped
     * while it is null.
     */
    private var binding: FourPlayerSecondBinding? = null

    /**
     * Hold the SAF parameters returned by getSafParameterForRead rather than plain file paths.
     * Each is null until its clip is picked, and all three are cleared after a successful merge.
     */
    private var firstVideoPath: String? = null
    private var secondVideoPath: String? = null
    private var thirdVideoPath: String? = null

    /**
     * Lengths in milliseconds, taken from MediaPlayer.duration by the prepared listeners. They are
     * not cleared after a merge, and re-picking a clip replaces its value only when the new player
     * is prepared.
     */
    private var firstVideoDuration: Int? = null
    private var secondVideoDuration: Int? = null
    private var thirdVideoDuration: Int? = null

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var outputDirectory: String

    /**
     * Registered while the activity is being constructed, before it starts. GetContent hands back
     * the chosen URI, or null when the picker is dismissed.
     */
    private val pickFirstVideoLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> handleFirstVideoPicked(this, uri) }
    private val pickSecondVideoLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> handleSecondVideoPicked(this, uri) }
    private val pickThirdVideoLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> handleThirdVideoPicked(this, uri) }

    /**
     * Must run before executeFfmpegCommand, which only fetches and shows the dialog created here.
     */
    private fun createMergedVideo() {
        ProgressHelper.createDialog(this@SelectPhotosTHREE3)
        Log.d("sttig", "createVideoSDp: sttig")
        Log.d("sttig", "createVideoSDp: inputAudioUrl1 $firstVideoPath")
        Log.d("sttig", "createVideoSDp: inputAudioUrl2 $secondVideoPath")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $thirdVideoPath ")
        // The timestamp gives each merge a new file name; "-y" would still overwrite a file that
        // already exists under the same name.
        val outputFile = File(
            outputDirectory,
            "MergedVID_" + System.currentTimeMillis() + ".mp4"
        )

        // Scales the three inputs to the same size and stacks them side by side; the 2160x1280
        // frame is then scaled down whole (to the nearest even height), so no clip is squeezed
        val command = arrayOf(
            "-y",
            "-i",
            firstVideoPath,
            "-i",
            secondVideoPath,
            "-i",
            thirdVideoPath,
            "-strict",
            "experimental",
            "-filter_complex",
            "[0:v]scale=720x1280[v0];[1:v]scale=720x1280[v1];[2:v]scale=720x1280[v2];[v0][v1][v2]hstack=inputs=3",
            "-ab",
            "48000",
            "-ac",
            "3",
            "-ar",
            "22050",
            "-s",
            "720x426",
            "-r",
            "30",
            "-vcodec",
            "mpeg4",
            "-b",
            "2097k",
            outputFile.absolutePath
        )



        // Returns at once; the result arrives later through the session callbacks.
        executeFfmpegCommand(command, outputFile.absolutePath)


        Log.d("complexCommand2", "createVideoSDp: $command")
    }

    /**
     * requireNoNulls throws IllegalArgumentException if any argument is null. startVideoMerge only
     * calls in after checking all three paths, which keeps that from happening.
     */
    private fun executeFfmpegCommand(command: Array<String?>, outputPath: String) {
        val dialog = ProgressHelper.getDialog()
        if (dialog != null) {
            dialog.show()
        }
        FFmpegKit.executeWithArgumentsAsync(
            command.requireNoNulls(),
            { session -> onFfmpegSessionFinished(this@SelectPhotosTHREE3, outputPath, session) },
            { log -> onFfmpegLog(log) },
            { statistics -> onFfmpegStatistics(this@SelectPhotosTHREE3, statistics) })
    }

    /**
     * Only the return code is read here; the view and toast work is posted to the UI thread,
     * because this runs from FFmpegKit's completion callback.
     */
    private fun onFfmpegSessionFinished(
        activity: SelectPhotosTHREE3,
        outputPath: String,
        session: FFmpegSession
    ) {
        val returnCode = session.returnCode
        activity.runOnUiThread {
            handleMergeResult(
                activity,
                returnCode,
                outputPath,
                session
            )
        }
    }

    /**
     * The interstitial call comes before any branch, so it happens on every outcome.
     */
    private fun handleMergeResult(
        activity: SelectPhotosTHREE3,
        returnCode: ReturnCode,
        outputPath: String,
        session: FFmpegSession
    ) {
        (AnalyticsUtils.showInterstitial(activity))
        // On success the merged file plays in videoOne, while the picks and previews are cleared.
        // The merge button is then disabled, so a later merge needs fresh picks.
        if (returnCode.isValueSuccess) {
            // Clearing the paths means startVideoMerge rejects a second merge until all three
            // clips are picked again.
            activity.firstVideoPath = null
            activity.secondVideoPath = null
            activity.thirdVideoPath = null

            activity.binding?.videoTwo?.setVideoURI(null)
            activity.binding?.videoFour?.setVideoURI(null)
            activity.binding?.videoThree?.setVideoURI(null)
            // The merged file replaces the first preview player's content in videoOne.
            activity.binding?.videoOne?.setVideoPath(outputPath)
            activity.binding?.videoOne?.start()
            val dialog = ProgressHelper.getDialog()
            if (dialog != null) {
                dialog.dismiss()
            }
            activity.binding?.firstButton?.setEnabled(false)
            activity.binding?.firstButton?.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
            Toast.makeText(activity, "Save Video In Gallery", Toast.LENGTH_SHORT).show()
            return
        } else if (returnCode.isValueError) {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show()
        } else if (!returnCode.isValueCancel) {
            // A code that is neither success, error nor cancel logs the full session output and
            // keeps the activity open.
            Log.e("checkError", session.output)
            Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show()
            val dialog = ProgressHelper.getDialog()
            if (dialog != null) {
                dialog.dismiss()
            }
            return
        }

        // Error and cancel outcomes close the screen; the success branch and the branch above
        // return earlier and do not.
        ProgressHelper.getDialog()?.dismiss()
        activity.finish()
    }

    private fun onFfmpegLog(log: com.arthenica.ffmpegkit.Log) {
        // FFmpeg log lines are ignored
    }

    /**
     * Statistics arrive through FFmpegKit's callback, so the dialog text update is posted to the
     * UI thread.
     */
    private fun onFfmpegStatistics(activity: SelectPhotosTHREE3, statistics: Statistics) {
        activity.runOnUiThread { updateProgressPercentage(statistics, activity) }
    }

    private fun updateProgressPercentage(statistics: Statistics, activity: SelectPhotosTHREE3) {
        val time = statistics.time
        Log.e("executeTime:", "time : $time")
        // maxDuration covers only the first two clips and is only logged. The scale below uses all
        // three: durations 40000, null and 52000 give 52000. A longest value of 0 also returns
        // early, which avoids dividing by zero.
        val maxDuration = maxOf(
            activity.firstVideoDuration ?: 0,
            activity.secondVideoDuration ?: 0,
        )
        Log.e("executeTime:", "maxxx: $maxDuration")
        // Durations are null until a clip's prepared listener fires. The longest of the three sets
        // the 100% point for the progress text; with no length known yet the text is left as it is.
        val duration = listOf(
            activity.firstVideoDuration, activity.secondVideoDuration, activity.thirdVideoDuration
        ).maxByOrNull { it ?: 0 }?.takeIf { it > 0 } ?: return
        // The percentage divides elapsed processing time by the longest recorded clip duration,
        // for example 15000 * 100 / 60000 = 25.0.
        val percentage = (time * 100) / duration
        Log.e("executeTime:", "percentage: $percentage")
        Log.d("nomi123", "executeFfmpegSaveFinalVideoCommand:nomi3$duration ")

        // When ProgressHelper has no binding, the safe calls skip the update.
        val dialogBinding: ProgressDialogBinding? = ProgressHelper.getBinding()
        dialogBinding?.progressText?.setText("$percentage %")
    }

    private fun pickFirstVideo(activity: SelectPhotosTHREE3, view: View) {
        (AnalyticsUtils.logEvent("video_collage_selection"))
        activity.pickFirstVideoLauncher.launch("video/*")
    }

    private fun pickSecondVideo(activity: SelectPhotosTHREE3, view: View) {
        (AnalyticsUtils.logEvent("video_collage_selection"))
        // The first clip previews in videoTwo, so it is paused before the picker opens.
        if (activity.binding?.videoTwo?.isPlaying!!) {
            activity.binding?.videoTwo?.pause()
        }
        activity.pickSecondVideoLauncher.launch("video/*")

    }

    private fun pickThirdVideo(activity: SelectPhotosTHREE3, view: View) {
        (AnalyticsUtils.logEvent("video_collage_selection"))
        // At most one preview is paused: the first clip's if it is playing, otherwise the second
        // clip's in videoFour.
        if (activity.binding?.videoTwo?.isPlaying!!) {
            activity.binding?.videoTwo?.pause()
        } else if (activity.binding?.videoFour?.isPlaying!!) {
            activity.binding?.videoFour?.pause()
        }
        activity.pickThirdVideoLauncher.launch("video/*")
    }

    private fun startVideoMerge(activity: SelectPhotosTHREE3, view: View) {
        (AnalyticsUtils.logEvent("video_collage_creation"))
        // The merge button is enabled after any single pick, so completeness is only enforced
        // here.
        if (activity.firstVideoPath != null && activity.secondVideoPath != null && activity.thirdVideoPath != null) {
            activity.createMergedVideo()
        } else {
            Toast.makeText(
                activity,
                "Select Video First",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onBackButtonClicked(activity: SelectPhotosTHREE3, view: View) {
        // Goes through the back dispatcher, whose callback from onCreate finishes the activity.
        activity.onBackPressed()
    }

    private fun handleFirstVideoPicked(activity: SelectPhotosTHREE3, uri: Uri?) {
        if (uri == null) {
            Toast.makeText(activity, "No File Is Selected", Toast.LENGTH_LONG).show()
            return
        }

        // A URI that cannot be converted is ignored without any message.
        val filePath = FFmpegKitConfig.getSafParameterForRead(activity, uri)
        if (filePath == null) {
            return
        }

        // Only a path that isVideoFile accepts is stored; otherwise the previous pick stays in
        // place.
        if (activity.isVideoFile(filePath)) {
            activity.firstVideoPath = filePath
            // Picking any one clip enables the merge button and restores its active color.
            activity.binding?.firstButton?.setEnabled(true)
            activity.binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
            Log.e("data", ": $uri")

            activity.binding?.videoTwo?.setVideoURI(uri)
            activity.binding?.videoTwo?.start()
            // The duration is recorded only once the player reports it is prepared, so progress
            // has no scale until then.
            activity.binding?.videoTwo?.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                recordFirstVideoDuration(
                    activity,
                    mediaPlayer
                )
            }
        } else {
            Toast.makeText(
                activity,
                "Please select the video file.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun recordFirstVideoDuration(activity: SelectPhotosTHREE3, mediaPlayer: MediaPlayer) {

        // Milliseconds, matching the unit of the FFmpeg statistics time it is compared against.
        activity.firstVideoDuration = mediaPlayer.duration

        Log.d("checktime", ":" + activity.firstVideoDuration + " ")
    }

    private fun handleSecondVideoPicked(activity: SelectPhotosTHREE3, uri: Uri?) {
        // Unlike the first picker, a null URI is not checked here. Any exception from the
        // conversion or the preview setup ends in the "No File is Selected" toast.
        try {
            val filePath = FFmpegKitConfig.getSafParameterForRead(activity, uri)
            if (filePath != null) {
                if (activity.isVideoFile(filePath)) {
                    activity.secondVideoPath = filePath
                    activity.binding?.firstButton?.setEnabled(true)
                    activity.binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))

                    // The second clip previews in videoFour.
                    activity.binding?.videoFour?.setVideoURI(uri)
                    activity.binding?.videoFour?.start()
                    activity.binding?.videoFour?.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                        recordSecondVideoDuration(
                            activity, mediaPlayer
                        )
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "Please select the video file.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(activity, "No File is Selected", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun recordSecondVideoDuration(activity: SelectPhotosTHREE3, mediaPlayer: MediaPlayer) {
        activity.secondVideoDuration = mediaPlayer.duration

        Log.d("checktime", ":" + activity.secondVideoDuration + " ")
    }

    private fun handleThirdVideoPicked(activity: SelectPhotosTHREE3, uri: Uri?) {
        try {
            // Same flow as the second picker, but the third clip previews in videoThree.
            val filePath = FFmpegKitConfig.getSafParameterForRead(activity, uri)
            if (filePath != null) {
                if (activity.isVideoFile(filePath)) {
                    activity.thirdVideoPath = filePath
                    activity.binding?.firstButton?.setEnabled(true)
                    activity.binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                    activity.binding?.videoThree?.setVideoURI(uri)
                    activity.binding?.videoThree?.start()
                    activity.binding?.videoThree?.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                        recordThirdVideoDuration(
                            activity,
                            mediaPlayer
                        )
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "Please select the video file.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(activity, "No File is Selected", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun recordThirdVideoDuration(activity: SelectPhotosTHREE3, mediaPlayer: MediaPlayer) {
        // Handle third video duration
        activity.thirdVideoDuration = mediaPlayer.duration

        Log.d("checktime", ":" + activity.thirdVideoDuration + " ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the light theme regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = FourPlayerSecondBinding.inflate(layoutInflater)
        // The binding must be set before the click listeners below are attached through it.
        setContentView(binding?.root)
        (AnalyticsUtils.logEvent("video_collage_template"))
        // Back presses and the back image both end in this callback, which only finishes the
        // activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })




        // Output goes to a MergedVideo folder inside the app-specific external files directory.
        this.outputDirectory = getExternalFilesDir(null).toString() + File.separator + "MergedVideo"

        val outputDir = File(outputDirectory)
        // mkdir creates only the last folder level, relying on the parent returned by
        // getExternalFilesDir.
        if (!outputDir.exists()) {
            outputDir.mkdir()
        }

        // The second, third and fourth buttons pick the first, second and third clips in that
        // order.
        binding?.secondButton?.setOnClickListener { view -> pickFirstVideo(this@SelectPhotosTHREE3, view) }
        binding?.thirdButton?.setOnClickListener { view -> pickSecondVideo(this@SelectPhotosTHREE3, view) }
        binding?.fourthButton?.setOnClickListener { view -> pickThirdVideo(this@SelectPhotosTHREE3, view) }

        // The first button starts the merge, and the second image acts as back.
        binding?.firstButton?.setOnClickListener { view -> startVideoMerge(this@SelectPhotosTHREE3, view) }
        binding?.secondImage?.setOnClickListener { view -> onBackButtonClicked(this@SelectPhotosTHREE3, view) }
    }

    override fun onPause() {
        super.onPause()

        // All three previews pause while the activity is not in the foreground.
        binding?.videoTwo?.pause()
        binding?.videoFour?.pause()
        binding?.videoThree?.pause()
    }

    override fun onResume() {
        super.onResume()

        // Restarts all three previews on every resume, including the first resume after onCreate.
        binding?.videoTwo?.start()
        binding?.videoFour?.start()
        binding?.videoThree?.start()
    }
}
