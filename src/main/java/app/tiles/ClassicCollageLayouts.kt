/*
 * Builds a fixed list of two-cell collage layouts for one frame size. Edge coordinates are
 * computed as fractions of width and height, and one ShapeGroup per layout is appended to groups,
 * which is inherited from PatternBase. Each cell is an array of PointF corners in pixels, with top
 * at y 0 and bottom at y equal to height. Some layouts also attach Icon entries and set selected.
 * Layouts are added in a fixed order, so moving a block changes the index a caller sees for every
 * layout after it.
 */
package app.tiles

import android.graphics.PointF
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/**
 * Builds every two-cell layout for a frame of the given size, in pixels. Each entry in groups
 * is one layout and each polygon in it is one cell, so the list order decides which layout sits at
 * which index.
 */
class ClassicCollageLayouts(width: Int, height: Int) : PatternBase() {

    companion object {
        /**
         * Matches the two polygons that each group below receives.
         */
        private var cellCount = 2
    }

    init {
        // groups starts empty here, so each instance holds exactly the sixteen layouts appended
        // below, at indices 0 to 15.
        groups = ArrayList()

        val w = width.toFloat()
        val h = height.toFloat()

        // Fractions are applied to width and height separately, so layouts stretch with the frame
        // rather than keeping square cells; on a 1000 x 800 frame centerX is 500 and centerY is
        // 400.
        val left = w * 0.0f
        val bottom = h * 1.0f
        val centerX = w * 0.5f
        val top = 0.0f * h
        val right = 1.0f * w
        val centerY = 0.5f * h
        val x60 = w * 0.6f
        val x40 = 0.4f * w
        // The 13 and 87 percent values place an inner rectangle that leaves 13 percent of the
        // frame uncovered on each side; at 1000 x 1000 it spans 130 to 870 on both axes.
        val insetX13 = w * 0.13f
        val insetY13 = 0.13f * h
        val insetY87 = h * 0.87f
        val insetX87 = w * 0.87f
        val thirdY = h * 0.3333333f
        val twoThirdsY = h * 0.6666667f
        val thirdX = 0.3333333f * w
        val twoThirdsX = 0.6666667f * w

        // Each block below assigns a fresh ArrayList before adding cells, so no two layouts are
        // built on the same list.
        var groupPaths = ArrayList<Array<PointF>>()
        // Layout 0 splits the frame into left and right halves at centerX, and cell 0 is the left
        // half.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(right, top), PointF(right, bottom), PointF(centerX, bottom)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Layout 1 splits the frame at centerY, and cell 0 is the lower half because its corners
        // run from bottom up to centerY.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, centerY), PointF(right, centerY), PointF(right, bottom)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, top), PointF(right, top), PointF(right, centerY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Layout 2's cells overlap: on a 1000-wide frame the left cell ends at 600 and the right
        // cell starts at 400, so a 200-pixel band belongs to both.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(x60, bottom), PointF(x60, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(x40, top), PointF(right, top), PointF(right, bottom), PointF(x40, bottom)))
        val group = ShapeGroup(groupPaths)
        // Both cells get the same rotate icon, and selected is set to 1, the index of the right
        // cell.
        group.icons.add(Icon(0, R.drawable.ic_rotate_right_black_24dp))
        group.icons.add(Icon(1, R.drawable.ic_rotate_right_black_24dp))
        group.selected = 1
        groups.add(group)

        groupPaths = ArrayList()
        // Layouts 3, 5 and 7 share this geometry, a full-frame cell 0 with the inset rectangle as
        // cell 1, and differ only in the drawable attached to cell 1.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, top), PointF(right, top), PointF(right, bottom)))
        groupPaths.add(arrayOf(PointF(insetX13, insetY13), PointF(insetX13, insetY87), PointF(insetX87, insetY87), PointF(insetX87, insetY13)))
        val group3 = ShapeGroup(groupPaths)
        group3.icons.add(Icon(1, R.drawable.ic_rotate_right_black_24dp))
        group3.selected = 1
        groups.add(group3)

        groupPaths = ArrayList()
        // Layout 4 puts the split at one third of the height, so cell 0 covers the lower two
        // thirds; layout 9 below places the same split at two thirds.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, thirdY), PointF(right, thirdY), PointF(right, bottom)))
        groupPaths.add(arrayOf(PointF(left, thirdY), PointF(left, top), PointF(right, top), PointF(right, thirdY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, top), PointF(right, top), PointF(right, bottom)))
        groupPaths.add(arrayOf(PointF(insetX13, insetY13), PointF(insetX13, insetY87), PointF(insetX87, insetY87), PointF(insetX87, insetY13)))
        val group2 = ShapeGroup(groupPaths)
        group2.icons.add(Icon(1, R.drawable.ic_rotate_right_gray_24dp))
        group2.selected = 1
        groups.add(group2)

        // Two halves split by a zigzag line across the middle
        val waveLowY = 0.5833f * h
        // The zigzag alternates between waveLowY and waveHighY at sixths of the width; at 1200 x
        // 1200 its y values run 700, 500, 700, 500, 700, 500, 700 at x of about 0, 200, 400, 600,
        // 800, 1000 and 1200.
        val waveX1 = w * 0.1667f
        val waveHighY = h * 0.41667f
        val waveX2 = w * 0.333f
        val waveX4 = w * 0.6667f
        val waveX5 = w * 0.8333f
        groupPaths = ArrayList()
        groupPaths.add(
            arrayOf(
                PointF(left, bottom), PointF(left, waveLowY), PointF(waveX1, waveHighY), PointF(waveX2, waveLowY),
                PointF(centerX, waveHighY), PointF(waveX4, waveLowY), PointF(waveX5, waveHighY),
                PointF(w, waveLowY), PointF(w, h)
            )
        )
        // The upper cell lists the same zigzag vertices in reverse order after its top corners, so
        // both cells share one edge with no gap or overlap between them.
        groupPaths.add(
            arrayOf(
                PointF(0f, waveLowY), PointF(0f, 0f), PointF(w, 0f), PointF(w, waveLowY),
                PointF(waveX5, waveHighY), PointF(waveX4, waveLowY), PointF(centerX, waveHighY),
                PointF(waveX2, waveLowY), PointF(waveX1, waveHighY)
            )
        )
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, top), PointF(right, top), PointF(right, bottom)))
        groupPaths.add(arrayOf(PointF(insetX13, insetY13), PointF(insetX13, insetY87), PointF(insetX87, insetY87), PointF(insetX87, insetY13)))
        val group5 = ShapeGroup(groupPaths)
        group5.icons.add(Icon(1, R.drawable.ic_star_black_24dp))
        group5.selected = 1
        groups.add(group5)

        groupPaths = ArrayList()
        // Layout 8 has a slanted divider from (left, centerY) to (right, thirdY); on a 900-high
        // frame it rises from 450 at the left edge to 300 at the right.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, centerY), PointF(right, thirdY), PointF(right, bottom)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, top), PointF(right, top), PointF(right, thirdY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsY), PointF(right, twoThirdsY), PointF(right, bottom)))
        groupPaths.add(arrayOf(PointF(left, twoThirdsY), PointF(left, top), PointF(right, top), PointF(right, twoThirdsY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Layout 10 slants the other way, from thirdY at the left edge down to twoThirdsY at the
        // right edge.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, thirdY), PointF(right, twoThirdsY), PointF(right, bottom)))
        groupPaths.add(arrayOf(PointF(left, thirdY), PointF(left, top), PointF(right, top), PointF(right, twoThirdsY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, top), PointF(right, top), PointF(right, bottom)))
        // Layout 11 keeps a full-frame cell 0 and places cell 1 near the lower right corner; on a
        // 1500 x 1500 frame cell 1 spans 900 to about 1400 on both axes, leaving a 100-pixel
        // margin to the right and bottom edges.
        val innerTop = 0.6f * h
        val innerBottom = h * 0.9333333f
        val innerRight = 0.9333333f * w
        groupPaths.add(arrayOf(PointF(x60, innerTop), PointF(x60, innerBottom), PointF(innerRight, innerBottom), PointF(innerRight, innerTop)))
        val group4 = ShapeGroup(groupPaths)
        // selected is set to cell 1, but no icon is added for this layout.
        group4.selected = 1
        groups.add(group4)

        groupPaths = ArrayList()
        // Layouts 12 and 14 split the frame vertically at one third and at two thirds of the
        // width; layouts 13 and 15 tilt the divider between those two x positions.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, top), PointF(thirdX, top), PointF(thirdX, bottom)))
        groupPaths.add(arrayOf(PointF(thirdX, top), PointF(right, top), PointF(right, bottom), PointF(thirdX, bottom)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Layout 13's divider runs from thirdX at the top to twoThirdsX at the bottom; with a
        // width of 900 that is 300 to 600.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, top), PointF(thirdX, top), PointF(twoThirdsX, bottom)))
        groupPaths.add(arrayOf(PointF(thirdX, top), PointF(right, top), PointF(right, bottom), PointF(twoThirdsX, bottom)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, top), PointF(twoThirdsX, top), PointF(twoThirdsX, bottom)))
        groupPaths.add(arrayOf(PointF(twoThirdsX, top), PointF(right, top), PointF(right, bottom), PointF(twoThirdsX, bottom)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Layout 15 mirrors that tilt, running from twoThirdsX at the top to thirdX at the bottom.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, top), PointF(twoThirdsX, top), PointF(thirdX, bottom)))
        groupPaths.add(arrayOf(PointF(twoThirdsX, top), PointF(right, top), PointF(right, bottom), PointF(thirdX, bottom)))
        groups.add(ShapeGroup(groupPaths))
    }
}
