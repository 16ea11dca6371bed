/*
 * Builds a fixed set of twenty-one collage grids for a canvas w wide and h high. They are stored
 * in source order as the ShapeGroup entries of the groups list that PatternBase declares. Each
 * grid is a list of eight four-corner PointF arrays whose coordinates are the canvas size times
 * fixed fractions, so the corners are absolute values for that one size. Cells that meet are built
 * from the same local edge value, so neighbours line up without gaps. Sixteen grids tile the
 * canvas with no overlap, three add an inner rectangle inside a larger cell, and two repeat their
 * last cell. The last five grids receive an Icon of type 7 and select that type before they are
 * appended, so each group is complete when it lands in groups.
 */
package app.tiles

import android.graphics.PointF
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/**
 * w and h are plain constructor parameters, not stored properties, so they are visible only while
 * init runs. Every corner is w or h times a fraction between 0 and 1. A zero size collapses every
 * cell on that axis to zero area, and a negative size places the cells on the other side of the
 * origin.
 */
class PuzzleLayout(w: Int, h: Int) : PatternBase() {

        companion object{
             /**
              * Holds 8, the same number of quads that each of the twenty-one blocks in init adds
              * to its ShapeGroup. As a companion var it is a single value shared by every instance
              * of the class.
              */
             private var cellCount = 8
        }

        /**
         * Runs after PatternBase's constructor has finished, so the list assigned here replaces
         * whatever the superclass left in groups. The twenty-one run blocks execute top to bottom
         * and each appends exactly one ShapeGroup, so the order of the blocks is the order of the
         * groups.
         */
        init {
            // Converted once so that every corner below is a Float product. For w = 1080, the 0.25
            // column edge becomes 270.0 and the 0.5 edge becomes 540.0.
            val width = w.toFloat()
            // Height gets the same treatment. Rows are fractions of this value, so h = 1920 puts a
            // 0.5 row edge at 960.0 and a 0.25 edge at 480.0.
            val height = h.toFloat()

            // Must come before the first block, because each block only calls groups.add and never
            // creates the list. Moving this line below a block would discard the groups appended
            // before it.
            this.groups = mutableListOf<ShapeGroup>()

            // 第一种布局类型
            run {
                // First grid. The top half has two columns on the left, 0 to 0.25w and 0.25w to
                // 0.5w, and two rows on the right split at 0.25h. The bottom half turns this
                // around: two rows on the left split at 0.75h and two columns on the right split
                // at 0.75w. The eight quads tile the whole canvas with no overlap.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        // Origin edges. Multiplying by 0F keeps them at 0 for any finite size
                        // while matching the width-times-fraction form used for every other
                        // coordinate.
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.25F
                        // pI_y1 is the horizontal midline. It is the lower edge of cells one, two
                        // and four and the upper edge of cells five, seven and eight, so changing
                        // it moves the whole split between the halves. For h = 1920 it is 960.
                        val pI_y1 = height * 0.5F
                        // This quad starts at its lower-left corner. Other quads in this file
                        // start at other corners and run in either direction, so code reading
                        // these arrays cannot treat index 0 as a fixed corner.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y0), PointF(pI_x0, pI_y0)
                            )
                        )

                        // The vertical midline at 0.5w separates the left pair from the right pair
                        // in both halves. It is the right edge of cell two and the left edge of
                        // cells three, four and seven.
                        val pII_x0 = width * 0.5F
                        add(
                            arrayOf(
                                PointF(pII_x0, pI_y0), PointF(pI_x1, pI_y0),
                                PointF(pI_x1, pI_y1), PointF(pII_x0, pI_y1)
                            )
                        )

                        // pIII_x0 is the far right edge of the canvas, shared by cells three, four
                        // and eight.
                        val pIII_x0 = width * 1F
                        // Splits the top-right quarter into two rows, each 0.25h tall. For h =
                        // 1920 the split falls at 480.
                        val pIII_y1 = height * 0.25F
                        add(
                            arrayOf(
                                PointF(pIII_x0, pI_y0), PointF(pII_x0, pI_y0),
                                PointF(pII_x0, pIII_y1), PointF(pIII_x0, pIII_y1)
                            )
                        )

                        // Cell four spans 0.5w to w horizontally and 0.25h to 0.5h vertically. It
                        // reuses pIII_y1 as its top edge so it meets cell three exactly.
                        add(
                            arrayOf(
                                PointF(pII_x0, pI_y1), PointF(pIII_x0, pI_y1),
                                PointF(pIII_x0, pIII_y1), PointF(pII_x0, pIII_y1)
                            )
                        )

