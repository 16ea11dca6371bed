/*
 * Builds a fixed catalogue of fifteen collage pages when constructed with a pixel width and
 * height, and appends them in order to groups, so page N sits at index N - 1. Each page is a
 * ShapeGroup made from ten four-corner cells. Their corners are fractions of width and height,
 * multiplied out once here, so a different canvas size needs a new instance. Page 2 also gets ten
 * CellIndex slots and is switched off through enabled. Pages 11 to 15 each get one Overlay entry
 * plus an overlayCell tied to a cell that overlaps other cells. The class declares no methods, and
 * all of its work happens in the init block.
 */
package app.tiles

import android.graphics.PointF
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

// Collage layouts: each page is a list of four-point cells scaled to the given width and height.
class CollageTemplates(width: Int, height: Int) : PatternBase() {
    /**
     * Lives in the companion object, so there is one cellCount shared by every instance rather
     * than one per instance; being a var, a change to it would be seen by all of them.
     */
    companion object {
        /**
         * The value 10 equals the number of cells that every page below receives; each page is
         * built with exactly ten polygons.add calls.
         */
        private var cellCount = 10
    }

    /**
     * Runs as part of the primary constructor, after the PatternBase constructor has finished.
     * width and height carry no val or var, so they are plain constructor parameters usable only
     * here and are not kept as properties.
     */
    init {
        // Gives groups a fresh list before any page is added, so nothing earlier survives. From
        // here on, the order of the groups.add calls alone decides each page's index.
        groups = ArrayList()
        // One working list per page: before each page after the first it is pointed at a new
        // ArrayList, so the cells added for one page never land in the list already handed to an
        // earlier ShapeGroup.
        var polygons = ArrayList<Array<PointF>>()
        // Converted once so every vertex below is a plain float product. For example, with width
        // 1080 and height 1920, w * 0.25f is 270 and h * 0.25f is 480. A width or height of 0
        // collapses every x or y to 0, and nothing here rejects that.
        val w = width.toFloat()
        val h = height.toFloat()

        // Page 1
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0f, h * 0.25f)
            )
        )
        // Most cells list their corners as top-left, top-right, bottom-right, bottom-left, which
        // is clockwise on screen where y grows downward. Some later cells start from a different
        // corner, so point 0 is not always the top-left one.
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        // Page 1 is four rows, each h/4 tall. The top row holds two halves (cells 0 and 1), the
        // two middle rows each hold quarter, half and quarter widths (cells 2 to 7), and the
        // bottom row holds two halves again (cells 8 and 9).
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        // The centre cell of the second row spans x 0.25 to 0.75. At 1080 by 1920 its corners are
        // (270,480), (810,480), (810,960) and (270,960).
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f)
            )
        )
        // Right quarter of the second row. Its left edge reuses w * 0.75f from the cell before, so
        // the two share an exactly equal x.
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f)
            )
        )
        // Third row starts at h * 0.5f, the same product that ended the second row, so the rows
        // meet without a gap.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f)
            )
        )
        // Last cell of the third row. Together with cells 5 and 6 it repeats the second row's
        // quarter, half, quarter split one row lower.
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        // The bottom row returns to two halves, mirroring the top row, so page 1 is symmetric top
        // to bottom.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        // Cell 9 ends at (w, h). The ten cells of page 1 meet only along shared edges and together
        // cover the whole w by h area.
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f)
            )
        )
        // Page 1 becomes groups[0]. The ShapeGroup is added directly, with no further fields set
        // on it.
        groups.add(ShapeGroup(polygons))

        // Page 2 - ten slots, disabled
        polygons = ArrayList()
        // Because polygons now names a new list, the adds from here on cannot reach the list given
        // to page 1's ShapeGroup, whether or not that constructor kept it. Cells 0 and 1 split the
        // left half into top and bottom, each w/2 by h/2.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        // Cells 2 to 5 stack down the column from x 0.5 to 0.75 in quarter-height steps, and cells
        // 6 to 9 do the same for x 0.75 to 1. Indices therefore run column by column, not row by
        // row.
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.75f, h * 0f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        // This cell lists its corners starting at top-right, then bottom-right, bottom-left and
        // top-left. That is still clockwise on screen, but point 0 is not the top-left corner
        // here.
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        // Cell 6 starts the right-hand column. At 1080 by 1920 it is the rectangle from (810,0) to
        // (1080,480).
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        // Like cell 3, this cell starts at its top-right corner rather than its top-left.
        polygons.add(
            arrayOf(
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )

        // Page 2's group is kept in pg so that slots and enabled can be set on it before it joins
        // groups.
        val pg = ShapeGroup(polygons)
        // One CellIndex per cell: the first argument runs 0 to 9, in the order the cells were
        // added above, and the second argument is 0 in all ten calls. Adding, removing or
        // reordering a cell above would leave these entries out of step with the cells.
        pg.slots.add(CellIndex(0, 0))
        pg.slots.add(CellIndex(1, 0))
        pg.slots.add(CellIndex(2, 0))
        pg.slots.add(CellIndex(3, 0))
        pg.slots.add(CellIndex(4, 0))
        pg.slots.add(CellIndex(5, 0))
        pg.slots.add(CellIndex(6, 0))
        pg.slots.add(CellIndex(7, 0))
        pg.slots.add(CellIndex(8, 0))
        pg.slots.add(CellIndex(9, 0))
        // enabled is written only for this page. Every other page leaves it at whatever value
        // ShapeGroup starts with.
        pg.enabled = false
        // Added at index 1 even though it is disabled, so it still counts toward the position of
        // every later page.
        groups.add(pg)

        // Page 3
        polygons = ArrayList()
        // Page 3 has halves along the top (cells 0 and 1) and the bottom (cells 8 and 9). Between
        // them are a tall left cell 2 and a tall right cell 7, each spanning h/4 to 3h/4, and a 2
        // by 2 block of quarter cells 3 to 6.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        // Cell 2 is twice as tall as the quarter cells: with height 1920 it runs from y 480 to
        // 1440, and its width is w/4.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        // The inner block is numbered column by column: cell 3 is upper-left, cell 4 lower-left,
        // cell 5 upper-right and cell 6 lower-right.
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f)
            )
        )
        // Starts from its top-right corner (0.5, 0.5) instead of top-left, keeping clockwise
        // order.
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.25f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        // Cell 7 mirrors cell 2 on the right side, from x 0.75 to 1 and y 0.25 to 0.75.
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f)
            )
        )
        // Page 3 becomes groups[2].
        groups.add(ShapeGroup(polygons))

        // Page 4
        polygons = ArrayList()
        // Page 4 uses the width fractions 0.25 and 0.6666667. Its top row is a quarter cell
        // followed by a three-quarter cell (cells 0 and 1).
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        // 0.6666667f is the float nearest two thirds. With width 900, w * 0.6666667f gives 600.
        // Neighbouring cells compute the very same product, so their shared edge matches exactly
        // even where the product is not a whole number.
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.6666667f, h * 0.25f),
                PointF(w * 0.6666667f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.6666667f, h * 0.25f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.6666667f, h * 0.5f)
            )
        )
        // Third row repeats the second row's split at 0.25 and 0.6666667, one quarter of the
        // height lower.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.6666667f, h * 0.5f),
                PointF(w * 0.6666667f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.6666667f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.6666667f, h * 0.75f)
            )
        )
        // The bottom row splits at two thirds instead of a quarter: cell 8 spans 0 to 0.6666667
        // and cell 9 the rest.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0.6666667f, h * 0.75f),
                PointF(w * 0.6666667f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.6666667f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.6666667f, h * 1.0f)
            )
        )
        // Page 4 becomes groups[3].
        groups.add(ShapeGroup(polygons))

        // Page 5
        polygons = ArrayList()
        // Page 5 has a top row split at 0.25 (cells 0 and 1). On the left, cells 2 and 3 sit in a
        // quarter-width column. Cells 4 and 5 are two tall centre columns. On the right, cells 6
        // and 7 sit in another quarter-width column. The bottom row is split at 0.75 (cells 8 and
        // 9).
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        // Starts at the top-right corner (0.25, 0.5) rather than the top-left, still clockwise on
        // screen.
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        // Cells 4 and 5 are each w/4 wide and h/2 tall, for example 270 by 960 at 1080 by 1920.
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f)
            )
        )
        // Like cell 3 on the left, this cell starts at its top-right corner.
        polygons.add(
            arrayOf(
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 0.5f)
            )
        )
        // Cell 8 runs from x 0 to 0.75, so the bottom row's split mirrors the top row's split at
        // 0.25.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )
        // Page 5 becomes groups[4].
        groups.add(ShapeGroup(polygons))

        // Page 6
        polygons = ArrayList()
        // Page 6 has quarter, half and quarter widths in both the top row (cells 0 to 2) and the
        // bottom row (cells 7 to 9). Between them, tall side cells 3 and 5 span h/4 to 3h/4, and
        // the centre is split into cells 4 and 6.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.75f, h * 0f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f)
            )
        )
        // The tall right cell is added as cell 5, before the lower centre cell 6, so indices here
        // do not follow a strict left-to-right, top-to-bottom order.
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f)
            )
        )
        // Bottom row, h * 0.75f to h, using the same quarter, half, quarter widths as the top row.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.25f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0.25f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )
        // Page 6 becomes groups[5].
        groups.add(ShapeGroup(polygons))

        // Page 7
        polygons = ArrayList()
        // Page 7 splits the height into thirds using 0.3333333f and 0.6666667f. It has three cells
        // on top, four quarter-width cells in the middle and three on the bottom. At height 1920
        // the rows break near 640 and 1280.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.25f, h * 0.3333333f),
                PointF(w * 0f, h * 0.3333333f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.75f, h * 0f),
                PointF(w * 0.75f, h * 0.3333333f),
                PointF(w * 0.25f, h * 0.3333333f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.3333333f),
                PointF(w * 0.75f, h * 0.3333333f)
            )
        )
        // The middle row's four cells (3 to 6) are each w/4 wide, for example 270 by about 640 at
        // 1080 by 1920.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.3333333f),
                PointF(w * 0.25f, h * 0.3333333f),
                PointF(w * 0.25f, h * 0.6666667f),
                PointF(w * 0f, h * 0.6666667f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.3333333f),
                PointF(w * 0.5f, h * 0.3333333f),
                PointF(w * 0.5f, h * 0.6666667f),
                PointF(w * 0.25f, h * 0.6666667f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.3333333f),
                PointF(w * 0.75f, h * 0.3333333f),
                PointF(w * 0.75f, h * 0.6666667f),
                PointF(w * 0.5f, h * 0.6666667f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.3333333f),
                PointF(w * 1.0f, h * 0.3333333f),
                PointF(w * 1.0f, h * 0.6666667f),
                PointF(w * 0.75f, h * 0.6666667f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.6666667f),
                PointF(w * 0.25f, h * 0.6666667f),
                PointF(w * 0.25f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        // The bottom centre cell spans x 0.25 to 0.75, matching the top centre cell 1.
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.6666667f),
                PointF(w * 0.75f, h * 0.6666667f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0.25f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.6666667f),
                PointF(w * 1.0f, h * 0.6666667f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )
        // Page 7 becomes groups[6].
        groups.add(ShapeGroup(polygons))

        // Page 8
        polygons = ArrayList()
        // Page 8 puts two half-width cells over the top half, then two rows of four quarter cells.
        // All cells are listed left to right, top row first.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        // With height 1920, the quarter cells of the third row run from y 960 to 1440.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        // The last row starts at h * 0.75f and reuses the same four quarter columns as the row
        // above.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.25f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0.25f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )
        // Page 8 becomes groups[7].
        groups.add(ShapeGroup(polygons))

        // Page 9
        polygons = ArrayList()
        // Page 9 works in sixths. A left block two thirds wide holds cells 0 and 1 in its upper
        // two thirds of height, and cells 2 to 4 share its bottom third. The right column, one
        // third wide, holds cells 5 to 9.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.6666667f, h * 0f),
                PointF(w * 0.6666667f, h * 0.3333333f),
                PointF(w * 0f, h * 0.3333333f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.3333333f),
                PointF(w * 0.6666667f, h * 0.3333333f),
                PointF(w * 0.6666667f, h * 0.6666667f),
                PointF(w * 0f, h * 0.6666667f)
            )
        )
        // 0.8333333 is the float nearest five sixths. Cells 2 and 3 are each h/6 tall, for example
        // about 320 with height 1920, and w/3 wide.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.6666667f),
                PointF(w * 0.3333333f, h * 0.6666667f),
                PointF(w * 0.3333333f, h * 0.8333333f),
                PointF(w * 0f, h * 0.8333333f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.8333333f),
                PointF(w * 0.3333333f, h * 0.8333333f),
                PointF(w * 0.3333333f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        // Cell 4 fills the bottom third beside cells 2 and 3, from x 0.3333333 to 0.6666667.
        polygons.add(
            arrayOf(
                PointF(w * 0.3333333f, h * 0.6666667f),
                PointF(w * 0.6666667f, h * 0.6666667f),
                PointF(w * 0.6666667f, h * 1.0f),
                PointF(w * 0.3333333f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.6666667f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.3333333f),
                PointF(w * 0.6666667f, h * 0.3333333f)
            )
        )
        // Cells 6 and 7 split the right column's middle third at 0.8333333 of the width, for
        // example near 900 with width 1080.
        polygons.add(
            arrayOf(
                PointF(w * 0.6666667f, h * 0.3333333f),
                PointF(w * 0.8333333f, h * 0.3333333f),
                PointF(w * 0.8333333f, h * 0.6666667f),
                PointF(w * 0.6666667f, h * 0.6666667f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.8333333f, h * 0.3333333f),
                PointF(w * 1.0f, h * 0.3333333f),
                PointF(w * 1.0f, h * 0.6666667f),
                PointF(w * 0.8333333f, h * 0.6666667f)
            )
        )
        // Cells 8 and 9 split the right column's bottom third at 0.8333333 of the height,
        // mirroring how cells 2 and 3 split the left block.
        polygons.add(
            arrayOf(
                PointF(w * 0.6666667f, h * 0.6666667f),
                PointF(w * 1.0f, h * 0.6666667f),
                PointF(w * 1.0f, h * 0.8333333f),
                PointF(w * 0.6666667f, h * 0.8333333f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.6666667f, h * 0.8333333f),
                PointF(w * 1.0f, h * 0.8333333f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.6666667f, h * 1.0f)
            )
        )
        // Page 9 becomes groups[8].
        groups.add(ShapeGroup(polygons))

        // Page 10
        polygons = ArrayList()
        // Page 10 repeats page 2's ten cells point for point, but here the group gets no slots and
        // enabled is left untouched.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.75f, h * 0f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )
        // Page 10 becomes groups[9].
        groups.add(ShapeGroup(polygons))

        // Page 11 - with overlay
        polygons = ArrayList()
        // Cell 0 covers the whole left half at full height.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        // Cell 1 lies wholly inside cell 0, spanning x 0 to 0.5 and y 0.25 to 0.75. So, unlike
        // pages 1 to 10, these cells do not tile the page without overlap. The right half repeats
        // page 2's cells 2 to 9.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.75f, h * 0f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )
        // Both the overlay and overlayCell point at cell 1, the inner cell that overlaps cell 0.
        val pg11 = ShapeGroup(polygons)
        // The 1 here matches the position of the inner, overlapping cell in polygons. If that cell
        // moves in the list above, the numbers in these lines have to move with it.
        pg11.overlayCell = 1
        // Pages 11, 12 and 13 build identical cells and differ only in the drawable placed in
        // overlays.
        pg11.overlays.add(Overlay(1, R.drawable.cell_overlay_a))
        pg11.overlayCell = 1
        // Page 11 becomes groups[10].
        groups.add(pg11)

        // Page 12 - with overlay
        polygons = ArrayList()
        // Same ten cells as page 11: cell 1 again sits inside cell 0 on the left half.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.75f, h * 0f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )
        val pg12 = ShapeGroup(polygons)
        pg12.overlayCell = 1
        // Page 12's overlay uses cell_overlay_b; otherwise its setup matches page 11.
        pg12.overlays.add(Overlay(1, R.drawable.cell_overlay_b))
        pg12.overlayCell = 1
        // Page 12 becomes groups[11].
        groups.add(pg12)

        // Page 13 - with overlay
        polygons = ArrayList()
        // Same cell layout as pages 11 and 12.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.75f, h * 0f),
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.25f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 0.5f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 0.75f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 0.75f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.75f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.75f, h * 0.75f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.75f, h * 1.0f)
            )
        )
        val pg13 = ShapeGroup(polygons)
        // Here overlays is filled before overlayCell is set. Both the Overlay and overlayCell name
        // 1, the index of the inner cell.
        pg13.overlays.add(Overlay(1, R.drawable.cell_overlay_c))
        pg13.overlayCell = 1
        // Page 13 becomes groups[12].
        groups.add(pg13)

        // Page 14 - with overlay
        polygons = ArrayList()
        // Page 14 has a left column a quarter wide, split into four quarter-height cells (0, 2, 3,
        // 4). The second column holds cell 1 on top, a tall cell 5 and cell 6. Cell 1 is added
        // right after cell 0, so the first column's numbering skips it.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.25f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        // Cell 5 spans y 0.25 to 0.75, for example 480 to 1440 at height 1920, and x 0.25 to 0.5.
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0.25f, h * 1.0f)
            )
        )
        // Cells 7 and 8 split the right half into top and bottom halves that meet at h * 0.5f.
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f)
            )
        )
        // Cell 9 spans y 0.25 to 0.75 of the right half. It overlaps the lower half of cell 7 and
        // the upper half of cell 8, and it is added last, so its index is 9.
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        val pg14 = ShapeGroup(polygons)
        // 9 matches the position of the overlapping cell, the last in polygons. At 1080 by 1920
        // that cell runs from (540,480) to (1080,1440).
        pg14.overlays.add(Overlay(9, R.drawable.cell_overlay_d))
        pg14.overlayCell = 9
        // Page 14 becomes groups[13].
        groups.add(pg14)

        // Page 15 - with overlay
        polygons = ArrayList()
        // Page 15 repeats page 14's cells point for point. Only the drawable passed to Overlay
        // differs.
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0f),
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0f),
                PointF(w * 0.5f, h * 0f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.25f),
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.5f),
                PointF(w * 0.25f, h * 0.5f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.25f, h * 1.0f),
                PointF(w * 0f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.25f),
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.25f, h * 0.75f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.25f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f),
                PointF(w * 0.5f, h * 1.0f),
                PointF(w * 0.25f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0f),
                PointF(w * 1.0f, h * 0f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 0.5f, h * 0.5f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.5f),
                PointF(w * 1.0f, h * 0.5f),
                PointF(w * 1.0f, h * 1.0f),
                PointF(w * 0.5f, h * 1.0f)
            )
        )
        polygons.add(
            arrayOf(
                PointF(w * 0.5f, h * 0.25f),
                PointF(w * 1.0f, h * 0.25f),
                PointF(w * 1.0f, h * 0.75f),
                PointF(w * 0.5f, h * 0.75f)
            )
        )
        val pg15 = ShapeGroup(polygons)
        // As on page 14, the Overlay and overlayCell both name 9, the last and overlapping cell.
        pg15.overlays.add(Overlay(9, R.drawable.cell_overlay_e))
        pg15.overlayCell = 9
        // Last page, at index 14, so groups ends with fifteen entries.
        groups.add(pg15)
    }
}
