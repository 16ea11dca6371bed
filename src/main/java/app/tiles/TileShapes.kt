/*
 * Builds a fixed set of eighteen six-cell layouts for a tile of the given pixel size, with each
 * cell an axis-aligned rectangle given as four PointF corners. The init block computes fractional
 * x and y positions once from tileWidth and tileHeight. It then fills the inherited groups list
 * with one ShapeGroup per layout, in a fixed order. Each of the first thirteen layouts splits the
 * whole tile into six cells that do not overlap. Each of the last five instead places index 5
 * inside index 4, adds an Icon keyed to 5 and sets selected to 5.
 */
package app.tiles

import android.graphics.PointF
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/**
 * tileWidth and tileHeight are plain constructor parameters, read only inside init to scale every
 * fraction; a 300 by 240 tile puts halfWidth at 150 and quarter at 60.
 */
class TileShapes(tileWidth: Int, tileHeight: Int) : PatternBase() {

    companion object {
        /**
         * Holds 6, the same count of shapes that every group below adds; being in the companion,
         * one copy is shared by the class rather than held per instance.
         */
        private var cellCount: Int = 6
    }

    /**
     * Each block below follows one pattern: start a fresh list, append six rectangles, wrap them
     * in a ShapeGroup and append that group, so a group's position in groups is the order its
     * block appears here.
     */
    init {

        // groups comes from PatternBase; assigning a new list here means the instance ends up
        // holding exactly the eighteen groups appended below.
        groups = ArrayList()

        // Reassigned to a new ArrayList before each group, so no two ShapeGroups are built from
        // the same list object.
        var shapes: ArrayList<Array<PointF>>
        // Every coordinate below is a Float product of these sizes, so left and top always come
        // out as 0 and a size of 0 collapses every cell on that axis to zero extent.
        var width = tileWidth
        var height = tileHeight

        // x positions as fractions of the tile width
        var left = 0.0f * width.toFloat()
        // With a width of 300, thirdWidth is 100, twoThirdsWidth is 200 and right is 300.
        var thirdWidth = 0.3333333f * width.toFloat()
        var twoThirdsWidth = 0.6666667f * width.toFloat()
        // right and bottom equal the full tile size, so cells touching those edges end exactly on
        // the tile border.
        var right = 1.0f * width.toFloat()
        var halfWidth = 0.5f * width.toFloat()
        var quarterWidth = 0.25f * width.toFloat()
        var threeQuarterWidth = 0.75f * width.toFloat()
        // x, x2, y and y2 sit at 30% and 70% of each axis and are read only by the inner square of
        // the three frame layouts further down; a 300 by 300 tile gives 90 and 210.
        var x = 0.3f * width.toFloat()
        var x2 = 0.7f * width.toFloat()

        // y positions as fractions of the tile height
        var bottom = 1.0f * height.toFloat()
        // With a height of 300, thirdHeight is 100 and twoThirdsHeight is 200.
        var twoThirdsHeight = 0.6666667f * height.toFloat()
        var thirdHeight = 0.3333333f * height.toFloat()
        var top = 0.0f * height.toFloat()
        // Read only by the eighth layout; with a height of 240 it is about 100, which is why its
        // lower cell comes out taller than the two above it.
        var fiveTwelfths = 0.4166667f * height.toFloat()
        var halfHeight = 0.5f * height.toFloat()
        // quarter and quarterThree mark 25% and 75% of the height and drive the banded layouts
        // near the end; a height of 240 gives 60 and 180.
        var quarter = 0.25f * height.toFloat()
        var quarterThree = 0.75f * height.toFloat()
        var y = 0.3f * height.toFloat()
        var y2 = 0.7f * height.toFloat()

        // First layout: a tall cell in the upper two thirds of the left column, three bottom cells
        // split across the thirds, and the upper-right area split at thirdHeight into two wide
        // cells.
        shapes = ArrayList()

        // split the set into six shapes
        shapes.add(arrayOf(PointF(left, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight), PointF(thirdWidth, top),
                PointF(left, top)))
        // Corner order is not uniform: the previous cell runs bottom-left, bottom-right,
        // top-right, top-left, while this one runs bottom-left, top-left, top-right, bottom-right,
        // so the winding direction flips between cells.
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight),
                PointF(thirdWidth, bottom)))
        shapes.add(arrayOf(PointF(thirdWidth, bottom), PointF(twoThirdsWidth, bottom),
                PointF(twoThirdsWidth, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, bottom), PointF(right, bottom),
                PointF(right, twoThirdsHeight), PointF(twoThirdsWidth, twoThirdsHeight)))
        // With a 300 by 300 tile this cell spans x 100 to 300 and y 100 to 200, and the next one
        // fills the strip above it up to y 0.
        shapes.add(arrayOf(PointF(thirdWidth, thirdHeight), PointF(right, thirdHeight),
                PointF(right, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(right, thirdHeight), PointF(right, top),
                PointF(thirdWidth, top), PointF(thirdWidth, thirdHeight)))
        // Appended first, so this layout sits at index 0 of groups.
        groups.add(ShapeGroup(shapes))

        // Second layout: three rows at the thirds, with the bottom row split at twoThirdsWidth,
        // the middle row at halfWidth and the top row at thirdWidth, so none of the three vertical
        // seams line up.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsHeight), PointF(twoThirdsWidth, twoThirdsHeight),
                PointF(twoThirdsWidth, bottom)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, bottom), PointF(right, bottom),
                PointF(right, twoThirdsHeight), PointF(twoThirdsWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, twoThirdsHeight), PointF(left, thirdHeight),
                PointF(halfWidth, thirdHeight), PointF(halfWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(halfWidth, thirdHeight), PointF(right, thirdHeight),
                PointF(right, twoThirdsHeight), PointF(halfWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, thirdHeight), PointF(left, top), PointF(thirdWidth, top),
                PointF(thirdWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(right, top), PointF(thirdWidth, top), PointF(thirdWidth, thirdHeight),
                PointF(right, thirdHeight)))
        groups.add(ShapeGroup(shapes))

        // Third layout matches the second except that the bottom row splits at thirdWidth instead
        // of twoThirdsWidth.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight),
                PointF(thirdWidth, bottom)))
        shapes.add(arrayOf(PointF(thirdWidth, bottom), PointF(right, bottom),
                PointF(right, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, twoThirdsHeight), PointF(left, thirdHeight),
                PointF(halfWidth, thirdHeight), PointF(halfWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(halfWidth, thirdHeight), PointF(right, thirdHeight),
                PointF(right, twoThirdsHeight), PointF(halfWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, thirdHeight), PointF(left, top), PointF(thirdWidth, top),
                PointF(thirdWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(right, thirdHeight), PointF(right, top),
                PointF(thirdWidth, top), PointF(thirdWidth, thirdHeight)))
        groups.add(ShapeGroup(shapes))

        // Fourth layout differs from the third only in its middle row, which splits at thirdWidth,
        // so all three rows share a single vertical seam.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight),
                PointF(thirdWidth, bottom)))
        shapes.add(arrayOf(PointF(thirdWidth, bottom), PointF(right, bottom),
                PointF(right, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, twoThirdsHeight), PointF(left, thirdHeight),
                PointF(thirdWidth, thirdHeight), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(thirdWidth, thirdHeight), PointF(right, thirdHeight),
                PointF(right, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, thirdHeight), PointF(left, top), PointF(thirdWidth, top),
                PointF(thirdWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(right, thirdHeight), PointF(right, top),
                PointF(thirdWidth, top), PointF(thirdWidth, thirdHeight)))
        groups.add(ShapeGroup(shapes))

        // Fifth layout is a plain grid of three rows by two columns split at halfWidth; with a 300
        // by 300 tile each cell is about 150 by 100.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsHeight), PointF(halfWidth, twoThirdsHeight),
                PointF(halfWidth, bottom)))
        shapes.add(arrayOf(PointF(halfWidth, bottom), PointF(right, bottom),
                PointF(right, twoThirdsHeight), PointF(halfWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, twoThirdsHeight), PointF(left, thirdHeight),
                PointF(halfWidth, thirdHeight), PointF(halfWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(halfWidth, thirdHeight), PointF(right, thirdHeight),
                PointF(right, twoThirdsHeight), PointF(halfWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, thirdHeight), PointF(left, top), PointF(halfWidth, top),
                PointF(halfWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(right, thirdHeight), PointF(right, top),
                PointF(halfWidth, top), PointF(halfWidth, thirdHeight)))
        groups.add(ShapeGroup(shapes))

        // Sixth layout: the bottom and top rows split at twoThirdsWidth and the middle row at
        // thirdWidth.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsHeight), PointF(twoThirdsWidth, twoThirdsHeight),
                PointF(twoThirdsWidth, bottom)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, bottom), PointF(right, bottom),
                PointF(right, twoThirdsHeight), PointF(twoThirdsWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, twoThirdsHeight), PointF(left, thirdHeight),
                PointF(thirdWidth, thirdHeight), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(thirdWidth, thirdHeight), PointF(right, thirdHeight),
                PointF(right, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, thirdHeight), PointF(left, top), PointF(twoThirdsWidth, top),
                PointF(twoThirdsWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(right, thirdHeight), PointF(right, top),
                PointF(twoThirdsWidth, top), PointF(twoThirdsWidth, thirdHeight)))
        groups.add(ShapeGroup(shapes))

        // Seventh layout mixes quarters and thirds: two small cells along the top of the left
        // half, a tall right cell down to twoThirdsHeight, a tall left cell from thirdHeight to
        // the bottom, and two small cells along the bottom of the right half. The two tall cells
        // meet only along halfWidth, between thirdHeight and twoThirdsHeight.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, thirdHeight), PointF(quarterWidth, thirdHeight),
                PointF(quarterWidth, top), PointF(left, top)))
        shapes.add(arrayOf(PointF(quarterWidth, thirdHeight), PointF(halfWidth, thirdHeight),
                PointF(halfWidth, top), PointF(quarterWidth, top)))
        shapes.add(arrayOf(PointF(right, top), PointF(halfWidth, top),
                PointF(halfWidth, twoThirdsHeight), PointF(right, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, thirdHeight),
                PointF(halfWidth, thirdHeight), PointF(halfWidth, bottom)))
        shapes.add(arrayOf(PointF(halfWidth, bottom), PointF(threeQuarterWidth, bottom),
                PointF(threeQuarterWidth, twoThirdsHeight), PointF(halfWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(threeQuarterWidth, bottom), PointF(right, bottom),
                PointF(right, twoThirdsHeight), PointF(threeQuarterWidth, twoThirdsHeight)))
        groups.add(ShapeGroup(shapes))

        // Eighth layout: a left column of three equal cells, with the remaining two thirds of the
        // width cut at fiveTwelfths into two top cells and one wide bottom cell.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, thirdHeight), PointF(thirdWidth, thirdHeight), PointF(thirdWidth, top),
                PointF(left, top)))
        shapes.add(arrayOf(PointF(left, twoThirdsHeight), PointF(thirdWidth, twoThirdsHeight), PointF(thirdWidth, thirdHeight),
                PointF(left, thirdHeight)))
        shapes.add(arrayOf(PointF(left, bottom), PointF(thirdWidth, bottom), PointF(thirdWidth, twoThirdsHeight),
                PointF(left, twoThirdsHeight)))
        // This shape and the next one end at fiveTwelfths. The shape after them starts at
        // fiveTwelfths, so changing that value moves all three together.
        shapes.add(arrayOf(PointF(thirdWidth, top), PointF(twoThirdsWidth, top),
                PointF(twoThirdsWidth, fiveTwelfths), PointF(thirdWidth, fiveTwelfths)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, top), PointF(right, top),
                PointF(right, fiveTwelfths), PointF(twoThirdsWidth, fiveTwelfths)))
        // Spans fiveTwelfths to the bottom, so with a height of 240 it is about 140 tall, against
        // about 100 for the two cells above it.
        shapes.add(arrayOf(PointF(thirdWidth, bottom), PointF(right, bottom),
                PointF(right, fiveTwelfths), PointF(thirdWidth, fiveTwelfths)))
        groups.add(ShapeGroup(shapes))

        // Ninth layout: three columns by two rows split at halfHeight, listed column by column;
        // the left column lists its bottom cell first, while the middle and right columns list
        // their top cell first.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, halfHeight), PointF(thirdWidth, halfHeight),
                PointF(thirdWidth, bottom)))
        shapes.add(arrayOf(PointF(left, halfHeight), PointF(left, top), PointF(thirdWidth, top),
                PointF(thirdWidth, halfHeight)))
        shapes.add(arrayOf(PointF(thirdWidth, top), PointF(twoThirdsWidth, top), PointF(twoThirdsWidth, halfHeight),
                PointF(thirdWidth, halfHeight)))
        shapes.add(arrayOf(PointF(thirdWidth, bottom), PointF(twoThirdsWidth, bottom),
                PointF(twoThirdsWidth, halfHeight), PointF(thirdWidth, halfHeight)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, top), PointF(right, top),
                PointF(right, halfHeight), PointF(twoThirdsWidth, halfHeight)))
        shapes.add(arrayOf(PointF(right, halfHeight), PointF(right, bottom),
                PointF(twoThirdsWidth, bottom), PointF(twoThirdsWidth, halfHeight)))
        groups.add(ShapeGroup(shapes))

        // Tenth layout: the top third cut into three cells, two stacked cells on the right below
        // it, and one large cell covering the lower-left area, added last at index 5.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, thirdHeight), PointF(left, top), PointF(thirdWidth, top),
                PointF(thirdWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(thirdWidth, top), PointF(twoThirdsWidth, top),
                PointF(twoThirdsWidth, thirdHeight), PointF(thirdWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, top), PointF(right, top),
                PointF(right, thirdHeight), PointF(twoThirdsWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(right, thirdHeight), PointF(right, twoThirdsHeight),
                PointF(twoThirdsWidth, twoThirdsHeight), PointF(twoThirdsWidth, thirdHeight)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, twoThirdsHeight), PointF(twoThirdsWidth, bottom),
                PointF(right, bottom), PointF(right, twoThirdsHeight)))
        // With a 300 by 300 tile this cell spans x 0 to 200 and y 100 to 300, four times the area
        // of each top-row cell.
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, thirdHeight),
                PointF(twoThirdsWidth, thirdHeight), PointF(twoThirdsWidth, bottom)))
        groups.add(ShapeGroup(shapes))

        // Eleventh layout: a right column from quarter down to the bottom with a small cap above
        // it, and the left two thirds cut into four bands at quarter, halfHeight and quarterThree;
        // a height of 240 makes each band 60 tall.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, top), PointF(twoThirdsWidth, top), PointF(twoThirdsWidth, quarter),
                PointF(left, quarter)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, top), PointF(right, top),
                PointF(right, quarter), PointF(twoThirdsWidth, quarter)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, quarter), PointF(twoThirdsWidth, bottom),
                PointF(right, bottom), PointF(right, quarter)))
        shapes.add(arrayOf(PointF(left, halfHeight), PointF(left, quarter),
                PointF(twoThirdsWidth, quarter), PointF(twoThirdsWidth, halfHeight)))
        shapes.add(arrayOf(PointF(left, quarterThree), PointF(left, halfHeight),
                PointF(twoThirdsWidth, halfHeight), PointF(twoThirdsWidth, quarterThree)))
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, quarterThree),
                PointF(twoThirdsWidth, quarterThree), PointF(twoThirdsWidth, bottom)))
        groups.add(ShapeGroup(shapes))

        // Twelfth layout: full-width bands over the top and bottom quarters, with the middle half
        // cut into four cells at halfWidth and halfHeight.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, top), PointF(right, top), PointF(right, quarter), PointF(left, quarter)))
        shapes.add(arrayOf(PointF(left, halfHeight), PointF(left, quarter), PointF(halfWidth, quarter), PointF(halfWidth, halfHeight)))
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, quarterThree), PointF(right, quarterThree), PointF(right, bottom)))
        shapes.add(arrayOf(PointF(left, quarterThree), PointF(left, halfHeight), PointF(halfWidth, halfHeight), PointF(halfWidth, quarterThree)))
        shapes.add(arrayOf(PointF(halfWidth, halfHeight), PointF(halfWidth, quarter), PointF(right, quarter), PointF(right, halfHeight)))
        shapes.add(arrayOf(PointF(halfWidth, quarterThree), PointF(halfWidth, halfHeight), PointF(right, halfHeight), PointF(right, quarterThree)))
        groups.add(ShapeGroup(shapes))

        // Thirteenth layout: a top band down to quarter, three cells across the thirds from
        // quarter to twoThirdsHeight, and two bottom cells split at halfWidth, so the lower seam
        // does not meet the upper ones.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, top), PointF(right, top), PointF(right, quarter), PointF(left, quarter)))
        shapes.add(arrayOf(PointF(left, twoThirdsHeight), PointF(left, quarter), PointF(thirdWidth, quarter), PointF(thirdWidth, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(thirdWidth, twoThirdsHeight), PointF(twoThirdsWidth, twoThirdsHeight), PointF(twoThirdsWidth, quarter), PointF(thirdWidth, quarter)))
        shapes.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsHeight), PointF(halfWidth, twoThirdsHeight), PointF(halfWidth, bottom)))
        shapes.add(arrayOf(PointF(twoThirdsWidth, twoThirdsHeight), PointF(twoThirdsWidth, quarter), PointF(right, quarter), PointF(right, twoThirdsHeight)))
        shapes.add(arrayOf(PointF(halfWidth, bottom), PointF(halfWidth, twoThirdsHeight), PointF(right, twoThirdsHeight), PointF(right, bottom)))
        groups.add(ShapeGroup(shapes))

        // From here on, index 5 overlaps index 4 instead of taking its own area. In this layout
        // the top and bottom bands, the two side columns and the centre square at index 4 cover
        // the tile, and index 5 lies inside that centre square.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, top), PointF(right, top), PointF(right, quarter), PointF(left, quarter)))
        shapes.add(arrayOf(PointF(left, quarterThree), PointF(right, quarterThree), PointF(right, bottom), PointF(left, bottom)))
        shapes.add(arrayOf(PointF(left, quarter), PointF(quarterWidth, quarter), PointF(quarterWidth, quarterThree), PointF(left, quarterThree)))
        shapes.add(arrayOf(PointF(threeQuarterWidth, quarter), PointF(right, quarter), PointF(right, quarterThree), PointF(threeQuarterWidth, quarterThree)))
        shapes.add(arrayOf(PointF(quarterWidth, quarter), PointF(threeQuarterWidth, quarter), PointF(threeQuarterWidth, quarterThree), PointF(quarterWidth, quarterThree)))
        // With a 300 by 300 tile this square spans 90 to 210 on each axis, inside the centre
        // cell's 75 to 225, which leaves a 15-pixel margin on every side.
        shapes.add(arrayOf(PointF(x, y), PointF(x2, y), PointF(x2, y2), PointF(x, y2)))

        // shapeSet is held in a variable, unlike the earlier groups, so its icon and selection can
        // be set before it is appended; the same variable is reused for the next four groups.
        var shapeSet = ShapeGroup(shapes)
        // The icon is keyed by 5, the index of the last shape in this group's list, matching the
        // inset shape added last above.
        shapeSet.icons.add(Icon(5, R.drawable.ic_window_corner_cut))
        // selected and the icon both use index 5, so reordering or adding shapes above means
        // changing both numbers to follow the inner square.
        shapeSet.selected = 5
        groups.add(shapeSet)

        // Same six rectangles in the same order as the previous group; only the icon drawable
        // differs.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, top), PointF(right, top), PointF(right, quarter), PointF(left, quarter)))
        shapes.add(arrayOf(PointF(left, quarterThree), PointF(right, quarterThree), PointF(right, bottom), PointF(left, bottom)))
        shapes.add(arrayOf(PointF(left, quarter), PointF(quarterWidth, quarter), PointF(quarterWidth, quarterThree), PointF(left, quarterThree)))
        shapes.add(arrayOf(PointF(threeQuarterWidth, quarter), PointF(right, quarter), PointF(right, quarterThree), PointF(threeQuarterWidth, quarterThree)))
        shapes.add(arrayOf(PointF(quarterWidth, quarter), PointF(threeQuarterWidth, quarter), PointF(threeQuarterWidth, quarterThree), PointF(quarterWidth, quarterThree)))
        shapes.add(arrayOf(PointF(x, y), PointF(x2, y), PointF(x2, y2), PointF(x, y2)))

        shapeSet = ShapeGroup(shapes)
        shapeSet.icons.add(Icon(5, R.drawable.ic_foundry))
        shapeSet.selected = 5
        groups.add(shapeSet)

        // A third copy of the same frame geometry, again differing only in its icon.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, top), PointF(right, top), PointF(right, quarter), PointF(left, quarter)))
        shapes.add(arrayOf(PointF(left, quarterThree), PointF(right, quarterThree), PointF(right, bottom), PointF(left, bottom)))
        shapes.add(arrayOf(PointF(left, quarter), PointF(quarterWidth, quarter), PointF(quarterWidth, quarterThree), PointF(left, quarterThree)))
        shapes.add(arrayOf(PointF(threeQuarterWidth, quarter), PointF(right, quarter), PointF(right, quarterThree), PointF(threeQuarterWidth, quarterThree)))
        shapes.add(arrayOf(PointF(quarterWidth, quarter), PointF(threeQuarterWidth, quarter), PointF(threeQuarterWidth, quarterThree), PointF(quarterWidth, quarterThree)))
        shapes.add(arrayOf(PointF(x, y), PointF(x2, y), PointF(x2, y2), PointF(x, y2)))

        shapeSet = ShapeGroup(shapes)
        shapeSet.icons.add(Icon(5, R.drawable.ic_double_t_shapes))
        shapeSet.selected = 5
        groups.add(shapeSet)

        // Here the top and bottom bands each split at halfWidth, and index 4 is one full-width
        // middle band; with a 300 by 240 tile that band is 300 by 120.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, top), PointF(halfWidth, top), PointF(halfWidth, quarter), PointF(left, quarter)))
        shapes.add(arrayOf(PointF(halfWidth, top), PointF(right, top), PointF(right, quarter), PointF(halfWidth, quarter)))
        shapes.add(arrayOf(PointF(left, quarterThree), PointF(halfWidth, quarterThree), PointF(halfWidth, bottom), PointF(left, bottom)))
        shapes.add(arrayOf(PointF(halfWidth, quarterThree), PointF(right, quarterThree), PointF(right, bottom), PointF(halfWidth, bottom)))
        shapes.add(arrayOf(PointF(left, quarter), PointF(right, quarter), PointF(right, quarterThree), PointF(left, quarterThree)))
        // This shape lies inside the full-width band added just before it. As the sixth shape it
        // is index 5, the one the icon and selection below point to.
        shapes.add(arrayOf(PointF(quarterWidth, quarter), PointF(threeQuarterWidth, quarter), PointF(threeQuarterWidth, quarterThree), PointF(quarterWidth, quarterThree)))

        shapeSet = ShapeGroup(shapes)
        shapeSet.icons.add(Icon(5, R.drawable.ic_business_card))
        shapeSet.selected = 5
        groups.add(shapeSet)

        // Identical rectangles to the previous group; the icon resource is the only difference.
        shapes = ArrayList()
        shapes.add(arrayOf(PointF(left, top), PointF(halfWidth, top), PointF(halfWidth, quarter), PointF(left, quarter)))
        shapes.add(arrayOf(PointF(halfWidth, top), PointF(right, top), PointF(right, quarter), PointF(halfWidth, quarter)))
        shapes.add(arrayOf(PointF(left, quarterThree), PointF(halfWidth, quarterThree), PointF(halfWidth, bottom), PointF(left, bottom)))
        shapes.add(arrayOf(PointF(halfWidth, quarterThree), PointF(right, quarterThree), PointF(right, bottom), PointF(halfWidth, bottom)))
        shapes.add(arrayOf(PointF(left, quarter), PointF(right, quarter), PointF(right, quarterThree), PointF(left, quarterThree)))
        shapes.add(arrayOf(PointF(quarterWidth, quarter), PointF(threeQuarterWidth, quarter), PointF(threeQuarterWidth, quarterThree), PointF(quarterWidth, quarterThree)))

        shapeSet = ShapeGroup(shapes)
        // Like the others, this icon is keyed to shape index 5.
        shapeSet.icons.add(Icon(5, R.drawable.cell_icon))
        // As in each of the last five groups, selected matches the icon's index; none of the first
        // thirteen groups sets selected or adds an icon.
        shapeSet.selected = 5
        // Appended last, this is the eighteenth group, at index 17 of groups.
        groups.add(shapeSet)
    }
}
