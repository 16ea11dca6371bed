package app.tiles

/** A drawable shown on the cell at index cell of its ShapeGroup. */
class Icon(val cell: Int, val drawable: Int)
