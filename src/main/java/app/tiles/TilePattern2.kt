/*
 * Builds eleven fixed layouts that each split a width-by-height rectangle into 21 axis-aligned
 * rectangular cells, and stores each layout as a ShapeGroup in the inherited groups list. All of
 * the work happens in the constructor. It first turns fixed fractions of the width and height into
 * coordinates, and then each run block lists one layout's cells as four-corner PointF arrays and
 * appends the finished group. Group order in groups therefore follows block order. Within each
 * layout the cells meet edge to edge and cover the whole rectangle with no gap or overlap, because
 * both sides of a shared edge read the same coordinate variable.
 */
package app.tiles

import android.graphics.PointF

/**
 * The cell coordinates are fixed once, from the width and height passed to the constructor, so a
 * rectangle of another size needs a new instance.
 */
class TilePattern2 : PatternBase {

    /**
     * Width and height are expected to be positive. With a width of 0 every x below is 0, so every
     * cell collapses to zero width. A negative size gives coordinates that run the other way from
     * the origin.
     */
    constructor(width: Int, height: Int) {
        // A new list is assigned before any add, so after construction groups holds exactly the
        // eleven groups built here, at indices 0 to 10 in the order of the blocks below.
        groups = ArrayList()

        // The sizes are converted to Float before multiplying, so cuts can land between whole
        // pixels. For example, width 801 gives x125 = 100.125.
        val w0 = width.toFloat()
        val h0 = height.toFloat()

        // 按宽度比例划分的横坐标
        val x0 = w0 * 0.0f
        // The eighth lines (x125, x375, x625, x875) only ever split a quarter-wide column in two.
        // Each one is therefore always paired with the quarter lines on either side of it.
        val x125 = 0.125f * w0
        val x250 = 0.25f * w0
        val x375 = 0.375f * w0
        val x500 = w0 * 0.5f
        val x625 = 0.625f * w0
        val x750 = w0 * 0.75f
        val x875 = 0.875f * w0
        val xFull = w0 * 1.0f
        // Sevenths are taken as multiples of 0.1428, and 5 × 0.1428 is exactly 0.714, so x714
        // lines up with the series. The last column, from x8568 to xFull, is 0.1432 wide. With
        // width 1000 the first six columns are 142.8 each and the last is 143.2.
        val x1428 = w0 * 0.1428f
        val x2856 = w0 * 0.2856f
        val x4284 = w0 * 0.4284f
        val x5712 = w0 * 0.5712f
        val x714 = w0 * 0.714f
        val x8568 = w0 * 0.8568f
        // These cuts give three bands of about 0.166 each, with the last band 0.168 wide. A shared
        // edge must use the same variable on both sides: 0.666 and 0.66 are different lines.
        val x666 = w0 * 0.666f
        val x832 = w0 * 0.832f
        // These two cuts are used only by group ten. They split the width into bands of 0.2, 0.61
        // and 0.19, so the right-hand column is slightly narrower than the left.
        val x200 = w0 * 0.2f
        val x810 = 0.81f * w0
        // Group eleven's top-left cells end at 0.332 and 0.5, so the third cell is 0.168 wide rather
        // than 0.166.
        val x166 = 0.166f * w0
        val x332 = 0.332f * w0

        // 按高度比例划分的纵坐标
        val y0 = 0.0f * h0
        // The quarter lines form the four equal rows of groups one to six, and the outer edges of
        // the centre blocks in groups seven and eight.
        val y250 = h0 * 0.25f
        val y500 = 0.5f * h0
        val y750 = 0.75f * h0
        val yFull = 1.0f * h0
        // These cuts split the band from y250 to y750 into heights of 0.16, 0.16 and 0.18, for the
        // side stacks of group seven. With height 1200 the edges fall at 300, 492, 684 and 900.
        val y410 = h0 * 0.41f
        val y570 = 0.57f * h0
        // These cuts split the top half into heights of 0.165, 0.165 and 0.17 for group eight.
        // With height 1000 the cells are 165, 165 and 170 high.
        val y165 = h0 * 0.165f
        val y330 = h0 * 0.33f
        // The height sevenths use the same 0.1428 steps as the width. The bottom row, from y8568
        // to yFull, is therefore 0.1432 high.
        val y1428 = 0.1428f * h0
        val y2856 = 0.2856f * h0
        val y4284 = 0.4284f * h0
        val y5712 = 0.5712f * h0
        val y714 = 0.714f * h0
        val y8568 = h0 * 0.8568f
        // These cuts split the bottom half into heights of 0.166, 0.166 and 0.168 for the side
        // columns of group ten.
        val y666 = 0.666f * h0
        val y832 = 0.832f * h0
        // These cuts split the left half of group eleven into heights of 0.2, 0.6 and 0.2.
        val y200 = 0.2f * h0
        val y800 = h0 * 0.8f

        // 每个单元是一个矩形，四个顶点依次为左上、右上、右下、左下

        // 图案一
        run {
            // Each run block keeps its list local, and the list is handed to ShapeGroup only after
            // all 21 cells are in. The add order fixes each cell's index in the list. In groups
            // one to six that order is row by row, top to bottom and left to right.
            val pattern1 = ArrayList<Array<PointF>>()

            // Row 0 splits the first quarter into two eighths, giving five cells. With width 800
            // they span 0–100, 100–200, 200–400, 400–600 and 600–800.
            pattern1.add(arrayOf(PointF(x0, y0), PointF(x125, y0), PointF(x125, y250), PointF(x0, y250)))
            pattern1.add(arrayOf(PointF(x125, y0), PointF(x250, y0), PointF(x250, y250), PointF(x125, y250)))
            pattern1.add(arrayOf(PointF(x250, y0), PointF(x500, y0), PointF(x500, y250), PointF(x250, y250)))
            pattern1.add(arrayOf(PointF(x500, y0), PointF(x750, y0), PointF(x750, y250), PointF(x500, y250)))
            pattern1.add(arrayOf(PointF(x750, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x750, y250)))

            // Row 1 is four equal quarters. It is the only row of this group with no eighth cut.
            pattern1.add(arrayOf(PointF(x0, y250), PointF(x250, y250), PointF(x250, y500), PointF(x0, y500)))
            pattern1.add(arrayOf(PointF(x250, y250), PointF(x500, y250), PointF(x500, y500), PointF(x250, y500)))
            pattern1.add(arrayOf(PointF(x500, y250), PointF(x750, y250), PointF(x750, y500), PointF(x500, y500)))
            pattern1.add(arrayOf(PointF(x750, y250), PointF(xFull, y250), PointF(xFull, y500), PointF(x750, y500)))

            // Rows 2 and 3 split both the first and the last quarter, giving six cells each. This
            // brings the group's total to 5 + 4 + 6 + 6 = 21.
            pattern1.add(arrayOf(PointF(x0, y500), PointF(x125, y500), PointF(x125, y750), PointF(x0, y750)))
            pattern1.add(arrayOf(PointF(x125, y500), PointF(x250, y500), PointF(x250, y750), PointF(x125, y750)))
            pattern1.add(arrayOf(PointF(x250, y500), PointF(x500, y500), PointF(x500, y750), PointF(x250, y750)))
            pattern1.add(arrayOf(PointF(x500, y500), PointF(x750, y500), PointF(x750, y750), PointF(x500, y750)))
            pattern1.add(arrayOf(PointF(x750, y500), PointF(x875, y500), PointF(x875, y750), PointF(x750, y750)))
            pattern1.add(arrayOf(PointF(x875, y500), PointF(xFull, y500), PointF(xFull, y750), PointF(x875, y750)))

            pattern1.add(arrayOf(PointF(x0, y750), PointF(x125, y750), PointF(x125, yFull), PointF(x0, yFull)))
            pattern1.add(arrayOf(PointF(x125, y750), PointF(x250, y750), PointF(x250, yFull), PointF(x125, yFull)))
            pattern1.add(arrayOf(PointF(x250, y750), PointF(x500, y750), PointF(x500, yFull), PointF(x250, yFull)))
            pattern1.add(arrayOf(PointF(x500, y750), PointF(x750, y750), PointF(x750, yFull), PointF(x500, yFull)))
            pattern1.add(arrayOf(PointF(x750, y750), PointF(x875, y750), PointF(x875, yFull), PointF(x750, yFull)))
            pattern1.add(arrayOf(PointF(x875, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x875, yFull)))

            // This group lands at index 0 of groups.
            groups.add(ShapeGroup(pattern1))
        }

        // 图案二
        run {
            val pattern2 = ArrayList<Array<PointF>>()

            // This group matches group one except in row 0, where the last quarter is split at
            // x875 instead of the first quarter at x125.
            pattern2.add(arrayOf(PointF(x0, y0), PointF(x250, y0), PointF(x250, y250), PointF(x0, y250)))
            pattern2.add(arrayOf(PointF(x250, y0), PointF(x500, y0), PointF(x500, y250), PointF(x250, y250)))
            pattern2.add(arrayOf(PointF(x500, y0), PointF(x750, y0), PointF(x750, y250), PointF(x500, y250)))
            pattern2.add(arrayOf(PointF(x750, y0), PointF(x875, y0), PointF(x875, y250), PointF(x750, y250)))
            pattern2.add(arrayOf(PointF(x875, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x875, y250)))

            pattern2.add(arrayOf(PointF(x0, y250), PointF(x250, y250), PointF(x250, y500), PointF(x0, y500)))
            pattern2.add(arrayOf(PointF(x250, y250), PointF(x500, y250), PointF(x500, y500), PointF(x250, y500)))
            pattern2.add(arrayOf(PointF(x500, y250), PointF(x750, y250), PointF(x750, y500), PointF(x500, y500)))
            pattern2.add(arrayOf(PointF(x750, y250), PointF(xFull, y250), PointF(xFull, y500), PointF(x750, y500)))

            pattern2.add(arrayOf(PointF(x0, y500), PointF(x125, y500), PointF(x125, y750), PointF(x0, y750)))
            pattern2.add(arrayOf(PointF(x125, y500), PointF(x250, y500), PointF(x250, y750), PointF(x125, y750)))
            pattern2.add(arrayOf(PointF(x250, y500), PointF(x500, y500), PointF(x500, y750), PointF(x250, y750)))
            pattern2.add(arrayOf(PointF(x500, y500), PointF(x750, y500), PointF(x750, y750), PointF(x500, y750)))
            pattern2.add(arrayOf(PointF(x750, y500), PointF(x875, y500), PointF(x875, y750), PointF(x750, y750)))
            pattern2.add(arrayOf(PointF(x875, y500), PointF(xFull, y500), PointF(xFull, y750), PointF(x875, y750)))

            pattern2.add(arrayOf(PointF(x0, y750), PointF(x125, y750), PointF(x125, yFull), PointF(x0, yFull)))
            pattern2.add(arrayOf(PointF(x125, y750), PointF(x250, y750), PointF(x250, yFull), PointF(x125, yFull)))
            pattern2.add(arrayOf(PointF(x250, y750), PointF(x500, y750), PointF(x500, yFull), PointF(x250, yFull)))
            pattern2.add(arrayOf(PointF(x500, y750), PointF(x750, y750), PointF(x750, yFull), PointF(x500, yFull)))
            pattern2.add(arrayOf(PointF(x750, y750), PointF(x875, y750), PointF(x875, yFull), PointF(x750, yFull)))
            pattern2.add(arrayOf(PointF(x875, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x875, yFull)))

            // This group lands at index 1.
            groups.add(ShapeGroup(pattern2))
        }

        // 图案三
        run {
            val pattern3 = ArrayList<Array<PointF>>()

            // Only row 0 differs from group two. Here the third quarter is split at x625, and rows
            // 1 to 3 are the same as in groups one and two.
            pattern3.add(arrayOf(PointF(x0, y0), PointF(x250, y0), PointF(x250, y250), PointF(x0, y250)))
            pattern3.add(arrayOf(PointF(x250, y0), PointF(x500, y0), PointF(x500, y250), PointF(x250, y250)))
            pattern3.add(arrayOf(PointF(x500, y0), PointF(x625, y0), PointF(x625, y250), PointF(x500, y250)))
            pattern3.add(arrayOf(PointF(x625, y0), PointF(x750, y0), PointF(x750, y250), PointF(x625, y250)))
            pattern3.add(arrayOf(PointF(x750, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x750, y250)))

            pattern3.add(arrayOf(PointF(x0, y250), PointF(x250, y250), PointF(x250, y500), PointF(x0, y500)))
            pattern3.add(arrayOf(PointF(x250, y250), PointF(x500, y250), PointF(x500, y500), PointF(x250, y500)))
            pattern3.add(arrayOf(PointF(x500, y250), PointF(x750, y250), PointF(x750, y500), PointF(x500, y500)))
            pattern3.add(arrayOf(PointF(x750, y250), PointF(xFull, y250), PointF(xFull, y500), PointF(x750, y500)))

            pattern3.add(arrayOf(PointF(x0, y500), PointF(x125, y500), PointF(x125, y750), PointF(x0, y750)))
            pattern3.add(arrayOf(PointF(x125, y500), PointF(x250, y500), PointF(x250, y750), PointF(x125, y750)))
            pattern3.add(arrayOf(PointF(x250, y500), PointF(x500, y500), PointF(x500, y750), PointF(x250, y750)))
            pattern3.add(arrayOf(PointF(x500, y500), PointF(x750, y500), PointF(x750, y750), PointF(x500, y750)))
            pattern3.add(arrayOf(PointF(x750, y500), PointF(x875, y500), PointF(x875, y750), PointF(x750, y750)))
            pattern3.add(arrayOf(PointF(x875, y500), PointF(xFull, y500), PointF(xFull, y750), PointF(x875, y750)))

            pattern3.add(arrayOf(PointF(x0, y750), PointF(x125, y750), PointF(x125, yFull), PointF(x0, yFull)))
            pattern3.add(arrayOf(PointF(x125, y750), PointF(x250, y750), PointF(x250, yFull), PointF(x125, yFull)))
            pattern3.add(arrayOf(PointF(x250, y750), PointF(x500, y750), PointF(x500, yFull), PointF(x250, yFull)))
            pattern3.add(arrayOf(PointF(x500, y750), PointF(x750, y750), PointF(x750, yFull), PointF(x500, yFull)))
            pattern3.add(arrayOf(PointF(x750, y750), PointF(x875, y750), PointF(x875, yFull), PointF(x750, yFull)))
            pattern3.add(arrayOf(PointF(x875, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x875, yFull)))

            // This group lands at index 2.
            groups.add(ShapeGroup(pattern3))
        }

        // 图案四
        run {
            val pattern4 = ArrayList<Array<PointF>>()

            // Row 0 splits the second quarter at x375. The three rows below repeat the layout used
            // by groups one to three.
            pattern4.add(arrayOf(PointF(x0, y0), PointF(x250, y0), PointF(x250, y250), PointF(x0, y250)))
            pattern4.add(arrayOf(PointF(x250, y0), PointF(x375, y0), PointF(x375, y250), PointF(x250, y250)))
            pattern4.add(arrayOf(PointF(x375, y0), PointF(x500, y0), PointF(x500, y250), PointF(x375, y250)))
            pattern4.add(arrayOf(PointF(x500, y0), PointF(x750, y0), PointF(x750, y250), PointF(x500, y250)))
            pattern4.add(arrayOf(PointF(x750, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x750, y250)))

            pattern4.add(arrayOf(PointF(x0, y250), PointF(x250, y250), PointF(x250, y500), PointF(x0, y500)))
            pattern4.add(arrayOf(PointF(x250, y250), PointF(x500, y250), PointF(x500, y500), PointF(x250, y500)))
            pattern4.add(arrayOf(PointF(x500, y250), PointF(x750, y250), PointF(x750, y500), PointF(x500, y500)))
            pattern4.add(arrayOf(PointF(x750, y250), PointF(xFull, y250), PointF(xFull, y500), PointF(x750, y500)))

            pattern4.add(arrayOf(PointF(x0, y500), PointF(x125, y500), PointF(x125, y750), PointF(x0, y750)))
            pattern4.add(arrayOf(PointF(x125, y500), PointF(x250, y500), PointF(x250, y750), PointF(x125, y750)))
            pattern4.add(arrayOf(PointF(x250, y500), PointF(x500, y500), PointF(x500, y750), PointF(x250, y750)))
            pattern4.add(arrayOf(PointF(x500, y500), PointF(x750, y500), PointF(x750, y750), PointF(x500, y750)))
            pattern4.add(arrayOf(PointF(x750, y500), PointF(x875, y500), PointF(x875, y750), PointF(x750, y750)))
            pattern4.add(arrayOf(PointF(x875, y500), PointF(xFull, y500), PointF(xFull, y750), PointF(x875, y750)))

            pattern4.add(arrayOf(PointF(x0, y750), PointF(x125, y750), PointF(x125, yFull), PointF(x0, yFull)))
            pattern4.add(arrayOf(PointF(x125, y750), PointF(x250, y750), PointF(x250, yFull), PointF(x125, yFull)))
            pattern4.add(arrayOf(PointF(x250, y750), PointF(x500, y750), PointF(x500, yFull), PointF(x250, yFull)))
            pattern4.add(arrayOf(PointF(x500, y750), PointF(x750, y750), PointF(x750, yFull), PointF(x500, yFull)))
            pattern4.add(arrayOf(PointF(x750, y750), PointF(x875, y750), PointF(x875, yFull), PointF(x750, yFull)))
            pattern4.add(arrayOf(PointF(x875, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x875, yFull)))

            // This group lands at index 3.
            groups.add(ShapeGroup(pattern4))
        }

        // 图案五
        run {
            val pattern5 = ArrayList<Array<PointF>>()

            // Row 0 is the same as in group two, with the last quarter split at x875.
            pattern5.add(arrayOf(PointF(x0, y0), PointF(x250, y0), PointF(x250, y250), PointF(x0, y250)))
            pattern5.add(arrayOf(PointF(x250, y0), PointF(x500, y0), PointF(x500, y250), PointF(x250, y250)))
            pattern5.add(arrayOf(PointF(x500, y0), PointF(x750, y0), PointF(x750, y250), PointF(x500, y250)))
            pattern5.add(arrayOf(PointF(x750, y0), PointF(x875, y0), PointF(x875, y250), PointF(x750, y250)))
            pattern5.add(arrayOf(PointF(x875, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x875, y250)))

            pattern5.add(arrayOf(PointF(x0, y250), PointF(x250, y250), PointF(x250, y500), PointF(x0, y500)))
            pattern5.add(arrayOf(PointF(x250, y250), PointF(x500, y250), PointF(x500, y500), PointF(x250, y500)))
            pattern5.add(arrayOf(PointF(x500, y250), PointF(x750, y250), PointF(x750, y500), PointF(x500, y500)))
            pattern5.add(arrayOf(PointF(x750, y250), PointF(xFull, y250), PointF(xFull, y500), PointF(x750, y500)))

            // Row 2 is split into all eight eighths. Row 3 below is plain quarters, so rows 2 and
            // 3 hold 8 + 4 cells rather than 6 + 6, which keeps the count at 21.
            pattern5.add(arrayOf(PointF(x0, y500), PointF(x125, y500), PointF(x125, y750), PointF(x0, y750)))
            pattern5.add(arrayOf(PointF(x125, y500), PointF(x250, y500), PointF(x250, y750), PointF(x125, y750)))
            pattern5.add(arrayOf(PointF(x250, y500), PointF(x375, y500), PointF(x375, y750), PointF(x250, y750)))
            pattern5.add(arrayOf(PointF(x375, y500), PointF(x500, y500), PointF(x500, y750), PointF(x375, y750)))
            pattern5.add(arrayOf(PointF(x500, y500), PointF(x625, y500), PointF(x625, y750), PointF(x500, y750)))
            pattern5.add(arrayOf(PointF(x625, y500), PointF(x750, y500), PointF(x750, y750), PointF(x625, y750)))
            pattern5.add(arrayOf(PointF(x750, y500), PointF(x875, y500), PointF(x875, y750), PointF(x750, y750)))
            pattern5.add(arrayOf(PointF(x875, y500), PointF(xFull, y500), PointF(xFull, y750), PointF(x875, y750)))

            pattern5.add(arrayOf(PointF(x0, y750), PointF(x250, y750), PointF(x250, yFull), PointF(x0, yFull)))
            pattern5.add(arrayOf(PointF(x250, y750), PointF(x500, y750), PointF(x500, yFull), PointF(x250, yFull)))
            pattern5.add(arrayOf(PointF(x500, y750), PointF(x750, y750), PointF(x750, yFull), PointF(x500, yFull)))
            pattern5.add(arrayOf(PointF(x750, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x750, yFull)))

            // This group lands at index 4.
            groups.add(ShapeGroup(pattern5))
        }

        // 图案六
        run {
            val pattern6 = ArrayList<Array<PointF>>()

            // Row 0 is four plain quarters. The one extra cell appears in row 1 instead, where the
            // second quarter is split at x375.
            pattern6.add(arrayOf(PointF(x0, y0), PointF(x250, y0), PointF(x250, y250), PointF(x0, y250)))
            pattern6.add(arrayOf(PointF(x250, y0), PointF(x500, y0), PointF(x500, y250), PointF(x250, y250)))
            pattern6.add(arrayOf(PointF(x500, y0), PointF(x750, y0), PointF(x750, y250), PointF(x500, y250)))
            pattern6.add(arrayOf(PointF(x750, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x750, y250)))

            pattern6.add(arrayOf(PointF(x0, y250), PointF(x250, y250), PointF(x250, y500), PointF(x0, y500)))
            pattern6.add(arrayOf(PointF(x250, y250), PointF(x375, y250), PointF(x375, y500), PointF(x250, y500)))
            pattern6.add(arrayOf(PointF(x375, y250), PointF(x500, y250), PointF(x500, y500), PointF(x375, y500)))
            pattern6.add(arrayOf(PointF(x500, y250), PointF(x750, y250), PointF(x750, y500), PointF(x500, y500)))
            pattern6.add(arrayOf(PointF(x750, y250), PointF(xFull, y250), PointF(xFull, y500), PointF(x750, y500)))

            // Rows 2 and 3 carry the usual six cells each, split at x125 and x875.
            pattern6.add(arrayOf(PointF(x0, y500), PointF(x125, y500), PointF(x125, y750), PointF(x0, y750)))
            pattern6.add(arrayOf(PointF(x125, y500), PointF(x250, y500), PointF(x250, y750), PointF(x125, y750)))
            pattern6.add(arrayOf(PointF(x250, y500), PointF(x500, y500), PointF(x500, y750), PointF(x250, y750)))
            pattern6.add(arrayOf(PointF(x500, y500), PointF(x750, y500), PointF(x750, y750), PointF(x500, y750)))
            pattern6.add(arrayOf(PointF(x750, y500), PointF(x875, y500), PointF(x875, y750), PointF(x750, y750)))
            pattern6.add(arrayOf(PointF(x875, y500), PointF(xFull, y500), PointF(xFull, y750), PointF(x875, y750)))

            pattern6.add(arrayOf(PointF(x0, y750), PointF(x125, y750), PointF(x125, yFull), PointF(x0, yFull)))
            pattern6.add(arrayOf(PointF(x125, y750), PointF(x250, y750), PointF(x250, yFull), PointF(x125, yFull)))
            pattern6.add(arrayOf(PointF(x250, y750), PointF(x500, y750), PointF(x500, yFull), PointF(x250, yFull)))
            pattern6.add(arrayOf(PointF(x500, y750), PointF(x750, y750), PointF(x750, yFull), PointF(x500, yFull)))
            pattern6.add(arrayOf(PointF(x750, y750), PointF(x875, y750), PointF(x875, yFull), PointF(x750, yFull)))
            pattern6.add(arrayOf(PointF(x875, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x875, yFull)))

            // This group lands at index 5.
            groups.add(ShapeGroup(pattern6))
        }

        // 图案七
        run {
            val pattern7 = ArrayList<Array<PointF>>()

            // The top strip, a quarter of the height, is cut into seven columns at the 0.1428
            // steps.
            pattern7.add(arrayOf(PointF(x0, y0), PointF(x1428, y0), PointF(x1428, y250), PointF(x0, y250)))
            pattern7.add(arrayOf(PointF(x1428, y0), PointF(x2856, y0), PointF(x2856, y250), PointF(x1428, y250)))
            pattern7.add(arrayOf(PointF(x2856, y0), PointF(x4284, y0), PointF(x4284, y250), PointF(x2856, y250)))
            pattern7.add(arrayOf(PointF(x4284, y0), PointF(x5712, y0), PointF(x5712, y250), PointF(x4284, y250)))
            pattern7.add(arrayOf(PointF(x5712, y0), PointF(x714, y0), PointF(x714, y250), PointF(x5712, y250)))
            pattern7.add(arrayOf(PointF(x714, y0), PointF(x8568, y0), PointF(x8568, y250), PointF(x714, y250)))
            pattern7.add(arrayOf(PointF(x8568, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x8568, y250)))

            // The bottom strip is added before the middle band and repeats the same seven columns.
            // Cells 7 to 13 are therefore the bottom row, not the next row down.
            pattern7.add(arrayOf(PointF(x0, y750), PointF(x1428, y750), PointF(x1428, yFull), PointF(x0, yFull)))
            pattern7.add(arrayOf(PointF(x1428, y750), PointF(x2856, y750), PointF(x2856, yFull), PointF(x1428, yFull)))
            pattern7.add(arrayOf(PointF(x2856, y750), PointF(x4284, y750), PointF(x4284, yFull), PointF(x2856, yFull)))
            pattern7.add(arrayOf(PointF(x4284, y750), PointF(x5712, y750), PointF(x5712, yFull), PointF(x4284, yFull)))
            pattern7.add(arrayOf(PointF(x5712, y750), PointF(x714, y750), PointF(x714, yFull), PointF(x5712, yFull)))
            pattern7.add(arrayOf(PointF(x714, y750), PointF(x8568, y750), PointF(x8568, yFull), PointF(x714, yFull)))
            pattern7.add(arrayOf(PointF(x8568, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x8568, yFull)))

            // In the middle band, each quarter-wide side column is stacked into three cells at
            // y410 and y570. The left stack is added first, then the centre cell, then the right
            // stack.
            pattern7.add(arrayOf(PointF(x0, y250), PointF(x250, y250), PointF(x250, y410), PointF(x0, y410)))
            pattern7.add(arrayOf(PointF(x0, y410), PointF(x250, y410), PointF(x250, y570), PointF(x0, y570)))
            pattern7.add(arrayOf(PointF(x0, y570), PointF(x250, y570), PointF(x250, y750), PointF(x0, y750)))
            // The centre cell spans half the width and half the height. Its top and bottom edges
            // reuse y250 and y750, so it meets both seven-column strips exactly.
            pattern7.add(arrayOf(PointF(x250, y250), PointF(x750, y250), PointF(x750, y750), PointF(x250, y750)))
            pattern7.add(arrayOf(PointF(x750, y250), PointF(xFull, y250), PointF(xFull, y410), PointF(x750, y410)))
            pattern7.add(arrayOf(PointF(x750, y410), PointF(xFull, y410), PointF(xFull, y570), PointF(x750, y570)))
            pattern7.add(arrayOf(PointF(x750, y570), PointF(xFull, y570), PointF(xFull, y750), PointF(x750, y750)))

            // This group lands at index 6.
            groups.add(ShapeGroup(pattern7))
        }

        // 图案八
        run {
            val pattern8 = ArrayList<Array<PointF>>()

            // This group is group seven turned upside down. The bottom half holds two rows of
            // sevenths, and the lowest row is added first.
            pattern8.add(arrayOf(PointF(x0, y750), PointF(x1428, y750), PointF(x1428, yFull), PointF(x0, yFull)))
            pattern8.add(arrayOf(PointF(x1428, y750), PointF(x2856, y750), PointF(x2856, yFull), PointF(x1428, yFull)))
            pattern8.add(arrayOf(PointF(x2856, y750), PointF(x4284, y750), PointF(x4284, yFull), PointF(x2856, yFull)))
            pattern8.add(arrayOf(PointF(x4284, y750), PointF(x5712, y750), PointF(x5712, yFull), PointF(x4284, yFull)))
            pattern8.add(arrayOf(PointF(x5712, y750), PointF(x714, y750), PointF(x714, yFull), PointF(x5712, yFull)))
            pattern8.add(arrayOf(PointF(x714, y750), PointF(x8568, y750), PointF(x8568, yFull), PointF(x714, yFull)))
            pattern8.add(arrayOf(PointF(x8568, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x8568, yFull)))

            pattern8.add(arrayOf(PointF(x0, y500), PointF(x1428, y500), PointF(x1428, y750), PointF(x0, y750)))
            pattern8.add(arrayOf(PointF(x1428, y500), PointF(x2856, y500), PointF(x2856, y750), PointF(x1428, y750)))
            pattern8.add(arrayOf(PointF(x2856, y500), PointF(x4284, y500), PointF(x4284, y750), PointF(x2856, y750)))
            pattern8.add(arrayOf(PointF(x4284, y500), PointF(x5712, y500), PointF(x5712, y750), PointF(x4284, y750)))
            pattern8.add(arrayOf(PointF(x5712, y500), PointF(x714, y500), PointF(x714, y750), PointF(x5712, y750)))
            pattern8.add(arrayOf(PointF(x714, y500), PointF(x8568, y500), PointF(x8568, y750), PointF(x714, y750)))
            pattern8.add(arrayOf(PointF(x8568, y500), PointF(xFull, y500), PointF(xFull, y750), PointF(x8568, y750)))

            // In the top half, each side column is stacked into three cells at y165 and y330. The
            // left stack is added before the right one.
            pattern8.add(arrayOf(PointF(x0, y0), PointF(x250, y0), PointF(x250, y165), PointF(x0, y165)))
            pattern8.add(arrayOf(PointF(x0, y165), PointF(x250, y165), PointF(x250, y330), PointF(x0, y330)))
            pattern8.add(arrayOf(PointF(x0, y330), PointF(x250, y330), PointF(x250, y500), PointF(x0, y500)))
            pattern8.add(arrayOf(PointF(x750, y0), PointF(xFull, y0), PointF(xFull, y165), PointF(x750, y165)))
            pattern8.add(arrayOf(PointF(x750, y165), PointF(xFull, y165), PointF(xFull, y330), PointF(x750, y330)))
            pattern8.add(arrayOf(PointF(x750, y330), PointF(xFull, y330), PointF(xFull, y500), PointF(x750, y500)))
            // The large centre cell is added last. It spans half the width, from x250 to x750, and
            // the full top half.
            pattern8.add(arrayOf(PointF(x250, y0), PointF(x750, y0), PointF(x750, y500), PointF(x250, y500)))

            // This group lands at index 7.
            groups.add(ShapeGroup(pattern8))
        }

        // 图案九
        run {
            val pattern9 = ArrayList<Array<PointF>>()

            // The left half is two quarter-wide columns cut at the height sevenths, which gives
            // fourteen cells. Only the top pair and the bottom pair are added here, each followed
            // by the matching right-hand strip. The middle pairs come later.
            pattern9.add(arrayOf(PointF(x0, y0), PointF(x250, y0), PointF(x250, y1428), PointF(x0, y1428)))
            pattern9.add(arrayOf(PointF(x250, y0), PointF(x500, y0), PointF(x500, y1428), PointF(x250, y1428)))
            // The right half's top strip, a quarter high, is split at x666 and x832 into widths of
            // 0.166, 0.166 and 0.168.
            pattern9.add(arrayOf(PointF(x500, y0), PointF(x666, y0), PointF(x666, y250), PointF(x500, y250)))
            pattern9.add(arrayOf(PointF(x666, y0), PointF(x832, y0), PointF(x832, y250), PointF(x666, y250)))
            pattern9.add(arrayOf(PointF(x832, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x832, y250)))

            // The bottom pair of the left half runs from y8568 to yFull, which makes it 0.1432
            // high.
            pattern9.add(arrayOf(PointF(x0, y8568), PointF(x250, y8568), PointF(x250, yFull), PointF(x0, yFull)))
            pattern9.add(arrayOf(PointF(x250, y8568), PointF(x500, y8568), PointF(x500, yFull), PointF(x250, yFull)))
            // The right half's bottom strip mirrors the top one, reusing x666 and x832 so the
            // columns line up.
            pattern9.add(arrayOf(PointF(x500, y750), PointF(x666, y750), PointF(x666, yFull), PointF(x500, yFull)))
            pattern9.add(arrayOf(PointF(x666, y750), PointF(x832, y750), PointF(x832, yFull), PointF(x666, yFull)))
            pattern9.add(arrayOf(PointF(x832, y750), PointF(xFull, y750), PointF(xFull, yFull), PointF(x832, yFull)))

            // The remaining five rows of the left half are added top to bottom, left cell then
            // right cell. Each edge reuses the y value of the row above, so the rows tile without
            // gaps.
            pattern9.add(arrayOf(PointF(x0, y1428), PointF(x250, y1428), PointF(x250, y2856), PointF(x0, y2856)))
            pattern9.add(arrayOf(PointF(x250, y1428), PointF(x500, y1428), PointF(x500, y2856), PointF(x250, y2856)))
            pattern9.add(arrayOf(PointF(x0, y2856), PointF(x250, y2856), PointF(x250, y4284), PointF(x0, y4284)))
            pattern9.add(arrayOf(PointF(x250, y2856), PointF(x500, y2856), PointF(x500, y4284), PointF(x250, y4284)))
            pattern9.add(arrayOf(PointF(x0, y4284), PointF(x250, y4284), PointF(x250, y5712), PointF(x0, y5712)))
            pattern9.add(arrayOf(PointF(x250, y4284), PointF(x500, y4284), PointF(x500, y5712), PointF(x250, y5712)))
            pattern9.add(arrayOf(PointF(x0, y5712), PointF(x250, y5712), PointF(x250, y714), PointF(x0, y714)))
            pattern9.add(arrayOf(PointF(x250, y5712), PointF(x500, y5712), PointF(x500, y714), PointF(x250, y714)))
            pattern9.add(arrayOf(PointF(x0, y714), PointF(x250, y714), PointF(x250, y8568), PointF(x0, y8568)))
            pattern9.add(arrayOf(PointF(x250, y714), PointF(x500, y714), PointF(x500, y8568), PointF(x250, y8568)))

            // The single right-hand block fills half the width and the middle half of the height,
            // between the two three-cell strips.
            pattern9.add(arrayOf(PointF(x500, y250), PointF(xFull, y250), PointF(xFull, y750), PointF(x500, y750)))

            // This group lands at index 8.
            groups.add(ShapeGroup(pattern9))
        }

        // 图案十
        run {
            val pattern10 = ArrayList<Array<PointF>>()

            // The top half holds two rows of width sevenths, one quarter of the height each, added
            // top row first.
            pattern10.add(arrayOf(PointF(x0, y0), PointF(x1428, y0), PointF(x1428, y250), PointF(x0, y250)))
            pattern10.add(arrayOf(PointF(x1428, y0), PointF(x2856, y0), PointF(x2856, y250), PointF(x1428, y250)))
            pattern10.add(arrayOf(PointF(x2856, y0), PointF(x4284, y0), PointF(x4284, y250), PointF(x2856, y250)))
            pattern10.add(arrayOf(PointF(x4284, y0), PointF(x5712, y0), PointF(x5712, y250), PointF(x4284, y250)))
            pattern10.add(arrayOf(PointF(x5712, y0), PointF(x714, y0), PointF(x714, y250), PointF(x5712, y250)))
            pattern10.add(arrayOf(PointF(x714, y0), PointF(x8568, y0), PointF(x8568, y250), PointF(x714, y250)))
            pattern10.add(arrayOf(PointF(x8568, y0), PointF(xFull, y0), PointF(xFull, y250), PointF(x8568, y250)))

            pattern10.add(arrayOf(PointF(x0, y250), PointF(x1428, y250), PointF(x1428, y500), PointF(x0, y500)))
            pattern10.add(arrayOf(PointF(x1428, y250), PointF(x2856, y250), PointF(x2856, y500), PointF(x1428, y500)))
            pattern10.add(arrayOf(PointF(x2856, y250), PointF(x4284, y250), PointF(x4284, y500), PointF(x2856, y500)))
            pattern10.add(arrayOf(PointF(x4284, y250), PointF(x5712, y250), PointF(x5712, y500), PointF(x4284, y500)))
            pattern10.add(arrayOf(PointF(x5712, y250), PointF(x714, y250), PointF(x714, y500), PointF(x5712, y500)))
            pattern10.add(arrayOf(PointF(x714, y250), PointF(x8568, y250), PointF(x8568, y500), PointF(x714, y500)))
            pattern10.add(arrayOf(PointF(x8568, y250), PointF(xFull, y250), PointF(xFull, y500), PointF(x8568, y500)))

            // In the bottom half, the left column (0.2 wide) and the right column (0.19 wide, from
            // x810) are each stacked into three cells at y666 and y832.
            pattern10.add(arrayOf(PointF(x0, y500), PointF(x200, y500), PointF(x200, y666), PointF(x0, y666)))
            pattern10.add(arrayOf(PointF(x0, y666), PointF(x200, y666), PointF(x200, y832), PointF(x0, y832)))
            pattern10.add(arrayOf(PointF(x0, y832), PointF(x200, y832), PointF(x200, yFull), PointF(x0, yFull)))
            pattern10.add(arrayOf(PointF(x810, y500), PointF(xFull, y500), PointF(xFull, y666), PointF(x810, y666)))
            pattern10.add(arrayOf(PointF(x810, y666), PointF(xFull, y666), PointF(xFull, y832), PointF(x810, y832)))
            pattern10.add(arrayOf(PointF(x810, y832), PointF(xFull, y832), PointF(xFull, yFull), PointF(x810, yFull)))
            // The centre cell is added last and is 0.61 wide. With width 1000 it spans 200 to 810
            // and covers the whole bottom half.
            pattern10.add(arrayOf(PointF(x200, y500), PointF(x810, y500), PointF(x810, yFull), PointF(x200, yFull)))

            // This group lands at index 9.
            groups.add(ShapeGroup(pattern10))
        }

        // 图案十一
        run {
            val pattern11 = ArrayList<Array<PointF>>()

            // The left half's top strip is 0.2 high and is split into three cells at x166 and
            // x332.
            pattern11.add(arrayOf(PointF(x0, y0), PointF(x166, y0), PointF(x166, y200), PointF(x0, y200)))
            pattern11.add(arrayOf(PointF(x166, y0), PointF(x332, y0), PointF(x332, y200), PointF(x166, y200)))
            pattern11.add(arrayOf(PointF(x332, y0), PointF(x500, y0), PointF(x500, y200), PointF(x332, y200)))
            // The right half uses two quarter-wide columns. These first two cells are its top row
            // of height sevenths, 0.1428 high.
            pattern11.add(arrayOf(PointF(x500, y0), PointF(x750, y0), PointF(x750, y1428), PointF(x500, y1428)))
            pattern11.add(arrayOf(PointF(x750, y0), PointF(xFull, y0), PointF(xFull, y1428), PointF(x750, y1428)))

            // The bottom strips differ in height. On the left they start at y800 (0.2 high), and
            // on the right at y8568 (0.1432 high).
            pattern11.add(arrayOf(PointF(x0, y800), PointF(x166, y800), PointF(x166, yFull), PointF(x0, yFull)))
            pattern11.add(arrayOf(PointF(x166, y800), PointF(x332, y800), PointF(x332, yFull), PointF(x166, yFull)))
            pattern11.add(arrayOf(PointF(x332, y800), PointF(x500, y800), PointF(x500, yFull), PointF(x332, yFull)))
            pattern11.add(arrayOf(PointF(x500, y8568), PointF(x750, y8568), PointF(x750, yFull), PointF(x500, yFull)))
            pattern11.add(arrayOf(PointF(x750, y8568), PointF(xFull, y8568), PointF(xFull, yFull), PointF(x750, yFull)))

            // The left block spans half the width and the middle 0.6 of the height, from y200 to
            // y800.
            pattern11.add(arrayOf(PointF(x0, y200), PointF(x500, y200), PointF(x500, y800), PointF(x0, y800)))

            // The five remaining right-hand rows are added bottom-up, from the y714–y8568 row to
            // the y1428–y2856 row, each with the left cell first. This is the reverse of the row
            // order used in group nine.
            pattern11.add(arrayOf(PointF(x500, y714), PointF(x750, y714), PointF(x750, y8568), PointF(x500, y8568)))
            pattern11.add(arrayOf(PointF(x750, y714), PointF(xFull, y714), PointF(xFull, y8568), PointF(x750, y8568)))
            pattern11.add(arrayOf(PointF(x500, y5712), PointF(x750, y5712), PointF(x750, y714), PointF(x500, y714)))
            pattern11.add(arrayOf(PointF(x750, y5712), PointF(xFull, y5712), PointF(xFull, y714), PointF(x750, y714)))
            pattern11.add(arrayOf(PointF(x500, y4284), PointF(x750, y4284), PointF(x750, y5712), PointF(x500, y5712)))
            pattern11.add(arrayOf(PointF(x750, y4284), PointF(xFull, y4284), PointF(xFull, y5712), PointF(x750, y5712)))
            pattern11.add(arrayOf(PointF(x500, y2856), PointF(x750, y2856), PointF(x750, y4284), PointF(x500, y4284)))
            pattern11.add(arrayOf(PointF(x750, y2856), PointF(xFull, y2856), PointF(xFull, y4284), PointF(x750, y4284)))
            pattern11.add(arrayOf(PointF(x500, y1428), PointF(x750, y1428), PointF(x750, y2856), PointF(x500, y2856)))
            pattern11.add(arrayOf(PointF(x750, y1428), PointF(xFull, y1428), PointF(xFull, y2856), PointF(x750, y2856)))

            // This group lands at index 10, the last group.
            groups.add(ShapeGroup(pattern11))
        }
    }

    /**
     * The note below matches the constructor, where every one of the eleven blocks adds 5 + 4 + 6
     * + 6, 7 + 7 + 7 or a similar split totalling 21. If any block gains or loses a cell, this
     * value and its note no longer hold.
     */
    companion object {
        /**
         * 21 is the number of rectangles added in each of the eleven groups.
         */
        private var cellCount = 21
    }
}
