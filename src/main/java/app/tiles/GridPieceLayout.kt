/*
 * Builds six alternative ways to split a width-by-height area into eleven axis-aligned rectangles
 * and stores them, in a fixed order, in the inherited groups list. The constructor does all the
 * work. Each run block fills a fresh list of four-corner polygons whose coordinates are fractions
 * of width and height, wraps that list in a ShapeGroup and appends it. Positions in groups, and
 * positions of polygons inside each group, therefore act as indices. In every group the eleven
 * cells together cover the whole area without overlapping.
 */
package app.tiles

import android.graphics.PointF

/**
 * The sizes are Ints, and each corner multiplies them by a Float fraction, so a width of 400 times
 * 0.25f gives 100.0f. Nothing checks the inputs: a zero size collapses every cell to a line or
 * point, and a negative size places the cells at negative coordinates.
 */
class GridPieceLayout(width: Int, height: Int) : PatternBase() {
    /**
     * All six groups are computed once, here, from the width and height passed to the constructor.
     */
    init {
        // Assigns a new, empty list before anything is added, so groups ends with exactly the six
        // entries built below.
        groups = ArrayList()
        // The outer run only encloses the six blocks. Each inner run opens its own scope, which is
        // what lets every block declare a local named polygons without a name clash.
        run {

            // 11 cells
            run {
                // Rows are cut at 0.25, 0.5 and 0.75 of the height. The first row has cells of
                // width 0.25, 0.25 and 0.5. The second and third rows each have 0.25, 0.5 and
                // 0.25. The last row has two halves, giving 3 + 3 + 3 + 2 = 11.
                val polygons = java.util.ArrayList<Array<PointF?>>()
                // Every rectangle lists its corners as (left, top), (right, top), (right, bottom),
                // (left, bottom), where top is the smaller y. With width 400 and height 800 this
                // first cell is (0,0), (100,0), (100,200), (0,200).
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.25f, height * 0.0f),
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.0f, height * 0.25f)
                    )
                )
                // Neighbouring cells build their shared edge from the same expression, here width
                // * 0.25f, so both compute the identical float and meet with no gap. A changed
                // fraction must be changed in every cell that touches that edge.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.25f)
                    )
                )
                // Closes the top row by spanning the whole right half, from 0.5 to 1.0 of the
                // width.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.25f),
                        PointF(width * 0.5f, height * 0.25f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.0f, height * 0.5f)
                    )
                )
                // The middle cell of this row spans 0.25 to 0.75 of the width, half the area's
                // width. With width 400 it runs from x 100 to x 300.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.75f, height * 0.25f),
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.5f)
                    )
                )
                // Takes the last quarter of the width, from 0.75 to 1.0, so this row adds up to
                // 0.25 + 0.5 + 0.25.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.25f),
                        PointF(width * 1.0f, height * 0.25f),
                        PointF(width * 1.0f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.75f),
                        PointF(width * 0.0f, height * 0.75f)
                    )
                )
                // Repeats the previous row's column cuts at 0.25 and 0.75, one band lower.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.75f),
                        PointF(width * 0.25f, height * 0.75f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 1.0f, height * 0.5f),
                        PointF(width * 1.0f, height * 0.75f),
                        PointF(width * 0.75f, height * 0.75f)
                    )
                )
                // The bottom row holds only two cells, split at 0.5 of the width, which brings the
                // count to eleven.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.75f),
                        PointF(width * 0.5f, height * 0.75f),
                        PointF(width * 0.5f, height * 1.0f),
                        PointF(width * 0.0f, height * 1.0f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.75f),
                        PointF(width * 1.0f, height * 0.75f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 0.5f, height * 1.0f)
                    )
                )
                // Appended first, so this layout sits at index 0 of groups. Its cells keep the
                // insertion order above, row by row and left to right, as indices 0 to 10.
                groups.add(ShapeGroup(polygons))
            }
            // 11 cells
            run {
                // Holds the same cells as the first group turned half a turn about the centre. The
                // top row now has two halves, rows two and three keep 0.25, 0.5 and 0.25, and the
                // bottom row has widths 0.5, 0.25 and 0.25, so 2 + 3 + 3 + 3 = 11.
                val polygons = java.util.ArrayList<Array<PointF?>>()
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.25f),
                        PointF(width * 0.0f, height * 0.25f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.25f),
                        PointF(width * 0.5f, height * 0.25f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.0f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.75f, height * 0.25f),
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.25f),
                        PointF(width * 1.0f, height * 0.25f),
                        PointF(width * 1.0f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.75f),
                        PointF(width * 0.0f, height * 0.75f)
                    )
                )
                // As in the first group, the middle cell of each inner row spans from 0.25 to 0.75
                // of the width.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.75f),
                        PointF(width * 0.25f, height * 0.75f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 1.0f, height * 0.5f),
                        PointF(width * 1.0f, height * 0.75f),
                        PointF(width * 0.75f, height * 0.75f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.75f),
                        PointF(width * 0.5f, height * 0.75f),
                        PointF(width * 0.5f, height * 1.0f),
                        PointF(width * 0.0f, height * 1.0f)
                    )
                )
                // The right half of the bottom row is split at 0.75 of the width into two
                // quarter-width cells. This is what keeps the group at eleven cells after the top
                // row was cut to two.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.75f),
                        PointF(width * 0.75f, height * 0.75f),
                        PointF(width * 0.75f, height * 1.0f),
                        PointF(width * 0.5f, height * 1.0f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.75f),
                        PointF(width * 1.0f, height * 0.75f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 0.75f, height * 1.0f)
                    )
                )
                // Appended second, at index 1 of groups.
                groups.add(ShapeGroup(polygons))
            }

            // 11 cells
            run {
                // Rows here are two halves, then four quarter-width cells, then 0.25, 0.5 and
                // 0.25, then two halves, so 2 + 4 + 3 + 2 = 11.
                val polygons = java.util.ArrayList<Array<PointF?>?>()
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.25f),
                        PointF(width * 0.0f, height * 0.25f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.25f),
                        PointF(width * 0.5f, height * 0.25f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.0f, height * 0.5f)
                    )
                )
                // The second row is the only one in this group cut into four equal quarters. This
                // cell and the next split what the row below keeps as a single cell from 0.25 to
                // 0.75.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.5f, height * 0.25f),
                        PointF(width * 0.5f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.25f),
                        PointF(width * 0.75f, height * 0.25f),
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 0.5f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.25f),
                        PointF(width * 1.0f, height * 0.25f),
                        PointF(width * 1.0f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.75f),
                        PointF(width * 0.0f, height * 0.75f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 0.75f, height * 0.75f),
                        PointF(width * 0.25f, height * 0.75f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.5f),
                        PointF(width * 1.0f, height * 0.5f),
                        PointF(width * 1.0f, height * 0.75f),
                        PointF(width * 0.75f, height * 0.75f)
                    )
                )
                // The bottom row goes back to two halves split at 0.5 of the width.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.75f),
                        PointF(width * 0.5f, height * 0.75f),
                        PointF(width * 0.5f, height * 1.0f),
                        PointF(width * 0.0f, height * 1.0f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.75f),
                        PointF(width * 1.0f, height * 0.75f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 0.5f, height * 1.0f)
                    )
                )
                // Appended third, at index 2 of groups.
                groups.add(ShapeGroup(polygons))
            }


            // 11 cells
            run {
                // Rows stay at quarter heights. The top row keeps cuts at 0.25 and 0.5, but the
                // two middle rows and the bottom row are cut at 0.6666667 of the width. The counts
                // per row are 3 + 3 + 3 + 2 = 11.
                val polygons = java.util.ArrayList<Array<PointF?>?>()
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.25f, height * 0.0f),
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.0f, height * 0.25f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.25f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.25f),
                        PointF(width * 0.5f, height * 0.25f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.0f, height * 0.5f)
                    )
                )
                // The 0.6666667 cut is written as the same literal in every cell that borders it,
                // so the cells meet exactly. With width 300 the edge lands at about x 200, and any
                // new value must replace every occurrence together.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.25f),
                        PointF(width * 0.6666667f, height * 0.25f),
                        PointF(width * 0.6666667f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.6666667f, height * 0.25f),
                        PointF(width * 1.0f, height * 0.25f),
                        PointF(width * 1.0f, height * 0.5f),
                        PointF(width * 0.6666667f, height * 0.5f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.25f, height * 0.75f),
                        PointF(width * 0.0f, height * 0.75f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.5f),
                        PointF(width * 0.6666667f, height * 0.5f),
                        PointF(width * 0.6666667f, height * 0.75f),
                        PointF(width * 0.25f, height * 0.75f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.6666667f, height * 0.5f),
                        PointF(width * 1.0f, height * 0.5f),
                        PointF(width * 1.0f, height * 0.75f),
                        PointF(width * 0.6666667f, height * 0.75f)
                    )
                )
                // The bottom row has a wide cell from 0 to 0.6666667 of the width and a narrower
                // one after it.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.75f),
                        PointF(width * 0.6666667f, height * 0.75f),
                        PointF(width * 0.6666667f, height * 1.0f),
                        PointF(width * 0.0f, height * 1.0f)
                    )
                )
                // Closes the group with the narrow bottom-right cell, whose left edge repeats
                // width * 0.6666667f.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.6666667f, height * 0.75f),
                        PointF(width * 1.0f, height * 0.75f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 0.6666667f, height * 1.0f)
                    )
                )
                // Appended fourth, at index 3 of groups.
                groups.add(ShapeGroup(polygons))
            }

            // 11 cells
            run {
                // Rows are cut at 0.3333333 and 0.6666667 of the height instead of at quarters,
                // giving three rows of 4, 4 and 3 cells. With height 900 the row edges fall at
                // about y 300 and y 600.
                val polygons = java.util.ArrayList<Array<PointF?>?>()
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.25f, height * 0.0f),
                        PointF(width * 0.25f, height * 0.3333333f),
                        PointF(width * 0.0f, height * 0.3333333f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 0.5f, height * 0.3333333f),
                        PointF(width * 0.25f, height * 0.3333333f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.0f),
                        PointF(width * 0.75f, height * 0.0f),
                        PointF(width * 0.75f, height * 0.3333333f),
                        PointF(width * 0.5f, height * 0.3333333f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.3333333f),
                        PointF(width * 0.75f, height * 0.3333333f)
                    )
                )
                // The second row repeats the four quarter-width columns of the first. Its top edge
                // reuses height * 0.3333333f, the first row's bottom.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.3333333f),
                        PointF(width * 0.25f, height * 0.3333333f),
                        PointF(width * 0.25f, height * 0.6666667f),
                        PointF(width * 0.0f, height * 0.6666667f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.3333333f),
                        PointF(width * 0.5f, height * 0.3333333f),
                        PointF(width * 0.5f, height * 0.6666667f),
                        PointF(width * 0.25f, height * 0.6666667f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.5f, height * 0.3333333f),
                        PointF(width * 0.75f, height * 0.3333333f),
                        PointF(width * 0.75f, height * 0.6666667f),
                        PointF(width * 0.5f, height * 0.6666667f)
                    )
                )
                // Ends the second row at the right edge, after four equal columns.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.3333333f),
                        PointF(width * 1.0f, height * 0.3333333f),
                        PointF(width * 1.0f, height * 0.6666667f),
                        PointF(width * 0.75f, height * 0.6666667f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.6666667f),
                        PointF(width * 0.25f, height * 0.6666667f),
                        PointF(width * 0.25f, height * 1.0f),
                        PointF(width * 0.0f, height * 1.0f)
                    )
                )
                // The bottom row merges the two middle quarters into one cell from 0.25 to 0.75 of
                // the width, so it has three cells and the group totals 4 + 4 + 3 = 11.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.25f, height * 0.6666667f),
                        PointF(width * 0.75f, height * 0.6666667f),
                        PointF(width * 0.75f, height * 1.0f),
                        PointF(width * 0.25f, height * 1.0f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.75f, height * 0.6666667f),
                        PointF(width * 1.0f, height * 0.6666667f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 0.75f, height * 1.0f)
                    )
                )
                // Appended fifth, at index 4 of groups.
                groups.add(ShapeGroup(polygons))
            }

            // 11 cells
            run {
                // Unlike the other groups, this one is not ordered row by row. It first lists the
                // cells with x up to 0.6666667, then the cells of the right column from 0.6666667
                // to 1.0, each part from top to bottom. Any code that maps a cell index to a
                // position has to follow this order.
                val polygons = java.util.ArrayList<Array<PointF?>?>()
                // The top-left cell ends at 0.3333333 of both width and height. With width and
                // height of 600, it covers (0,0) to about (200,200).
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.3333333f, height * 0.0f),
                        PointF(width * 0.3333333f, height * 0.3333333f),
                        PointF(width * 0.0f, height * 0.3333333f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.3333333f, height * 0.0f),
                        PointF(width * 0.6666667f, height * 0.0f),
                        PointF(width * 0.6666667f, height * 0.3333333f),
                        PointF(width * 0.3333333f, height * 0.3333333f)
                    )
                )
                // A single cell spans both left columns across the middle band, from 0 to
                // 0.6666667 of the width, twice as wide as each cell above it.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.3333333f),
                        PointF(width * 0.6666667f, height * 0.3333333f),
                        PointF(width * 0.6666667f, height * 0.6666667f),
                        PointF(width * 0.0f, height * 0.6666667f)
                    )
                )
                // Below the wide middle cell, the leftmost column is cut at 0.8333333 of the
                // height into two short cells, this one and the next.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.6666667f),
                        PointF(width * 0.3333333f, height * 0.6666667f),
                        PointF(width * 0.3333333f, height * 0.8333333f),
                        PointF(width * 0.0f, height * 0.8333333f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.8333333f),
                        PointF(width * 0.3333333f, height * 0.8333333f),
                        PointF(width * 0.3333333f, height * 1.0f),
                        PointF(width * 0.0f, height * 1.0f)
                    )
                )
                // The second column's bottom cell stays whole from 0.6666667 to 1.0 of the height,
                // next to the two short cells.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.3333333f, height * 0.6666667f),
                        PointF(width * 0.6666667f, height * 0.6666667f),
                        PointF(width * 0.6666667f, height * 1.0f),
                        PointF(width * 0.3333333f, height * 1.0f)
                    )
                )
                // From here on the cells belong to the right column, from 0.6666667 of the width
                // to the right edge. This one is index 6 of the group.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.6666667f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.0f),
                        PointF(width * 1.0f, height * 0.3333333f),
                        PointF(width * 0.6666667f, height * 0.3333333f)
                    )
                )
                // The middle band of the right column is split at 0.8333333 of the width into two
                // narrow cells, this one and the next.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.6666667f, height * 0.3333333f),
                        PointF(width * 0.8333333f, height * 0.3333333f),
                        PointF(width * 0.8333333f, height * 0.6666667f),
                        PointF(width * 0.6666667f, height * 0.6666667f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.8333333f, height * 0.3333333f),
                        PointF(width * 1.0f, height * 0.3333333f),
                        PointF(width * 1.0f, height * 0.6666667f),
                        PointF(width * 0.8333333f, height * 0.6666667f)
                    )
                )
                // The lower band of the right column is cut at 0.8333333 of the height, the same
                // height used by the leftmost column's split.
                polygons.add(
                    arrayOf(
                        PointF(width * 0.6666667f, height * 0.6666667f),
                        PointF(width * 1.0f, height * 0.6666667f),
                        PointF(width * 1.0f, height * 0.8333333f),
                        PointF(width * 0.6666667f, height * 0.8333333f)
                    )
                )
                polygons.add(
                    arrayOf(
                        PointF(width * 0.6666667f, height * 0.8333333f),
                        PointF(width * 1.0f, height * 0.8333333f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 0.6666667f, height * 1.0f)
                    )
                )
                // Appended last, at index 5. Three cells lie in the top band, three in the middle
                // band and five in the bottom band, eleven in all.
                groups.add(ShapeGroup(polygons))
            }
        }
    }

    companion object {
        /**
         * Holds 11, the same number of polygons that each of the six groups above receives.
         */
        private var cellCount = 11
    }
}
