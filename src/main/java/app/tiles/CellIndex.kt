package app.tiles

/** A slot of a ShapeGroup: first is a cell index. */
class CellIndex(val first: Int, val second: Int)
