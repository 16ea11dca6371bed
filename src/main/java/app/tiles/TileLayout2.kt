/*
 * Builds eleven ways of cutting a width-by-height area into 17 axis-aligned rectangles, each
 * rectangle given as four corners, and stores each way as a ShapeGroup in the inherited groups
 * list. All the work happens in the constructor. For each layout, the init block sets a few
 * grid-line coordinates as fixed fractions of the width and height, builds the 17 corner arrays
 * from them, and appends the list wrapped in a ShapeGroup. The coordinate variables are scratch
 * state shared by all blocks and reassigned at the start of each one. Because every coordinate is
 * a fraction times the passed size, the same layouts scale to any dimensions.
 */
package app.tiles

import android.graphics.PointF

/**
 * Width and height arrive as Int and are turned into Float once. Every fraction used below lies
 * between 0 and 1, so every corner lies inside 0..w by 0..h. If width or height is 0, every tile
 * collapses to zero extent on that axis, but each layout still gets its seventeen quads.
 */
class TileLayout2 (width: Int, height: Int) : PatternBase() {

    companion object {
        /**
         * Matches the number of quads each layout block adds: every block below calls tile.add
         * seventeen times. Changing one layout's tile count would break that match.
         */
        private var cellCount = 17
    }

    /**
     * The order of groups is layout 1 to layout 11, so any index into groups picks a
     * layout by this order. Inserting or reordering blocks shifts that mapping.
     */
    init {
        // Declared var because each layout block rebinds it to a new list. Its type is what the
        // ShapeGroup constructor receives.
        var tile: ArrayList<Array<PointF>>

        // Converting once makes every coordinate a Float product; for example, width 1080 gives x1
        // = 270f in layout 1.
        val w = width.toFloat()
        val h = height.toFloat()
        // x0..x9 are scratch column lines reused by every block, and each block uses only the ones
        // it assigns. Higher-numbered ones keep values from an earlier block: layout 8 assigns
        // only x0..x7, so x8 and x9 still hold layout 7's 0.8w and 1.0w. A tile that read one of
        // them would silently take the earlier layout's position, and Kotlin's definite-assignment
        // check does not catch this reuse.
        var x0: Float
        var x1: Float
        var x2: Float
        var x3: Float
        var x4: Float
        var x5: Float
        var x6: Float
        var x7: Float
        var x8: Float
        var x9: Float
        // Layouts 1 to 7 assign only y0..y4. Layouts 8 to 11 also assign y5 and y6, because their
        // extra horizontal cuts need seven row lines.
        var y0: Float
        var y1: Float
        var y2: Float
        var y3: Float
        var y4: Float
        var y5: Float
        var y6: Float

        // Replaces whatever the base class set, so groups holds only these eleven layouts
        // after construction.
        groups = arrayListOf()

        // each tile is a quad: top-left, top-right, bottom-right, bottom-left

        //tile layout 1
        // Each layout gets a fresh list. Clearing and reusing the old list would change a group
        // already handed to ShapeGroup, if ShapeGroup keeps the reference.
        tile = arrayListOf()
        // Layout 1 has four quarter-height rows. Each row is four quarter-width cells, except row
        // three, whose last cell is halved at x4 = 0.875w, giving 4+4+5+4 = 17 tiles. With w =
        // 800, x4 = 700, so those two cells are 100 wide each.
        x0 = w * 0.0f
        x1 = w * 0.25f
        x2 = w * 0.5f
        x3 = w * 0.75f
        x4 = w * 0.875f
        x5 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.25f
        y2 = h * 0.5f
        y3 = h * 0.75f
        y4 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y1), PointF(x1, y1)))
        tile.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, y1), PointF(x2, y1)))
        // The last cell of rows 1, 2 and 4 runs from x3 straight to x5, skipping x4, so x4 cuts
        // only row three.
        tile.add(arrayOf(PointF(x3, y0), PointF(x5, y0), PointF(x5, y1), PointF(x3, y1)))
        tile.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, y2), PointF(x0, y2)))
        tile.add(arrayOf(PointF(x1, y1), PointF(x2, y1), PointF(x2, y2), PointF(x1, y2)))
        tile.add(arrayOf(PointF(x2, y1), PointF(x3, y1), PointF(x3, y2), PointF(x2, y2)))
        tile.add(arrayOf(PointF(x3, y1), PointF(x5, y1), PointF(x5, y2), PointF(x3, y2)))
        tile.add(arrayOf(PointF(x0, y2), PointF(x1, y2), PointF(x1, y3), PointF(x0, y3)))
        tile.add(arrayOf(PointF(x1, y2), PointF(x2, y2), PointF(x2, y3), PointF(x1, y3)))
        tile.add(arrayOf(PointF(x2, y2), PointF(x3, y2), PointF(x3, y3), PointF(x2, y3)))
        // The two cells split at x4 make row three the only five-cell row in this layout.
        tile.add(arrayOf(PointF(x3, y2), PointF(x4, y2), PointF(x4, y3), PointF(x3, y3)))
        tile.add(arrayOf(PointF(x4, y2), PointF(x5, y2), PointF(x5, y3), PointF(x4, y3)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x1, y3), PointF(x2, y3), PointF(x2, y4), PointF(x1, y4)))
        tile.add(arrayOf(PointF(x2, y3), PointF(x3, y3), PointF(x3, y4), PointF(x2, y4)))
        tile.add(arrayOf(PointF(x3, y3), PointF(x5, y3), PointF(x5, y4), PointF(x3, y4)))
        // Each tile's corners are new PointF objects, so neighbouring tiles share no corner
        // objects; moving one tile's corner leaves the adjacent tile unchanged. This group is
        // index 0.
        groups.add (ShapeGroup(tile))

        //tile layout 2
        tile = arrayListOf()
        // Layout 2 uses the same quarter rows. Only the top row has five cells, because its
        // 0.5w–0.75w span is cut at x3 = 0.625w. Rows 2 to 4 cover x2 to x4 with one cell, giving
        // 5+4+4+4 = 17.
        x0 = w * 0.0f
        x1 = w * 0.25f
        x2 = w * 0.5f
        x3 = w * 0.625f
        x4 = w * 0.75f
        x5 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.25f
        y2 = h * 0.5f
        y3 = h * 0.75f
        y4 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y1), PointF(x1, y1)))
        tile.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, y1), PointF(x2, y1)))
        tile.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, y1), PointF(x3, y1)))
        tile.add(arrayOf(PointF(x4, y0), PointF(x5, y0), PointF(x5, y1), PointF(x4, y1)))
        tile.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, y2), PointF(x0, y2)))
        tile.add(arrayOf(PointF(x1, y1), PointF(x2, y1), PointF(x2, y2), PointF(x1, y2)))
        // From here on x3 is skipped, so this cell spans 0.5w to 0.75w; with w = 800 that is 400
        // to 600.
        tile.add(arrayOf(PointF(x2, y1), PointF(x4, y1), PointF(x4, y2), PointF(x2, y2)))
        tile.add(arrayOf(PointF(x4, y1), PointF(x5, y1), PointF(x5, y2), PointF(x4, y2)))
        tile.add(arrayOf(PointF(x0, y2), PointF(x1, y2), PointF(x1, y3), PointF(x0, y3)))
        tile.add(arrayOf(PointF(x1, y2), PointF(x2, y2), PointF(x2, y3), PointF(x1, y3)))
        tile.add(arrayOf(PointF(x2, y2), PointF(x4, y2), PointF(x4, y3), PointF(x2, y3)))
        tile.add(arrayOf(PointF(x4, y2), PointF(x5, y2), PointF(x5, y3), PointF(x4, y3)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x1, y3), PointF(x2, y3), PointF(x2, y4), PointF(x1, y4)))
        tile.add(arrayOf(PointF(x2, y3), PointF(x4, y3), PointF(x4, y4), PointF(x2, y4)))
        tile.add(arrayOf(PointF(x4, y3), PointF(x5, y3), PointF(x5, y4), PointF(x4, y4)))
        groups.add(ShapeGroup(tile))

        //tile layout 3
        tile = arrayListOf()
        // Layout 3 mirrors the idea of layout 2 on the left side. The top row's first quarter is
        // cut at x1 = 0.125w, while the lower rows' first cell runs from x0 to x2 as one quarter,
        // giving 5+4+4+4 = 17.
        x0 = w * 0.0f
        x1 = w * 0.125f
        x2 = w * 0.25f
        x3 = w * 0.5f
        x4 = w * 0.75f
        x5 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.25f
        y2 = h * 0.5f
        y3 = h * 0.75f
        y4 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y1), PointF(x1, y1)))
        tile.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, y1), PointF(x2, y1)))
        tile.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, y1), PointF(x3, y1)))
        tile.add(arrayOf(PointF(x4, y0), PointF(x5, y0), PointF(x5, y1), PointF(x4, y1)))
        // x1 is not used below the top row, so these first cells are a full quarter wide.
        tile.add(arrayOf(PointF(x0, y1), PointF(x2, y1), PointF(x2, y2), PointF(x0, y2)))
        tile.add(arrayOf(PointF(x2, y1), PointF(x3, y1), PointF(x3, y2), PointF(x2, y2)))
        tile.add(arrayOf(PointF(x3, y1), PointF(x4, y1), PointF(x4, y2), PointF(x3, y2)))
        tile.add(arrayOf(PointF(x4, y1), PointF(x5, y1), PointF(x5, y2), PointF(x4, y2)))
        tile.add(arrayOf(PointF(x0, y2), PointF(x2, y2), PointF(x2, y3), PointF(x0, y3)))
        tile.add(arrayOf(PointF(x2, y2), PointF(x3, y2), PointF(x3, y3), PointF(x2, y3)))
        tile.add(arrayOf(PointF(x3, y2), PointF(x4, y2), PointF(x4, y3), PointF(x3, y3)))
        tile.add(arrayOf(PointF(x4, y2), PointF(x5, y2), PointF(x5, y3), PointF(x4, y3)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x2, y3), PointF(x2, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x2, y3), PointF(x3, y3), PointF(x3, y4), PointF(x2, y4)))
        tile.add(arrayOf(PointF(x3, y3), PointF(x4, y3), PointF(x4, y4), PointF(x3, y4)))
        tile.add(arrayOf(PointF(x4, y3), PointF(x5, y3), PointF(x5, y4), PointF(x4, y4)))
        groups.add(ShapeGroup(tile))

        //tile layout 4
        tile = arrayListOf()

        // Layout 4 keeps four quarter-height rows, but each row is cut at different column lines,
        // so vertical edges do not line up between rows. Row 1 is cut at the quarters; row 2 at
        // 0.25, 0.458 and 0.6666667; row 3 at 0.25, 0.42, 0.6666667 and 0.8333333; row 4 at 0.25,
        // 0.5 and 0.6666667. That gives 4+4+5+4 = 17. With w = 1200: x2 = 504, x3 = 549.6 and x5
        // is about 800.
        x0 = w * 0.0f
        x1 = w * 0.25f
        x2 = w * 0.42f
        x3 = w * 0.458f
        x4 = w * 0.5f
        x5 = w * 0.6666667f
        x6 = w * 0.75f
        x7 = w * 0.8333333f
        x8 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.25f
        y2 = h * 0.5f
        y3 = h * 0.75f
        y4 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x4, y0), PointF(x4, y1), PointF(x1, y1)))
        // x6 = 0.75w is used only in this top row, closing its third cell.
        tile.add(arrayOf(PointF(x4, y0), PointF(x6, y0), PointF(x6, y1), PointF(x4, y1)))
        tile.add(arrayOf(PointF(x6, y0), PointF(x8, y0), PointF(x8, y1), PointF(x6, y1)))
        tile.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, y2), PointF(x0, y2)))
        // Row two starts its own column lines at x3 and x5, so its middle edges sit at 0.458w and
        // 0.6666667w rather than the top row's 0.5w and 0.75w.
        tile.add(arrayOf(PointF(x1, y1), PointF(x3, y1), PointF(x3, y2), PointF(x1, y2)))
        tile.add(arrayOf(PointF(x3, y1), PointF(x5, y1), PointF(x5, y2), PointF(x3, y2)))
        tile.add(arrayOf(PointF(x5, y1), PointF(x8, y1), PointF(x8, y2), PointF(x5, y2)))
        tile.add(arrayOf(PointF(x0, y2), PointF(x1, y2), PointF(x1, y3), PointF(x0, y3)))
        // Row three alone uses x2 = 0.42w and x7 = 0.8333333w, which makes it the five-cell row.
        tile.add(arrayOf(PointF(x1, y2), PointF(x2, y2), PointF(x2, y3), PointF(x1, y3)))
        tile.add(arrayOf(PointF(x2, y2), PointF(x5, y2), PointF(x5, y3), PointF(x2, y3)))
        tile.add(arrayOf(PointF(x5, y2), PointF(x7, y2), PointF(x7, y3), PointF(x5, y3)))
        tile.add(arrayOf(PointF(x7, y2), PointF(x8, y2), PointF(x8, y3), PointF(x7, y3)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x1, y3), PointF(x4, y3), PointF(x4, y4), PointF(x1, y4)))
        tile.add(arrayOf(PointF(x4, y3), PointF(x5, y3), PointF(x5, y4), PointF(x4, y4)))
        tile.add(arrayOf(PointF(x5, y3), PointF(x8, y3), PointF(x8, y4), PointF(x5, y4)))
        groups.add(ShapeGroup(tile))

        //tile layout 5
        tile = arrayListOf()

        // Layout 5 has three columns at thirds of the width and rows at thirds of the height, with
        // the bottom third halved at y3 = 0.8333333h. The left column splits its first row at x1 =
        // 0.165w and keeps its other three rows whole (5 tiles). The middle column has 4 rows. The
        // right column is cut at x4 into 2 columns by 4 rows (8 tiles), for 17 in total.
        x0 = w * 0.0f
        x1 = w * 0.165f
        x2 = w * 0.3333333f
        x3 = w * 0.6666667f
        x4 = w * 0.8333333f
        x5 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.3333333f
        y2 = h * 0.6666667f
        y3 = h * 0.8333333f
        y4 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y1), PointF(x1, y1)))
        tile.add(arrayOf(PointF(x2, y0), PointF(x3, y0), PointF(x3, y1), PointF(x2, y1)))
        // Tiles are not added in row order: this y2–y3 cell comes before the y1–y2 cell on the
        // next line. Anything that ties list position to screen position depends on this order.
        tile.add(arrayOf(PointF(x0, y2), PointF(x2, y2), PointF(x2, y3), PointF(x0, y3)))
        tile.add(arrayOf(PointF(x0, y1), PointF(x2, y1), PointF(x2, y2), PointF(x0, y2)))
        tile.add(arrayOf(PointF(x2, y1), PointF(x3, y1), PointF(x3, y2), PointF(x2, y2)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x2, y3), PointF(x2, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x2, y2), PointF(x3, y2), PointF(x3, y3), PointF(x2, y3)))
        tile.add(arrayOf(PointF(x2, y3), PointF(x3, y3), PointF(x3, y4), PointF(x2, y4)))
        // The last eight tiles form the right third, two cells per row from top to bottom.
        tile.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, y1), PointF(x3, y1)))
        tile.add(arrayOf(PointF(x4, y0), PointF(x5, y0), PointF(x5, y1), PointF(x4, y1)))
        tile.add(arrayOf(PointF(x3, y1), PointF(x4, y1), PointF(x4, y2), PointF(x3, y2)))
        tile.add(arrayOf(PointF(x4, y1), PointF(x5, y1), PointF(x5, y2), PointF(x4, y2)))
        tile.add(arrayOf(PointF(x3, y2), PointF(x4, y2), PointF(x4, y3), PointF(x3, y3)))
        tile.add(arrayOf(PointF(x4, y2), PointF(x5, y2), PointF(x5, y3), PointF(x4, y3)))
        tile.add(arrayOf(PointF(x3, y3), PointF(x4, y3), PointF(x4, y4), PointF(x3, y4)))
        tile.add(arrayOf(PointF(x4, y3), PointF(x5, y3), PointF(x5, y4), PointF(x4, y4)))
        groups.add(ShapeGroup(tile))

        //tile layout 6
        tile = arrayListOf()

        // Layout 6 has the same rows and right third as layout 5. The left third is one cell per
        // row (4 tiles). The middle third cuts only its y1–y2 row, at x2 = 0.499w (5 tiles),
        // giving 4+5+8 = 17.
        x0 = w * 0.0f
        x1 = w * 0.3333333f
        x2 = w * 0.499f
        x3 = w * 0.6666667f
        x4 = w * 0.8333333f
        x5 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.3333333f
        y2 = h * 0.6666667f
        y3 = h * 0.8333333f
        y4 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x3, y0), PointF(x3, y1), PointF(x1, y1)))
        tile.add(arrayOf(PointF(x0, y2), PointF(x1, y2), PointF(x1, y3), PointF(x0, y3)))
        tile.add(arrayOf(PointF(x0, y1), PointF(x1, y1), PointF(x1, y2), PointF(x0, y2)))
        // With w = 900, x1 is about 300, x2 is about 449 and x3 is about 600, so these two cells
        // are close to equal width.
        tile.add(arrayOf(PointF(x1, y1), PointF(x2, y1), PointF(x2, y2), PointF(x1, y2)))
        tile.add(arrayOf(PointF(x2, y1), PointF(x3, y1), PointF(x3, y2), PointF(x2, y2)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x1, y2), PointF(x3, y2), PointF(x3, y3), PointF(x1, y3)))
        tile.add(arrayOf(PointF(x1, y3), PointF(x3, y3), PointF(x3, y4), PointF(x1, y4)))
        tile.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, y1), PointF(x3, y1)))
        tile.add(arrayOf(PointF(x4, y0), PointF(x5, y0), PointF(x5, y1), PointF(x4, y1)))
        tile.add(arrayOf(PointF(x3, y1), PointF(x4, y1), PointF(x4, y2), PointF(x3, y2)))
        tile.add(arrayOf(PointF(x4, y1), PointF(x5, y1), PointF(x5, y2), PointF(x4, y2)))
        tile.add(arrayOf(PointF(x3, y2), PointF(x4, y2), PointF(x4, y3), PointF(x3, y3)))
        tile.add(arrayOf(PointF(x4, y2), PointF(x5, y2), PointF(x5, y3), PointF(x4, y3)))
        tile.add(arrayOf(PointF(x3, y3), PointF(x4, y3), PointF(x4, y4), PointF(x3, y4)))
        tile.add(arrayOf(PointF(x4, y3), PointF(x5, y3), PointF(x5, y4), PointF(x4, y4)))
        groups.add(ShapeGroup(tile))

        //tile layout 7
        tile = arrayListOf()

        // Layout 7 has full-width quarter-height strips at top and bottom, each cut into fifths.
        // The middle half, between y1 and y3, holds a left pair (x0–x2 cut at y2), three
        // full-height columns at 0.25–0.42, 0.42–0.59 and 0.59–0.75, and a right pair. That gives
        // 5+5+2+3+2 = 17.
        x0 = w * 0.0f
        x1 = w * 0.2f
        x2 = w * 0.25f
        x3 = w * 0.4f
        x4 = w * 0.42f
        // The middle band uses the edge at 0.59 while the strips use 0.6. With w = 1000 these are
        // 590 and 600; they sit in separate bands, so the tiles still do not overlap.
        x5 = w * 0.59f
        x6 = w * 0.6f
        x7 = w * 0.75f
        x8 = w * 0.8f
        x9 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.25f
        y2 = h * 0.5f
        y3 = h * 0.75f
        y4 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x3, y0), PointF(x3, y1), PointF(x1, y1)))
        tile.add(arrayOf(PointF(x3, y0), PointF(x6, y0), PointF(x6, y1), PointF(x3, y1)))
        tile.add(arrayOf(PointF(x6, y0), PointF(x8, y0), PointF(x8, y1), PointF(x6, y1)))
        tile.add(arrayOf(PointF(x8, y0), PointF(x9, y0), PointF(x9, y1), PointF(x8, y1)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x1, y3), PointF(x1, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x1, y3), PointF(x3, y3), PointF(x3, y4), PointF(x1, y4)))
        tile.add(arrayOf(PointF(x3, y3), PointF(x6, y3), PointF(x6, y4), PointF(x3, y4)))
        tile.add(arrayOf(PointF(x6, y3), PointF(x8, y3), PointF(x8, y4), PointF(x6, y4)))
        tile.add(arrayOf(PointF(x8, y3), PointF(x9, y3), PointF(x9, y4), PointF(x8, y4)))
        tile.add(arrayOf(PointF(x0, y1), PointF(x2, y1), PointF(x2, y2), PointF(x0, y2)))
        tile.add(arrayOf(PointF(x0, y2), PointF(x2, y2), PointF(x2, y3), PointF(x0, y3)))
        // These three columns run from y1 to y3, twice the height of a strip row.
        tile.add(arrayOf(PointF(x2, y1), PointF(x4, y1), PointF(x4, y3), PointF(x2, y3)))
        tile.add(arrayOf(PointF(x4, y1), PointF(x5, y1), PointF(x5, y3), PointF(x4, y3)))
        tile.add(arrayOf(PointF(x5, y1), PointF(x7, y1), PointF(x7, y3), PointF(x5, y3)))
        tile.add(arrayOf(PointF(x7, y1), PointF(x9, y1), PointF(x9, y2), PointF(x7, y2)))
        tile.add(arrayOf(PointF(x7, y2), PointF(x9, y2), PointF(x9, y3), PointF(x7, y3)))
        groups.add(ShapeGroup(tile))

        //tile layout 8
        tile = arrayListOf()

        // Layout 8 keeps the fifth-width strips at top and bottom. Its middle band, from y1 to y5,
        // has a left column (0–0.25w) cut at y3 = 0.5h, a centre column (0.25w–0.75w) cut at y2 =
        // 0.41h and y4 = 0.57h, and a right column cut at y3. With h = 2000 the three centre
        // heights are 320, 320 and 360.
        x0 = w * 0.0f
        x1 = w * 0.2f
        x2 = w * 0.25f
        x3 = w * 0.4f
        x4 = w * 0.6f
        x5 = w * 0.75f
        x6 = w * 0.8f
        x7 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.25f
        y2 = h * 0.41f
        y3 = h * 0.5f
        y4 = h * 0.57f
        y5 = h * 0.75f
        y6 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x3, y0), PointF(x3, y1), PointF(x1, y1)))
        tile.add(arrayOf(PointF(x3, y0), PointF(x4, y0), PointF(x4, y1), PointF(x3, y1)))
        tile.add(arrayOf(PointF(x4, y0), PointF(x6, y0), PointF(x6, y1), PointF(x4, y1)))
        tile.add(arrayOf(PointF(x6, y0), PointF(x7, y0), PointF(x7, y1), PointF(x6, y1)))
        tile.add(arrayOf(PointF(x0, y5), PointF(x1, y5), PointF(x1, y6), PointF(x0, y6)))
        tile.add(arrayOf(PointF(x1, y5), PointF(x3, y5), PointF(x3, y6), PointF(x1, y6)))
        tile.add(arrayOf(PointF(x3, y5), PointF(x4, y5), PointF(x4, y6), PointF(x3, y6)))
        tile.add(arrayOf(PointF(x4, y5), PointF(x6, y5), PointF(x6, y6), PointF(x4, y6)))
        tile.add(arrayOf(PointF(x6, y5), PointF(x7, y5), PointF(x7, y6), PointF(x6, y6)))
        tile.add(arrayOf(PointF(x0, y1), PointF(x2, y1), PointF(x2, y3), PointF(x0, y3)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x2, y3), PointF(x2, y5), PointF(x0, y5)))
        // The centre column is the only part that uses y2 and y4, so its cuts do not line up with
        // the side columns' cut at y3.
        tile.add(arrayOf(PointF(x2, y1), PointF(x5, y1), PointF(x5, y2), PointF(x2, y2)))
        tile.add(arrayOf(PointF(x2, y2), PointF(x5, y2), PointF(x5, y4), PointF(x2, y4)))
        tile.add(arrayOf(PointF(x2, y4), PointF(x5, y4), PointF(x5, y5), PointF(x2, y5)))
        tile.add(arrayOf(PointF(x5, y1), PointF(x7, y1), PointF(x7, y3), PointF(x5, y3)))
        tile.add(arrayOf(PointF(x5, y3), PointF(x7, y3), PointF(x7, y5), PointF(x5, y5)))
        groups.add(ShapeGroup(tile))

        //tile layout 9
        tile = arrayListOf()

        // Layout 9 has the same strips and row lines as layout 8, but its middle band is split at
        // x3 = 0.5w. The left half is stacked into three tiles by y2 and y4, and the right half is
        // a 2 by 2 grid cut at x5 = 0.75w and y3 = 0.5h, giving 5+5+3+4 = 17.
        x0 = w * 0.0f
        x1 = w * 0.2f
        x2 = w * 0.4f
        x3 = w * 0.5f
        x4 = w * 0.6f
        x5 = w * 0.75f
        x6 = w * 0.8f
        x7 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.25f
        y2 = h * 0.41f
        y3 = h * 0.5f
        y4 = h * 0.57f
        y5 = h * 0.75f
        y6 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y0), PointF(x1, y0), PointF(x1, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x1, y0), PointF(x2, y0), PointF(x2, y1), PointF(x1, y1)))
        tile.add(arrayOf(PointF(x2, y0), PointF(x4, y0), PointF(x4, y1), PointF(x2, y1)))
        tile.add(arrayOf(PointF(x4, y0), PointF(x6, y0), PointF(x6, y1), PointF(x4, y1)))
        tile.add(arrayOf(PointF(x6, y0), PointF(x7, y0), PointF(x7, y1), PointF(x6, y1)))
        tile.add(arrayOf(PointF(x0, y5), PointF(x1, y5), PointF(x1, y6), PointF(x0, y6)))
        tile.add(arrayOf(PointF(x1, y5), PointF(x2, y5), PointF(x2, y6), PointF(x1, y6)))
        tile.add(arrayOf(PointF(x2, y5), PointF(x4, y5), PointF(x4, y6), PointF(x2, y6)))
        tile.add(arrayOf(PointF(x4, y5), PointF(x6, y5), PointF(x6, y6), PointF(x4, y6)))
        tile.add(arrayOf(PointF(x6, y5), PointF(x7, y5), PointF(x7, y6), PointF(x6, y6)))
        // These three left-half tiles span x0 to x3, so they are half the width, unlike layout 8's
        // quarter-width side columns.
        tile.add(arrayOf(PointF(x0, y1), PointF(x3, y1), PointF(x3, y2), PointF(x0, y2)))
        tile.add(arrayOf(PointF(x0, y2), PointF(x3, y2), PointF(x3, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x0, y4), PointF(x3, y4), PointF(x3, y5), PointF(x0, y5)))
        tile.add(arrayOf(PointF(x3, y1), PointF(x5, y1), PointF(x5, y3), PointF(x3, y3)))
        tile.add(arrayOf(PointF(x5, y1), PointF(x7, y1), PointF(x7, y3), PointF(x5, y3)))
        tile.add(arrayOf(PointF(x3, y3), PointF(x5, y3), PointF(x5, y5), PointF(x3, y5)))
        tile.add(arrayOf(PointF(x5, y3), PointF(x7, y3), PointF(x7, y5), PointF(x5, y5)))
        groups.add(ShapeGroup(tile))

        //tile layout 10
        tile = arrayListOf()

        // Layout 10 moves the split band to the top half. The bottom half is two quarter-height
        // rows of five fifth-width cells, listed first. The top half, y0 to y4, has a left half
        // stacked at y1 = 0.16h and y3 = 0.32h, and a right half that is a 2 by 2 grid cut at x5
        // and y2 = 0.25h. With h = 1000 the left stack heights are 160, 160 and 180.
        x0 = w * 0.0f
        x1 = w * 0.2f
        x2 = w * 0.4f
        x3 = w * 0.5f
        x4 = w * 0.6f
        x5 = w * 0.75f
        x6 = w * 0.8f
        x7 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.16f
        y2 = h * 0.25f
        y3 = h * 0.32f
        y4 = h * 0.5f
        y5 = h * 0.75f
        y6 = h * 1.0f
        tile.add(arrayOf(PointF(x0, y4), PointF(x1, y4), PointF(x1, y5), PointF(x0, y5)))
        tile.add(arrayOf(PointF(x1, y4), PointF(x2, y4), PointF(x2, y5), PointF(x1, y5)))
        tile.add(arrayOf(PointF(x2, y4), PointF(x4, y4), PointF(x4, y5), PointF(x2, y5)))
        tile.add(arrayOf(PointF(x4, y4), PointF(x6, y4), PointF(x6, y5), PointF(x4, y5)))
        tile.add(arrayOf(PointF(x6, y4), PointF(x7, y4), PointF(x7, y5), PointF(x6, y5)))
        tile.add(arrayOf(PointF(x0, y5), PointF(x1, y5), PointF(x1, y6), PointF(x0, y6)))
        tile.add(arrayOf(PointF(x1, y5), PointF(x2, y5), PointF(x2, y6), PointF(x1, y6)))
        tile.add(arrayOf(PointF(x2, y5), PointF(x4, y5), PointF(x4, y6), PointF(x2, y6)))
        tile.add(arrayOf(PointF(x4, y5), PointF(x6, y5), PointF(x6, y6), PointF(x4, y6)))
        tile.add(arrayOf(PointF(x6, y5), PointF(x7, y5), PointF(x7, y6), PointF(x6, y6)))
        // The top-half tiles come after the bottom rows, so in this layout list index 0 sits at
        // y4, not at the top-left corner.
        tile.add(arrayOf(PointF(x0, y0), PointF(x3, y0), PointF(x3, y1), PointF(x0, y1)))
        tile.add(arrayOf(PointF(x0, y1), PointF(x3, y1), PointF(x3, y3), PointF(x0, y3)))
        tile.add(arrayOf(PointF(x0, y3), PointF(x3, y3), PointF(x3, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x3, y0), PointF(x5, y0), PointF(x5, y2), PointF(x3, y2)))
        tile.add(arrayOf(PointF(x5, y0), PointF(x7, y0), PointF(x7, y2), PointF(x5, y2)))
        tile.add(arrayOf(PointF(x3, y2), PointF(x5, y2), PointF(x5, y4), PointF(x3, y4)))
        tile.add(arrayOf(PointF(x5, y2), PointF(x7, y2), PointF(x7, y4), PointF(x5, y4)))
        groups.add(ShapeGroup(tile))

        //tile layout 11
        tile = arrayListOf()

        // Layout 11 mirrors the top half of layout 10. The three-tile stack moves to the right
        // half (x4 to x7) and the 2 by 2 grid moves to the left, with its column cut at x2 =
        // 0.25w. The bottom rows keep their fifths; here those lines are x1, x3, x5 and x6.
        x0 = w * 0.0f
        x1 = w * 0.2f
        x2 = w * 0.25f
        x3 = w * 0.4f
        x4 = w * 0.5f
        x5 = w * 0.6f
        x6 = w * 0.8f
        x7 = w * 1.0f
        y0 = h * 0.0f
        y1 = h * 0.16f
        y2 = h * 0.25f
        y3 = h * 0.32f
        y4 = h * 0.5f
        y5 = h * 0.75f
        y6 = h * 1.0f
        // Because x2 and x4 are used only in the top half, the bottom rows here use x3 and x5
        // where layout 10 used x2 and x4.
        tile.add(arrayOf(PointF(x0, y4), PointF(x1, y4), PointF(x1, y5), PointF(x0, y5)))
        tile.add(arrayOf(PointF(x1, y4), PointF(x3, y4), PointF(x3, y5), PointF(x1, y5)))
        tile.add(arrayOf(PointF(x3, y4), PointF(x5, y4), PointF(x5, y5), PointF(x3, y5)))
        tile.add(arrayOf(PointF(x5, y4), PointF(x6, y4), PointF(x6, y5), PointF(x5, y5)))
        tile.add(arrayOf(PointF(x6, y4), PointF(x7, y4), PointF(x7, y5), PointF(x6, y5)))
        tile.add(arrayOf(PointF(x0, y5), PointF(x1, y5), PointF(x1, y6), PointF(x0, y6)))
        tile.add(arrayOf(PointF(x1, y5), PointF(x3, y5), PointF(x3, y6), PointF(x1, y6)))
        tile.add(arrayOf(PointF(x3, y5), PointF(x5, y5), PointF(x5, y6), PointF(x3, y6)))
        tile.add(arrayOf(PointF(x5, y5), PointF(x6, y5), PointF(x6, y6), PointF(x5, y6)))
        tile.add(arrayOf(PointF(x6, y5), PointF(x7, y5), PointF(x7, y6), PointF(x6, y6)))
        // This stack spans x4 = 0.5w to x7 = w, with the same 0.16h and 0.32h cuts as layout 10's
        // left stack.
        tile.add(arrayOf(PointF(x4, y0), PointF(x7, y0), PointF(x7, y1), PointF(x4, y1)))
        tile.add(arrayOf(PointF(x4, y1), PointF(x7, y1), PointF(x7, y3), PointF(x4, y3)))
        tile.add(arrayOf(PointF(x4, y3), PointF(x7, y3), PointF(x7, y4), PointF(x4, y4)))
        // The left grid's cells are each 0.25w by 0.25h; with w = 800 and h = 1000 that is 200 by
        // 250.
        tile.add(arrayOf(PointF(x0, y0), PointF(x2, y0), PointF(x2, y2), PointF(x0, y2)))
        tile.add(arrayOf(PointF(x2, y0), PointF(x4, y0), PointF(x4, y2), PointF(x2, y2)))
        tile.add(arrayOf(PointF(x0, y2), PointF(x2, y2), PointF(x2, y4), PointF(x0, y4)))
        tile.add(arrayOf(PointF(x2, y2), PointF(x4, y2), PointF(x4, y4), PointF(x2, y4)))
        // This is the final add, so this layout is index 10 in groups.
        groups.add(ShapeGroup(tile))

    }
}
