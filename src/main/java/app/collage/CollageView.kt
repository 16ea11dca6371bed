package app.collage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.tiles.PatternBase
import app.tiles.ShapeGroup
import kotlin.math.max
import kotlin.math.min

/**
 * A square collage: one ShapeGroup of a layout table, built at the view's size, with photo i
 * centre-cropped into cell i (cells without a photo stay grey), the group's icons centred on their
 * cells, its overlays over them and its selected cell outlined. Children (the texts) lie on top.
 */
class CollageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var photos: List<Bitmap> = emptyList()
    /**
     * Builds a layout for a given width and height; the group is taken from it at index.
     */
    private var table: ((Int, Int) -> PatternBase)? = null
    private var index = 0
    /** The shown group, built at the view's size: again only when the size or the group changes. */
    private var group: ShapeGroup? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.rgb(0, 150, 255)
    }

    init {
        // FrameLayout skips onDraw by default; without this nothing of the collage is painted.
        setWillNotDraw(false)
    }

    /** Shows the group at index of the table, filled with the photos. */
    fun show(photos: List<Bitmap>, table: (Int, Int) -> PatternBase, index: Int) {
        this.photos = photos
        this.table = table
        this.index = index
        // Forces the group to be rebuilt from the new table on the next draw.
        group = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The group's points are in pixels of the old size, so it must be rebuilt.
        group = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square of the smaller side given, e.g. 1080 wide by 1500 high gives 1080 by 1080.
        val size = MeasureSpec.makeMeasureSpec(
            min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.EXACTLY
        )
        super.onMeasure(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        // Built lazily on draw; with no table only white is drawn. An index past the table's
        // groups throws.
        val group = group ?: table?.invoke(width, height)?.groups?.get(index)?.also { group = it } ?: return
        val paths = group.shapes.map { cell ->
            Path().apply {
                // Every cell needs at least one point, or cell[0] throws.
                moveTo(cell[0].x, cell[0].y)
                for (p in cell.drop(1)) lineTo(p.x, p.y)
                close()
            }
        }
        val bounds = paths.map { RectF().apply { it.computeBounds(this, true) } }
        for ((i, path) in paths.withIndex()) {
            // Save and restore per cell so each clip limits only its own cell.
            canvas.save()
            canvas.clipPath(path)
            val photo = photos.getOrNull(i)
            if (photo == null) {
                canvas.drawColor(Color.LTGRAY)
            } else {
                val cell = bounds[i]
                // Centre-crop: the larger ratio makes the photo cover the cell. A 300x200 cell and
                // a 600x600 photo give scale 0.5, a 300x300 image centred, 50 px cut top and
                // bottom by the clip.
                val scale = max(cell.width() / photo.width, cell.height() / photo.height)
                val w = photo.width * scale / 2
                val h = photo.height * scale / 2
                canvas.drawBitmap(photo, null, RectF(cell.centerX() - w, cell.centerY() - h, cell.centerX() + w, cell.centerY() + h), paint)
            }
            canvas.restore()
        }
        for (icon in group.icons) {
            val drawable = ContextCompat.getDrawable(context, icon.drawable) ?: continue
            // Icons keep their intrinsic size, centred on the cell's bounds; a drawable that can't
            // be loaded is skipped.
            val x = bounds[icon.cell].centerX().toInt() - drawable.intrinsicWidth / 2
            val y = bounds[icon.cell].centerY().toInt() - drawable.intrinsicHeight / 2
            drawable.setBounds(x, y, x + drawable.intrinsicWidth, y + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
        for (overlay in group.overlays) {
            val drawable = ContextCompat.getDrawable(context, overlay.drawable) ?: continue
            val cell = bounds[overlay.cell]
            // Overlays are stretched to the cell's bounding box, not clipped to its shape.
            drawable.setBounds(cell.left.toInt(), cell.top.toInt(), cell.right.toInt(), cell.bottom.toInt())
            drawable.draw(canvas)
        }
        // A negative selected means no cell is outlined.
        if (group.selected >= 0) canvas.drawPath(paths[group.selected], outline)
    }
}
