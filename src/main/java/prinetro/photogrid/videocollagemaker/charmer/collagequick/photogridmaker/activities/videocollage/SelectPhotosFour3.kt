/*
 * Lets the user pick four videos, previews each in its own player view, and merges them with
 * FFmpeg into one MP4 in a folder under the app's external files directory. Each picker turns the
 * chosen content uri into an input FFmpeg can read and stores it in a path field. Each preview's
 * prepare callback records that clip's length in milliseconds. The merge button calls mergeVideos
 * only once all four paths are set; it builds the argument array and passes it to executeCommand,
 * which runs FFmpeg asynchronously. Statistics callbacks update a percentage measured against the
 * longest recorded clip, and the completion callback shows the result on the main thread.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage

import android.graphics.Color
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
import app.binding.FivePlayerSecondBinding
import progress.ProgressHelper
import java.io.File
import kotlin.math.max

class SelectPhotosFour3 : BaseActivity() {

    /**
     * Inputs for filter slots 0 to 3, as returned by getSafParameterForRead. Each is null until
     * picked and is set back to null after a successful merge.
     */
    private var firstVideoPath: String? = null
    private var secondVideoPath: String? = null
    private var thirdVideoPath: String? = null
    private var fourthVideoPath: String? = null

    /**
     * Folder where every merged file is written; onCreate creates it if it is missing.
     */
    private var outputDir: String? = null
    private var binding: FivePlayerSecondBinding? = null

    /**
     * Clip lengths in milliseconds from MediaPlayer.duration, set when each preview is prepared.
     * updateProgress takes the largest of them as 100 percent.
     */
    private var firstDuration: Int? = null
    private var secondDuration: Int? = null
    private var thirdDuration: Int? = null
    private var fourthDuration: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FivePlayerSecondBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        AnalyticsUtils.logEvent("video_collage_template")

        // Back press closes the screen at once, with no confirmation.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
        outputDir = getExternalFilesDir(null).toString() + File.separator + "MergedVideo"
        val file = File(outputDir)
        // mkdir creates only the last folder level, MergedVideo, under the files directory.
        if (!file.exists()) {
            file.mkdir()
        }

        // Merge button. It can already be enabled after one pick, so this check is what keeps
        // mergeVideos from running with a null path.
        binding?.firstButton?.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_creation")
            if (firstVideoPath != null && secondVideoPath != null && thirdVideoPath != null && fourthVideoPath != null) {
                mergeVideos()
            } else {
                Toast.makeText(this, "Select Video First", Toast.LENGTH_SHORT).show()
            }
        }
        binding?.secondButton?.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_selection")
            firstVideoPicker.launch("video/*")
        }

        // Pauses the first clip's preview before opening the picker for the second clip.
        binding?.thirdButton?.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_selection")
            if (binding?.videoTwo!!.isPlaying) {
                binding?.videoTwo?.pause()
            }
            secondVideoPicker.launch("video/*")
        }

        binding?.fourthButton?.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_selection")
            // Checks the earlier previews in order and pauses the first one found playing, then
            // opens the third picker.
            if (binding?.videoTwo!!.isPlaying) {
                binding?.videoTwo?.pause()
            } else if (binding?.videoFour!!.isPlaying) {
                binding?.videoFour?.pause()
            }
            thirdVideoPicker.launch("video/*")
        }

        binding?.fifthButton?.setOnClickListener {
            AnalyticsUtils.logEvent("video_collage_selection")
            // Same ordered check as above, extended to three previews, before the fourth picker
            // opens.
            if (binding?.videoTwo!!.isPlaying) {
                binding?.videoTwo?.pause()
            } else if (binding?.videoFour!!.isPlaying) {
                binding?.videoFour?.pause()
            } else if (binding?.videoThree!!.isPlaying) {
                binding?.videoThree?.pause()
            }
            fourthVideoPicker.launch("video/*")
        }
        binding?.secondImage?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val firstVideoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Converts the content uri into an input string that FFmpeg opens through the storage
            // access framework. A null result is dropped with no message.
            val path = FFmpegKitConfig.getSafParameterForRead(this, uri)
            if (path != null) {
                if (isVideoFile(path)){
                    firstVideoPath = path
                    // The merge button is lit after any single pick; its click handler still
                    // refuses until all four paths are set.
                    binding?.firstButton?.isEnabled = true
                    binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))
                    Log.e("data", ": " + uri)

                    // Clip one previews in videoTwo. The other slots map second to videoFour,
                    // third to videoThree and fourth to videoOne.
                    binding?.videoTwo?.setVideoURI(uri)
                    binding?.videoTwo?.start()

                    // Fires once the player knows the clip, giving the length that updateProgress
                    // divides by.
                    binding?.videoTwo?.setOnPreparedListener { mp ->
                        firstDuration = mp.duration
                        Log.d("checktime", ":" + firstDuration + " ")
                    }
                }else{
                    Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same flow as firstVideoPicker, for slot 1, previewed in videoFour.
     */
    private val secondVideoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this, uri)
            if (path != null) {
                if (isVideoFile(path)){
                    secondVideoPath = path
                    binding?.firstButton?.isEnabled = true
                    binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))

                    binding?.videoFour?.setVideoURI(uri)
                    binding?.videoFour?.start()

                    binding?.videoFour?.setOnPreparedListener { mp ->
                        secondDuration = mp.duration
                        Log.d("checktime", ":" + secondDuration + " ")

                    }
                }else{
                    Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same flow for slot 2, previewed in videoThree.
     */
    private val thirdVideoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this, uri)
            if (path != null) {
                if (isVideoFile(path)){
                    thirdVideoPath = path
                    binding?.firstButton?.isEnabled = true
                    binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))

                    binding?.videoThree?.setVideoURI(uri)
                    binding?.videoThree?.start()

                    binding?.videoThree?.setOnPreparedListener { mp ->
                        thirdDuration = mp.duration
                        Log.d("checktime", ":" + thirdDuration + " ")

                    }
                }else{
                    Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same flow for slot 3, previewed in videoOne.
     */
    private val fourthVideoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val path = FFmpegKitConfig.getSafParameterForRead(this, uri)
            if (path != null) {
                if (isVideoFile(path)){
                    fourthVideoPath = path
                    binding?.firstButton?.isEnabled = true
                    binding?.firstButton?.setBackgroundColor(Color.parseColor("#0066ff"))

                    binding?.videoOne?.setVideoURI(uri)
                    binding?.videoOne?.start()

                    binding?.videoOne?.setOnPreparedListener { mp ->
                        fourthDuration = mp.duration
                        Log.d("checktime", ":" + fourthDuration + " ")
                    }
                }else{
                    Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG).show()

                }
            }
        } else {
            Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Pauses the four input previews; the merged preview in videoFive is not touched here.
     */
    override fun onPause() {
        super.onPause()
        binding?.videoTwo?.pause()
        binding?.videoFour?.pause()
        binding?.videoThree?.pause()
        binding?.videoOne?.pause()

    }

    override fun onResume() {
        super.onResume()
        binding?.videoTwo?.start()
        binding?.videoFour?.start()
        binding?.videoThree?.start()
        binding?.videoOne?.start()

    }



    /**
     * Assembles the FFmpeg arguments for the four stored paths. The caller has already checked
     * that none of them is null.
     */
    private fun mergeVideos() {
        ProgressHelper.createDialog(this)
        Log.d("sttig", "createVideoSDp: sttig")
        Log.d("sttig", "createVideoSDp: inputAudioUrl1 $firstVideoPath")
        Log.d("sttig", "createVideoSDp: inputAudioUrl2 $secondVideoPath")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $thirdVideoPath ")
        Log.d("sttig", "createVideoSDp: inputAudioUrl3 $fourthVideoPath ")

        // Size 28 matches indices 0 to 27. requireNoNulls in executeCommand throws if any slot is
        // left null.
        var complexCommand =
            arrayOfNulls<String>(28)

        // The timestamp gives each merge a new file name, and -y lets FFmpeg overwrite without
        // prompting.
        val outputFile = File(outputDir, "MergedVID_" + System.currentTimeMillis() + ".mp4")
        complexCommand[0] = "-y"
        complexCommand[1] = "-i"
        // Input order fixes the stream labels: the first path is 0:v, up to the fourth as 3:v,
        // which the filter graph refers to.
        complexCommand[2] = firstVideoPath
        complexCommand[3] = "-i"
        complexCommand[4] = secondVideoPath
        complexCommand[5] = "-i"
        complexCommand[6] = thirdVideoPath
        complexCommand[7] = "-i"
        complexCommand[8] = fourthVideoPath
        complexCommand[9] = "-filter_complex"
        // first three videos side by side on top, the fourth full width below
        complexCommand[10] = "[0:v]scale=240x1280[v0];[1:v]scale=240x1280[v1];[2:v]scale=240x1280[v2];[v0][v1][v2]hstack=inputs=3[top];[3:v]scale=720x1280[v3];[top][v3]vstack=inputs=2[v]"
        complexCommand[11] = "-ab"
        complexCommand[12] = "48000"
        complexCommand[13] = "-ac"
        complexCommand[14] = "4"
        complexCommand[15] = "-ar"
        complexCommand[16] = "22050"
        complexCommand[17] = "-s"
        // the 720x2560 stack scaled down whole, so no clip is squashed
        complexCommand[18] = "360x1280"
        // The output is 30 frames per second, encoded with the mpeg4 codec at a bitrate of 2097k.
        complexCommand[19] = "-r"
        complexCommand[20] = "30"
        complexCommand[21] = "-vcodec"
        complexCommand[22] = "mpeg4"
        complexCommand[23] = "-b"
        complexCommand[24] = "2097k"
        // Only the filter's [v] label is mapped, so the output file holds that single stacked
        // video stream.
        complexCommand[25] = "-map"
        complexCommand[26] = "[v]"
        complexCommand[27] = outputFile.absolutePath

        Log.d("complexCommand1", "createVideoSDp: " + complexCommand)

        // Passes the absolute output path along so the completion handler can preview the same
        // file.
        executeCommand(complexCommand, outputFile.absolutePath)
    }


    private fun executeCommand(complexCommand: Array<String?>, outputPath: String) {
        // Shows the progress dialog created at the start of mergeVideos, before FFmpeg starts.
        ProgressHelper.getDialog()?.show()
        // Returns immediately. The session, log and statistics callbacks arrive later and may run
        // off the main thread.
        FFmpegKit.executeWithArgumentsAsync(
            complexCommand.requireNoNulls(),
            {
                handleSessionComplete(it, outputPath)
            },
            {
                onLogMessage(it)
            },
            { statistics ->
                onStatistics(statistics)
            },
        )
    }

    private fun handleSessionComplete(session: FFmpegSession, outputPath: String) {
        // Reads the return code on the callback thread, then posts all view work to the main
        // thread.
        val returnCode: ReturnCode = session.returnCode
        runOnUiThread {
            showMergeResult(returnCode, outputPath, session)
        }
    }

    private fun showMergeResult(returnCode: ReturnCode, outputPath: String, session: FFmpegSession) {
        // Runs before the outcome branches, so the interstitial appears on success, error, cancel
        // and any other result.
        AnalyticsUtils.showInterstitial(this@SelectPhotosFour3)
        if (returnCode.isValueSuccess) {
            // After success the four input paths are cleared and the previews are emptied.
            firstVideoPath = null
            secondVideoPath = null
            thirdVideoPath = null
            fourthVideoPath = null
            binding?.videoTwo?.setVideoURI(null)
            binding?.videoFour?.setVideoURI(null)
            binding?.videoThree?.setVideoURI(null)
            binding?.videoOne?.setVideoURI(null)

            // Loads the merged file into videoFive and starts it. firstImage is shown as the pause
            // control while it plays.
            binding?.videoFive?.setVideoPath(outputPath)
            binding?.videoFive?.start()

            binding?.firstImage?.visibility = View.VISIBLE
            // The play control restarts the merged preview and swaps to the pause control. When
            // playback ends, the first time too, it swaps back to the play control.
            binding?.videoFive?.setOnCompletionListener {
                binding?.firstImage?.visibility = View.GONE
                binding?.thirdImage?.visibility = View.VISIBLE
            }
            binding?.thirdImage?.setOnClickListener {
                binding?.thirdImage?.visibility = View.GONE
                binding?.videoFive?.start()
                binding?.firstImage?.visibility = View.VISIBLE
            }
            binding?.firstImage?.setOnClickListener {
                binding?.videoFive?.pause()
                binding?.firstImage?.visibility = View.GONE
                binding?.thirdImage?.visibility = View.VISIBLE
            }

            ProgressHelper.getDialog()?.dismiss()
            // Greys out and disables the merge button until a new pick enables it again.
            binding?.firstButton?.isEnabled = false
            binding?.firstButton?.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
            Toast.makeText(this, "Save Video In Gallery", Toast.LENGTH_SHORT).show()
        } else if (returnCode.isValueError) {
            Toast.makeText(this, "Error",Toast.LENGTH_SHORT).show()
            ProgressHelper.getDialog()?.dismiss()
            finish()
        } else if (returnCode.isValueCancel) {
            ProgressHelper.getDialog()?.dismiss()
            finish()
        } else {
            Log.e("checkError", session.output)
            Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show()
            ProgressHelper.getDialog()?.dismiss()
        }
    }

    private fun onLogMessage(log: com.arthenica.ffmpegkit.Log) {}

    /**
     * Posts to the main thread because updateProgress writes to a view.
     */
    private fun onStatistics(statistics: Statistics) {
        runOnUiThread { updateProgress(statistics) }
    }


    /**
     * Turns FFmpeg's processed time into a percentage of the longest input clip.
     */
    private fun updateProgress(statistics: Statistics) {
        Log.e("executeTime:", "time : " + statistics.time)
        Log.e(
            "executeTime:",
            "maxxx: " + max(
                firstDuration ?: 0,
                secondDuration ?: 0,
            ),
        )

        // longest of the selected videos, missing durations count as zero; with no length known
        // yet the text is left as it is
        var longestDuration =
            listOf(firstDuration, secondDuration, thirdDuration, fourthDuration).maxByOrNull { it ?: 0 }
                ?.takeIf { it > 0 } ?: return
        // Both values are in milliseconds. For example, 5000 ms processed against a longest clip
        // of 20000 ms gives 5000 × 100 / 20000 = 25.0.
        val percentage: Double = (statistics.time * 100) / longestDuration
        Log.e("executeTime:", "percentage: " + percentage)
        Log.d("tester123", "executeFfmpegSaveFinalVideoCommand:tester3" + longestDuration + " ")

        // Shows the raw Double, so the example above reads as "25.0 %".
        ProgressHelper.getBinding()?.progressText?.text = percentage.toString() + " %"
    }

}
