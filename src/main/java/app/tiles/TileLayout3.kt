/*
 * Builds a fixed set of tilings of a w by h area at construction time, storing each tiling as a
 * ShapeGroup in the groups list inherited from PatternBase. Each tiling is a list of four-corner
 * PointF arrays whose coordinates are fixed fractions multiplied by w or h, so the same layouts
 * scale to any size. The init block fills one shapes list, wraps it in a ShapeGroup, then starts a
 * new list for the next tiling, so group index follows insertion order. Within a group, shape
 * index follows the order of the add calls, and that order is not always row by row.
 */
package app.tiles

import android.graphics.PointF

// TileLayout3：共 11 个 group，每个 group 把区域分成 18 个四边形。
class TileLayout3(w: Int, h: Int) : PatternBase() {

    /**
     * Runs once per instance. In every group built below, the rectangles together cover the whole
     * area from (0, 0) to (w, h), with no gaps between neighbours in a row or band.
     */
    init {
        // The PatternBase constructor has already run at this point, so assigning a new list
        // discards anything it put in groups. Afterwards the list holds only what this block adds.
        groups = ArrayList()
        // Holds the rectangles of the group being built. Each entry is one Array<PointF> of four
        // corners.
        var shapes = ArrayList<Array<PointF>>()

        // shapes group 0
        var x0 : Float
        var x1 : Float
        var x2 : Float
        var x3 : Float
        var x4 : Float
        var y0 : Float
        var y1 : Float
        var y2 : Float
        var y3 : Float
        var y4 : Float

        // The 4f literal makes each quotient a Float, so 1 / 4f is 0.25. With 1 / 4, Kotlin would
        // do integer division and every inner line would collapse to 0. For w = 800 the lines are
        // 0, 200, 400, 600 and 800.
        x0 = 0f * w
        x1 = 1 / 4f * w
        x2 = 2 / 4f * w
        x3 = 3 / 4f * w
        x4 = 4 / 4f * w
        // Same quarter steps vertically; for h = 1200 they are 0, 300, 600, 900 and 1200.
        y0 = 0f * h
        y1 = 1 / 4f * h
        y2 = 2 / 4f * h
        y3 = 3 / 4f * h
        y4 = 4 / 4f * h

        // Corners go (left, top), (right, top), (right, bottom), (left, bottom), where top is the
        // smaller y, and every shape in the class keeps this order. Each PointF is a new object,
        // so neighbouring rectangles never share a corner instance, and changing one point's x or
        // y does not move a neighbour.
        shapes.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        shapes.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y1), PointF(x1, y1)))
        shapes.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, y1), PointF(x2, y1)))
        shapes.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, y1), PointF(x3, y1)))

        shapes.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, y2), PointF(x0, y2)))
        shapes.add(arrayOf(PointF(x1, y1), PointF(x2, y1), PointF(x2, y2), PointF(x1, y2)))
        shapes.add(arrayOf(PointF(x2, y1), PointF(x3, y1), PointF(x3, y2), PointF(x2, y2)))
        shapes.add(arrayOf(PointF(x3, y1), PointF(x4, y1), PointF(x4, y2), PointF(x3, y2)))

        // The third row splits the first and last quarter columns in half. Here x1 / 2 is w / 8,
        // so for w = 800 the left cells span 0 to 100 and 100 to 200.
        shapes.add(arrayOf(PointF(x0, y2), PointF(x1 / 2, y2), PointF(x1 / 2, y3), PointF(x0, y3)))
        shapes.add(arrayOf(PointF(x1 / 2, y2), PointF(x1, y2), PointF(x1, y3), PointF(x1 / 2, y3)))
        shapes.add(arrayOf(PointF(x1, y2), PointF(x2, y2), PointF(x2, y3), PointF(x1, y3)))
        shapes.add(arrayOf(PointF(x2, y2), PointF(x3, y2), PointF(x3, y3), PointF(x2, y3)))
        // 4 * x1 - x1 / 2 is w - w / 8, the midpoint of the last quarter column. For w = 800 that
        // is 800 - 100 = 700, giving cells 600 to 700 and 700 to 800, which mirror the left split.
        shapes.add(arrayOf(PointF(x3, y2), PointF(4 * x1 - x1 / 2, y2), PointF(4 * x1 - x1 / 2, y3), PointF(x3, y3)))
        shapes.add(arrayOf(PointF(4 * x1 - x1 / 2, y2), PointF(x4, y2), PointF(x4, y3), PointF(4 * x1 - x1 / 2, y3)))

        shapes.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
        shapes.add(arrayOf(PointF(x1, y3), PointF(x2, y3), PointF(x2, y4), PointF(x1, y4)))
        shapes.add(arrayOf(PointF(x2, y3), PointF(x3, y3), PointF(x3, y4), PointF(x2, y4)))
        shapes.add(arrayOf(PointF(x3, y3), PointF(x4, y3), PointF(x4, y4), PointF(x3, y4)))

        // The next group starts from a fresh ArrayList rather than calling clear(), so the list
        // just passed to ShapeGroup is left as built, whatever that constructor does with it.
        groups.add(ShapeGroup(shapes))

        // 2. shapes group 1

        shapes = ArrayList()

       // Same 4 by 4 grid as the first group, except that the top row halves the two middle
       // columns instead of the outer ones.
       shapes.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
       // 3 * x1 / 2 is 3w / 8, the middle of the second column; for w = 800 it is 300. The 5 * x1
       // / 2 used next is 500, the middle of the third column.
       shapes.add(arrayOf(PointF(x1, y0), PointF(3 * x1 / 2, y0), PointF(3 * x1 / 2, y1), PointF(x1, y1)))
       shapes.add(arrayOf(PointF(3 * x1 / 2, y0), PointF(x2, y0), PointF(x2, y1), PointF(3 * x1 / 2, y1)))
       shapes.add(arrayOf(PointF(x2, y0), PointF(5 * x1 / 2, y0), PointF(5 * x1 / 2, y1), PointF(x2, y1)))
       shapes.add(arrayOf(PointF(5 * x1 / 2, y0), PointF(x3, y0), PointF(x3, y1), PointF(5 * x1 / 2, y1)))
       shapes.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, y1), PointF(x3, y1)))

	// The three lower rows are plain quarter cells, four per row.
	shapes.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, y2), PointF(x0, y2)))
	shapes.add(arrayOf(PointF(x1, y1), PointF(x2, y1), PointF(x2, y2), PointF(x1, y2)))
	shapes.add(arrayOf(PointF(x2, y1), PointF(x3, y1), PointF(x3, y2), PointF(x2, y2)))
        shapes.add(arrayOf(PointF(x3, y1), PointF(x4, y1), PointF(x4, y2), PointF(x3, y2)))

	shapes.add(arrayOf(PointF(x0, y2), PointF(x1, y2), PointF(x1, y3), PointF(x0, y3)))
	shapes.add(arrayOf(PointF(x1, y2), PointF(x2, y2), PointF(x2, y3), PointF(x1, y3)))
	shapes.add(arrayOf(PointF(x2, y2), PointF(x3, y2), PointF(x3, y3), PointF(x2, y3)))
	shapes.add(arrayOf(PointF(x3, y2), PointF(x4, y2), PointF(x4, y3), PointF(x3, y3)))

	shapes.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
	shapes.add(arrayOf(PointF(x1, y3), PointF(x2, y3), PointF(x2, y4), PointF(x1, y4)))
	shapes.add(arrayOf(PointF(x2, y3), PointF(x3, y3), PointF(x3, y4), PointF(x2, y4)))
	shapes.add(arrayOf(PointF(x3, y3), PointF(x4, y3), PointF(x4, y4), PointF(x3, y4)))

        groups.add(ShapeGroup(shapes))

        // 3. shapes group 2

        shapes = ArrayList()

       // The top row halves the outer columns at w / 8 and 7w / 8. For w = 800 the edges are 0,
       // 100, 200, 400, 600, 700 and 800.
       shapes.add(arrayOf(PointF(x0, y0), PointF(x1 / 2, y0), PointF(x1 / 2, y1), PointF(x0, y1)))
       shapes.add(arrayOf(PointF(x1 / 2, y0), PointF(x1, y0), PointF(x1, y1), PointF(x1 / 2, y1)))
       shapes.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y1), PointF(x1, y1)))
       shapes.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, y1), PointF(x2, y1)))
       shapes.add(arrayOf(PointF(x3, y0), PointF(7 * x1 / 2, y0), PointF(7 * x1 / 2, y1), PointF(x3, y1)))
       shapes.add(arrayOf(PointF(7 * x1 / 2, y0), PointF(x4, y0), PointF(x4, y1), PointF(7 * x1 / 2, y1)))

	// The rows below the top are plain quarter cells, so only the top row differs from the
	// previous group.
	shapes.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, y2), PointF(x0, y2)))
	shapes.add(arrayOf(PointF(x1, y1), PointF(x2, y1), PointF(x2, y2), PointF(x1, y2)))
	shapes.add(arrayOf(PointF(x2, y1), PointF(x3, y1), PointF(x3, y2), PointF(x2, y2)))
        shapes.add(arrayOf(PointF(x3, y1), PointF(x4, y1), PointF(x4, y2), PointF(x3, y2)))

	shapes.add(arrayOf(PointF(x0, y2), PointF(x1, y2), PointF(x1, y3), PointF(x0, y3)))
	shapes.add(arrayOf(PointF(x1, y2), PointF(x2, y2), PointF(x2, y3), PointF(x1, y3)))
	shapes.add(arrayOf(PointF(x2, y2), PointF(x3, y2), PointF(x3, y3), PointF(x2, y3)))
	shapes.add(arrayOf(PointF(x3, y2), PointF(x4, y2), PointF(x4, y3), PointF(x3, y3)))

	shapes.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
	shapes.add(arrayOf(PointF(x1, y3), PointF(x2, y3), PointF(x2, y4), PointF(x1, y4)))
	shapes.add(arrayOf(PointF(x2, y3), PointF(x3, y3), PointF(x3, y4), PointF(x2, y4)))
	shapes.add(arrayOf(PointF(x3, y3), PointF(x4, y3), PointF(x4, y4), PointF(x3, y4)))

        groups.add(ShapeGroup(shapes))


       // group 3

       shapes = ArrayList()

       // The top row and the left column stay on the quarter grid. The other cells of rows two to
       // four use fixed fractions of w instead of x2 and x3, so their borders do not line up from
       // row to row.
       shapes.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
       shapes.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y1), PointF(x1, y1)))
       shapes.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, y1), PointF(x2, y1)))
       shapes.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, y1), PointF(x3, y1)))

	shapes.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, y2), PointF(x0, y2)))
       // Row two has four cells with inner edges at 0.458w and 0.6666667w. For w = 1000 the widths
       // are 250, 208, about 209 and about 333.
       shapes.add(arrayOf(PointF(x1, y1), PointF(0.458f * w, y1), PointF(0.458f * w, y2), PointF(x1, y2)))
       shapes.add(arrayOf(PointF(0.458f * w, y1), PointF(0.6666667f * w, y1), PointF(0.6666667f * w, y2), PointF(0.458f * w, y2)))
       shapes.add(arrayOf(PointF(0.6666667f * w, y1), PointF(x4, y1), PointF(x4, y2), PointF(0.6666667f * w, y2)))

	shapes.add(arrayOf(PointF(x0, y2), PointF(x1, y2), PointF(x1, y3), PointF(x0, y3)))
       // Row three has five cells with edges at 0.25w, 0.42w, 0.6666667w and 0.8333333w. For w =
       // 1000 these fall at 250, 420, about 667 and about 833.
       shapes.add(arrayOf(PointF(x1, y2), PointF(0.42f * w, y2), PointF(0.42f * w, y3), PointF(x1, y3)))
       shapes.add(arrayOf(PointF(0.42f * w, y2), PointF(0.6666667f * w, y2), PointF(0.6666667f * w, y3), PointF(0.42f * w, y3)))
       shapes.add(arrayOf(PointF(0.6666667f * w, y2), PointF(0.8333333f * w, y2), PointF(0.8333333f * w, y3), PointF(0.6666667f * w, y3)))
       shapes.add(arrayOf(PointF(0.8333333f * w, y2), PointF(x4, y2), PointF(x4, y3), PointF(0.8333333f * w, y3)))

	shapes.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
	shapes.add(arrayOf(PointF(x1, y3), PointF(x2, y3), PointF(x2, y4), PointF(x1, y4)))
       // Row four keeps the quarter edge at x2, then splits the rest at 0.6666667w and 0.8333334w,
       // giving five cells.
       shapes.add(arrayOf(PointF(x2, y3), PointF(0.6666667f * w, y3), PointF(0.6666667f * w, y4), PointF(x2, y4)))
       shapes.add(arrayOf(PointF(0.6666667f * w, y3), PointF(0.8333334f * w, y3), PointF(0.8333334f * w, y4), PointF(0.6666667f * w, y4)))
       shapes.add(arrayOf(PointF(0.8333334f * w, y3), PointF(x4, y3), PointF(x4, y4), PointF(0.8333334f * w, y4)))

       groups.add(ShapeGroup(shapes))

       // group 4

       shapes = ArrayList()

       // This group works in thirds of the height rather than quarters: a top band from 0 to h /
       // 3, a middle band to 2h / 3, and two bottom rows split at 0.8333333h. The top band has
       // five cells with edges at 0.165w, w / 3, 2w / 3 and 0.8333333w; for w = 600 these are 99,
       // about 200, about 400 and about 500.
       shapes.add(arrayOf(PointF(x0, y0), PointF(0.165f * w, y0), PointF(0.165f * w, 0.3333333f * h), PointF(x0, 0.3333333f * h)))
       shapes.add(arrayOf(PointF(0.165f * w, y0), PointF(0.3333333f * w, y0), PointF(0.3333333f * w, 0.3333333f * h), PointF(0.165f * w, 0.3333333f * h)))
       shapes.add(arrayOf(PointF(0.3333333f * w, y0), PointF(0.6666667f * w, y0), PointF(0.6666667f * w, 0.3333333f * h), PointF(0.3333333f * w, 0.3333333f * h)))
       // The add order is not row by row. Index 3 in this group is this cell in the 2h / 3 to 5h /
       // 6 row, not the left cell of the middle band, which comes next.
       shapes.add(arrayOf(PointF(x0, 0.6666667f * h), PointF(0.3333333f * w, 0.6666667f * h), PointF(0.3333333f * w, 0.8333333f * h), PointF(x0, 0.8333333f * h)))
       shapes.add(arrayOf(PointF(x0, 0.3333333f * h), PointF(0.3333333f * w, 0.3333333f * h), PointF(0.3333333f * w, 0.6666667f * h), PointF(x0, 0.6666667f * h)))
       // The middle band splits its centre third at x2, which is w / 2, into two cells.
       shapes.add(arrayOf(PointF(0.3333333f * w, 0.3333333f * h), PointF(x2, 0.3333333f * h), PointF(x2, 0.6666667f * h), PointF(0.3333333f * w, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(x2, 0.3333333f * h), PointF(0.6666667f * w, 0.3333333f * h), PointF(0.6666667f * w, 0.6666667f * h), PointF(x2, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(x0, 0.8333333f * h), PointF(0.3333333f * w, 0.8333333f * h), PointF(0.3333333f * w, y4), PointF(x0, y4)))
       shapes.add(arrayOf(PointF(0.3333333f * w, 0.6666667f * h), PointF(0.6666667f * w, 0.6666667f * h), PointF(0.6666667f * w, 0.8333333f * h), PointF(0.3333333f * w, 0.8333333f * h)))
       shapes.add(arrayOf(PointF(0.3333333f * w, 0.8333333f * h), PointF(0.6666667f * w, 0.8333333f * h), PointF(0.6666667f * w, y4), PointF(0.3333333f * w, y4)))
       // The last eight shapes cover the right third. It is split at 0.8333333w into two columns
       // and into four rows at h / 3, 2h / 3 and 0.8333333h.
       shapes.add(arrayOf(PointF(0.6666667f * w, y0), PointF(0.8333333f * w, y0), PointF(0.8333333f * w, 0.3333333f * h), PointF(0.6666667f * w, 0.3333333f * h)))
       shapes.add(arrayOf(PointF(0.8333333f * w, y0), PointF(x4, y0), PointF(x4, 0.3333333f * h), PointF(0.8333333f * w, 0.3333333f * h)))
       shapes.add(arrayOf(PointF(0.6666667f * w, 0.3333333f * h), PointF(0.8333333f * w, 0.3333333f * h), PointF(0.8333333f * w, 0.6666667f * h), PointF(0.6666667f * w, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(0.8333333f * w, 0.3333333f * h), PointF(x4, 0.3333333f * h), PointF(x4, 0.6666667f * h), PointF(0.8333333f * w, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(0.6666667f * w, 0.6666667f * h), PointF(0.8333333f * w, 0.6666667f * h), PointF(0.8333333f * w, 0.8333333f * h), PointF(0.6666667f * w, 0.8333333f * h)))
       shapes.add(arrayOf(PointF(0.8333333f * w, 0.6666667f * h), PointF(x4, 0.6666667f * h), PointF(x4, 0.8333333f * h), PointF(0.8333333f * w, 0.8333333f * h)))
       shapes.add(arrayOf(PointF(0.6666667f * w, 0.8333333f * h), PointF(0.8333333f * w, 0.8333333f * h), PointF(0.8333333f * w, y4), PointF(0.6666667f * w, y4)))
       shapes.add(arrayOf(PointF(0.8333333f * w, 0.8333333f * h), PointF(x4, 0.8333333f * h), PointF(x4, y4), PointF(0.8333333f * w, y4)))

       groups.add(ShapeGroup(shapes))

       // group 5

       shapes = ArrayList()

       // Same thirds layout as the previous group, with two changes. The top-left third is one
       // cell, and the middle band's centre third is cut into three narrower cells instead of two,
       // which keeps the count equal.
       shapes.add(arrayOf(PointF(x0, y0), PointF(0.3333333f * w, y0), PointF(0.3333333f * w, 0.3333333f * h), PointF(x0, 0.3333333f * h)))
       shapes.add(arrayOf(PointF(0.3333333f * w, y0), PointF(0.6666667f * w, y0), PointF(0.6666667f * w, 0.3333333f * h), PointF(0.3333333f * w, 0.3333333f * h)))
       shapes.add(arrayOf(PointF(x0, 0.6666667f * h), PointF(0.3333333f * w, 0.6666667f * h), PointF(0.3333333f * w, 0.8333333f * h), PointF(x0, 0.8333333f * h)))
       shapes.add(arrayOf(PointF(x0, 0.3333333f * h), PointF(0.3333333f * w, 0.3333333f * h), PointF(0.3333333f * w, 0.6666667f * h), PointF(x0, 0.6666667f * h)))
       // The centre third of the middle band is split at 0.41616666w and 0.499w. For w = 600 the
       // edges are about 200, about 250, about 299 and about 400.
       shapes.add(arrayOf(PointF(0.3333333f * w, 0.3333333f * h), PointF(0.41616666f * w, 0.3333333f * h), PointF(0.41616666f * w, 0.6666667f * h), PointF(0.3333333f * w, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(0.41616666f * w, 0.3333333f * h), PointF(0.499f * w, 0.3333333f * h), PointF(0.499f * w, 0.6666667f * h), PointF(0.41616666f * w, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(x0, 0.8333333f * h), PointF(0.3333333f * w, 0.8333333f * h), PointF(0.3333333f * w, y4), PointF(x0, y4)))
       // This cell is added after a bottom-left cell, so indices in this group do not follow
       // reading order either.
       shapes.add(arrayOf(PointF(0.499f * w, 0.3333333f * h), PointF(0.6666667f * w, 0.3333333f * h), PointF(0.6666667f * w, 0.6666667f * h), PointF(0.499f * w, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(0.3333333f * w, 0.6666667f * h), PointF(0.6666667f * w, 0.6666667f * h), PointF(0.6666667f * w, 0.8333333f * h), PointF(0.3333333f * w, 0.8333333f * h)))
       shapes.add(arrayOf(PointF(0.3333333f * w, 0.8333333f * h), PointF(0.6666667f * w, 0.8333333f * h), PointF(0.6666667f * w, y4), PointF(0.3333333f * w, y4)))
       // The right third matches the previous group exactly: two columns split at 0.8333333w, and
       // four rows.
       shapes.add(arrayOf(PointF(0.6666667f * w, y0), PointF(0.8333333f * w, y0), PointF(0.8333333f * w, 0.3333333f * h), PointF(0.6666667f * w, 0.3333333f * h)))
       shapes.add(arrayOf(PointF(0.8333333f * w, y0), PointF(x4, y0), PointF(x4, 0.3333333f * h), PointF(0.8333333f * w, 0.3333333f * h)))
       shapes.add(arrayOf(PointF(0.6666667f * w, 0.3333333f * h), PointF(0.8333333f * w, 0.3333333f * h), PointF(0.8333333f * w, 0.6666667f * h), PointF(0.6666667f * w, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(0.8333333f * w, 0.3333333f * h), PointF(x4, 0.3333333f * h), PointF(x4, 0.6666667f * h), PointF(0.8333333f * w, 0.6666667f * h)))
       shapes.add(arrayOf(PointF(0.6666667f * w, 0.6666667f * h), PointF(0.8333333f * w, 0.6666667f * h), PointF(0.8333333f * w, 0.8333333f * h), PointF(0.6666667f * w, 0.8333333f * h)))
       shapes.add(arrayOf(PointF(0.8333333f * w, 0.6666667f * h), PointF(x4, 0.6666667f * h), PointF(x4, 0.8333333f * h), PointF(0.8333333f * w, 0.8333333f * h)))
       shapes.add(arrayOf(PointF(0.6666667f * w, 0.8333333f * h), PointF(0.8333333f * w, 0.8333333f * h), PointF(0.8333333f * w, y4), PointF(0.6666667f * w, y4)))
       shapes.add(arrayOf(PointF(0.8333333f * w, 0.8333333f * h), PointF(x4, 0.8333333f * h), PointF(x4, y4), PointF(0.8333333f * w, y4)))

       groups.add(ShapeGroup(shapes))

      // group 6

       shapes = ArrayList()

       // The top row has five equal columns, each w / 5 wide; for w = 1000 the edges are 0, 200,
       // 400, 600, 800 and 1000.
       shapes.add(arrayOf(PointF(x0, y0), PointF(0.2f * w, y0), PointF(0.2f * w, y1), PointF(x0, y1)))
       shapes.add(arrayOf(PointF(0.2f * w, y0), PointF(0.4f * w, y0), PointF(0.4f * w, y1), PointF(0.2f * w, y1)))
       shapes.add(arrayOf(PointF(0.4f * w, y0), PointF(0.6f * w, y0), PointF(0.6f * w, y1), PointF(0.4f * w, y1)))
       shapes.add(arrayOf(PointF(0.6f * w, y0), PointF(0.8f * w, y0), PointF(0.8f * w, y1), PointF(0.6f * w, y1)))
       shapes.add(arrayOf(PointF(0.8f * w, y0), PointF(x4, y0), PointF(x4, y1), PointF(0.8f * w, y1)))

       // The bottom row repeats the same five columns between y3 and y4.
       shapes.add(arrayOf(PointF(x0, y3), PointF(0.2f * w, y3), PointF(0.2f * w, y4), PointF(x0, y4)))
       shapes.add(arrayOf(PointF(0.2f * w, y3), PointF(0.4f * w, y3), PointF(0.4f * w, y4), PointF(0.2f * w, y4)))
       shapes.add(arrayOf(PointF(0.4f * w, y3), PointF(0.6f * w, y3), PointF(0.6f * w, y4), PointF(0.4f * w, y4)))
       shapes.add(arrayOf(PointF(0.6f * w, y3), PointF(0.8f * w, y3), PointF(0.8f * w, y4), PointF(0.6f * w, y4)))
       shapes.add(arrayOf(PointF(0.8f * w, y3), PointF(x4, y3), PointF(x4, y4), PointF(0.8f * w, y4)))

       // Between y1 and y3, the outer quarter columns are each cut into three at 0.41h and 0.57h,
       // while the two inner quarter columns stay as single tall cells. For h = 1000 the left
       // column spans 250 to 410, 410 to 570 and 570 to 750.
       shapes.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, 0.41f * h), PointF(x0, 0.41f * h)))
       shapes.add(arrayOf(PointF(x0, 0.41f * h), PointF(x1, 0.41f * h), PointF(x1, 0.57f * h), PointF(x0, 0.57f * h)))
       shapes.add(arrayOf(PointF(x0, 0.57f * h), PointF(x1, 0.57f * h), PointF(x1, y3), PointF(x0, y3)))
       // The inner columns span the whole middle band, y1 to y3, which is half the height.
       shapes.add(arrayOf(PointF(x1, y1), PointF(x2, y1), PointF(x2, y3), PointF(x1, y3)))
       shapes.add(arrayOf(PointF(x2, y1), PointF(x3, y1), PointF(x3, y3), PointF(x2, y3)))
       shapes.add(arrayOf(PointF(x3, y1), PointF(x4, y1), PointF(x4, 0.41f * h), PointF(x3, 0.41f * h)))
       shapes.add(arrayOf(PointF(x3, 0.41f * h), PointF(x4, 0.41f * h), PointF(x4, 0.57f * h), PointF(x3, 0.57f * h)))
       shapes.add(arrayOf(PointF(x3, 0.57f * h), PointF(x4, 0.57f * h), PointF(x4, y3), PointF(x3, y3)))

       groups.add(ShapeGroup(shapes))

      // group 7

       shapes = ArrayList()

       // Here the two rows of fifths sit in the bottom half, at y2 to y3 and y3 to y4, and the
       // split columns move to the top half.
       shapes.add(arrayOf(PointF(x0, y2), PointF(0.2f * w, y2), PointF(0.2f * w, y3), PointF(x0, y3)))
       shapes.add(arrayOf(PointF(0.2f * w, y2), PointF(0.4f * w, y2), PointF(0.4f * w, y3), PointF(0.2f * w, y3)))
       shapes.add(arrayOf(PointF(0.4f * w, y2), PointF(0.6f * w, y2), PointF(0.6f * w, y3), PointF(0.4f * w, y3)))
       shapes.add(arrayOf(PointF(0.6f * w, y2), PointF(0.8f * w, y2), PointF(0.8f * w, y3), PointF(0.6f * w, y3)))
       shapes.add(arrayOf(PointF(0.8f * w, y2), PointF(x4, y2), PointF(x4, y3), PointF(0.8f * w, y3)))

       shapes.add(arrayOf(PointF(x0, y3), PointF(0.2f * w, y3), PointF(0.2f * w, y4), PointF(x0, y4)))
       shapes.add(arrayOf(PointF(0.2f * w, y3), PointF(0.4f * w, y3), PointF(0.4f * w, y4), PointF(0.2f * w, y4)))
       shapes.add(arrayOf(PointF(0.4f * w, y3), PointF(0.6f * w, y3), PointF(0.6f * w, y4), PointF(0.4f * w, y4)))
       shapes.add(arrayOf(PointF(0.6f * w, y3), PointF(0.8f * w, y3), PointF(0.8f * w, y4), PointF(0.6f * w, y4)))
       shapes.add(arrayOf(PointF(0.8f * w, y3), PointF(x4, y3), PointF(x4, y4), PointF(0.8f * w, y4)))

       // In the top half, the outer quarter columns are cut at 0.16h and 0.32h. For h = 1000 the
       // left column spans 0 to 160, 160 to 320 and 320 to 500, so the last cell is the tallest.
       shapes.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, 0.16f * h), PointF(x0, 0.16f * h)))
       shapes.add(arrayOf(PointF(x0, 0.16f * h), PointF(x1, 0.16f * h), PointF(x1, 0.32f * h), PointF(x0, 0.32f * h)))
       shapes.add(arrayOf(PointF(x0, 0.32f * h), PointF(x1, 0.32f * h), PointF(x1, y2), PointF(x0, y2)))
       // Each of the two inner quarter columns runs from the top edge down to y2 as one cell.
       shapes.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y2), PointF(x1, y2)))
       shapes.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, y2), PointF(x2, y2)))
       shapes.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, 0.16f * h), PointF(x3, 0.16f * h)))
       shapes.add(arrayOf(PointF(x3, 0.16f * h), PointF(x4, 0.16f * h), PointF(x4, 0.32f * h), PointF(x3, 0.32f * h)))
       shapes.add(arrayOf(PointF(x3, 0.32f * h), PointF(x4, 0.32f * h), PointF(x4, y2), PointF(x3, y2)))

       groups.add(ShapeGroup(shapes))

       // group 8

       shapes = ArrayList()

       // The rows of fifths fill the top half here, and the split outer columns sit below y2.
       shapes.add(arrayOf(PointF(x0, y0), PointF(0.2f * w, y0), PointF(0.2f * w, y1), PointF(x0, y1)))
       shapes.add(arrayOf(PointF(0.2f * w, y0), PointF(0.4f * w, y0), PointF(0.4f * w, y1), PointF(0.2f * w, y1)))
       shapes.add(arrayOf(PointF(0.4f * w, y0), PointF(0.6f * w, y0), PointF(0.6f * w, y1), PointF(0.4f * w, y1)))
       shapes.add(arrayOf(PointF(0.6f * w, y0), PointF(0.8f * w, y0), PointF(0.8f * w, y1), PointF(0.6f * w, y1)))
       shapes.add(arrayOf(PointF(0.8f * w, y0), PointF(x4, y0), PointF(x4, y1), PointF(0.8f * w, y1)))

       shapes.add(arrayOf(PointF(x0, y1), PointF(0.2f * w, y1), PointF(0.2f * w, y2), PointF(x0, y2)))
       shapes.add(arrayOf(PointF(0.2f * w, y1), PointF(0.4f * w, y1), PointF(0.4f * w, y2), PointF(0.2f * w, y2)))
       shapes.add(arrayOf(PointF(0.4f * w, y1), PointF(0.6f * w, y1), PointF(0.6f * w, y2), PointF(0.4f * w, y2)))
       shapes.add(arrayOf(PointF(0.6f * w, y1), PointF(0.8f * w, y1), PointF(0.8f * w, y2), PointF(0.6f * w, y2)))
       shapes.add(arrayOf(PointF(0.8f * w, y1), PointF(x4, y1), PointF(x4, y2), PointF(0.8f * w, y2)))

       // Below y2, the outer quarter columns are cut at 0.66h and 0.82h. For h = 1000 the left
       // column spans 500 to 660, 660 to 820 and 820 to 1000.
       shapes.add(arrayOf(PointF(x0, y2), PointF(x1, y2), PointF(x1, 0.66f * h), PointF(x0, 0.66f * h)))
       shapes.add(arrayOf(PointF(x0, 0.66f * h), PointF(x1, 0.66f * h), PointF(x1, 0.82f * h), PointF(x0, 0.82f * h)))
       shapes.add(arrayOf(PointF(x0, 0.82f * h), PointF(x1, 0.82f * h), PointF(x1, y4), PointF(x0, y4)))
       shapes.add(arrayOf(PointF(x1, y2), PointF(x2, y2), PointF(x2, y4), PointF(x1, y4)))
       shapes.add(arrayOf(PointF(x2, y2), PointF(x3, y2), PointF(x3, y4), PointF(x2, y4)))
       shapes.add(arrayOf(PointF(x3, y2), PointF(x4, y2), PointF(x4, 0.66f * h), PointF(x3, 0.66f * h)))
       shapes.add(arrayOf(PointF(x3, 0.66f * h), PointF(x4, 0.66f * h), PointF(x4, 0.82f * h), PointF(x3, 0.82f * h)))
       shapes.add(arrayOf(PointF(x3, 0.82f * h), PointF(x4, 0.82f * h), PointF(x4, y4), PointF(x3, y4)))

       groups.add(ShapeGroup(shapes))

       // group 9

       shapes = ArrayList()

       // In the left half, the top and bottom quarter rows are each split at 0.16w and 0.32w into
       // three cells. For w = 1000 the top-left cells span 0 to 160, 160 to 320 and 320 to 500.
       shapes.add(arrayOf(PointF(x0, y0), PointF(0.16f * w, y0), PointF(0.16f * w, y1), PointF(x0, y1)))
       shapes.add(arrayOf(PointF(0.16f * w, y0), PointF(0.32f * w, y0), PointF(0.32f * w, y1), PointF(0.16f * w, y1)))
       shapes.add(arrayOf(PointF(0.32f * w, y0), PointF(x2, y0), PointF(x2, y1), PointF(0.32f * w, y1)))
       // The two middle quarter rows of the left half are single cells, w / 2 wide and h / 4 tall,
       // the largest cells in this group.
       shapes.add(arrayOf(PointF(x0, y1), PointF(x2, y1), PointF(x2, y2), PointF(x0, y2)))
       shapes.add(arrayOf(PointF(x0, y2), PointF(x2, y2), PointF(x2, y3), PointF(x0, y3)))
       shapes.add(arrayOf(PointF(x0, y3), PointF(0.16f * w, y3), PointF(0.16f * w, y4), PointF(x0, y4)))
       shapes.add(arrayOf(PointF(0.16f * w, y3), PointF(0.32f * w, y3), PointF(0.32f * w, y4), PointF(0.16f * w, y4)))
       shapes.add(arrayOf(PointF(0.32f * w, y3), PointF(x2, y3), PointF(x2, y4), PointF(0.32f * w, y4)))

       // The right half has two quarter-width columns and five rows of h / 5, added left then
       // right within each row. For h = 1000 the row edges are 0, 200, 400, 600, 800 and 1000.
       shapes.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, 0.2f * h), PointF(x2, 0.2f * h)))
       shapes.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, 0.2f * h), PointF(x3, 0.2f * h)))
       shapes.add(arrayOf(PointF(x2, 0.2f * h), PointF(x3, 0.2f * h), PointF(x3, 0.4f * h), PointF(x2, 0.4f * h)))
       shapes.add(arrayOf(PointF(x3, 0.2f * h), PointF(x4, 0.2f * h), PointF(x4, 0.4f * h), PointF(x3, 0.4f * h)))
       shapes.add(arrayOf(PointF(x2, 0.4f * h), PointF(x3, 0.4f * h), PointF(x3, 0.6f * h), PointF(x2, 0.6f * h)))
       shapes.add(arrayOf(PointF(x3, 0.4f * h), PointF(x4, 0.4f * h), PointF(x4, 0.6f * h), PointF(x3, 0.6f * h)))
       shapes.add(arrayOf(PointF(x2, 0.6f * h), PointF(x3, 0.6f * h), PointF(x3, 0.8f * h), PointF(x2, 0.8f * h)))
       shapes.add(arrayOf(PointF(x3, 0.6f * h), PointF(x4, 0.6f * h), PointF(x4, 0.8f * h), PointF(x3, 0.8f * h)))
       shapes.add(arrayOf(PointF(x2, 0.8f * h), PointF(x3, 0.8f * h), PointF(x3, y4), PointF(x2, y4)))
       shapes.add(arrayOf(PointF(x3, 0.8f * h), PointF(x4, 0.8f * h), PointF(x4, y4), PointF(x3, y4)))

       groups.add(ShapeGroup(shapes))

       // group 10

       shapes = ArrayList()

       // This is the previous group mirrored across the vertical centre. The left half now holds
       // two quarter columns in five rows of h / 5, added left then right in each row.
       shapes.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, 0.2f * h), PointF(x0, 0.2f * h)))
       shapes.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, 0.2f * h), PointF(x1, 0.2f * h)))
       shapes.add(arrayOf(PointF(x0, 0.2f * h), PointF(x1, 0.2f * h), PointF(x1, 0.4f * h), PointF(x0, 0.4f * h)))
       shapes.add(arrayOf(PointF(x1, 0.2f * h), PointF(x2, 0.2f * h), PointF(x2, 0.4f * h), PointF(x1, 0.4f * h)))
       shapes.add(arrayOf(PointF(x0, 0.4f * h), PointF(x1, 0.4f * h), PointF(x1, 0.6f * h), PointF(x0, 0.6f * h)))
       shapes.add(arrayOf(PointF(x1, 0.4f * h), PointF(x2, 0.4f * h), PointF(x2, 0.6f * h), PointF(x1, 0.6f * h)))
       shapes.add(arrayOf(PointF(x0, 0.6f * h), PointF(x1, 0.6f * h), PointF(x1, 0.8f * h), PointF(x0, 0.8f * h)))
       shapes.add(arrayOf(PointF(x1, 0.6f * h), PointF(x2, 0.6f * h), PointF(x2, 0.8f * h), PointF(x1, 0.8f * h)))
       shapes.add(arrayOf(PointF(x0, 0.8f * h), PointF(x1, 0.8f * h), PointF(x1, y4), PointF(x0, y4)))
       shapes.add(arrayOf(PointF(x1, 0.8f * h), PointF(x2, 0.8f * h), PointF(x2, y4), PointF(x1, y4)))

       // In the right half, the top and bottom quarter rows are split at 0.66w and 0.82w. For w =
       // 1000 the cells span 500 to 660, 660 to 820 and 820 to 1000.
       shapes.add(arrayOf(PointF(x2, y0), PointF(0.66f * w, y0), PointF(0.66f * w, y1), PointF(x2, y1)))
       shapes.add(arrayOf(PointF(0.66f * w, y0), PointF(0.82f * w, y0), PointF(0.82f * w, y1), PointF(0.66f * w, y1)))
       shapes.add(arrayOf(PointF(0.82f * w, y0), PointF(x4, y0), PointF(x4, y1), PointF(0.82f * w, y1)))
       // The two middle quarter rows of the right half are single cells spanning x2 to x4.
       shapes.add(arrayOf(PointF(x2, y1), PointF(x4, y1), PointF(x4, y2), PointF(x2, y2)))
       shapes.add(arrayOf(PointF(x2, y2), PointF(x4, y2), PointF(x4, y3), PointF(x2, y3)))
       shapes.add(arrayOf(PointF(x2, y3), PointF(0.66f * w, y3), PointF(0.66f * w, y4), PointF(x2, y4)))
       shapes.add(arrayOf(PointF(0.66f * w, y3), PointF(0.82f * w, y3), PointF(0.82f * w, y4), PointF(0.66f * w, y4)))
       shapes.add(arrayOf(PointF(0.82f * w, y3), PointF(x4, y3), PointF(x4, y4), PointF(0.82f * w, y4)))

       // After this add the groups list is complete; nothing in this class adds to it or reorders
       // it later.
       groups.add(ShapeGroup(shapes))

    }

    /**
     * Its only member is private, so code outside this class cannot read or change cellCount.
     */
    companion object {
        /**
         * 6 * 3 equals 18, the number of shapes each group adds. Nothing in this class reads this
         * value, so changing it does not change the shape counts above.
         */
        private var cellCount = 6 * 3
    }
}
