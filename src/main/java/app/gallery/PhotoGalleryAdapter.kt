package app.gallery

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils
import java.io.File

/**
 * Shows the saved images as a grid of thumbnails; a tap opens the image in the system viewer.
 * The adapter keeps the list it is given, so the callers can refill it after building the adapter.
 */
class PhotoGalleryAdapter(
    private val activity: FragmentActivity,
    private val paths: List<String?>
) : RecyclerView.Adapter<PhotoGalleryAdapter.Holder>() {

    /**
     * Every adapter shares these fields. Building a new adapter replaces both, so they always hold
     * what the adapter built last set, not necessarily the one on screen.
     */
    companion object {
        /** The list of the adapter built last; the galleries show their empty view from it. */
        var images: List<String?> = ArrayList()
        /**
         * This is lateinit, so reading it before the first adapter is built throws.
         */
        lateinit var adManager: AdManager
    }

    /** Shows the interstitial in the activity of the adapter built last. */
    class AdManager(private val activity: FragmentActivity) {
        fun show(placement: Int) {
            AnalyticsUtils.showInterstitial(activity as AppCompatActivity)
        }
    }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    init {
        images = paths
        adManager = AdManager(activity)
    }

    override fun getItemCount() = paths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(activity).inflate(R.layout.item_photo_gallery, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val path = paths[position]
        // Decodes a reduced copy, about 256 px across, rather than the full collage.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and returns no
        // bitmap.
        BitmapFactory.decodeFile(path, options)
        // The sample comes from the width alone. A 1080 px wide image gives 1080 / 256 = 4, so
        // about 270 px. An image under 512 px wide decodes at full size. A file that can't be
        // decoded leaves outWidth at -1, and maxOf turns that into 1.
        options.inSampleSize = maxOf(1, options.outWidth / 256)
        options.inJustDecodeBounds = false
        holder.image.setImageBitmap(BitmapFactory.decodeFile(path, options))
        holder.image.setOnClickListener { openInViewer(File(path!!)) }
    }

    private fun openInViewer(file: File) {
        // The authority must match a declared FileProvider whose paths cover this file, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        activity.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
