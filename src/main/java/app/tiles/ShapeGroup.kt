package app.tiles

import android.graphics.PointF

/**
 * Holds one layout's polygons; selected starts at -1, meaning nothing is selected until
 * selected is set to a valid index.
 */
@Suppress("UNCHECKED_CAST")
class ShapeGroup(shapes: List<Array<out PointF?>?>) {
    // GridPieceLayout and SimplePieceLayout type their cells as nullable; no table puts a null in.
    val shapes = shapes as List<Array<PointF>>
    private var cells: Array<IntArray>? = null
    val icons = ArrayList<Icon>()
    val slots = ArrayList<Any>()
    val overlays = ArrayList<Overlay>()
    var overlayCell = -1

    /**
     * An index outside the shape list is ignored and the previous selection kept, instead of
     * throwing.
     */
    var selected: Int = -1
        set(index) {
            if (index >= 0 && index < shapes.size)
                field = index
        }
    var enabled: Boolean

    init {
        selected = -1
        enabled = true
    }

    /**
     * Returns null for a negative or too-large index and when cells has not been set.
     */
    fun getRow(i: Int): IntArray? {
        if (cells == null) return null
        return if (i >= cells!!.size || i < 0) null else cells!![i]
    }

    /** Selects the cell that carries the icon of that index. */
    fun selectIconType(cell: Int) {
        selected = cell
    }

}
