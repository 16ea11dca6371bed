/*
 * Lets the user pick two videos with the system content picker, previews each in its own
 * VideoView, and merges them with FFmpeg into one mp4 in a "MergedVideo" folder. Both inputs are
 * scaled to 720x1280 and joined with the filter named by `stack`, and `-s` then resizes the result
 * to `size`; a subclass can override both values. Both picker callbacks must have stored a path
 * before the save button starts a merge. The durations read when each preview is prepared are the
 * base for the progress percentage shown while FFmpeg runs. After a successful merge the previews
 * are cleared and the result plays with a play and pause toggle.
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
import app.binding.ActivityVideoBinding
import progress.ProgressHelper
import java.io.File

/**
 * Declared open so that a subclass can change only `stack`, which goes into the filter string, and
 * `size`, which goes to `-s`.
 */
open class SelectPhotosVerticle : BaseActivity() {
    /** The ffmpeg filter that joins the two clips: vstack here, hstack in SelectPhotos. */
    protected open val stack = "vstack"
    /** The output size, the stack scaled down whole so neither clip is squashed: 720x2560 here. */
    protected open val size = "360x1280"
    /**
     * Set in onCreate; every view access uses `?.`, so a call made while it is still null does
     * nothing.
     */
    private var binding: ActivityVideoBinding? = null
    /**
     * Holds the string from getSafParameterForRead, which FFmpeg opens as the first `-i` input. It
     * is null until a video is picked and is reset to null after a successful merge.
     */
    private var firstVideoPath: String? = null
    private var secondVideoPath: String? = null
    /**
     * Durations in milliseconds, stored only once a preview's MediaPlayer is prepared, so they
     * stay null until then.
     */
    private var firstDuration: Int? = null
    private var secondDuration: Int? = null
    /**
     * Set in onCreate, before any merge can run, and used as the parent folder of every output
     * file.
     */
    private var directory: String? = null


    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires.
     * Any exception while converting or previewing the result is caught and reported with the "No
     * File Is Selected" toast.
     */
    private val firstVideoPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            try {
                val path = FFmpegKitConfig.getSafParameterForRead(this, result)
                if (path != null) {
                    // A file that is not a video only shows a toast, and the stored path and
                    // preview stay as they were.
                    if (isVideoFile(path)) {
                        firstVideoPath = path
                        // The button is enabled after a single pick, but its click handler still
                        // needs both paths before it merges.
                        binding?.btnSave?.setEnabled(true)
                        binding?.btnSave?.setBackgroundColor(Color.parseColor("#0066ff"))
                        Log.e("data", ": $result")
                        binding?.videoViewFirst?.setVideoURI(result)
                        binding?.videoViewFirst?.start()
                        // The listener is attached after start(), and the duration is recorded
                        // when the MediaPlayer reports prepared.
                        binding?.videoViewFirst?.setOnPreparedListener { mp ->
                            firstDuration = mp.getDuration()
                            Log.d("checktime", ":" + firstDuration + " ")
                        }
                    } else {
                        Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG)
                            .show()
                    }
                }

            } catch (e: Exception) {
                Toast.makeText(this, "No File Is Selected", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

    /**
     * Does the same for the second slot, with its own path, preview and duration.
     */
    private val secondVideoPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            try {
                val path = FFmpegKitConfig.getSafParameterForRead(this, result)
                if (path != null) {
                    if (isVideoFile(path)) {
                        secondVideoPath = path
                        binding?.btnSave?.setEnabled(true)
                        binding?.btnSave?.setBackgroundColor(Color.parseColor("#0066ff"))
                        binding?.videoViewSecond?.setVideoURI(result)
                        binding?.videoViewSecond?.start()
                        binding?.videoViewSecond?.setOnPreparedListener { mp ->
                            secondDuration = mp.getDuration()
                            Log.d("checktime", ":" + secondDuration + " ")
                        }
                    } else {
                        Toast.makeText(this, "Please select the video file.", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this, "No File is Selected", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

    /**
     * Called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding?.getRoot())
        AnalyticsUtils.logEvent("video_collage_template")
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        // The folder sits under the app-specific external files directory, and mkdir creates only
        // this last level.
        directory = (getExternalFilesDir(null)).toString() + File.separator + "MergedVideo"
        val file = File(directory)
        if (!file.exists()) {
            file.mkdir()
        }

        binding?.btnSelectFirst?.setOnClickListener { view ->
            AnalyticsUtils.logEvent("video_collage_selection")
            firstVideoPicker.launch("video/*")
        }
        // Before the second picker opens, the first preview is paused if it is playing.
        binding?.btnSelectSecond?.setOnClickListener { view ->
            AnalyticsUtils.logEvent("video_collage_selection")
            if (binding?.videoViewFirst!!.isPlaying()) {
                binding?.videoViewFirst?.pause()
            }
            secondVideoPicker.launch("video/*")
        }
        binding?.btnSave?.setOnClickListener { view ->
            AnalyticsUtils.logEvent("video_collage_creation")
            if (firstVideoPath != null && secondVideoPath != null) {
                startMerge()
            } else {
                Toast.makeText(this, "Select Video First", Toast.LENGTH_SHORT).show()
            }
        }
        binding?.btnBack?.setOnClickListener { view -> onBackPressed() }
    }

    /**
     * Both previews pause with the activity and start again in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding?.videoViewFirst?.pause()
        binding?.videoViewSecond?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding?.videoViewFirst?.start()
        binding?.videoViewSecond?.start()
    }

    /**
     * The dialog is created here because executeFfmpeg only fetches it with getDialog.
     */
    private fun startMerge() {
        ProgressHelper.createDialog(this)
        // A millisecond timestamp gives each output file its own name.
        val outputPath = File(directory, "MergedVID_" + System.currentTimeMillis() + ".mp4")
        // Scales both inputs and stacks them into a single clip
        val complexCommand = arrayOf<String?>(
            "-y", "-i",
            firstVideoPath,
            "-i",
            secondVideoPath,
            "-strict",
            "experimental",
            "-filter_complex",
            "[0:v]scale=720x1280[v0];[1:v]scale=720x1280[v1];[v0][v1]$stack=inputs=2",
            "-ab",
            "48000",
            "-ac",
            "2",
            "-ar",
            "22050",
            "-s",
            size,
            "-r",
            "30",
            "-vcodec",
            "mpeg4",
            "-b",
            "2097k",
            outputPath.absolutePath
        )
        // `-y` overwrites an existing file. With vstack the stacked frame is 720x2560 before `-s`
        // resizes it. The audio is set to 2 channels at 22050 Hz, and the video is encoded as
        // mpeg4 at 30 fps and 2097k.
        executeFfmpeg(complexCommand, outputPath.absolutePath)
    }


    /**
     * Runs asynchronously with three callbacks: completion, an empty log callback, and statistics.
     * Each callback moves to the UI thread before it touches views.
     */
    private fun executeFfmpeg(complexCommand: Array<String?>, outputPath: String) {
        val dialog = ProgressHelper.getDialog()
        dialog?.show()

        FFmpegKit.executeWithArgumentsAsync(
            complexCommand,
            {
                val returnCode = it.returnCode
                runOnUiThread {

                    // The interstitial is requested on every completion, before the outcome is
                    // checked.
                    AnalyticsUtils.showInterstitial(this)

                    if (returnCode.isValueSuccess) {
                        // Both inputs are cleared. Until two new videos are picked, the save
                        // button only shows the "Select Video First" toast.
                        firstVideoPath = null
                        secondVideoPath = null
                        // Passing null URIs clears both previews, so only the merged video is
                        // shown.
                        binding?.videoViewFirst?.setVideoURI(null)
                        binding?.videoViewSecond?.setVideoURI(null)
                        binding?.videoViewResult?.setVideoPath(outputPath)
                        binding?.videoViewResult?.start()
                        binding?.btnPause?.setVisibility(View.VISIBLE)
                        // The end of playback, the first autoplay too, swaps the buttons back.
                        binding?.videoViewResult?.setOnCompletionListener {
                            binding?.btnPause?.setVisibility(View.GONE)
                            binding?.btnPlay?.setVisibility(View.VISIBLE)
                        }

                        // The play and pause buttons swap visibility and start or pause the result
                        // view.
                        binding?.btnPlay?.setOnClickListener {
                            binding?.btnPlay?.setVisibility(View.GONE)
                            binding?.videoViewResult?.start()
                            binding?.btnPause?.setVisibility(View.VISIBLE)
                        }
                        binding?.btnPause?.setOnClickListener {
                            binding?.videoViewResult?.pause()
                            binding?.btnPause?.setVisibility(View.GONE)
                            binding?.btnPlay?.setVisibility(View.VISIBLE)
                        }
                        ProgressHelper.getDialog()?.dismiss()

                        // The save button is disabled and greyed until a new pick enables it
                        // again.
                        binding?.btnSave?.isEnabled = false
                        binding?.btnSave?.setBackgroundColor(Color.parseColor("#FF6D6D6E"))
                        Toast.makeText(this, "Save Video In Gallery", Toast.LENGTH_SHORT).show()

                    } else {
                        // In the else-if branch, the error is logged and the dialog is dismissed,
                        // and the activity stays open for another try. In the other failure cases
                        // the dialog is dismissed and the activity finishes.
                        if (returnCode.isValueError) {

                            // After this toast, control falls through to dismissing the dialog and
                            // finishing. A cancelled session also reaches that point, without a
                            // toast.
                            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
                        } else if (!returnCode.isValueCancel) {
                            // Logs the session's full FFmpeg output.
                            Log.e("checkError", it.output)
                            Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show()
                            ProgressHelper.getDialog()?.dismiss()
                            return@runOnUiThread
                        }

                        ProgressHelper.getDialog()?.dismiss()
                        finish()
                    }

                }
            }, {

            }
        ) {
            // Receives statistics while FFmpeg encodes, where `time` is the position reached so
            // far.
            runOnUiThread {
                val percentage: Double
                Log.e("executeTime:", "time : " + it.time)
                val maxDuration = Math.max(firstDuration ?: 0, secondDuration ?: 0)
                Log.e("executeTime:", "maxxx: $maxDuration")
                // A null duration counts as 0. If neither duration is above 0, the callback
                // returns without changing the text.
                val max = listOf(
                    firstDuration,
                    secondDuration
                ).maxByOrNull { it ?: 0 }?.takeIf { it > 0 } ?: return@runOnUiThread

                // Progress relative to the longer input; with no length known yet the text is
                // left as it is
                percentage = it.time * 100 / max
                Log.e("executeTime:", "percentage: $percentage")
                Log.d(
                    "devx123",
                    "executeFfmpegSaveFinalVideoCommand:devx3$max "
                )
                // The text is written into the progress dialog's binding, giving "50.0 %" in that
                // example.
                ProgressHelper.getBinding()?.progressText?.setText(percentage.toString() + " %")
            }
        }
    }
}
