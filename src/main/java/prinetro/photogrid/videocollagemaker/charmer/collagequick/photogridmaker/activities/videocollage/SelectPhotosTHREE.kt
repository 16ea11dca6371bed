/*
 * Lets the user pick three videos, previews each one in its own player, and merges them with
 * FFmpeg into a single collage video that is then played on screen. Each picker result becomes an
 * FFmpeg SAF parameter string, and the clip's duration is stored once its preview player is
 * prepared. The create button needs all three picks. It builds a filter command, runs it
 * asynchronously and updates a progress dialog from the encoding statistics. When the session
 * ends, the result handler either clears the picks and plays the merged file with play and pause
 * controls, or reports the failure.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.FourPlayerBinding
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.BaseActivity
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.Statistics
import progress.ProgressHelper
import java.io.File
import kotlin.math.max

class SelectPhotosTHREE : BaseActivity() {

    /**
     * Null until onCreate inflates the layout, which is why every view access goes through a safe
     * call.
     */
    private var binding: FourPlayerBinding? = null
    /**
     * These hold the strings returned by getSafParameterForRead, not file-system paths. They are
     * passed straight to FFmpeg as inputs and are reset to null after a successful merge.
     */
    private var firstVideoPath: String? = null
    private var secondVideoPath: String? = null
    private var thirdVideoPath: String? = null
    /**
     * Durations in milliseconds from each preview's MediaPlayer. They stay null until that player
     * reports prepared, and unlike the paths they are not cleared after a merge.
     */
    private var firstDuration: Int? = null
    private var secondDuration: Int? = null
    private var thirdDuration: Int? = null
    /**
     * Set in onCreate, before any button can start a merge that reads it.
     */
    private lateinit var outputDir: String

    /**
     * Each picker is registered as a field initializer so that registration happens before the
     * activity is started, as the Activity Result API requires. Every picker has its own handler
     * and preview slot.
     */
    private val firstVideoPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleFirstVideoResult(uri)
        }
    private val secondVideoPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleSecondVideoResult(uri)
        }
    private val thirdVideoPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleThirdVideoResult(uri)
        }
        /**
         * Builds the three-input collage command and hands it to executeFfmpegCommand. The
         * progress dialog must be created here first, because executeFfmpegCommand and every
         * FFmpeg callback only fetch it through ProgressHelper.getDialog.
         */
        private fun  createMergedVideo() {
            ProgressHelper.createDialog(this)
            Log.d("sttig","createVideoSDp: sttig")
            Log.d("sttig","createVideoSDp: inputAudioUrl1 " + this.firstVideoPath)
            Log.d("sttig","createVideoSDp: inputAudioUrl2 " + this.secondVideoPath)
            Log.d("sttig","createVideoSDp: inputAudioUrl3 " + this.thirdVideoPath + " ")
            // The millisecond timestamp gives each merge its own file name inside the MergedVideo
            // folder.
            val output = File(outputDir, "MergedVID_" + System.currentTimeMillis() + ".mp4")
            // First two clips are stacked vertically, the third is placed beside them; the
            // 1440x1280 frame is then scaled down whole, so no clip is squeezed
            val complexCommand = arrayOf(
                "-y",
                "-i",
                firstVideoPath,
                "-i",
                secondVideoPath,
                "-i",
                thirdVideoPath,
                "-filter_complex",
                "[0:v]scale=720x640[v0];[1:v]scale=720x640[v1];[v0][v1]vstack=inputs=2[bottom];[2:v]scale=720x1280[v2];[bottom][v2]hstack=inputs=2[v]",
                "-ab",
                "48000",
                "-ac",
                "4",
                "-ar",
                "22050",
                "-s",
                "720x640",
                "-r",
                "30",
                "-vcodec",
                "mpeg4",
                "-b",
                "2097k",
                "-map",
                "[v]",
                output.absolutePath
            )
            // Only the filtered [v] stream is mapped, so the written file has no audio track. This
            // call returns at once while encoding continues in the background.
            executeFfmpegCommand(complexCommand, output.absolutePath)
            Log.d("complexCommand2","createVideoSDp: $complexCommand")

        }

    /**
     * Shows the dialog prepared by createMergedVideo and starts FFmpeg asynchronously. Any null
     * argument, such as an unset path, is turned into an empty string, because FFmpegKit takes
     * non-null strings.
     */
    private fun executeFfmpegCommand(complexCommand: Array<String?>, outputPath: String) {
        val dialog = ProgressHelper.getDialog()
        dialog?.show()
        // The completion callback posts its own UI work. The statistics callback is wrapped in
        // runOnUiThread here because it writes to the dialog's text view.
        FFmpegKit.executeWithArgumentsAsync(complexCommand.map { it.orEmpty() }.toTypedArray(),
            { session -> onFfmpegSession(outputPath, session) },
            { log -> onFfmpegLog(log) },
            { statistics -> runOnUiThread { onFfmpegStatistics(statistics) } }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View roles follow from the listeners below: videoTwo, videoFour and videoThree preview
        // the first, second and third picks, and videoOne plays the merged result.
        binding = FourPlayerBinding.inflate(layoutInflater)
            setContentView(binding!!.root)

        AnalyticsUtils.logEvent("video_collage_template")
           // Back simply closes the screen, and any encoding already started is not cancelled
           // here.
           onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
               override fun handleOnBackPressed() {
                   this@SelectPhotosTHREE.finish()
               }
           })

        // mkdir creates only the last level; the parent folder is created by getExternalFilesDir
        // itself.
        outputDir = getExternalFilesDir(null).toString() + File.separator + "MergedVideo"
        val outputPathDir = File(outputDir)
        if (!outputPathDir.exists()) {
            outputPathDir.mkdir()
        }

        // secondButton, thirdButton and fourthButton pick clips one to three, firstButton starts
        // the merge and secondImage acts as back.
        binding?.secondButton?.setOnClickListener { onSelectFirstVideoClicked(it) }
        binding?.thirdButton?.setOnClickListener { onSelectSecondVideoClicked(it) }
        binding?.fourthButton?.setOnClickListener { onSelectThirdVideoClicked(it) }
        binding?.firstButton?.setOnClickListener { onCreateVideoClicked(it) }
        binding?.secondImage?.setOnClickListener { onBackClicked(it) }
    }

    override fun onPause() {
        super.onPause()
        binding?.videoTwo?.pause()
        binding?.videoFour?.pause()
        binding?.videoThree?.pause()
    }

    override fun onResume() {
        super.onResume()
        // start is called on all three previews, including slots that have no video set yet.
        binding?.videoTwo?.start()
        binding?.videoFour?.start()
        binding?.videoThree?.start()
    }

    /**
     * Called by FFmpegKit when the session ends. All handling is posted to the UI thread, and the
     * interstitial is requested for every outcome before branching.
     */
    private fun onFfmpegSession(outputPath: String, session: FFmpegSession) {
        val returnCode = session.returnCode
        runOnUiThread {
           AnalyticsUtils.showInterstitial(this)
            when {
                returnCode.isValueSuccess -> {
                    try {

                        // Clearing the paths means onCreateVideoClicked refuses to run again until
                        // all three clips are picked anew.
                        firstVideoPath = null
                        secondVideoPath = null
                        thirdVideoPath = null
                        binding?.videoTwo?.setVideoURI(null)
                        binding?.videoFour?.setVideoURI(null)
                        binding?.videoThree?.setVideoURI(null)

                        binding?.videoOne?.setVideoPath(outputPath)
                        binding?.videoOne?.start()
                        binding?.videoOne?.setOnCompletionListener { onPreviewCompleted() }
                        binding?.firstImage?.visibility = View.VISIBLE
                        // thirdImage acts as the play control and firstImage as the pause control;
                        // only the pause control is shown while the result plays.
                        binding?.thirdImage?.setOnClickListener { onPlayVideoClicked(it) }
                        binding?.firstImage?.setOnClickListener { onPauseVideoClicked(it) }
                        val dialog = ProgressHelper.getDialog()
                        dialog?.dismiss()
                        // The create button is disabled after a merge, until a new pick.
                        binding?.firstButton?.isEnabled = false
                        binding?.firstButton?.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
                    }catch (e:Exception){ e.printStackTrace() }
                }
                // Both error and cancel close the activity, so the picks are lost; any other
                // return code keeps the screen open with its picks intact.
                returnCode.isValueError -> {
                    val dialog = ProgressHelper.getDialog()
                    dialog?.dismiss()
                    Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
                    finish()
                }
                returnCode.isValueCancel -> {
                    ProgressHelper.getDialog()?.dismiss()
                    finish()
                }
                else -> {
                    Log.e("checkError", session.output)
                    Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show()
                    val dialog = ProgressHelper.getDialog()
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Restarts the merged preview and re-registers the completion listener, which swaps the
     * controls back when playback ends.
     */
    private fun onPlayVideoClicked(v: View) {
       binding?.thirdImage?.visibility = View.GONE
        binding?.videoOne?.start()
        binding?.firstImage?.visibility = View.VISIBLE
        binding?.videoOne?.setOnCompletionListener { onPreviewCompleted() }
    }

    private fun onPreviewCompleted() {
        binding?.firstImage?.visibility = View.GONE
        binding?.thirdImage?.visibility = View.VISIBLE
    }

    private fun onPauseVideoClicked(v: View) {
        try {
            binding?.videoOne?.pause()
            binding?.firstImage?.visibility = View.GONE
            binding?.thirdImage?.visibility = View.VISIBLE
        }catch (e:Exception){ e.printStackTrace() }
    }

    private fun onFfmpegLog(log: com.arthenica.ffmpegkit.Log) {
        runOnUiThread {
        }
    }

    /**
     * FFmpegKit calls this repeatedly while encoding, and it runs on the UI thread. Each call
     * overwrites the percentage text in the progress dialog.
     */
    private fun onFfmpegStatistics(statistics: Statistics) {
        Log.e("executeTime:", "time : " + statistics.time)
        Log.e("executeTime:", "maxxx: " + max(firstDuration ?: 0, secondDuration ?: 0))

        // Progress is measured against the longest selected clip
        val durations = listOf(firstDuration, secondDuration, thirdDuration)
        // The durations are filled in asynchronously by each preview's prepared listener. A clip
        // whose player has not prepared yet counts as 0 when picking the longest. With no length
        // known yet the text is left as it is.
        val maxDuration = durations.maxByOrNull { it ?: 0 }?.takeIf { it > 0 } ?: return
        // statistics.time is the encoded output position in milliseconds. For example, 5000
        // against a longest clip of 20000 gives 25.
        val percentage = statistics.time * 100 / maxDuration
        Log.e("executeTime:", "percentage: $percentage")

        Log.d("dev123", "executeFfmpegSaveFinalVideoCommand:dev3$maxDuration ")
        ProgressHelper.getBinding()?.progressText?.text = "$percentage %"
    }

     private fun onSelectFirstVideoClicked(v: View?) {
          AnalyticsUtils.logEvent("video_collage_selection")
        firstVideoPicker.launch("video/*")
    }

    private fun onSelectSecondVideoClicked(v: View?) {
         AnalyticsUtils.logEvent("video_collage_selection")
        // Pauses the first preview so it does not keep playing behind the picker.
        if(binding?.videoTwo!!.isPlaying) binding?.videoTwo?.pause()
        secondVideoPicker.launch("video/*")
    }

    private fun onSelectThirdVideoClicked(v: View?) {
         AnalyticsUtils.logEvent("video_collage_selection")
        // Pauses the first preview if it is playing, otherwise the second one.
        if(binding?.videoTwo!!.isPlaying) binding?.videoTwo?.pause()
        else if (binding?.videoFour!!.isPlaying) binding?.videoFour?.pause()
        thirdVideoPicker.launch("video/*")
    }

     private fun onCreateVideoClicked(v: View?) {
         AnalyticsUtils.logEvent("video_collage_creation")
        // Any single pick re-enables the button, but the merge itself starts only when all three
        // paths are set.
        if (firstVideoPath != null && secondVideoPath != null && thirdVideoPath != null) createMergedVideo()
        else Toast.makeText(this, "Select Video First", Toast.LENGTH_SHORT).show()
    }

    private fun onBackClicked(v: View) {
        // Goes through the back dispatcher, so it reaches the callback registered in onCreate and
        // finishes the activity.
        onBackPressed()
    }

    private fun handleFirstVideoResult(uri: Uri?) {
        uri?.let {
            // Turns the content Uri into an FFmpeg "saf:" input. If no parameter comes back, the
            // pick is silently ignored.
            val videoPath = FFmpegKitConfig.getSafParameterForRead(this, it) ?: return
            if (isVideoFile(videoPath)) {
                firstVideoPath = videoPath
                binding?.firstButton?.isEnabled = true
                binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                Log.e("data", ": $uri")
                binding?.videoTwo?.setVideoURI(uri)
                binding?.videoTwo?.start()
                // Preparation is asynchronous, so firstDuration may still be null when a merge
                // starts; progress then uses the other clips or leaves the text unchanged.
                binding?.videoTwo?.setOnPreparedListener { mp ->
                    firstDuration = mp.duration
                    Log.d("checktime", ":$firstDuration ")
                }
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } ?: Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
    }

    private fun handleSecondVideoResult(uri: Uri?) {
        try {
            // Unlike the first handler, a null Uri is not checked here. Any exception from
            // resolving or previewing the pick is reported as no file selected.
            val videoPath = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
            if (isVideoFile(videoPath)) {
                secondVideoPath = videoPath
                binding?.firstButton?.isEnabled = true
                binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoFour?.setVideoURI(uri)
               binding?.videoFour?.start()
                binding?.videoFour?.setOnPreparedListener { mp ->
                    secondDuration = mp.duration
                    Log.d("checktime", ":$secondDuration ")
                }
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "No File is Selected", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun handleThirdVideoResult(uri: Uri?) {
        try {
            // Same flow as the second handler, but for the third slot: the videoThree preview and
            // thirdDuration.
            val videoPath = FFmpegKitConfig.getSafParameterForRead(this, uri) ?: return
            if (isVideoFile(videoPath)) {
                thirdVideoPath = videoPath
                binding?.firstButton?.isEnabled = true
                binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                binding?.videoThree?.setVideoURI(uri)
                binding?.videoThree?.start()
                binding?.videoThree?.setOnPreparedListener { mp ->
                    thirdDuration = mp.duration
                    Log.d("checktime", ":$thirdDuration ")
                }
            } else {
                Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "No File is Selected", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
}
