package app.tiles

/**
 * The base of the layout tables: each one fills groups with its layouts for one photo count, one
 * ShapeGroup per layout.
 */
open class PatternBase {
    /**
     * Each table's constructor fills this list. The index into it is the layout number the collage
     * is shown with.
     */
    var groups: MutableList<ShapeGroup> = ArrayList()
}
