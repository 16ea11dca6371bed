/*
 * Lets the user pick four videos, previews each in its own VideoView, and merges them with
 * FFmpegKit into one MP4 with the clips stacked vertically. Each picker stores an FFmpeg-readable
 * SAF string, and each preview stores the clip's length once it prepares. The merge button starts
 * a merge only when all four strings are set. createMergedVideo builds the argument list and
 * runFfmpegCommand runs it asynchronously. The session and statistics callbacks move to the UI
 * thread, where they update the progress dialog's percent text and then show the merged video or
 * close the screen.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.FivePlayerBinding
import app.binding.ProgressDialogBinding
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Statistics
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.BaseActivity
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils
import progress.ProgressHelper
import java.io.File

@Suppress("DEPRECATION")
class SelectPhotosFour4 : BaseActivity() {

    /**
     * Assigned in onCreate. The launcher callbacks and listeners can only fire after the click
     * listeners set up there, so they always see it initialised.
     */
    private lateinit var binding: FivePlayerBinding
    /**
     * These hold SAF parameter strings from FFmpegKitConfig, not file paths, and each is passed
     * directly as an -i input. Each is null until picked and set back to null after a successful
     * merge.
     */
    private var firstVideoPath: String? = null
    private var secondVideoPath: String? = null
    private var thirdVideoPath: String? = null
    private var fourthVideoPath: String? = null

    /**
     * Millisecond lengths reported by each preview's MediaPlayer. They are never reset, so after a
     * merge they keep the previous clips' values until new clips prepare.
     */
    private var firstVideoDuration: Int? = null
    private var secondVideoDuration: Int? = null
    private var thirdVideoDuration: Int? = null
    private var fourthVideoDuration: Int? = null

    /**
     * Set once in onCreate under the app's external files directory. Every merge writes a new file
     * here.
     */
    private var outputDirectory: String? = null
    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. It is launched from secondButton and previews the
     * pick in videoTwo.
     */
    private val pickFirstVideoLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // Turns the content URI into a string FFmpeg can open for reading. A null result
                // skips the let block, so nothing happens and no toast appears.
                val videoPath = FFmpegKitConfig.getSafParameterForRead(this, uri)
                videoPath?.let {
                    if (isVideoFile(it)) {
                        firstVideoPath = it
                        // Any single pick enables the merge button and paints it blue, but the
                        // click handler still checks that all four strings are set.
                        binding.firstButton.isEnabled = true
                        binding.firstButton.setBackgroundColor(Color.parseColor("#0066ff"))
                        Log.e("data", ": "+ uri)
                        binding.videoTwo.setVideoURI(uri)
                        binding.videoTwo.start()
                        // The length is known only once the player has prepared. Until then this
                        // slot stays null or holds the previous clip's value.
                        binding.videoTwo.setOnPreparedListener {
                            firstVideoDuration = it.duration
                            Log.d("checktime",":"+firstVideoDuration+" ")
                        }
                    } else {
                        Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
            }
        }

    /**
     * Same flow as the first picker, but it stores secondVideoPath and previews in videoFour. It
     * is launched from thirdButton.
     */
    private val pickSecondVideoLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                val videoPath = FFmpegKitConfig.getSafParameterForRead(this, uri)
                videoPath?.let {
                    if (isVideoFile(it)) {
                        secondVideoPath = it
                        binding.firstButton.isEnabled = true
                        binding.firstButton.setBackgroundColor(Color.parseColor("#0066ff"))
                        binding.videoFour.setVideoURI(uri)
                        binding.videoFour.start()
                        binding.videoFour.setOnPreparedListener {
                            secondVideoDuration = it.duration
                            Log.d("checktime",":"+secondVideoDuration+" ")
                        }
                    } else {
                        Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
            }
        }

    /**
     * Same flow as the first picker, but it stores thirdVideoPath and previews in videoThree. It
     * is launched from fourthButton.
     */
    private val pickThirdVideoLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                val videoPath = FFmpegKitConfig.getSafParameterForRead(this, uri)
                videoPath?.let {
                    if (isVideoFile(it)) {
                        thirdVideoPath = it
                        binding.firstButton.isEnabled = true
                        binding.firstButton.setBackgroundColor(Color.parseColor("#0066ff"))
                        binding.videoThree.setVideoURI(uri)
                        binding.videoThree.start()
                        binding.videoThree.setOnPreparedListener {
                            thirdVideoDuration = it.duration
                            Log.d("checktime",":"+thirdVideoDuration+" ")
                        }
                    } else {
                        Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
            }
        }

    /**
     * Same flow as the first picker, but it stores fourthVideoPath and previews in videoOne. It is
     * launched from fifthButton.
     */
    private val pickFourthVideoLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                val videoPath = FFmpegKitConfig.getSafParameterForRead(this, uri)
                videoPath?.let {
                    if (isVideoFile(it)) {
                        fourthVideoPath = it
                        binding.firstButton.isEnabled = true
                        binding.firstButton.setBackgroundColor(Color.parseColor("#0066ff"))
                        binding.videoOne.setVideoURI(uri)
                        binding.videoOne.start()
                        binding.videoOne.setOnPreparedListener {
                            fourthVideoDuration = it.duration
                            Log.d("checktime",":"+fourthVideoDuration+" ")
                        }
                    } else {

                        Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
            }
        }


    /**
     * Sets up the screen. The back callback and secondImage both end the activity. secondButton
     * through fifthButton open the four pickers in order, and firstButton starts the merge.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FivePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsUtils.logEvent("video_collage_template")
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // mkdir creates only the MergedVideo folder itself. Its parent comes from
        // getExternalFilesDir.
        outputDirectory = getExternalFilesDir(null).toString() + File.separator+"MergedVideo"
        val directory = File(outputDirectory)
        if (!directory.exists()) {
            directory.mkdir()
        }
        binding.firstButton.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_creation")
            // All four must be non-null here, because runFfmpegCommand calls requireNoNulls, which
            // throws on any null entry.
            if (firstVideoPath != null && secondVideoPath != null && thirdVideoPath != null && fourthVideoPath != null) {
                createMergedVideo()
            } else {
                Toast.makeText(this, "Select Video First", Toast.LENGTH_SHORT).show()
            }
        }
        binding.secondButton.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_selection")
            pickFirstVideoLauncher.launch("video/*")
        }
        binding.thirdButton.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_selection")
            // Pauses the first preview before the system picker opens over it.
            if (binding.videoTwo.isPlaying) {
                binding.videoTwo.pause()
            }
            pickSecondVideoLauncher.launch("video/*")
        }
        binding.fourthButton.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_selection")
            // Each later picker button pauses at most one earlier preview: the first one found
            // playing, checked in pick order.
            if (binding.videoTwo.isPlaying) binding.videoTwo.pause()
            else if (binding.videoFour.isPlaying) binding.videoFour.pause()
            pickThirdVideoLauncher.launch("video/*")
        }
        binding.fifthButton.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_selection")
            if (binding.videoTwo.isPlaying) binding.videoTwo.pause()
            else if (binding.videoFour.isPlaying) binding.videoFour.pause()
            else if (binding.videoThree.isPlaying) binding.videoThree.pause()
            pickFourthVideoLauncher.launch("video/*")
        }

        binding.secondImage.setOnClickListener {
            onBackPressed()

        }
    }

    /**
     * Pauses all four input previews. The merged preview, videoFive, is not touched here.
     */
    override fun onPause() {
        super.onPause()
        binding.videoTwo.pause()
        binding.videoFour.pause()
        binding.videoThree.pause()
        binding.videoOne.pause()
    }

    /**
     * Restarts all four input previews whenever the screen comes back, including after each picker
     * closes.
     */
    override fun onResume() {
        super.onResume()
        binding.videoTwo.start()
        binding.videoFour.start()
        binding.videoThree.start()
        binding.videoOne.start()
    }

    /**
     * Creates the progress dialog, builds the FFmpeg arguments for the four inputs and a new
     * output file, and hands both to runFfmpegCommand.
     */
    private fun createMergedVideo() {
        ProgressHelper.createDialog(this)
        Log.d("sttig", "createVideoSDp: sttig")
        Log.d("sttig", "createVideoSDp: inputAudioUrl1 $firstVideoPath")
        Log.d("sttig", "createVideoSDp: inputAudioUrl2 $secondVideoPath")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $thirdVideoPath ")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $fourthVideoPath ")

        // The millisecond timestamp in the name gives each merge its own file. The -y flag lets
        // FFmpeg overwrite the file if the name already exists.
        val outputFile = File(outputDirectory, "MergedVID_" + System.currentTimeMillis() + ".mp4")

        // Stacks the four inputs vertically, each scaled to 720x1280; the 720x5120 stack is then
        // scaled down whole, so no clip is squashed
        val complexCommand = arrayOf(
            "-y",
            "-i",
            firstVideoPath,
            "-i",
            secondVideoPath,
            "-i",
            thirdVideoPath,
            "-i",
            fourthVideoPath,
            "-strict",
            "experimental",
            "-filter_complex",
            "[0:v]scale=720x1280[v0];[1:v]scale=720x1280[v1];[2:v]scale=720x1280[v2];[3:v]scale=720x1280[v3];[v0][v1][v2][v3]vstack=inputs=4",
            "-ab",
            "48000",
            "-ac",
            "4",
            "-ar",
            "22050",
            "-s",
            "180x1280",
            "-r", "30", "-vcodec", "mpeg4", "-b", "2097k",
            outputFile.absolutePath
        )
        Log.d("complexCommand1", "createVideoSDp: $complexCommand")

        runFfmpegCommand(complexCommand, outputFile.absolutePath)


    }

    /**
     * Starts an asynchronous FFmpegKit session. Its callbacks arrive off the main thread, so the
     * session and statistics handlers post their work to the UI thread. requireNoNulls throws
     * IllegalArgumentException if any input string is null.
     */
    private fun runFfmpegCommand(command: Array<String?>, outputPath: String) {
        // Shows the dialog created in createMergedVideo. The safe call skips this if no dialog
        // exists.
        ProgressHelper.getDialog()?.show()
        FFmpegKit.executeWithArgumentsAsync(
            command.requireNoNulls(),
            { session -> onFfmpegSession(outputPath, session) },
            { log -> onFfmpegLog(log) },
            { statistics -> onFfmpegStatistics(statistics) }
        )
    }

    /**
     * Called once when the session ends. It reads the return code here and defers all view changes
     * to the main thread.
     */
    private fun onFfmpegSession(outputPath: String, session: FFmpegSession) {

        val returnCode = session.returnCode
        runOnUiThread{onFfmpegFinished(returnCode, outputPath, session)}
    }

    /**
     * FFmpeg log lines are received here and ignored.
     */
    private fun onFfmpegLog(log: com.arthenica.ffmpegkit.Log) {
    }

    /**
     * Statistics arrive repeatedly while encoding runs, and each one refreshes the percent text.
     */
    private fun onFfmpegStatistics(statistics: Statistics) {
        runOnUiThread{updateProgress(statistics)}
    }

    /**
     * Only the first branch shows the result. Two branches finish the activity instead, and the
     * last logs the session output and keeps the screen open; each dismisses the dialog.
     */
    private fun onFfmpegFinished(returnCode: ReturnCode, outputPath: String, session: FFmpegSession) {
        // Called before any branch runs, so it happens for success, error, cancel and every other
        // outcome alike.
        AnalyticsUtils.showInterstitial(this)
        if (returnCode.isValueSuccess) {
            firstVideoPath = null
            secondVideoPath = null
            thirdVideoPath = null
            fourthVideoPath = null
            binding.videoTwo.setVideoURI(null)
            binding.videoFour.setVideoURI(null)
            binding.videoThree.setVideoURI(null)
            binding.videoOne.setVideoURI(null)

            // The four inputs are cleared. The merge button is then disabled until a new clip is
            // picked.
            binding.videoFive.setVideoPath(outputPath)
            binding.videoFive.start()

            // While videoFive plays, firstImage acts as the pause control. After playback stops,
            // thirdImage acts as the replay control.
            binding.firstImage.visibility = View.VISIBLE

            // The end of playback swaps the two icons, the first time and after each tap of
            // thirdImage, which restarts it.
            binding.videoFive.setOnCompletionListener {
                binding.firstImage.visibility = View.GONE
                binding.thirdImage.visibility = View.VISIBLE
            }
            binding.thirdImage.setOnClickListener {
                binding.thirdImage.visibility = View.GONE
                binding.videoFive.start()
                binding.firstImage.visibility = View.VISIBLE
            }
            binding.firstImage.setOnClickListener {
                binding.videoFive.pause()
                binding.firstImage.visibility = View.GONE
                binding.thirdImage.visibility = View.VISIBLE
            }
            ProgressHelper.getDialog()?.dismiss()
            // The button stays grey and disabled until a picker accepts a new clip and turns it
            // blue again.
            binding.firstButton.isEnabled = false
            binding.firstButton.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
            Toast.makeText(this, "Save Video In Gallery", Toast.LENGTH_SHORT).show()
        } else if (returnCode.isValueError) {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
            ProgressHelper.getDialog()?.dismiss()
            finish()
        } else if (returnCode.isValueCancel) {
            ProgressHelper.getDialog()?.dismiss()
            finish()
        } else {
            // session.output holds the log text FFmpeg collected for this session. It is written
            // to the error log for inspection.
            Log.e("checkError", session.output)
            Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show()
            ProgressHelper.getDialog()?.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(statistics: Statistics) {
        Log.e("executeTime:", "time : " + statistics.time)
        var maxxx = firstVideoDuration?:0
        if ((secondVideoDuration ?: 0) > maxxx){
            maxxx = secondVideoDuration ?: 0
        }
        Log.e("executeTime:", "maxxx: " + maxxx)
        // Durations come from MediaPlayer in milliseconds and stay null until each view's prepared
        // listener fires; with no length known yet the text is left as it is.
        val maxDuration = listOf(firstVideoDuration, secondVideoDuration, thirdVideoDuration, fourthVideoDuration).maxByOrNull { it ?: 0 }
            ?.takeIf { it > 0 } ?: return

        // Percent done is elapsed statistic times 100 over the longest clip duration. For
        // example, 15000 elapsed against a 60000 longest clip shows 25.0. The list always
        // holds four entries, so maxByOrNull returns one of them. Null durations count as 0 when
        // comparing.
        val percentage = statistics.time * 100 / maxDuration
        Log.e("executeTime:", "percentage: $percentage")

        Log.d("dana123","executeFfmpegSaveFinalVideoCommand:dana3"+maxDuration+" ")
        // If getBinding returns null, the safe calls skip the text update and nothing else
        // changes.
        val progressDialogBinding: ProgressDialogBinding? = ProgressHelper.getBinding()
        progressDialogBinding?.progressText?.text = "$percentage %"


    }


}
