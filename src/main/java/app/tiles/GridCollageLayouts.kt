/*
 * Builds a fixed list of three-cell collage layouts for one frame size. Coordinates are fractions
 * of width and height, each layout is a list of PointF polygons wrapped in a ShapeGroup, and
 * groups receives the layouts in order, so a list index identifies a layout. Most layouts tile the
 * frame edge to edge. Some place a rectangle or a diamond over two halves, and one has side cells
 * that overlap. Where a layout sets icons or selected, the index used is a cell position in that
 * layout, usually 2, the cell added last.
 */
package app.tiles

import android.graphics.PointF
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/**
 * Holds twenty-two layouts of three cells each; index 0 is three equal vertical strips, and the
 * last is a lower two-thirds band with the top third split in half.
 */
class GridCollageLayouts(width: Int, height: Int) : PatternBase() {

    companion object {
        /**
         * Matches the three polygons that every group below receives.
         */
        private var cellCount = 3
    }

    init {
        // Starting from an empty list means the layout indices below begin at 0 for each instance.
        groups = ArrayList()

        val w = width.toFloat()
        val h = height.toFloat()

        // On a 900 x 1200 frame thirdX is 300, twoThirdsX is 600, centerY is 600 and quarterY is
        // 300, so each layout scales with the frame separately in each direction.
        val thirdX = w * 0.3333333f
        val bottom = h * 1.0f
        val top = h * 0.0f
        val twoThirdsX = w * 0.6666667f
        val left = 0.0f * w
        val right = 1.0f * w
        val centerY = h * 0.5f
        val x20 = w * 0.2f
        val y20 = 0.2f * h
        val y80 = h * 0.8f
        val x80 = w * 0.8f
        val x58 = w * 0.58f
        val x42 = 0.42f * w
        val quarterY = h * 0.25f
        val threeQuarterY = h * 0.75f
        val centerX = w * 0.5f
        val thirdY = h * 0.3333333f
        val twoThirdsY = 0.6666667f * h

        // Layout 0 lists the middle strip first, so cell 0 is the centre strip and cells 1 and 2
        // are the left and right strips.
        var groupPaths = ArrayList<Array<PointF>>()
        groupPaths.add(arrayOf(PointF(thirdX, bottom), PointF(thirdX, top), PointF(twoThirdsX, top), PointF(twoThirdsX, bottom)))
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(thirdX, bottom), PointF(thirdX, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(twoThirdsX, bottom), PointF(right, bottom), PointF(right, top), PointF(twoThirdsX, top)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, top), PointF(left, centerY), PointF(right, centerY), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, bottom), PointF(right, bottom), PointF(right, centerY)))
        // Layout 1 covers the frame with upper and lower halves and adds cell 2 inside them, from
        // 20 to 80 percent on both axes; on a 1000 x 1000 frame that is 200 to 800. Layouts 4, 6
        // and 8 reuse this inset, with different halves or icons.
        groupPaths.add(arrayOf(PointF(x20, y20), PointF(x20, y80), PointF(x80, y80), PointF(x80, y20)))
        val group2 = ShapeGroup(groupPaths)
        group2.icons.add(Icon(2, R.drawable.ic_flag_black_24dp))
        group2.selected = 2
        groups.add(group2)

        groupPaths = ArrayList()
        // Layout 2's cells overlap: the two left cells reach x58, while cell 2 starts at x42 and
        // spans quarterY to threeQuarterY. At a width of 1000, the band from 420 to 580 in the
        // middle rows is covered twice.
        groupPaths.add(arrayOf(PointF(left, top), PointF(left, centerY), PointF(x58, centerY), PointF(x58, top)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, bottom), PointF(x58, bottom), PointF(x58, centerY)))
        groupPaths.add(arrayOf(PointF(x42, quarterY), PointF(x42, threeQuarterY), PointF(right, threeQuarterY), PointF(right, quarterY)))
        val group3 = ShapeGroup(groupPaths)
        // Every cell in this layout gets a star icon, and selected is not assigned here.
        group3.icons.add(Icon(0, R.drawable.ic_star_black_24dp))
        group3.icons.add(Icon(1, R.drawable.ic_star_black_24dp))
        group3.icons.add(Icon(2, R.drawable.ic_star_black_24dp))
        groups.add(group3)

        groupPaths = ArrayList()
        // Layout 3 uses left and right halves plus a diamond as cell 2, with corners at 25 and 75
        // percent. On a 1000 x 1000 frame the corners are (250, 500), (500, 750), (750, 500) and
        // (500, 250), so the diamond straddles the centre line and overlaps both halves.
        groupPaths.add(arrayOf(PointF(left, top), PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, top)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(centerX, bottom), PointF(right, bottom), PointF(right, top)))
        // Diamond in the middle
        groupPaths.add(
            arrayOf(
                PointF(0.25f * w, centerY),
                PointF(centerX, threeQuarterY),
                PointF(w * 0.75f, centerY),
                PointF(centerX, quarterY)
            )
        )
        val group4 = ShapeGroup(groupPaths)
        // selected marks the diamond, cell 2, though no icon is attached.
        group4.selected = 2
        groups.add(group4)

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, top), PointF(left, centerY), PointF(right, centerY), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, bottom), PointF(right, bottom), PointF(right, centerY)))
        groupPaths.add(arrayOf(PointF(x20, y20), PointF(x20, y80), PointF(x80, y80), PointF(x80, y20)))
        val group5 = ShapeGroup(groupPaths)
        group5.icons.add(Icon(2, R.drawable.ic_rotate_right_black_24dp))
        group5.selected = 2
        groups.add(group5)

        groupPaths = ArrayList()
        // Layout 5 lists the right half first, then splits the left half at centerY into a lower
        // cell 1 and an upper cell 2. Layouts 7, 9 and 11 keep this cell order with the column
        // width or the split height changed.
        groupPaths.add(arrayOf(PointF(centerX, bottom), PointF(right, bottom), PointF(right, top), PointF(centerX, top)))
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, centerY), PointF(left, centerY)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, top), PointF(centerX, top), PointF(centerX, centerY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, top), PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, top)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(centerX, bottom), PointF(right, bottom), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(x20, y20), PointF(x20, y80), PointF(x80, y80), PointF(x80, y20)))
        val group6 = ShapeGroup(groupPaths)
        // Layouts 6 and 8 share this geometry and differ in the icon on cell 2: a star here and a
        // flag below.
        group6.icons.add(Icon(2, R.drawable.ic_star_black_24dp))
        group6.selected = 2
        groups.add(group6)

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(thirdX, bottom), PointF(right, bottom), PointF(right, top), PointF(thirdX, top)))
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(thirdX, bottom), PointF(thirdX, centerY), PointF(left, centerY)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, top), PointF(thirdX, top), PointF(thirdX, centerY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, top), PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, top)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(centerX, bottom), PointF(right, bottom), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(x20, y20), PointF(x20, y80), PointF(x80, y80), PointF(x80, y20)))
        val group8 = ShapeGroup(groupPaths)
        group8.icons.add(Icon(2, R.drawable.ic_flag_black_24dp))
        group8.selected = 2
        groups.add(group8)

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(centerX, bottom), PointF(right, bottom), PointF(right, top), PointF(centerX, top)))
        // The left column here splits at twoThirdsY, so cell 1 is the lower third and cell 2 is
        // the upper two thirds.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, twoThirdsY), PointF(left, twoThirdsY)))
        groupPaths.add(arrayOf(PointF(left, twoThirdsY), PointF(left, top), PointF(centerX, top), PointF(centerX, twoThirdsY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, top), PointF(left, centerY), PointF(right, centerY), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, bottom), PointF(right, bottom), PointF(right, centerY)))
        // Layouts 10 and 13 use a wider, shorter inset, 20 to 80 percent across and 25 to 75
        // percent down; at 1000 x 1000 that is 200 to 800 by 250 to 750. Layout 10 sets it on
        // horizontal halves and layout 13 on vertical halves.
        groupPaths.add(arrayOf(PointF(x20, quarterY), PointF(x20, threeQuarterY), PointF(x80, threeQuarterY), PointF(x80, quarterY)))
        val group7 = ShapeGroup(groupPaths)
        group7.selected = 2
        groups.add(group7)

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(twoThirdsX, bottom), PointF(right, bottom), PointF(right, top), PointF(twoThirdsX, top)))
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(twoThirdsX, bottom), PointF(twoThirdsX, centerY), PointF(left, centerY)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, top), PointF(twoThirdsX, top), PointF(twoThirdsX, centerY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Layout 12 mirrors layout 5: cell 0 is the left half, and the right half is split at
        // centerY into an upper cell 1 and a lower cell 2. Layouts 14 and 15 move that column edge
        // to thirdX and twoThirdsX.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(centerX, centerY), PointF(right, centerY), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(centerX, centerY), PointF(centerX, bottom), PointF(right, bottom), PointF(right, centerY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, top), PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, top)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(centerX, bottom), PointF(right, bottom), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(x20, quarterY), PointF(x20, threeQuarterY), PointF(x80, threeQuarterY), PointF(x80, quarterY)))
        val group9 = ShapeGroup(groupPaths)
        group9.selected = 2
        groups.add(group9)

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(thirdX, bottom), PointF(thirdX, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(thirdX, top), PointF(thirdX, centerY), PointF(right, centerY), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(thirdX, centerY), PointF(thirdX, bottom), PointF(right, bottom), PointF(right, centerY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(twoThirdsX, bottom), PointF(twoThirdsX, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(twoThirdsX, top), PointF(twoThirdsX, centerY), PointF(right, centerY), PointF(right, top)))
        groupPaths.add(arrayOf(PointF(twoThirdsX, centerY), PointF(twoThirdsX, bottom), PointF(right, bottom), PointF(right, centerY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Layout 16 stacks three equal bands, top first; at a height of 900 the edges are at 300
        // and 600. Layout 19 uses bands of 25, 50 and 25 percent instead.
        groupPaths.add(arrayOf(PointF(left, thirdY), PointF(right, thirdY), PointF(right, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(left, twoThirdsY), PointF(left, thirdY), PointF(right, thirdY), PointF(right, twoThirdsY)))
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, twoThirdsY), PointF(right, twoThirdsY), PointF(right, bottom)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Layout 17 keeps a full-width top third and splits the lower two thirds at centerX.
        // Layouts 18, 20 and 21 move the horizontal edge to centerY, twoThirdsY and thirdY, and
        // place the full-width band at the bottom.
        groupPaths.add(arrayOf(PointF(left, thirdY), PointF(right, thirdY), PointF(right, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(centerX, bottom), PointF(centerX, thirdY), PointF(left, thirdY)))
        groupPaths.add(arrayOf(PointF(centerX, bottom), PointF(right, bottom), PointF(right, thirdY), PointF(centerX, thirdY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(right, bottom), PointF(right, centerY), PointF(left, centerY)))
        groupPaths.add(arrayOf(PointF(left, centerY), PointF(left, top), PointF(centerX, top), PointF(centerX, centerY)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(right, top), PointF(right, centerY), PointF(centerX, centerY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, quarterY), PointF(right, quarterY), PointF(right, top), PointF(left, top)))
        groupPaths.add(arrayOf(PointF(left, threeQuarterY), PointF(left, quarterY), PointF(right, quarterY), PointF(right, threeQuarterY)))
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(left, threeQuarterY), PointF(right, threeQuarterY), PointF(right, bottom)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(right, bottom), PointF(right, twoThirdsY), PointF(left, twoThirdsY)))
        groupPaths.add(arrayOf(PointF(left, twoThirdsY), PointF(left, top), PointF(centerX, top), PointF(centerX, twoThirdsY)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(right, top), PointF(right, twoThirdsY), PointF(centerX, twoThirdsY)))
        groups.add(ShapeGroup(groupPaths))

        groupPaths = ArrayList()
        // Cell 0 here runs from thirdY to the bottom, so the two top cells each take half the
        // width of the top third; at 900 x 900 each is 450 x 300.
        groupPaths.add(arrayOf(PointF(left, bottom), PointF(right, bottom), PointF(right, thirdY), PointF(left, thirdY)))
        groupPaths.add(arrayOf(PointF(left, thirdY), PointF(left, top), PointF(centerX, top), PointF(centerX, thirdY)))
        groupPaths.add(arrayOf(PointF(centerX, top), PointF(right, top), PointF(right, thirdY), PointF(centerX, thirdY)))
        groups.add(ShapeGroup(groupPaths))
    }
}
