/*
 * Drives the collage screen. The pick button opens the system content picker, and the number of
 * decoded photos chooses a layout table. The main CollageView shows one group of that table, and a
 * strip of small CollageView previews lets the user switch groups. photos, table and offered are
 * shared state written by showLayouts and read by the strip's adapter at bind time. addText
 * attaches a TextFontFragment whose callback puts the styled text on top of the collage, and save
 * renders the collage view itself, with those texts as children, into a bitmap.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.collage.CollageView
import app.collage.ui.TextFontFragment
import app.text.StyledTextView
import app.tiles.ClassicCollageLayouts
import app.tiles.CollageTemplates
import app.tiles.GridCollageLayouts
import app.tiles.GridPieceLayout
import app.tiles.MosaicPattern
import app.tiles.PatternBase
import app.tiles.PuzzleLayout
import app.tiles.PuzzleLayout2
import app.tiles.SimplePieceLayout
import app.tiles.TileLayout
import app.tiles.TileLayout2
import app.tiles.TileLayout3
import app.tiles.TilePattern
import app.tiles.TilePattern2
import app.tiles.TileShapes
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import java.io.File
import kotlin.math.max

/**
 * Makes a collage of the photos the user picks: in photo mode from the layouts of the app.tiles
 * table for that many photos, in scrapbook mode ("isScrapBook") from the pages of CollageTemplates.
 * Texts are added through TextFontFragment; save writes a JPEG to the gallery folder.
 */
class PhotoPickeractivity : BaseActivity() {
    /**
     * Kept in ascending order of count, because showLayouts takes the first entry whose count is
     * at least the number of photos; the last count also caps how many photos a pick keeps.
     * Example: 4 photos skip 1, 2 and 3 and use TileShapes at 6.
     */
    companion object {
        /** The layout tables by the cell count of their groups. */
        private val tables = listOf<Pair<Int, (Int, Int) -> PatternBase>>(
            1 to ::SimplePieceLayout, 2 to ::ClassicCollageLayouts, 3 to ::GridCollageLayouts, 6 to ::TileShapes,
            8 to ::PuzzleLayout, 9 to ::PuzzleLayout2, 10 to ::CollageTemplates, 11 to ::GridPieceLayout,
            16 to ::TileLayout, 17 to ::TileLayout2, 18 to ::TileLayout3, 19 to ::MosaicPattern,
            20 to ::TilePattern, 21 to ::TilePattern2
        )
    }

    private val photos = ArrayList<Bitmap>()
    private var table: (Int, Int) -> PatternBase = ::SimplePieceLayout
    /**
     * Indices into the table's groups of those that are enabled, in table order; a strip position
     * maps to a group through this list.
     */
    private var offered = listOf<Int>()
    private lateinit var collage: CollageView
    private lateinit var strip: RecyclerView

    /**
     * The callback gets the chosen URIs, an empty list when the user backs out; URIs that don't
     * decode are dropped.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        val picked = uris.mapNotNull { decode(it) }
        // A pick with no usable image leaves the previous photos and layouts on screen.
        if (picked.isNotEmpty()) {
            photos.clear()
            // Photos past the largest table count (21) are dropped, so showLayouts always finds a
            // table for the count.
            photos.addAll(picked.take(tables.last().first))
            showLayouts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_picker)
        collage = findViewById(R.id.collage)
        strip = findViewById(R.id.layouts)
        findViewById<View>(R.id.btn_pick).setOnClickListener { picker.launch("image/*") }
        findViewById<View>(R.id.btn_add_text).setOnClickListener { addText() }
        findViewById<View>(R.id.btn_save).setOnClickListener { save() }
    }

    /** Decodes a picked photo, sampled down towards 1024 pixels on its long side; null if it isn't an image. */
    private fun decode(uri: Uri): Bitmap? {
        // First pass: only the dimensions are read, and no pixels are allocated.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        // Example: a 4000x3000 photo gives 4000 / 1024 = 3, and any image under 2048 px on its
        // long side stays at 1.
        options.inSampleSize = max(1, max(options.outWidth, options.outHeight) / 1024)
        options.inJustDecodeBounds = false
        // The stream is opened a second time because the bounds pass consumed the first one.
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    /** Offers the enabled groups of the table for the photos (the next larger count where none fits) and shows the first. */
    private fun showLayouts() {
        // Scrapbook mode ignores the photo count and always uses CollageTemplates; in photo mode,
        // first cannot run past the list because a pick keeps at most the last count.
        table = if (intent.getBooleanExtra("isScrapBook", false)) ::CollageTemplates
        else tables.first { it.first >= photos.size }.second
        // The table is built at 1x1 only to read which groups are enabled; the views receive the
        // constructor itself, not this instance.
        val groups = table(1, 1).groups
        offered = groups.indices.filter { groups[it].enabled }
        // Needs at least one enabled group in the table.
        collage.show(photos, table, offered[0])
        // 80 dp in pixels: at density 2.0 each preview is 160 px square.
        val size = (80 * resources.displayMetrics.density).toInt()
        // A new adapter is set on each pick, so the strip restarts from the first offered group.
        strip.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = offered.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val preview = CollageView(parent.context)
                preview.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(8, 8, 8, 8) }
                return object : RecyclerView.ViewHolder(preview) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as CollageView).show(photos, table, offered[position])
                // Tapping a preview redraws only the main collage with that group; the strip stays
                // as it is.
                holder.itemView.setOnClickListener { collage.show(photos, table, offered[position]) }
            }
        }
    }

    private fun addText() {
        val fragment = TextFontFragment()
        fragment.fontListener = object : TextFontFragment.OnTextFontSetListener {
            override fun onFontSelected(textView: StyledTextView?) {
                val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
                collage.addView(textView, FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER))
            }
        }
        // The fragment is added over the whole content view with tag FONT_FRAGMENT. Its listener
        // receives the finished text view, which is centred in the collage and can then be
        // dragged.
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "FONT_FRAGMENT").commit()
    }

    /** Draws the collage into a JPEG in the gallery folder and opens the gallery. */
    private fun save() {
        // Needs the collage to be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(collage.width, collage.height, Bitmap.Config.ARGB_8888)
        collage.draw(Canvas(bitmap))
        // mkdirs does nothing when the folder already exists.
        val folder = File(getExternalFilesDir(null), getString(R.string.folder_name))
        folder.mkdirs()
        // The current time in milliseconds makes the file name differ between saves.
        File(folder, "collage_${System.currentTimeMillis()}.jpg").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        // The photoCollageGallery extra tells the gallery it was reached from this flow;
        // GalleryTest expects back and up from there to start MainActivity on a cleared task.
        startActivity(Intent(this, MyGalleryActivity::class.java).putExtra("photoCollageGallery", true))
    }
}
