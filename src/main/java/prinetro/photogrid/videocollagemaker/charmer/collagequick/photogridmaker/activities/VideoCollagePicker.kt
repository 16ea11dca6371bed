/*
 * Menu screen for the video collage layouts. On creation it logs a "video_collage_tap" analytics
 * event and then wires each of the ten layout cards in the view binding to start its own picker
 * activity. Each card maps to exactly one activity and passes no extras, so a new layout needs
 * both a card in the layout and a listener here. System back and the on-screen back button both go
 * through one dispatcher callback, which finishes this activity.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.VideoCollagePickerBinding
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotos
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosFour
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosFour2
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosFour3
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosFour4
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosFour5
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosTHREE
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosTHREE2
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosTHREE3
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.SelectPhotosVerticle
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils

class VideoCollagePicker : BaseActivity() {
    /**
     * Holds the inflated views; it is set once in onCreate before setContentView and is read with
     * safe calls everywhere.
     */
    private var binding: VideoCollagePickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VideoCollagePickerBinding.inflate(layoutInflater)

        setContentView(binding?.root)
        // Logged on every onCreate, which includes recreation after a configuration change.
        AnalyticsUtils.logEvent("video_collage_tap")
        // Resource id 0 clears the window animation style, so this window has no transition
        // animation.
        this.window.setWindowAnimations(0)


        // Registered with this activity as its lifecycle owner and enabled from the start, so
        // while the activity is started it takes over from the default back handling and just
        // finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }

        })

        binding?.selectPhotosCard?.setOnClickListener {

            // The picker is started without finishing this screen, so back from the picker returns
            // here.
            startActivity(Intent(this, SelectPhotos::class.java))
        }

        binding?.verticleCard?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosVerticle::class.java))
        }

        binding?.three3Card?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosTHREE3::class.java))
        }

        binding?.three2Card?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosTHREE2::class.java))
        }

        binding?.threeCard?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosTHREE::class.java))
        }

        binding?.four4Card?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosFour4::class.java))
        }

        binding?.four5Card?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosFour5::class.java))
        }

        binding?.four2Card?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosFour2::class.java))
        }

        binding?.four3Card?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosFour3::class.java))
        }

        binding?.fourCard?.setOnClickListener {

            startActivity(Intent(this, SelectPhotosFour::class.java))
        }

        binding?.backButton?.setOnClickListener {
            // Routes the button through the dispatcher so it runs the same callback as system back
            // instead of calling finish directly.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
