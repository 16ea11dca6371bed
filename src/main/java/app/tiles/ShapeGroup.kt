package app.tiles

import android.graphics.PointF

/**
 * Holds one layout's polygons; selected starts at -1, meaning nothing is selected until
 * setSelected gets a valid index.
 */
class ShapeGroup(val shapes: List<Array<PointF>>) {
    private var cells: Array<IntArray>? = null
    val icons = ArrayList<Icon>()
    private val slots = ArrayList<Any>()

    private var selected: Int
    private var enabled: Boolean

    init {
        selected = -1
        enabled = true
    }

    fun getSelected(): Int {
        return selected
    }

    /**
     * Returns null for a negative or too-large index and when cells has not been set.
     */
    fun getRow(i: Int): IntArray? {
        if (cells == null) return null
        return if (i >= cells!!.size || i < 0) null else cells!![i]
    }

    fun getSlots(): ArrayList<Any> {
        return slots
    }

    /**
     * An index outside the shape list is ignored and the previous selection kept, instead of
     * throwing.
     */
    fun setSelected(level: Int) {
        if (level >= 0 && level < shapes.size)
            this.selected = level
    }


    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

}