                        // pV_y0 at 0.75h splits the bottom-left quarter into two rows. pV_y1 on
                        // the next line is the bottom edge, even though it is named like the top
                        // one.
                        val pV_y0 = height * 0.75F
                        val pV_y1 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pV_y0), PointF(pI_x0, pI_y1),
                                PointF(pII_x0, pI_y1), PointF(pII_x0, pV_y0)
                            )
                        )
                        // Cell six is the lower of the two bottom-left rows, from 0.75h down to h
                        // across 0 to 0.5w.
                        add(
                            arrayOf(
                                PointF(pI_x0, pV_y1), PointF(pI_x0, pV_y0),
                                PointF(pII_x0, pV_y0), PointF(pII_x0, pV_y1)
                            )
                        )
                        // pI_x1 * 3F gives the 0.75w column edge without a separate variable: for
                        // w = 1080, 270 × 3 = 810. Both bottom-right quads compute it the same
                        // way, so they share that edge exactly.
                        add(
                            arrayOf(
                                PointF(pII_x0, pV_y1), PointF(pI_x1 * 3F, pV_y1),
                                PointF(pI_x1 * 3F, pI_y1), PointF(pII_x0, pI_y1)
                            )
                        )
                        // Cell eight spans 0.75w to w horizontally and 0.5h to h vertically,
                        // completing the lower-right quarter.
                        add(
                            arrayOf(
                                PointF(pI_x1 * 3F, pV_y1), PointF(pIII_x0, pV_y1),
                                PointF(pIII_x0, pI_y1), PointF(pI_x1 * 3F, pI_y1)
                            )
                        )
                    }
                // Stored as groups[0]. ShapeGroup receives the eight quads in the order they were
                // added above.
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第二种布局类型
            run {
                // Second grid: three rows of equal height. The top and bottom rows are cut into
                // three equal cells, and the middle row is cut into two halves. The eight cells
                // tile the canvas.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        // 0.3333333 and 0.6666667 are float approximations of one and two thirds.
                        // Each edge is computed once and reused by the cells on both sides of it,
                        // so neighbours still meet exactly. For h = 900, pI_y1 is about 300.
                        val pI_y1 = height * 0.3333333F
                        val pI_x1 = width * 0.3333333F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        // The two-thirds column edge. For w = 1080 it is about 720, the right edge
                        // of cell two and the left edge of cell three.
                        val pII_x0 = width * 0.6666667F
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pII_x0, pI_y1),
                                PointF(pII_x0, pI_y0), PointF(pI_x1, pI_y0)
                            )
                        )
                        // The right edge of the canvas. This block names it pIII_x0 even though it
                        // is the largest x value.
                        val pIII_x0 = width * 1F
                        add(
                            arrayOf(
                                PointF(pII_x0, pI_y1), PointF(pIII_x0, pI_y1),
                                PointF(pIII_x0, pI_y0), PointF(pII_x0, pI_y0)
                            )
                        )
                        // pIV_y1 is the lower edge of the middle row. pV_x1 on the next line
                        // halves that row at 0.5w, so the middle joint does not line up with the
                        // one-third or two-thirds joints of the rows above and below.
                        val pIV_y1 = height * 0.6666667F
                        val pV_x1 = width * 0.5F
                        add(
                            arrayOf(
                                PointF(pI_x0, pIV_y1), PointF(pI_x0, pI_y1),
                                PointF(pV_x1, pI_y1), PointF(pV_x1, pIV_y1)
                            )
                        )
                        // The right half of the middle row, spanning 0.5w to w and one third to
                        // two thirds of the height.
                        add(
                            arrayOf(
                                PointF(pV_x1, pIV_y1), PointF(pIII_x0, pIV_y1),
                                PointF(pIII_x0, pI_y1), PointF(pV_x1, pI_y1)
                            )
                        )
                        // Despite the y0 in its name, this is the bottom edge h. It is shared by
                        // the three bottom-row cells.
                        val pVI_y0 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pVI_y0), PointF(pI_x0, pIV_y1),
                                PointF(pI_x1, pIV_y1), PointF(pI_x1, pVI_y0)
                            )
                        )
                        // The bottom-middle cell, one third to two thirds of the width, listed
                        // here from its top-right corner.
                        add(
                            arrayOf(
                                PointF(pII_x0, pIV_y1), PointF(pI_x1, pIV_y1),
                                PointF(pI_x1, pVI_y0), PointF(pII_x0, pVI_y0)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pII_x0, pIV_y1), PointF(pIII_x0, pIV_y1),
                                PointF(pIII_x0, pVI_y0), PointF(pII_x0, pVI_y0)
                            )
                        )
                    }
                // Stored as groups[1].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第三种布局类型
            run {
                // Third grid: the second grid turned on its side. It has three equal columns. The
                // left and right columns hold three rows at thirds of the height, and the middle
                // column holds two halves split at 0.5h.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_y1 = height * 0.3333333F
                        // The same third and two-thirds factors as the previous block. Here pI_y1
                        // cuts the outer columns and pI_x1 bounds the left column.
                        val pI_x1 = width * 0.3333333F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        // Two-thirds height, the lower edge of the second row in both outer
                        // columns. For h = 1500 it is about 1000.
                        val pIV_y1 = height * 0.6666667F
                        add(
                            arrayOf(
                                PointF(pI_x0, pIV_y1), PointF(pI_x0, pI_y1),
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pIV_y1)
                            )
                        )
                        // Bottom edge h, under a name ending in y0.
                        val pV_y0 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pV_y0), PointF(pI_x0, pIV_y1),
                                PointF(pI_x1, pIV_y1), PointF(pI_x1, pV_y0)
                            )
                        )
                        // pII_x1 is the right edge of the middle column. pIV_y0 on the next line
                        // is its 0.5h split, 800 for h = 1600, which is used only by the two
                        // middle cells.
                        val pII_x1 = width * 0.6666667F
                        val pIV_y0 = height * 0.5F
                        // The lower half of the middle column is listed before its upper half.
                        add(
                            arrayOf(
                                PointF(pI_x1, pV_y0), PointF(pI_x1, pIV_y0),
                                PointF(pII_x1, pIV_y0), PointF(pII_x1, pV_y0)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pII_x1, pIV_y0), PointF(pII_x1, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pIV_y0)
                            )
                        )
                        // The right column's cells are listed from bottom to top, starting with
                        // the one that touches h.
                        val pIII_x1 = width * 1F
                        add(
                            arrayOf(
                                PointF(pII_x1, pV_y0), PointF(pIII_x1, pV_y0),
                                PointF(pIII_x1, pIV_y1), PointF(pII_x1, pIV_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pII_x1, pIV_y1), PointF(pII_x1, pI_y1),
                                PointF(pIII_x1, pI_y1), PointF(pIII_x1, pIV_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pIII_x1, pI_y1), PointF(pIII_x1, pI_y0),
                                PointF(pII_x1, pI_y0), PointF(pII_x1, pI_y1)
                            )
                        )
                    }
                // Stored as groups[2].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第四种布局类型
            run {
                // Fourth grid: three rows. The top and bottom rows are 0.2916667h tall and the
                // middle row 0.4166666h. The top row is cut at 0.25w and 0.5w, the middle row is
                // halved at 0.5w, and the bottom row is cut at 0.5w and 0.75w. For h = 2400, the
                // row edges fall at about 700 and 1700.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        // The lower edge of all three top cells and the upper edge of both middle
                        // cells. Changing it resizes both rows at once.
                        val pI_y1 = height * 0.2916667F
                        val pI_x1 = width * 0.25F
                        // 0.5w is the one vertical joint that runs through all three rows.
                        val pI_x2 = width * 0.5F
                        val pI_x3 = width * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y0), PointF(pI_x0, pI_y0)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x2, pI_y1),
                                PointF(pI_x2, pI_y0), PointF(pI_x1, pI_y0)
                            )
                        )
                        // The wide top-right cell runs from 0.5w to w, twice the width of each of
                        // the two cells to its left.
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y0), PointF(pI_x2, pI_y0),
                                PointF(pI_x2, pI_y1), PointF(pI_x3, pI_y1)
                            )
                        )
                        // 0.2916667 plus 0.7083333 is 1, so the bottom row ends up exactly as tall
                        // as the top row.
                        val pI_y2 = height * 0.7083333F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x2, pI_y2),
                                PointF(pI_x2, pI_y1), PointF(pI_x0, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y1),
                                PointF(pI_x3, pI_y1), PointF(pI_x3, pI_y2)
                            )
                        )
                        // Bottom edge h, shared by the three bottom cells.
                        val pI_y3 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y3)
                            )
                        )
                        // The 0.75w joint appears only in the bottom row, mirroring the 0.25w
                        // joint of the top row.
                        val pI_x4 = width * 0.75F
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y3), PointF(pI_x4, pI_y3),
                                PointF(pI_x4, pI_y2), PointF(pI_x2, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x4, pI_y3), PointF(pI_x4, pI_y2),
                                PointF(pI_x3, pI_y2), PointF(pI_x3, pI_y3)
                            )
                        )
                    }
                // Stored as groups[3].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第五种布局类型
            run {
                // Fifth grid: four equal columns, each split in two at a height that alternates
                // 0.25h, 0.75h, 0.25h, 0.75h from left to right. Each column therefore holds one
                // short and one tall cell, staggered from its neighbours.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        // x0 = 0 F
                        val pI_x0 = width * 0f
                        // 0.25h is the split for the first and third columns.
                        val pI_y1 = height * 0.25F
                        val pI_x1 = width * 0.25F
                        val pI_y0 = height * 0f
                        val pI_x2 = width * 0.5F
                        // The short top cell of the first column, 0 to 0.25w across and 0 to 0.25h
                        // down.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                         // y1 = 0.25 F
                        val pI_y2 = height * 0.75F
                        // Bottom edge h. The 0.75h split named just above serves the second and
                        // fourth columns.
                        val pI_y3 = height * 1f
                        // The tall lower cell of the first column runs from 0.25h to h, three
                        // quarters of the height.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x1, pI_y3),
                                PointF(pI_x1, pI_y1), PointF(pI_x0, pI_y1)
                            )
                        )
                        // The second column puts its tall cell on top, 0 to 0.75h. For h = 2000
                        // that is 0 to 1500.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y2), PointF(pI_x2, pI_y2),
                                PointF(pI_x2, pI_y0), PointF(pI_x1, pI_y0)
                            )
                        )
                        // The short bottom cell of the second column, 0.75h to h.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y3), PointF(pI_x1, pI_y2),
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y3)
                            )
                        )
                        // The 0.75w joint between the third and fourth columns.
                        val pI_x3 = width * 0.75F
                        // The third column repeats the first column's split: a tall lower cell
                        // from 0.25h to h.
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y3), PointF(pI_x3, pI_y3),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        // The short top cell of the third column.
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y0),
                                PointF(pI_x3, pI_y0), PointF(pI_x3, pI_y1)
                            )
                        )
                        // The right edge is written inline as width * 1f instead of a named
                        // variable. It still evaluates to width, the same value the other
                        // layouts use for the far edge.
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y3), PointF(width * 1f, pI_y3),
                                PointF(width * 1f, pI_y2), PointF(pI_x3, pI_y2)
                            )
                        )
                        // The fourth column's tall cell sits on top, from 0 to 0.75h, matching the
                        // second column.
                        add(
                            arrayOf(
                                PointF(width * 1f, pI_y2), PointF(width*1f, pI_y0),
                                PointF(pI_x3, pI_y0), PointF(pI_x3, pI_y2)
                            )
                        )
                    }
                // Stored as groups[4].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第六种布局类型
            run {
                // Sixth grid: a plain four-by-two grid of equal cells with four columns halved at
                // 0.5h. The first two columns list top then bottom, and the last two list bottom
                // then top.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0f
                        val pI_y1 = height * 0.5F
                        val pI_x1 = width * 0.25F
                        val pI_y0 = height * 0f
                        val pI_x2 = width * 0.5F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        // Bottom edge h, shared by the four lower cells.
                        val pI_y2 = height *1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x1, pI_y2),
                                PointF(pI_x1, pI_y1), PointF(pI_x0, pI_y1)
                            )
                        )
                        // The second column's top cell, 0.25w to 0.5w.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x2, pI_y1),
                                PointF(pI_x2, pI_y0), PointF(pI_x1, pI_y0)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y2), PointF(pI_x1, pI_y1),
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y2)
                            )
                        )
                        // The 0.75w joint. For w = 1080 it is 810.
                        val pI_x3 = width * 0.75F
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y2), PointF(pI_x3, pI_y2),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y0),
                                PointF(pI_x3, pI_y0), PointF(pI_x3, pI_y1)
                            )
                        )
                        // The lower cell of the fourth column uses width*1f inline for the right
                        // edge, the same value as w.
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y2), PointF(width*1f, pI_y2),
                                PointF(width*1f, pI_y1), PointF(pI_x3, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(width*1f, pI_y1), PointF(width*1f, pI_y0),
                                PointF(pI_x3, pI_y0), PointF(pI_x3, pI_y1)
                            )
                        )
                    }
                // Stored as groups[5].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第七种布局类型
            run {
                // Seventh grid. A left block of width 0.5833333w holds one wide cell across the
                // top half and a two-by-two grid below, split at 0.2916667w and 0.75h. The right
                // strip holds three equal rows at thirds. For w = 1200 and h = 1800, the block
                // edge is about 700, the inner column edge about 350, the left rows 900 and 1350,
                // and the right rows about 600 and 1200.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0f
                        val pI_y1 = height * 0.5F
                        // pI_x1 divides the left block from the right strip. It is the right edge
                        // of cells one, three and five and the left edge of cells six to eight.
                        val pI_x1 = width * 0.5833333F
                        val pI_y0 = height * 0f
                        val pI_y2 = height * 0.75F
                        // Close to half of pI_x1, so the two columns of the lower grid are about
                        // equal in width.
                        val pI_x2 = width * 0.2916667F
                        // The wide top-left cell covers 0 to 0.5833333w and 0 to 0.5h.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        // Bottom edge h.
                        val pI_y3 = height *1F
                        // The upper-left cell of the lower grid, 0.5h to 0.75h tall.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x0, pI_y1),
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y1),
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y3), PointF(pI_x2, pI_y2),
                                PointF(pI_x1, pI_y2), PointF(pI_x1, pI_y3)
                            )
                        )
                        // Row edges for the right strip only. They do not line up with the 0.5h
                        // and 0.75h joints of the left block.
                        val pI_y4 = height * 0.3333333F
                        val pI_y5 = height * 0.6666667F
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y0), PointF(width*1f, pI_y0),
                                PointF(width*1f, pI_y4), PointF(pI_x1, pI_y4)
                            )
                        )
                        // The middle cell of the right strip, one third to two thirds of the
                        // height.
                        add(
                            arrayOf(
                                PointF(width*1f, pI_y4), PointF(pI_x1, pI_y4),
                                PointF(pI_x1, pI_y5), PointF(width*1f, pI_y5)
                            )
                        )
                        // The bottom cell of the right strip, from two thirds of the height down
                        // to h.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y3), PointF(pI_x1, pI_y5),
                                PointF(width*1f, pI_y5), PointF(width*1f, pI_y3)
                            )
                        )
                    }
                // Stored as groups[6].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第八种布局类型
            run {
                // Eighth grid: the seventh turned upside down. The right strip from 0.5833333w to
                // w holds three rows at thirds. The left block holds a two-by-two grid in rows 0
                // to 0.25h and 0.25h to 0.5833333h, split at 0.2916667w, with one wide cell below
                // reaching h.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_y1 = height * 0.25F
                        val pI_x1 = width * 0.2916667F
                        val pI_x2 = width * 0.5833333F
                        val pI_x3 = width * 1F
                        val pI_y2 = height * 0.3333333F
                        val pI_y3 = height * 0.6666667F
                        val pI_y4 = height * 1F
                        // The same factor as pI_x2 but applied to height. For h = 2400 it is about
                        // 1400, the top of the wide bottom-left cell.
                        val pI_y5 = height * 0.5833333F
                        // The top-left cell, 0 to 0.2916667w and 0 to 0.25h.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y0),
                                PointF(pI_x2, pI_y0), PointF(pI_x2, pI_y1)
                            )
                        )
                        // The right strip's top cell, from 0 to one third of the height.
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y2), PointF(pI_x2, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y2), PointF(pI_x2, pI_y2),
                                PointF(pI_x2, pI_y3), PointF(pI_x3, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y4), PointF(pI_x2, pI_y3),
                                PointF(pI_x3, pI_y3), PointF(pI_x3, pI_y4)
                            )
                        )
                        // The wide bottom cell spans the whole left block, 0 to 0.5833333w.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y4), PointF(pI_x0, pI_y5),
                                PointF(pI_x2, pI_y5), PointF(pI_x2, pI_y4)
                            )
                        )
                        // The lower-left cell of the small grid, listed after the wide cell
                        // beneath it.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y5),
                                PointF(pI_x0, pI_y5), PointF(pI_x0, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y5), PointF(pI_x1, pI_y1),
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y5)
                            )
                        )
                    }
                // Stored as groups[7].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第九种布局类型
            run {
                // Ninth grid. The right column from two thirds of the width to w is cut into four
                // equal rows. The left part has two small cells across the top quarter, split at
                // one third of the width, then two full-width rows that meet at two thirds of the
                // height.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.3333333F
                        val pI_x2 = width * 0.6666667F
                        val pI_x3 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        // pI_y3 is used only by the left part, while pI_y2 and pI_y4 are used only
                        // by the right column. For h = 1200 the left joint is about 800 and the
                        // right joints are 600 and 900.
                        val pI_y3 = height * 0.6666667F
                        val pI_y4 = height * 0.75F
                        val pI_y5 = height * 1F
                        // The four right-column cells are listed first, from top to bottom.
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1),
                                PointF(pI_x2, pI_y2), PointF(pI_x3, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y4), PointF(pI_x2, pI_y2),
                                PointF(pI_x3, pI_y2), PointF(pI_x3, pI_y4)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y4), PointF(pI_x2, pI_y5),
                                PointF(pI_x3, pI_y5), PointF(pI_x3, pI_y4)
                            )
                        )
                        // The top-middle cell, from one third to two thirds of the width and 0 to
                        // 0.25h.
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y0), PointF(pI_x2, pI_y0)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        // The lower wide cell, 0 to two thirds of the width, from two thirds of
                        // the height down to h.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y5), PointF(pI_x0, pI_y3),
                                PointF(pI_x2, pI_y3), PointF(pI_x2, pI_y5)
                            )
                        )
                        // The upper wide cell sits between 0.25h and two thirds of the height.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y1),
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y3)
                            )
                        )
                    }
                // Stored as groups[8].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第十种布局类型
            run {
                // Tenth grid. The top half is a three-by-two grid with columns at thirds and rows
                // at quarters. The bottom half has a wide cell from 0 to two thirds of the width
                // and a narrow cell from there to w.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.3333333F
                        val pI_x2 = width * 0.6666667F
                        val pI_x3 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 1F
                        // The top row is listed from right to left.
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y0), PointF(pI_x2, pI_y0)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        // The second row is listed from left to right, ending at 0.5h.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x0, pI_y1),
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y1),
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y2), PointF(pI_x3, pI_y1),
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y2)
                            )
                        )
                        // The wide bottom cell. For w = 1080 it spans about 0 to 720 and takes the
                        // lower half of the height.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y3), PointF(pI_x3, pI_y3),
                                PointF(pI_x3, pI_y2), PointF(pI_x2, pI_y2)
                            )
                        )
                    }
                // Stored as groups[9].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第十一种布局类型
            run {
                // Eleventh grid: two equal columns and four equal rows. Cells are listed down the
                // left column, then down the right.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.5F
                        val pI_x2 = width * 1F
                        // Row edges at quarters. For h = 2000 they fall at 500, 1000 and 1500.
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 0.75F
                        val pI_y4 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x0, pI_y1),
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x1, pI_y2), PointF(pI_x1, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y4), PointF(pI_x0, pI_y3),
                                PointF(pI_x1, pI_y3), PointF(pI_x1, pI_y4)
                            )
                        )
                        // The right column starts here, again from the top row.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y0), PointF(pI_x2, pI_y0),
                                PointF(pI_x2, pI_y1), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y2), PointF(pI_x1, pI_y1),
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y3), PointF(pI_x1, pI_y2),
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y4), PointF(pI_x1, pI_y3),
                                PointF(pI_x2, pI_y3), PointF(pI_x2, pI_y4)
                            )
                        )
                    }
                // Stored as groups[10].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第十二种布局类型
            run {
                // Twelfth grid: four equal rows. The first two rows are halved at 0.5w, the third
                // is split at two thirds of the width, and the fourth at one third, so the lower
                // joints are offset like bricks.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.3333333F
                        // 0.5w is used only by the top two rows. pI_x1 and pI_x3 serve the lower
                        // two.
                        val pI_x2 = width * 0.5F
                        val pI_x3 = width * 0.6666667F
                        val pI_x4 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 0.75F
                        val pI_y4 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x2, pI_y0), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x0, pI_y1),
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y2)
                            )
                        )
                        // The narrow bottom-left cell is listed third, before the top-right cells,
                        // so list order does not follow rows.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y4), PointF(pI_x0, pI_y3),
                                PointF(pI_x1, pI_y3), PointF(pI_x1, pI_y4)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x4, pI_y0),
                                PointF(pI_x4, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y1),
                                PointF(pI_x4, pI_y1), PointF(pI_x4, pI_y2)
                            )
                        )
                        // The wide bottom cell runs from one third of the width to w.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y4), PointF(pI_x1, pI_y3),
                                PointF(pI_x4, pI_y3), PointF(pI_x4, pI_y4)
                            )
                        )
                        // The third row's wide left cell ends at two thirds of the width. For w =
                        // 900 that is about 600.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x3, pI_y2), PointF(pI_x3, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y3), PointF(pI_x3, pI_y2),
                                PointF(pI_x4, pI_y2), PointF(pI_x4, pI_y3)
                            )
                        )
                    }
                // Stored as groups[11].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第十三种布局类型
            run {
                // Thirteenth grid: four equal rows with alternating joints. Rows one and three
                // split at two thirds of the width (wide left, narrow right), and rows two and
                // four split at one third (narrow left, wide right).
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.3333333F
                        val pI_x2 = width * 0.6666667F
                        val pI_x3 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 0.75F
                        val pI_y4 = height * 1F
                        // The list starts with the narrow left cells of rows two and four, then
                        // their wide cells, then row three, then row one.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x0, pI_y1),
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y4), PointF(pI_x0, pI_y3),
                                PointF(pI_x1, pI_y3), PointF(pI_x1, pI_y4)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y2), PointF(pI_x1, pI_y1),
                                PointF(pI_x3, pI_y1), PointF(pI_x3, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y4), PointF(pI_x1, pI_y3),
                                PointF(pI_x3, pI_y3), PointF(pI_x3, pI_y4)
                            )
                        )
                        // The third row's wide cell, from 0 to two thirds of the width.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x2, pI_y2), PointF(pI_x2, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y3), PointF(pI_x2, pI_y2),
                                PointF(pI_x3, pI_y2), PointF(pI_x3, pI_y3)
                            )
                        )
                        // The top row's wide cell, listed second to last.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x2, pI_y0), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y1), PointF(pI_x3, pI_y0),
                                PointF(pI_x2, pI_y0), PointF(pI_x2, pI_y1)
                            )
                        )
                    }
                // Stored as groups[12].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第十四种布局类型
            run {
                // Fourteenth grid: four equal rows. The top and bottom rows are cut into thirds,
                // and the two middle rows each span the full width.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.3333333F
                        val pI_x2 = width * 0.6666667F
                        val pI_x3 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 0.75F
                        val pI_y4 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y0),
                                PointF(pI_x2, pI_y0), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        // The first full-width band runs from 0.25h to 0.5h. For h = 1600 that is
                        // 400 to 800.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x0, pI_y1),
                                PointF(pI_x3, pI_y1), PointF(pI_x3, pI_y2)
                            )
                        )
                        // The second full-width band runs from 0.5h to 0.75h, 800 to 1200 at that
                        // height.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x3, pI_y2), PointF(pI_x3, pI_y3)
                            )
                        )
                        // The bottom row repeats the top row's one-third and two-thirds joints.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y4), PointF(pI_x0, pI_y3),
                                PointF(pI_x1, pI_y3), PointF(pI_x1, pI_y4)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y4), PointF(pI_x2, pI_y4),
                                PointF(pI_x2, pI_y3), PointF(pI_x1, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y4), PointF(pI_x2, pI_y3),
                                PointF(pI_x3, pI_y3), PointF(pI_x3, pI_y4)
                            )
                        )
                    }
                // Stored as groups[13].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第十五种布局类型
            run {
                // Fifteenth grid: a thirds grid whose middle row merges its right two cells. The
                // top and bottom rows keep three cells, and the middle row has a narrow left cell
                // and a wide right cell.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.3333333F
                        val pI_x2 = width * 0.6666667F
                        val pI_x3 = width * 1F
                        // Row edges at thirds of the height. For h = 1500 they fall at about 500
                        // and 1000.
                        val pI_y1 = height * 0.3333333F
                        val pI_y2 = height * 0.6666667F
                        val pI_y3 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y0),
                                PointF(pI_x2, pI_y0), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        // The bottom row is listed before the middle row.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x1, pI_y2), PointF(pI_x1, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y3), PointF(pI_x2, pI_y3),
                                PointF(pI_x2, pI_y2), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y3), PointF(pI_x2, pI_y2),
                                PointF(pI_x3, pI_y2), PointF(pI_x3, pI_y3)
                            )
                        )
                        // The wide middle cell, from one third of the width to w, is listed before
                        // the narrow cell on its left.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y2), PointF(pI_x1, pI_y1),
                                PointF(pI_x3, pI_y1), PointF(pI_x3, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x0, pI_y1),
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y2)
                            )
                        )
                    }
                // Stored as groups[14].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第十六种布局类型
            run {
                // Sixteenth grid: the same thirds grid, but the middle row merges its left two
                // cells instead, giving a wide cell from 0 to two thirds of the width and a narrow
                // cell to w. The first six quads have the same corners as the previous block's
                // first six.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.3333333F
                        val pI_x2 = width * 0.6666667F
                        val pI_x3 = width * 1F
                        val pI_y1 = height * 0.3333333F
                        val pI_y2 = height * 0.6666667F
                        val pI_y3 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x0, pI_y0),
                                PointF(pI_x1, pI_y0), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x1, pI_y0),
                                PointF(pI_x2, pI_y0), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y3), PointF(pI_x0, pI_y2),
                                PointF(pI_x1, pI_y2), PointF(pI_x1, pI_y3)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y3), PointF(pI_x2, pI_y3),
                                PointF(pI_x2, pI_y2), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y3), PointF(pI_x2, pI_y2),
                                PointF(pI_x3, pI_y2), PointF(pI_x3, pI_y3)
                            )
                        )
                        // The wide middle cell, 0 to two thirds of the width between the one-third
                        // and two-thirds rows.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x0, pI_y1),
                                PointF(pI_x2, pI_y1), PointF(pI_x2, pI_y2)
                            )
                        )
                        // The narrow middle cell, listed from its lower-left corner.
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y2), PointF(pI_x3, pI_y2),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                    }
                // Stored as groups[15].
                this@PuzzleLayout.groups.add(ShapeGroup(boundary))
            }

            // 第十七种布局类型
            run {
                // Seventeenth grid. The top quarter holds four equal cells. Below it, the left
                // quarter column has two cells split at 0.5h, and the rest is one large cell from
                // 0.25w to w and 0.25h to h. The inner rectangle added last lies inside that large
                // cell, so these quads overlap.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.25F
                        val pI_x2 = width * 0.5F
                        val pI_x3 = width * 0.75F
                        val pI_x4 = width * 1F
                        // 0.25h is the lower edge of the top row and the top of everything beneath
                        // it.
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y0), PointF(pI_x1, pI_y0),
                                PointF(pI_x1, pI_y1), PointF(pI_x0, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y0), PointF(pI_x2, pI_y0),
                                PointF(pI_x2, pI_y1), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        // The fourth top cell ends at the right edge, 0.75w to w.
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y0), PointF(pI_x4, pI_y0),
                                PointF(pI_x4, pI_y1), PointF(pI_x3, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y2), PointF(pI_x0, pI_y2)
                            )
                        )
                        // The lower-left cell runs from 0.5h down to h, twice as tall as the one
                        // above it.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x1, pI_y2),
                                PointF(pI_x1, pI_y3), PointF(pI_x0, pI_y3)
                            )
                        )
                        // The large cell. For w = h = 1000 it spans 250 to 1000 on both axes. The
                        // inner rectangle that follows, at 0.3 to 0.95, spans 300 to 950 and
                        // leaves a margin of 50 on every side.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x4, pI_y1),
                                PointF(pI_x4, pI_y3), PointF(pI_x1, pI_y3)
                            )
                        )
                        // 内部矩形
                        add(
                            arrayOf(
                                PointF(width * 0.3F, height * 0.3F), PointF(width * 0.95F, height * 0.3F),
                                PointF(width * 0.95F, height * 0.95F), PointF(width * 0.3F, height * 0.95F)
                            )
                        )
                    }
                // Stored as groups[16]. apply runs before add, so the group is stored with its
                // icon already configured.
                this@PuzzleLayout.groups.add(
                    ShapeGroup(boundary).apply {
                        // Adds an Icon built from type 7 and the puzzle0 drawable to this group's
                        // icons list.
                        icons.add(
                            Icon(
                                7,
                                R.drawable.puzzle0
                            )
                        )
                        // Called after icons.add, so the list already holds a type-7 entry when
                        // the type is selected. Swapping the two calls would select a type not yet
                        // in icons.
                        selectIconType(7)
                    }
                )
            }

            // 第十八种布局类型
            run {
                // Eighteenth grid: corner for corner the same as the previous grid, including the
                // inner rectangle. Only the drawable given to the Icon differs.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.25F
                        val pI_x2 = width * 0.5F
                        val pI_x3 = width * 0.75F
                        val pI_x4 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y0), PointF(pI_x1, pI_y0),
                                PointF(pI_x1, pI_y1), PointF(pI_x0, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y0), PointF(pI_x2, pI_y0),
                                PointF(pI_x2, pI_y1), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y0), PointF(pI_x4, pI_y0),
                                PointF(pI_x4, pI_y1), PointF(pI_x3, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y2), PointF(pI_x0, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x1, pI_y2),
                                PointF(pI_x1, pI_y3), PointF(pI_x0, pI_y3)
                            )
                        )
                        // The large cell again spans 0.25w to w and 0.25h to h, so the inner
                        // rectangle added next falls inside it.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x4, pI_y1),
                                PointF(pI_x4, pI_y3), PointF(pI_x1, pI_y3)
                            )
                        )
                        // 内部矩形
                        add(
                            arrayOf(
                                PointF(width * 0.3F, height * 0.3F), PointF(width * 0.95F, height * 0.3F),
                                PointF(width * 0.95F, height * 0.95F), PointF(width * 0.3F, height * 0.95F)
                            )
                        )
                    }
                // Stored as groups[17], configured inside apply before being added.
                this@PuzzleLayout.groups.add(
                    ShapeGroup(boundary).apply {
                        // The icon uses type 7 with the puzzle4 drawable.
                        icons.add(
                            Icon(
                                7,
                                R.drawable.puzzle4
                            )
                        )
                        // Selects the type that the icon above was built with.
                        selectIconType(7)
                    }
                )
            }

            // 第十九种布局类型
            run {
                // Nineteenth grid: the same geometry as the seventeenth and eighteenth. Only the
                // Icon's drawable differs.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.25F
                        val pI_x2 = width * 0.5F
                        val pI_x3 = width * 0.75F
                        val pI_x4 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y0), PointF(pI_x1, pI_y0),
                                PointF(pI_x1, pI_y1), PointF(pI_x0, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y0), PointF(pI_x2, pI_y0),
                                PointF(pI_x2, pI_y1), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x2, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x2, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y0), PointF(pI_x4, pI_y0),
                                PointF(pI_x4, pI_y1), PointF(pI_x3, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y2), PointF(pI_x0, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x1, pI_y2),
                                PointF(pI_x1, pI_y3), PointF(pI_x0, pI_y3)
                            )
                        )
                        // The large cell that contains the inner rectangle added next.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x4, pI_y1),
                                PointF(pI_x4, pI_y3), PointF(pI_x1, pI_y3)
                            )
                        )
                        // 内部矩形
                        add(
                            arrayOf(
                                PointF(width * 0.3F, height * 0.3F), PointF(width * 0.95F, height * 0.3F),
                                PointF(width * 0.95F, height * 0.95F), PointF(width * 0.3F, height * 0.95F)
                            )
                        )
                    }
                // Stored as groups[18].
                this@PuzzleLayout.groups.add(
                    ShapeGroup(boundary).apply {
                        // The icon uses type 7 with the puzzle2 drawable.
                        icons.add(
                            Icon(
                                7,
                                R.drawable.puzzle2
                            )
                        )
                        // Called after the icon is in the list, as in the previous two grids.
                        selectIconType(7)
                    }
                )
            }

            // 第二十种布局类型
            run {
                // Twentieth grid. The top half is a three-by-two grid with quarter-width side
                // columns and a middle column from 0.25w to 0.75w. The lower half, from 0.5h to h,
                // is one full-width region.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.25F
                        // There is no 0.5w edge in this block. The middle column is twice the
                        // width of each side column, for w = 1200 from 300 to 900.
                        val pI_x3 = width * 0.75F
                        val pI_x4 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y0), PointF(pI_x1, pI_y0),
                                PointF(pI_x1, pI_y1), PointF(pI_x0, pI_y1)
                            )
                        )
                        // The wide top-middle cell, 0.25w to 0.75w and 0 to 0.25h.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y0), PointF(pI_x4, pI_y0),
                                PointF(pI_x4, pI_y1), PointF(pI_x3, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y2), PointF(pI_x0, pI_y2)
                            )
                        )
                        // The wide middle cell of the second row, ending at 0.5h.
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x3, pI_y1),
                                PointF(pI_x3, pI_y2), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y1), PointF(pI_x4, pI_y1),
                                PointF(pI_x4, pI_y2), PointF(pI_x3, pI_y2)
                            )
                        )
                        // The seventh quad covers the whole lower half, 0 to w and 0.5h to h.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x4, pI_y2),
                                PointF(pI_x4, pI_y3), PointF(pI_x0, pI_y3)
                            )
                        )
                        // This quad has the same four corners as the seventh, so two of the
                        // group's eight cells occupy the same lower half.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x4, pI_y2),
                                PointF(pI_x4, pI_y3), PointF(pI_x0, pI_y3)
                            )
                        )
                    }
                // The icon type 7 matches selectIconType.
                this@PuzzleLayout.groups.add(
                    ShapeGroup(boundary).apply {
                        // Added to the group that becomes groups[19]. It is built from type 7 and
                        // the cell_overlay_a drawable.
                        icons.add(
                            Icon(
                                7,
                                R.drawable.cell_overlay_a
                            )
                        )
                        // Follows icons.add, so the selected type is already present in the list.
                        selectIconType(7)
                    }
                )
            }

            // 第二十一种布局类型
            run {
                // The cell geometry is the same as the twentieth layout. Only the drawable passed
                // to Icon differs.
                val boundary = mutableListOf<Array<PointF>>().apply {
                        // The same edges as the previous block, including the missing 0.5w column
                        // edge.
                        val pI_x0 = width * 0F
                        val pI_y0 = height * 0F
                        val pI_x1 = width * 0.25F
                        val pI_x3 = width * 0.75F
                        val pI_x4 = width * 1F
                        val pI_y1 = height * 0.25F
                        val pI_y2 = height * 0.5F
                        val pI_y3 = height * 1F
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y0), PointF(pI_x1, pI_y0),
                                PointF(pI_x1, pI_y1), PointF(pI_x0, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y0), PointF(pI_x3, pI_y0),
                                PointF(pI_x3, pI_y1), PointF(pI_x1, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y0), PointF(pI_x4, pI_y0),
                                PointF(pI_x4, pI_y1), PointF(pI_x3, pI_y1)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y1), PointF(pI_x1, pI_y1),
                                PointF(pI_x1, pI_y2), PointF(pI_x0, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x1, pI_y1), PointF(pI_x3, pI_y1),
                                PointF(pI_x3, pI_y2), PointF(pI_x1, pI_y2)
                            )
                        )
                        add(
                            arrayOf(
                                PointF(pI_x3, pI_y1), PointF(pI_x4, pI_y1),
                                PointF(pI_x4, pI_y2), PointF(pI_x3, pI_y2)
                            )
                        )
                        // The lower-half region, 0 to w and 0.5h to h, matching the seventh quad
                        // of the previous block.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x4, pI_y2),
                                PointF(pI_x4, pI_y3), PointF(pI_x0, pI_y3)
                            )
                        )
                        // The same corners as the quad above, so this group likewise holds two
                        // cells over the lower half.
                        add(
                            arrayOf(
                                PointF(pI_x0, pI_y2), PointF(pI_x4, pI_y2),
                                PointF(pI_x4, pI_y3), PointF(pI_x0, pI_y3)
                            )
                        )
                    }
                // Stored as groups[20], the last entry. Once this block finishes, init ends with
                // twenty-one groups in the list.
                this@PuzzleLayout.groups.add(
                    ShapeGroup(boundary).apply {
                        // The icon uses type 7 with the cell_icon drawable, the only difference
                        // from the previous grid.
                        icons.add(
                            Icon(
                                7,
                                R.drawable.cell_icon
                            )
                        )
                        // Selects type 7 after it is in icons, in the same order as the other four
                        // grids with icons.
                        selectIconType(7)
                    }
                )
            }

        }
        }
