package app.tiles

/** A drawable laid over the cell at index cell of its ShapeGroup. */
class Overlay(val cell: Int, val drawable: Int)
