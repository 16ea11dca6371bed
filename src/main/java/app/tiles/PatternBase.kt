package app.tiles

/**
 * The base of the layout tables: each one fills groups with its layouts for one photo count, one
 * ShapeGroup per layout. The other names are the ones some tables fill it under.
 */
open class PatternBase {
    var groups: MutableList<ShapeGroup> = ArrayList()
    protected var shapeGroups by this::groups
    protected var pages by this::groups
    protected var shapes by this::groups
    protected var tileGroups by this::groups
}
