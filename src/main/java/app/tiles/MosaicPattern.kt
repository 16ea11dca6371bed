/*
 * Builds a fixed catalogue of eleven rectangular tile layouts scaled to a given width and height,
 * all inside the constructor. Each layout is made by appending four-corner rectangles to a list
 * and then wrapping that list in a ShapeGroup that goes into the inherited groups list. The order
 * of the groups.add calls fixes each layout's index in groups, starting at 0 for the first one
 * built. Every corner is a fraction of width or height, so changing the size scales all layouts in
 * proportion. By count, every layout holds exactly 19 rectangles.
 */
package app.tiles

import android.graphics.PointF

/**
 * Set of tile layouts for a width x height area. Each group is a list of
 * rectangles, given as their four corners, that together cover the area.
 */
class MosaicPattern(width: Int, height: Int) : PatternBase() {
    /**
     * All work happens here, so the layouts exist as soon as the constructor returns. If width or
     * height is 0, every corner on that axis becomes 0 and the rectangles flatten to zero size; no
     * check or exception stops this.
     */
    init {
        // groups is replaced with an empty list before any add, so each instance holds only the
        // eleven layouts added below, whatever PatternBase put there.
        groups = ArrayList()

        // One working list collects the rectangles of the layout being built. It is reassigned to
        // a fresh list before each later layout.
        var polygons = ArrayList<Array<PointF>>()
        // Each cut position is computed once and reused by every rectangle that meets at it, so
        // neighbouring tiles share the same float value and leave no gap. Example: width 800,
        // height 1200 gives w_25 = 200, w_50 = 400, w_75 = 600 and h_25 = 300, h_50 = 600, h_75 =
        // 900.
        var h_25 = 0.25f*height
        var w_25 = 0.25f*width
        var h_50 = 0.50f*height
        var w_50 = 0.50f*width
        var h_75 = 0.75f*height
        var w_75 = 0.75f*width

        // Corners go from the smallest x and y, along the top edge, down the right edge, then back
        // along the bottom. In Android's y-down screen space that is clockwise. Every rectangle in
        // the file keeps this corner order. Layout 0 starts with two rows of four quarter-width
        // cells covering the top half.
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_25, 0.00f*height), PointF(w_25, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_25,0.00f*height),PointF(w_50, 0.00f*height), PointF(w_50, h_25),PointF(w_25,h_25)))
        polygons.add(arrayOf(PointF(w_50,0.00f*height),PointF(w_75, 0.00f*height), PointF(w_75, h_25),PointF(w_50,h_25)))
        polygons.add(arrayOf(PointF(w_75,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_25),PointF(w_75,h_25)))
        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_25, h_25), PointF(w_25, h_50),PointF(0.00f*width,h_50)))
        polygons.add(arrayOf(PointF(w_25,h_25),PointF(w_50, h_25), PointF(w_50, h_50),PointF(w_25,h_50)))
        polygons.add(arrayOf(PointF(w_50,h_25),PointF(w_75, h_25), PointF(w_75, h_50),PointF(w_50,h_50)))
        polygons.add(arrayOf(PointF(w_75,h_25),PointF(1f*width, h_25), PointF(1f*width, h_50),PointF(w_75,h_50)))
        // w_125 and w_875, below, split the outer quarters of the third row into eighths.
        val w_125 = 0.125f*width
        // Third row, from h_50 to h_75: six cells. With width 800 the x edges are 0, 100, 200,
        // 400, 600, 700 and 800.
        polygons.add(arrayOf(PointF(0.00f*width,h_50),PointF(w_125, h_50), PointF(w_125, h_75),PointF(0.00f*width,h_75)))
        polygons.add(arrayOf(PointF(w_125,h_50),PointF(w_25, h_50), PointF(w_25, h_75),PointF(w_125,h_75)))
        polygons.add(arrayOf(PointF(w_25,h_50),PointF(w_50, h_50), PointF(w_50, h_75),PointF(w_25,h_75)))
        polygons.add(arrayOf(PointF(w_50,h_50),PointF(w_75, h_50), PointF(w_75, h_75),PointF(w_50,h_75)))
        val w_875 = 0.875f*width
        polygons.add(arrayOf(PointF(w_75,h_50),PointF(w_875, h_50), PointF(w_875, h_75),PointF(w_75,h_75)))
        polygons.add(arrayOf(PointF(w_875,h_50),PointF(1f*width, h_50), PointF(1f*width, h_75),PointF(w_875,h_75)))
        // Bottom row: the first quarter is halved at w_125, and the other three quarters stay
        // whole. That gives five cells, so layout 0 totals 4 + 4 + 6 + 5 = 19.
        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_125, h_75), PointF(w_125, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_125,h_75),PointF(w_25, h_75), PointF(w_25, 1f*height),PointF(w_125,1f*height)))
        polygons.add(arrayOf(PointF(w_25,h_75),PointF(w_50, h_75), PointF(w_50, 1f*height),PointF(w_25,1f*height)))
        polygons.add(arrayOf(PointF(w_50,h_75),PointF(w_75, h_75), PointF(w_75, 1f*height),PointF(w_50,1f*height)))
        polygons.add(arrayOf(PointF(w_75,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_75,1f*height)))
        // Appending here makes this layout index 0 of groups.
        groups.add(ShapeGroup(polygons))

        // A new list is created rather than clearing the old one, so the list given to the
        // previous ShapeGroup stays as it was whether or not ShapeGroup copies it. Layout 1 keeps
        // layout 0's top three rows unchanged.
        polygons = ArrayList<Array<PointF>>()
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_25, 0.00f*height), PointF(w_25, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_25,0.00f*height),PointF(w_50, 0.00f*height), PointF(w_50, h_25),PointF(w_25,h_25)))
        polygons.add(arrayOf(PointF(w_50,0.00f*height),PointF(w_75, 0.00f*height), PointF(w_75, h_25),PointF(w_50,h_25)))
        polygons.add(arrayOf(PointF(w_75,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_25),PointF(w_75,h_25)))

        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_25, h_25), PointF(w_25, h_50),PointF(0.00f*width,h_50)))
        polygons.add(arrayOf(PointF(w_25,h_25),PointF(w_50, h_25), PointF(w_50, h_50),PointF(w_25,h_50)))
        polygons.add(arrayOf(PointF(w_50,h_25),PointF(w_75, h_25), PointF(w_75, h_50),PointF(w_50,h_50)))
        polygons.add(arrayOf(PointF(w_75,h_25),PointF(1f*width, h_25), PointF(1f*width, h_50),PointF(w_75,h_50)))

        polygons.add(arrayOf(PointF(0.00f*width,h_50),PointF(w_125, h_50), PointF(w_125, h_75),PointF(0.00f*width,h_75)))
        polygons.add(arrayOf(PointF(w_125,h_50),PointF(w_25, h_50), PointF(w_25, h_75),PointF(w_125,h_75)))
        polygons.add(arrayOf(PointF(w_25,h_50),PointF(w_50, h_50), PointF(w_50, h_75),PointF(w_25,h_75)))
        polygons.add(arrayOf(PointF(w_50,h_50),PointF(w_75, h_50), PointF(w_75, h_75),PointF(w_50,h_75)))
        polygons.add(arrayOf(PointF(w_75,h_50),PointF(w_875, h_50), PointF(w_875, h_75),PointF(w_75,h_75)))
        polygons.add(arrayOf(PointF(w_875,h_50),PointF(1f*width, h_50), PointF(1f*width, h_75),PointF(w_875,h_75)))

        // Unlike layout 0, this bottom row halves its last quarter at w_875 instead of its first,
        // giving 4 + 4 + 6 + 5 = 19 cells.
        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_25, h_75), PointF(w_25, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_25,h_75),PointF(w_50, h_75), PointF(w_50, 1f*height),PointF(w_25,1f*height)))
        polygons.add(arrayOf(PointF(w_50,h_75),PointF(w_75, h_75), PointF(w_75, 1f*height),PointF(w_50,1f*height)))
        polygons.add(arrayOf(PointF(w_75,h_75),PointF(w_875, h_75), PointF(w_875, 1f*height),PointF(w_75,1f*height)))
        polygons.add(arrayOf(PointF(w_875,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_875,1f*height)))
        groups.add(ShapeGroup(polygons))

        // Layout 2 moves the eighth split to the top row's first quarter, so the top row has five
        // cells and the bottom row four (5 + 4 + 6 + 4 = 19).
        polygons = ArrayList<Array<PointF>>()
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_125, 0.00f*height), PointF(w_125, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_125,0.00f*height),PointF(w_25, 0.00f*height), PointF(w_25, h_25),PointF(w_125,h_25)))
        polygons.add(arrayOf(PointF(w_25,0.00f*height),PointF(w_50, 0.00f*height), PointF(w_50, h_25),PointF(w_25,h_25)))
        polygons.add(arrayOf(PointF(w_50,0.00f*height),PointF(w_75, 0.00f*height), PointF(w_75, h_25),PointF(w_50,h_25)))
        polygons.add(arrayOf(PointF(w_75,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_25),PointF(w_75,h_25)))

        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_25, h_25), PointF(w_25, h_50),PointF(0.00f*width,h_50)))
        polygons.add(arrayOf(PointF(w_25,h_25),PointF(w_50, h_25), PointF(w_50, h_50),PointF(w_25,h_50)))
        polygons.add(arrayOf(PointF(w_50,h_25),PointF(w_75, h_25), PointF(w_75, h_50),PointF(w_50,h_50)))
        polygons.add(arrayOf(PointF(w_75,h_25),PointF(1f*width, h_25), PointF(1f*width, h_50),PointF(w_75,h_50)))

        polygons.add(arrayOf(PointF(0.00f*width,h_50),PointF(w_125, h_50), PointF(w_125, h_75),PointF(0.00f*width,h_75)))
        polygons.add(arrayOf(PointF(w_125,h_50),PointF(w_25, h_50), PointF(w_25, h_75),PointF(w_125,h_75)))
        polygons.add(arrayOf(PointF(w_25,h_50),PointF(w_50, h_50), PointF(w_50, h_75),PointF(w_25,h_75)))
        polygons.add(arrayOf(PointF(w_50,h_50),PointF(w_75, h_50), PointF(w_75, h_75),PointF(w_50,h_75)))
        polygons.add(arrayOf(PointF(w_75,h_50),PointF(w_875, h_50), PointF(w_875, h_75),PointF(w_75,h_75)))
        polygons.add(arrayOf(PointF(w_875,h_50),PointF(1f*width, h_50), PointF(1f*width, h_75),PointF(w_875,h_75)))

        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_25, h_75), PointF(w_25, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_25,h_75),PointF(w_50, h_75), PointF(w_50, 1f*height),PointF(w_25,1f*height)))
        polygons.add(arrayOf(PointF(w_50,h_75),PointF(w_75, h_75), PointF(w_75, 1f*height),PointF(w_50,1f*height)))
        polygons.add(arrayOf(PointF(w_75,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_75,1f*height)))
        groups.add(ShapeGroup(polygons))

        // Layout 3 mirrors layout 2: the top row halves its last quarter at w_875. The rows
        // beneath match layout 2.
        polygons = ArrayList<Array<PointF>>()
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_25, 0.00f*height), PointF(w_25, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_25,0.00f*height),PointF(w_50, 0.00f*height), PointF(w_50, h_25),PointF(w_25,h_25)))
        polygons.add(arrayOf(PointF(w_50,0.00f*height),PointF(w_75, 0.00f*height), PointF(w_75, h_25),PointF(w_50,h_25)))
        // With width 800 these two top-right cells span 600 to 700 and 700 to 800.
        polygons.add(arrayOf(PointF(w_75,0.00f*height),PointF(w_875, 0.00f*height), PointF(w_875, h_25),PointF(w_75,h_25)))
        polygons.add(arrayOf(PointF(w_875,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_25),PointF(w_875,h_25)))

        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_25, h_25), PointF(w_25, h_50),PointF(0.00f*width,h_50)))
        polygons.add(arrayOf(PointF(w_25,h_25),PointF(w_50, h_25), PointF(w_50, h_50),PointF(w_25,h_50)))
        polygons.add(arrayOf(PointF(w_50,h_25),PointF(w_75, h_25), PointF(w_75, h_50),PointF(w_50,h_50)))
        polygons.add(arrayOf(PointF(w_75,h_25),PointF(1f*width, h_25), PointF(1f*width, h_50),PointF(w_75,h_50)))

        polygons.add(arrayOf(PointF(0.00f*width,h_50),PointF(w_125, h_50), PointF(w_125, h_75),PointF(0.00f*width,h_75)))
        polygons.add(arrayOf(PointF(w_125,h_50),PointF(w_25, h_50), PointF(w_25, h_75),PointF(w_125,h_75)))
        polygons.add(arrayOf(PointF(w_25,h_50),PointF(w_50, h_50), PointF(w_50, h_75),PointF(w_25,h_75)))
        polygons.add(arrayOf(PointF(w_50,h_50),PointF(w_75, h_50), PointF(w_75, h_75),PointF(w_50,h_75)))
        polygons.add(arrayOf(PointF(w_75,h_50),PointF(w_875, h_50), PointF(w_875, h_75),PointF(w_75,h_75)))
        polygons.add(arrayOf(PointF(w_875,h_50),PointF(1f*width, h_50), PointF(1f*width, h_75),PointF(w_875,h_75)))

        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_25, h_75), PointF(w_25, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_25,h_75),PointF(w_50, h_75), PointF(w_50, 1f*height),PointF(w_25,1f*height)))
        polygons.add(arrayOf(PointF(w_50,h_75),PointF(w_75, h_75), PointF(w_75, 1f*height),PointF(w_50,1f*height)))
        polygons.add(arrayOf(PointF(w_75,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_75,1f*height)))
        groups.add(ShapeGroup(polygons))

        // Layout 4 switches to a grid of thirds on both axes. The lower third is halved again at
        // five sixths of the height.
        polygons = ArrayList<Array<PointF>>()
        // These are third and sixth fractions as float constants. Example with width and height
        // 1200: w_333 and h_333 ≈ 400, w_667 and h_667 ≈ 800, w_833 and h_833 ≈ 1000.
        var h_333 = 0.3333333f*height
        var w_333 = 0.3333333f*width
        var h_667 = 0.6666667f*height
        var w_667 = 0.6666667f*width
        val h_833 = 0.8333333f*height
        val w_833 = 0.8333333f*width
        // These three cuts split the central cell, x from w_333 to w_667 and y from h_333 to
        // h_667, into four side-by-side strips. With width 1200 the strip edges land at about 400,
        // 499.4, 598.8, 699.4 and 800.
        val w_416 = 0.41616666f*width
        val w_499 = 0.499f*width
        val w_583 = 0.58283335f*width
        // Left column, top to bottom: a third-height cell, a third-height cell, then two
        // sixth-height cells. The list order is not reading order, because the h_667 to h_833 cell
        // is added before the middle one. Any code that relies on an index gets the insertion
        // order shown here.
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_333, 0.00f*height), PointF(w_333, h_333),PointF(0.00f*width,h_333)))
        polygons.add(arrayOf(PointF(w_333,0.00f*height),PointF(w_667, 0.00f*height), PointF(w_667, h_333),PointF(w_333,h_333)))
        polygons.add(arrayOf(PointF(0.00f*width,h_667),PointF(w_333, h_667), PointF(w_333, h_833),PointF(0.00f*width,h_833)))
        polygons.add(arrayOf(PointF(0.00f*width,h_333),PointF(w_333, h_333), PointF(w_333, h_667),PointF(0.00f*width,h_667)))
        // First two of the four central strips. Each spans the full middle third of the height.
        polygons.add(arrayOf(PointF(w_333,h_333),PointF(w_416, h_333), PointF(w_416, h_667),PointF(w_333,h_667)))
        polygons.add(arrayOf(PointF(w_416,h_333),PointF(w_499, h_333), PointF(w_499, h_667),PointF(w_416,h_667)))
        polygons.add(arrayOf(PointF(0.00f*width,h_833),PointF(w_333, h_833), PointF(w_333, 1f*height),PointF(0.00f*width,1f*height)))
        // The last two central strips. Together with the two above, they fill w_333 to w_667
        // exactly, because each strip begins where the previous one ends.
        polygons.add(arrayOf(PointF(w_499,h_333),PointF(w_583, h_333), PointF(w_583, h_667),PointF(w_499,h_667)))
        polygons.add(arrayOf(PointF(w_583,h_333),PointF(w_667, h_333), PointF(w_667, h_667),PointF(w_583,h_667)))
        // Below the strips, the middle column is cut into two sixth-height cells, from h_667 to
        // h_833 and from h_833 to the bottom.
        polygons.add(arrayOf(PointF(w_333,h_667),PointF(w_667, h_667), PointF(w_667, h_833),PointF(w_333,h_833)))
        polygons.add(arrayOf(PointF(w_333,h_833),PointF(w_667, h_833), PointF(w_667, 1f*height),PointF(w_333,1f*height)))
        // Right third, from w_667 to the right edge: halved at w_833 and cut into the same four
        // row bands as the left column. That makes eight cells, for 4 + 7 + 8 = 19 in this layout.
        polygons.add(arrayOf(PointF(w_667,0.00f*height),PointF(w_833, 0.00f*height), PointF(w_833, h_333),PointF(w_667,h_333)))
        polygons.add(arrayOf(PointF(w_833,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_333),PointF(w_833,h_333)))
        polygons.add(arrayOf(PointF(w_667,h_333),PointF(w_833, h_333), PointF(w_833, h_667),PointF(w_667,h_667)))
        polygons.add(arrayOf(PointF(w_833,h_333),PointF(1f*width, h_333), PointF(1f*width, h_667),PointF(w_833,h_667)))
        polygons.add(arrayOf(PointF(w_667,h_667),PointF(w_833, h_667), PointF(w_833, h_833),PointF(w_667,h_833)))
        polygons.add(arrayOf(PointF(w_833,h_667),PointF(1f*width, h_667), PointF(1f*width, h_833),PointF(w_833,h_833)))
        polygons.add(arrayOf(PointF(w_667,h_833),PointF(w_833, h_833), PointF(w_833, 1f*height),PointF(w_667,1f*height)))
        polygons.add(arrayOf(PointF(w_833,h_833),PointF(1f*width, h_833), PointF(1f*width, 1f*height),PointF(w_833,1f*height)))
        groups.add(ShapeGroup(polygons))

        // Layout 5 reuses layout 4's thirds. The differences are a split top-left cell and only
        // three central strips instead of four.
        polygons = ArrayList<Array<PointF>>()
        // With width 1200, w_15 = 180. The top-left third becomes two cells, 0 to 180 and 180 to
        // about 400 wide.
        val w_15 = 0.15f*width
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_15, 0.00f*height), PointF(w_15, h_333),PointF(0.00f*width,h_333)))
        polygons.add(arrayOf(PointF(w_15,0.00f*height),PointF(w_333, 0.00f*height), PointF(w_333, h_333),PointF(w_15,h_333)))
        polygons.add(arrayOf(PointF(w_333,0.00f*height),PointF(w_667, 0.00f*height), PointF(w_667, h_333),PointF(w_333,h_333)))
        polygons.add(arrayOf(PointF(0.00f*width,h_667),PointF(w_333, h_667), PointF(w_333, h_833),PointF(0.00f*width,h_833)))
        polygons.add(arrayOf(PointF(0.00f*width,h_333),PointF(w_333, h_333), PointF(w_333, h_667),PointF(0.00f*width,h_667)))
        polygons.add(arrayOf(PointF(w_333,h_333),PointF(w_416, h_333), PointF(w_416, h_667),PointF(w_333,h_667)))
        polygons.add(arrayOf(PointF(w_416,h_333),PointF(w_499, h_333), PointF(w_499, h_667),PointF(w_416,h_667)))
        polygons.add(arrayOf(PointF(0.00f*width,h_833),PointF(w_333, h_833), PointF(w_333, 1f*height),PointF(0.00f*width,1f*height)))
        // This single cell covers what were the last two central strips in layout 4. It runs from
        // w_499 to w_667, giving 2 + 1 + 4 + 3 + 1 + 8 = 19 cells in total.
        polygons.add(arrayOf(PointF(w_499,h_333),PointF(w_667, h_333), PointF(w_667, h_667),PointF(w_499,h_667)))
        polygons.add(arrayOf(PointF(w_333,h_667),PointF(w_667, h_667), PointF(w_667, h_833),PointF(w_333,h_833)))
        polygons.add(arrayOf(PointF(w_333,h_833),PointF(w_667, h_833), PointF(w_667, 1f*height),PointF(w_333,1f*height)))
        // The right third is the same eight-cell block as in layout 4.
        polygons.add(arrayOf(PointF(w_667,0.00f*height),PointF(w_833, 0.00f*height), PointF(w_833, h_333),PointF(w_667,h_333)))
        polygons.add(arrayOf(PointF(w_833,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_333),PointF(w_833,h_333)))
        polygons.add(arrayOf(PointF(w_667,h_333),PointF(w_833, h_333), PointF(w_833, h_667),PointF(w_667,h_667)))
        polygons.add(arrayOf(PointF(w_833,h_333),PointF(1f*width, h_333), PointF(1f*width, h_667),PointF(w_833,h_667)))
        polygons.add(arrayOf(PointF(w_667,h_667),PointF(w_833, h_667), PointF(w_833, h_833),PointF(w_667,h_833)))
        polygons.add(arrayOf(PointF(w_833,h_667),PointF(1f*width, h_667), PointF(1f*width, h_833),PointF(w_833,h_833)))
        polygons.add(arrayOf(PointF(w_667,h_833),PointF(w_833, h_833), PointF(w_833, 1f*height),PointF(w_667,1f*height)))
        polygons.add(arrayOf(PointF(w_833,h_833),PointF(1f*width, h_833), PointF(1f*width, 1f*height),PointF(w_833,1f*height)))
        groups.add(ShapeGroup(polygons))

        // Layout 6 uses full-width top and bottom bands of fifths, with a three-part middle band
        // from h_25 to h_75.
        polygons = ArrayList<Array<PointF>>()
        val w_20 = 0.2f*width
        val w_40 = 0.4f*width
        val w_60 = 0.6f*width
        val w_80 = 0.8f*width
        // The middle band is cut at 41% and 57% of the height. With height 1200: h_25 = 300, h_41
        // = 492, h_57 = 684, h_75 = 900, so the three side cells are 192, 192 and 216 tall.
        val h_41 = 0.41f*height
        val h_57 = 0.57f*height
        val w_42 = 0.42f*width
        val w_59 = 0.59f*width
        // Top band: five cells, each 0.2 of the width, from y 0 to h_25.
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_20, 0.00f*height), PointF(w_20, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_20,0.00f*height),PointF(w_40, 0.00f*height), PointF(w_40, h_25),PointF(w_20,h_25)))
        polygons.add(arrayOf(PointF(w_40,0.00f*height),PointF(w_60, 0.00f*height), PointF(w_60, h_25),PointF(w_40,h_25)))
        polygons.add(arrayOf(PointF(w_60,0.00f*height),PointF(w_80, 0.00f*height), PointF(w_80, h_25),PointF(w_60,h_25)))
        polygons.add(arrayOf(PointF(w_80,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_25),PointF(w_80,h_25)))

        // Bottom band: the same five columns from h_75 to the bottom edge.
        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_20, h_75), PointF(w_20, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_20,h_75),PointF(w_40, h_75), PointF(w_40, 1f*height),PointF(w_20,1f*height)))
        polygons.add(arrayOf(PointF(w_40,h_75),PointF(w_60, h_75), PointF(w_60, 1f*height),PointF(w_40,1f*height)))
        polygons.add(arrayOf(PointF(w_60,h_75),PointF(w_80, h_75), PointF(w_80, 1f*height),PointF(w_60,1f*height)))
        polygons.add(arrayOf(PointF(w_80,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_80,1f*height)))

        // Left quarter of the middle band, stacked into three cells at h_41 and h_57.
        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_25, h_25), PointF(w_25, h_41),PointF(0.00f*width,h_41)))
        polygons.add(arrayOf(PointF(0.00f*width,h_41),PointF(w_25, h_41), PointF(w_25, h_57),PointF(0.00f*width,h_57)))
        polygons.add(arrayOf(PointF(0.00f*width,h_57),PointF(w_25, h_57), PointF(w_25, h_75),PointF(0.00f*width,h_75)))
        // Centre half split into three full-height strips at 42% and 59% of the width. With width
        // 800 the x edges are 200, 336, 472 and 600.
        polygons.add(arrayOf(PointF(w_25,h_25),PointF(w_42, h_25), PointF(w_42, h_75),PointF(w_25,h_75)))
        polygons.add(arrayOf(PointF(w_42,h_25),PointF(w_59, h_25), PointF(w_59, h_75),PointF(w_42,h_75)))
        polygons.add(arrayOf(PointF(w_59,h_25),PointF(w_75, h_25), PointF(w_75, h_75),PointF(w_59,h_75)))
        // Right quarter stacked like the left one, completing 5 + 5 + 3 + 3 + 3 = 19.
        polygons.add(arrayOf(PointF(w_75,h_25),PointF(1f*width, h_25), PointF(1f*width, h_41),PointF(w_75,h_41)))
        polygons.add(arrayOf(PointF(w_75,h_41),PointF(1f*width, h_41), PointF(1f*width, h_57),PointF(w_75,h_57)))
        polygons.add(arrayOf(PointF(w_75,h_57),PointF(1f*width, h_57), PointF(1f*width, h_75),PointF(w_75,h_75)))
        groups.add(ShapeGroup(polygons))

        // Layout 7 uses six cells in the top and bottom bands. The cuts fall in steps of 0.16 of
        // the width, and the last cell takes the remainder.
        polygons = ArrayList<Array<PointF>>()
        val w_16 = 0.16f*width
        val w_32 = 0.32f*width
        val w_48 = 0.48f*width
        val w_64 = 0.64f*width
        // With width 800 the edges are 0, 128, 256, 384, 512, 640 and 800. The first five cells
        // are 128 wide and the last is 160.
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_16, 0.00f*height), PointF(w_16, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_16,0.00f*height),PointF(w_32, 0.00f*height), PointF(w_32, h_25),PointF(w_16,h_25)))
        polygons.add(arrayOf(PointF(w_32,0.00f*height),PointF(w_48, 0.00f*height), PointF(w_48, h_25),PointF(w_32,h_25)))
        polygons.add(arrayOf(PointF(w_48,0.00f*height),PointF(w_64, 0.00f*height), PointF(w_64, h_25),PointF(w_48,h_25)))
        polygons.add(arrayOf(PointF(w_64,0.00f*height),PointF(w_80, 0.00f*height), PointF(w_80, h_25),PointF(w_64,h_25)))
        polygons.add(arrayOf(PointF(w_80,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_25),PointF(w_80,h_25)))

        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_16, h_75), PointF(w_16, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_16,h_75),PointF(w_32, h_75), PointF(w_32, 1f*height),PointF(w_16,1f*height)))
        polygons.add(arrayOf(PointF(w_32,h_75),PointF(w_48, h_75), PointF(w_48, 1f*height),PointF(w_32,1f*height)))
        polygons.add(arrayOf(PointF(w_48,h_75),PointF(w_64, h_75), PointF(w_64, 1f*height),PointF(w_48,1f*height)))
        polygons.add(arrayOf(PointF(w_64,h_75),PointF(w_80, h_75), PointF(w_80, 1f*height),PointF(w_64,1f*height)))
        polygons.add(arrayOf(PointF(w_80,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_80,1f*height)))

        // The middle band reuses layout 6's three-cell side columns.
        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_25, h_25), PointF(w_25, h_41),PointF(0.00f*width,h_41)))
        polygons.add(arrayOf(PointF(0.00f*width,h_41),PointF(w_25, h_41), PointF(w_25, h_57),PointF(0.00f*width,h_57)))
        polygons.add(arrayOf(PointF(0.00f*width,h_57),PointF(w_25, h_57), PointF(w_25, h_75),PointF(0.00f*width,h_75)))
        // One tile fills the whole centre, from w_25 to w_75 and h_25 to h_75, in place of layout
        // 6's three strips. Count: 6 + 6 + 3 + 1 + 3 = 19.
        polygons.add(arrayOf(PointF(w_25,h_25),PointF(w_75, h_25), PointF(w_75, h_75),PointF(w_25,h_75)))
        polygons.add(arrayOf(PointF(w_75,h_25),PointF(1f*width, h_25), PointF(1f*width, h_41),PointF(w_75,h_41)))
        polygons.add(arrayOf(PointF(w_75,h_41),PointF(1f*width, h_41), PointF(1f*width, h_57),PointF(w_75,h_57)))
        polygons.add(arrayOf(PointF(w_75,h_57),PointF(1f*width, h_57), PointF(1f*width, h_75),PointF(w_75,h_75)))
        groups.add(ShapeGroup(polygons))

        // Layout 8 keeps layout 7's six-cell top and bottom bands but rearranges the middle band.
        polygons = ArrayList<Array<PointF>>()
        // w_74 is where the two right-hand columns of the middle band meet. With width 800 it is
        // 592, between w_48 = 384 and the right edge.
        val w_74 = 0.74f*width
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_16, 0.00f*height), PointF(w_16, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_16,0.00f*height),PointF(w_32, 0.00f*height), PointF(w_32, h_25),PointF(w_16,h_25)))
        polygons.add(arrayOf(PointF(w_32,0.00f*height),PointF(w_48, 0.00f*height), PointF(w_48, h_25),PointF(w_32,h_25)))
        polygons.add(arrayOf(PointF(w_48,0.00f*height),PointF(w_64, 0.00f*height), PointF(w_64, h_25),PointF(w_48,h_25)))
        polygons.add(arrayOf(PointF(w_64,0.00f*height),PointF(w_80, 0.00f*height), PointF(w_80, h_25),PointF(w_64,h_25)))
        polygons.add(arrayOf(PointF(w_80,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_25),PointF(w_80,h_25)))

        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_16, h_75), PointF(w_16, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_16,h_75),PointF(w_32, h_75), PointF(w_32, 1f*height),PointF(w_16,1f*height)))
        polygons.add(arrayOf(PointF(w_32,h_75),PointF(w_48, h_75), PointF(w_48, 1f*height),PointF(w_32,1f*height)))
        polygons.add(arrayOf(PointF(w_48,h_75),PointF(w_64, h_75), PointF(w_64, 1f*height),PointF(w_48,1f*height)))
        polygons.add(arrayOf(PointF(w_64,h_75),PointF(w_80, h_75), PointF(w_80, 1f*height),PointF(w_64,1f*height)))
        polygons.add(arrayOf(PointF(w_80,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_80,1f*height)))

        // One block covers the left 48% of the middle band at full band height.
        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_48, h_25), PointF(w_48, h_75),PointF(0.00f*width,h_75)))
        // The area to the right of the block is cut into two columns at w_74 and three rows at
        // h_41 and h_57. That gives six cells, for 6 + 6 + 1 + 6 = 19.
        polygons.add(arrayOf(PointF(w_48,h_25),PointF(w_74, h_25), PointF(w_74, h_41),PointF(w_48,h_41)))
        polygons.add(arrayOf(PointF(w_74,h_25),PointF(1f*width, h_25), PointF(1f*width, h_41),PointF(w_74,h_41)))
        polygons.add(arrayOf(PointF(w_48,h_41),PointF(w_74, h_41), PointF(w_74, h_57),PointF(w_48,h_57)))
        polygons.add(arrayOf(PointF(w_74,h_41),PointF(1f*width, h_41), PointF(1f*width, h_57),PointF(w_74,h_57)))
        polygons.add(arrayOf(PointF(w_48,h_57),PointF(w_74, h_57), PointF(w_74, h_75),PointF(w_48,h_75)))
        polygons.add(arrayOf(PointF(w_74,h_57),PointF(1f*width, h_57), PointF(1f*width, h_75),PointF(w_74,h_75)))
        groups.add(ShapeGroup(polygons))

        // Layout 9 mirrors layout 8's middle band: the small cells are now on the left and the
        // single block on the right.
        polygons = ArrayList<Array<PointF>>()
        // w_24 halves the left 48% of the width. With width 800 it is 192, between 0 and w_48 =
        // 384.
        val w_24 = 0.24f*width
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_16, 0.00f*height), PointF(w_16, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_16,0.00f*height),PointF(w_32, 0.00f*height), PointF(w_32, h_25),PointF(w_16,h_25)))
        polygons.add(arrayOf(PointF(w_32,0.00f*height),PointF(w_48, 0.00f*height), PointF(w_48, h_25),PointF(w_32,h_25)))
        polygons.add(arrayOf(PointF(w_48,0.00f*height),PointF(w_64, 0.00f*height), PointF(w_64, h_25),PointF(w_48,h_25)))
        polygons.add(arrayOf(PointF(w_64,0.00f*height),PointF(w_80, 0.00f*height), PointF(w_80, h_25),PointF(w_64,h_25)))
        polygons.add(arrayOf(PointF(w_80,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_25),PointF(w_80,h_25)))

        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_16, h_75), PointF(w_16, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_16,h_75),PointF(w_32, h_75), PointF(w_32, 1f*height),PointF(w_16,1f*height)))
        polygons.add(arrayOf(PointF(w_32,h_75),PointF(w_48, h_75), PointF(w_48, 1f*height),PointF(w_32,1f*height)))
        polygons.add(arrayOf(PointF(w_48,h_75),PointF(w_64, h_75), PointF(w_64, 1f*height),PointF(w_48,1f*height)))
        polygons.add(arrayOf(PointF(w_64,h_75),PointF(w_80, h_75), PointF(w_80, 1f*height),PointF(w_64,1f*height)))
        polygons.add(arrayOf(PointF(w_80,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_80,1f*height)))

        // The six left cells are added row by row, left then right, each row bounded by h_25,
        // h_41, h_57 and h_75.
        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_24, h_25), PointF(w_24, h_41),PointF(0.00f*width,h_41)))
        polygons.add(arrayOf(PointF(w_24,h_25),PointF(w_48, h_25), PointF(w_48, h_41),PointF(w_24,h_41)))
        polygons.add(arrayOf(PointF(0.00f*width,h_41),PointF(w_24, h_41), PointF(w_24, h_57),PointF(0.00f*width,h_57)))
        polygons.add(arrayOf(PointF(w_24,h_41),PointF(w_48, h_41), PointF(w_48, h_57),PointF(w_24,h_57)))
        polygons.add(arrayOf(PointF(0.00f*width,h_57),PointF(w_24, h_57), PointF(w_24, h_75),PointF(0.00f*width,h_75)))
        polygons.add(arrayOf(PointF(w_24,h_57),PointF(w_48, h_57), PointF(w_48, h_75),PointF(w_24,h_75)))
        // One block covers the right side of the middle band, from w_48 to the right edge. Count:
        // 6 + 6 + 6 + 1 = 19.
        polygons.add(arrayOf(PointF(w_48,h_25),PointF(1f*width, h_25), PointF(1f*width, h_75),PointF(w_48,h_75)))
        groups.add(ShapeGroup(polygons))

        // Layout 10 adds its bottom band first, so indices 0 to 5 of this group are the bottom
        // cells, unlike the earlier layouts.
        polygons = ArrayList<Array<PointF>>()
        polygons.add(arrayOf(PointF(0.00f*width,h_75),PointF(w_16, h_75), PointF(w_16, 1f*height),PointF(0.00f*width,1f*height)))
        polygons.add(arrayOf(PointF(w_16,h_75),PointF(w_32, h_75), PointF(w_32, 1f*height),PointF(w_16,1f*height)))
        polygons.add(arrayOf(PointF(w_32,h_75),PointF(w_48, h_75), PointF(w_48, 1f*height),PointF(w_32,1f*height)))
        polygons.add(arrayOf(PointF(w_48,h_75),PointF(w_64, h_75), PointF(w_64, 1f*height),PointF(w_48,1f*height)))
        polygons.add(arrayOf(PointF(w_64,h_75),PointF(w_80, h_75), PointF(w_80, 1f*height),PointF(w_64,1f*height)))
        polygons.add(arrayOf(PointF(w_80,h_75),PointF(1f*width, h_75), PointF(1f*width, 1f*height),PointF(w_80,1f*height)))

        // Only the three top cells left of w_48 are added. The area to their right belongs to the
        // tall block added last.
        polygons.add(arrayOf(PointF(0.00f*width,0.00f*height),PointF(w_16, 0.00f*height), PointF(w_16, h_25),PointF(0.00f*width,h_25)))
        polygons.add(arrayOf(PointF(w_16,0.00f*height),PointF(w_32, 0.00f*height), PointF(w_32, h_25),PointF(w_16,h_25)))
        polygons.add(arrayOf(PointF(w_32,0.00f*height),PointF(w_48, 0.00f*height), PointF(w_48, h_25),PointF(w_32,h_25)))

        // The same six-cell left block as in layout 9 fills x from 0 to w_48 and y from h_25 to
        // h_75.
        polygons.add(arrayOf(PointF(0.00f*width,h_25),PointF(w_24, h_25), PointF(w_24, h_41),PointF(0.00f*width,h_41)))
        polygons.add(arrayOf(PointF(w_24,h_25),PointF(w_48, h_25), PointF(w_48, h_41),PointF(w_24,h_41)))
        polygons.add(arrayOf(PointF(0.00f*width,h_41),PointF(w_24, h_41), PointF(w_24, h_57),PointF(0.00f*width,h_57)))
        polygons.add(arrayOf(PointF(w_24,h_41),PointF(w_48, h_41), PointF(w_48, h_57),PointF(w_24,h_57)))
        polygons.add(arrayOf(PointF(0.00f*width,h_57),PointF(w_24, h_57), PointF(w_24, h_75),PointF(0.00f*width,h_75)))
        polygons.add(arrayOf(PointF(w_24,h_57),PointF(w_48, h_57), PointF(w_48, h_75),PointF(w_24,h_75)))

        // Right of w_48, the lower half of the middle band, from h_50 to h_75, reuses the bottom
        // band's columns at w_64 and w_80. The three cells then line up with the tiles below.
        polygons.add(arrayOf(PointF(w_48,h_50),PointF(w_64, h_50), PointF(w_64, h_75),PointF(w_48,h_75)))
        polygons.add(arrayOf(PointF(w_64,h_50),PointF(w_80, h_50), PointF(w_80, h_75),PointF(w_64,h_75)))
        polygons.add(arrayOf(PointF(w_80,h_50),PointF(1f*width, h_50), PointF(1f*width, h_75),PointF(w_80,h_75)))
        // This block covers x from w_48 to the right edge and y from the top to h_50. It closes
        // the last gap: 6 + 3 + 6 + 3 + 1 = 19.
        polygons.add(arrayOf(PointF(w_48,0.00f*height),PointF(1f*width, 0.00f*height), PointF(1f*width, h_50),PointF(w_48,h_50)))
        // Appended last, this layout sits at index 10 of groups.
        groups.add(ShapeGroup(polygons))

    }


    companion object {
        /**
         * Holds 19, the same number of rectangles that each of the eleven layouts above contains.
         */
        private var cellCount = 19
    }


}
