/*
 * Constructs thirteen collage layouts when the class is created, each a ShapeGroup of nine PointF
 * polygons scaled to the width and height passed in. The init block fills a fresh shapes list,
 * wraps it in a ShapeGroup and appends the group to the groups list inherited from PatternBase,
 * and it repeats this for each layout; nothing is computed after construction. The first eight
 * groups cover the view without overlap and keep their default selection and empty icon list. The
 * last five use two shape sets in which the piece at index 8 lies over two neighbouring pieces.
 * Each of those five adds one drawable through Icon(8, ...) and sets selected to 8.
 */
package app.tiles

import android.graphics.PointF
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/**
 * Builds every layout as four-cornered polygons whose corners are fractions of width and height,
 * so a 400 x 800 view turns the fraction pair (0.25, 0.75) into the point (100, 600). The order of
 * groups is the order the groups are added below, so moving a block changes which index holds
 * which layout.
 */
class PuzzleLayout2(width: Int,height: Int): PatternBase() {
    /**
     * Kotlin runs this block only after the PatternBase constructor has finished, so assigning
     * groups here replaces any list the superclass set up, and every layout below is appended to
     * this new list.
     */
    init {
        // Each block adds exactly one ShapeGroup, so by the end groups holds thirteen entries, at
        // indexes 0 to 12.
        groups = ArrayList<ShapeGroup>()

        // One variable serves every block, but each block gives it a new ArrayList rather than
        // calling clear. ShapeGroup casts the list it receives and keeps that same object, so
        // clearing it would also empty the group that was just added.
        var shapes = ArrayList<Array<PointF>>()
        // Layout 0 is a three-by-three grid with edges at one third and two thirds. Pieces 0 to 2
        // are the top row, left to right. For a 300-wide view, width * 0.3333333F gives about
        // 99.99999 rather than exactly 100. This leaves no gap, because neighbouring pieces
        // compute their shared edge from the same product.
        shapes.add(arrayOf(PointF(width * 0F, height * 0.3333333F), PointF(width * 0F, height * 0F), PointF(width * 0.3333333F, height * 0F), PointF(width * 0.3333333F, height * 0.3333333F)))
        shapes.add(arrayOf(PointF(width * 0.3333333F, height * 0.3333333F), PointF(width * 0.6666667F, height * 0.3333333F), PointF(width * 0.6666667F, height * 0F), PointF(width * 0.3333333F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.3333333F), PointF(width * 0.6666667F, height * 0.3333333F)))
        // From here the order stops following rows. Piece 3 is middle-left, pieces 4 to 6 are the
        // bottom row from left to right, 7 is middle-right and 8 is the centre.
        shapes.add(arrayOf(PointF(width * 0F, height * 0.6666667F), PointF(width * 0F, height * 0.3333333F), PointF(width * 0.3333333F, height * 0.3333333F), PointF(width * 0.3333333F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 1F), PointF(width * 0F, height * 0.6666667F), PointF(width * 0.3333333F, height * 0.6666667F), PointF(width * 0.3333333F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.3333333F, height * 0.6666667F), PointF(width * 0.6666667F, height * 0.6666667F), PointF(width * 0.6666667F, height * 1F), PointF(width * 0.3333333F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 0.6666667F), PointF(width * 1F, height * 0.6666667F), PointF(width * 1F, height * 1F), PointF(width * 0.6666667F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 0.6666667F), PointF(width * 0.6666667F, height * 0.3333333F), PointF(width * 1F, height * 0.3333333F), PointF(width * 1F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 0.6666667F), PointF(width * 0.6666667F, height * 0.3333333F), PointF(width * 0.3333333F, height * 0.3333333F), PointF(width * 0.3333333F, height * 0.6666667F)))

        // This group and the next seven get no further setup, so each keeps enabled true, an empty
        // icons list and the starting selected value.
        groups.add(ShapeGroup(shapes))

        shapes = ArrayList<Array<PointF>>()
        // Layout 1 has four bands, each a quarter of the height. The top three bands split at half
        // width into pieces 0 to 5, left then right within each band, and the bottom band splits
        // into thirds as pieces 6 to 8. With a height of 800, the band edges fall at 200, 400 and
        // 600.
        shapes.add(arrayOf(PointF(width * 0F, height * 0.25F), PointF(width * 0F, height * 0F), PointF(width * 0.5F, height * 0F), PointF(width * 0.5F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.25F), PointF(width * 0.5F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.5F), PointF(width * 0F, height * 0.25F), PointF(width * 0.5F, height * 0.25F), PointF(width * 0.5F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.5F), PointF(width * 0.5F, height * 0.25F), PointF(width * 1F, height * 0.25F), PointF(width * 1F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.75F), PointF(width * 0F, height * 0.5F), PointF(width * 0.5F, height * 0.5F), PointF(width * 0.5F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.75F), PointF(width * 0.5F, height * 0.5F), PointF(width * 1F, height * 0.5F), PointF(width * 1F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 1F), PointF(width * 0F, height * 0.75F), PointF(width * 0.3333333F, height * 0.75F), PointF(width * 0.3333333F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.3333333F, height * 1F), PointF(width * 0.6666667F, height * 1F), PointF(width * 0.6666667F, height * 0.75F), PointF(width * 0.3333333F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 1F), PointF(width * 0.6666667F, height * 0.75F), PointF(width * 1F, height * 0.75F), PointF(width * 1F, height * 1F)))

        groups.add(ShapeGroup(shapes))

        shapes = ArrayList<Array<PointF>>()
        // Layout 2 is a pinwheel around a centre square, piece 6, which runs from 0.25 to 0.75 on
        // both axes. Pieces 0 and 1 split the left column at 0.375 of the height. Piece 2 runs
        // along the bottom to 0.375 of the width. Pieces 3 and 4 split the top strip at 0.625,
        // piece 5 fills the bottom strip from 0.375 to 0.75, and pieces 7 and 8 split the right
        // column at 0.625. In a 400 x 800 view, piece 6 spans (100, 200) to (300, 600).
        shapes.add(arrayOf(PointF(width * 0F, height * 0.375F), PointF(width * 0F, height * 0F), PointF(width * 0.25F, height * 0F), PointF(width * 0.25F, height * 0.375F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.75F), PointF(width * 0F, height * 0.375F), PointF(width * 0.25F, height * 0.375F), PointF(width * 0.25F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 1F), PointF(width * 0F, height * 0.75F), PointF(width * 0.375F, height * 0.75F), PointF(width * 0.375F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.25F), PointF(width * 0.625F, height * 0.25F), PointF(width * 0.625F, height * 0F), PointF(width * 0.25F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0.625F, height * 0.25F), PointF(width * 1F, height * 0.25F), PointF(width * 1F, height * 0F), PointF(width * 0.625F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0.375F, height * 0.75F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.75F, height * 1F), PointF(width * 0.375F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.75F), PointF(width * 0.25F, height * 0.25F), PointF(width * 0.75F, height * 0.25F), PointF(width * 0.75F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 1F, height * 0.25F), PointF(width * 0.75F, height * 0.25F), PointF(width * 0.75F, height * 0.625F), PointF(width * 1F, height * 0.625F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 1F), PointF(width * 1F, height * 1F), PointF(width * 1F, height * 0.625F), PointF(width * 0.75F, height * 0.625F)))

        groups.add(ShapeGroup(shapes))

        shapes = ArrayList<Array<PointF>>()
        // Layout 3 starts with piece 0, a strip a quarter wide that runs from one third of the
        // height to the bottom. Above it, a top band one third high splits at one third of the
        // width into pieces 1 and 2. Below that band, columns bounded at 0.25, 0.5 and 0.75 form
        // pieces 3 to 5 in the middle row and 6 to 8 in the bottom row.
        shapes.add(arrayOf(PointF(width * 0F, height * 1F), PointF(width * 0F, height * 0.3333333F), PointF(width * 0.25F, height * 0.3333333F), PointF(width * 0.25F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.3333333F), PointF(width * 0F, height * 0F), PointF(width * 0.3333333F, height * 0F), PointF(width * 0.3333333F, height * 0.3333333F)))
        shapes.add(arrayOf(PointF(width * 0.3333333F, height * 0.3333333F), PointF(width * 1F, height * 0.3333333F), PointF(width * 1F, height * 0F), PointF(width * 0.3333333F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.3333333F), PointF(width * 0.5F, height * 0.3333333F), PointF(width * 0.5F, height * 0.6666667F), PointF(width * 0.25F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.6666667F), PointF(width * 0.5F, height * 0.3333333F), PointF(width * 0.75F, height * 0.3333333F), PointF(width * 0.75F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0.6666667F), PointF(width * 0.75F, height * 0.3333333F), PointF(width * 1F, height * 0.3333333F), PointF(width * 1F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 1F), PointF(width * 0.5F, height * 1F), PointF(width * 0.5F, height * 0.6666667F), PointF(width * 0.25F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 1F), PointF(width * 0.75F, height * 1F), PointF(width * 0.75F, height * 0.6666667F), PointF(width * 0.5F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 1F), PointF(width * 1F, height * 1F), PointF(width * 1F, height * 0.6666667F), PointF(width * 0.75F, height * 0.6666667F)))

        groups.add(ShapeGroup(shapes))

        shapes = ArrayList<Array<PointF>>()
        // Layout 4 has two quarter-height rows, each split into thirds, as pieces 0 to 5. Piece 6
        // is a large block covering the left two thirds of the lower half. The right third of that
        // half splits at 0.75 of the height into pieces 7 and 8.
        shapes.add(arrayOf(PointF(width * 0F, height * 0.25F), PointF(width * 0F, height * 0F), PointF(width * 0.3333333F, height * 0F), PointF(width * 0.3333333F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.3333333F, height * 0F), PointF(width * 0.6666667F, height * 0F), PointF(width * 0.6666667F, height * 0.25F), PointF(width * 0.3333333F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 0.25F), PointF(width * 0.6666667F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.5F), PointF(width * 0F, height * 0.25F), PointF(width * 0.3333333F, height * 0.25F), PointF(width * 0.3333333F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.3333333F, height * 0.5F), PointF(width * 0.6666667F, height * 0.5F), PointF(width * 0.6666667F, height * 0.25F), PointF(width * 0.3333333F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 0.5F), PointF(width * 1F, height * 0.5F), PointF(width * 1F, height * 0.25F), PointF(width * 0.6666667F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 1F), PointF(width * 0F, height * 0.5F), PointF(width * 0.6666667F, height * 0.5F), PointF(width * 0.6666667F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 1F, height * 0.5F), PointF(width * 0.6666667F, height * 0.5F), PointF(width * 0.6666667F, height * 0.75F), PointF(width * 1F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 1F), PointF(width * 0.6666667F, height * 0.75F), PointF(width * 1F, height * 0.75F), PointF(width * 1F, height * 1F)))

        groups.add(ShapeGroup(shapes))

        shapes = ArrayList<Array<PointF>>()
        // Layout 5 works in fifths of the width. Piece 0 is a full-height strip 0.2 wide, pieces 1
        // to 4 fill the top half in columns from 0.2 to 1, and pieces 5 to 8 fill the bottom half
        // in the same columns. For a width of 500, the column edges fall at 100, 200, 300 and 400.
        shapes.add(arrayOf(PointF(width * 0F, height * 0F), PointF(width * 0F, height * 1F), PointF(width * 0.2F, height * 1F), PointF(width * 0.2F, height * 0F)))
        // The first corner is not the same corner in every piece: piece 1 starts at its top-right
        // corner, while piece 4 starts at its top-left.
        shapes.add(arrayOf(PointF(width * 0.4F, height * 0F), PointF(width * 0.2F, height * 0F), PointF(width * 0.2F, height * 0.5F), PointF(width * 0.4F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.6F, height * 0F), PointF(width * 0.4F, height * 0F), PointF(width * 0.4F, height * 0.5F), PointF(width * 0.6F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.8F, height * 0F), PointF(width * 0.6F, height * 0F), PointF(width * 0.6F, height * 0.5F), PointF(width * 0.8F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.8F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.5F), PointF(width * 0.8F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.2F, height * 1F), PointF(width * 0.4F, height * 1F), PointF(width * 0.4F, height * 0.5F), PointF(width * 0.2F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.4F, height * 1F), PointF(width * 0.6F, height * 1F), PointF(width * 0.6F, height * 0.5F), PointF(width * 0.4F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.6F, height * 1F), PointF(width * 0.8F, height * 1F), PointF(width * 0.8F, height * 0.5F), PointF(width * 0.6F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.8F, height * 1F), PointF(width * 1F, height * 1F), PointF(width * 1F, height * 0.5F), PointF(width * 0.8F, height * 0.5F)))

        groups.add(ShapeGroup(shapes))

        shapes = ArrayList<Array<PointF>>()
        // Layout 6 has three rows, each one third high. The top row is in quarters (pieces 0 to
        // 3), the middle row is in halves (4 and 5) and the bottom row is in thirds (6 to 8).
        shapes.add(arrayOf(PointF(width * 0F, height * 0.3333333F), PointF(width * 0F, height * 0F), PointF(width * 0.25F, height * 0F), PointF(width * 0.25F, height * 0.3333333F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.3333333F), PointF(width * 0.5F, height * 0.3333333F), PointF(width * 0.5F, height * 0F), PointF(width * 0.25F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.3333333F), PointF(width * 0.75F, height * 0.3333333F), PointF(width * 0.75F, height * 0F), PointF(width * 0.5F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0.3333333F), PointF(width * 1F, height * 0.3333333F), PointF(width * 1F, height * 0F), PointF(width * 0.75F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.6666667F), PointF(width * 0F, height * 0.3333333F), PointF(width * 0.5F, height * 0.3333333F), PointF(width * 0.5F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.6666667F), PointF(width * 1F, height * 0.6666667F), PointF(width * 1F, height * 0.3333333F), PointF(width * 0.5F, height * 0.3333333F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 1F), PointF(width * 0F, height * 0.6666667F), PointF(width * 0.3333333F, height * 0.6666667F), PointF(width * 0.3333333F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.3333333F, height * 1F), PointF(width * 0.6666667F, height * 1F), PointF(width * 0.6666667F, height * 0.6666667F), PointF(width * 0.3333333F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 1F), PointF(width * 1F, height * 1F), PointF(width * 1F, height * 0.6666667F), PointF(width * 0.6666667F, height * 0.6666667F)))

        groups.add(ShapeGroup(shapes))

        shapes = ArrayList<Array<PointF>>()
        // Layout 7 keeps the quartered top row of layout 6 but swaps the two lower rows. Its
        // middle row is in thirds (pieces 4 to 6) and its bottom row is in halves (7 and 8).
        shapes.add(arrayOf(PointF(width * 0F, height * 0.3333333F), PointF(width * 0F, height * 0F), PointF(width * 0.25F, height * 0F), PointF(width * 0.25F, height * 0.3333333F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.3333333F), PointF(width * 0.5F, height * 0.3333333F), PointF(width * 0.5F, height * 0F), PointF(width * 0.25F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.3333333F), PointF(width * 0.75F, height * 0.3333333F), PointF(width * 0.75F, height * 0F), PointF(width * 0.5F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0.3333333F), PointF(width * 1F, height * 0.3333333F), PointF(width * 1F, height * 0F), PointF(width * 0.75F, height * 0F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.6666667F), PointF(width * 0F, height * 0.3333333F), PointF(width * 0.3333333F, height * 0.3333333F), PointF(width * 0.3333333F, height * 0.6666667F)))
        shapes.add(arrayOf(PointF(width * 0.3333333F, height * 0.6666667F), PointF(width * 0.6666667F, height * 0.6666667F), PointF(width * 0.6666667F, height * 0.3333333F), PointF(width * 0.3333333F, height * 0.3333333F)))
        shapes.add(arrayOf(PointF(width * 0.6666667F, height * 0.6666667F), PointF(width * 1F, height * 0.6666667F), PointF(width * 1F, height * 0.3333333F), PointF(width * 0.6666667F, height * 0.3333333F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 1F), PointF(width * 0F, height * 0.6666667F), PointF(width * 0.5F, height * 0.6666667F), PointF(width * 0.5F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 1F), PointF(width * 1F, height * 1F), PointF(width * 1F, height * 0.6666667F), PointF(width * 0.5F, height * 0.6666667F)))

        groups.add(ShapeGroup(shapes))

        shapes = ArrayList<Array<PointF>>()
        // Layout 8 does not tile the view. Pieces 0 to 2 fill the top quarter-height band, with
        // edges at 0.25 and 0.75 of the width, and pieces 3 to 5 do the same for the bottom band.
        // Pieces 6 and 7 split the middle band at half width. Piece 8, the square from 0.25 to
        // 0.75 on both axes, lies over the inner halves of 6 and 7. In a 400 x 800 view, piece 8
        // spans (100, 200) to (300, 600).
        shapes.add(arrayOf(PointF(width * 0F, height * 0F), PointF(width * 0.25F, height * 0F), PointF(width * 0.25F, height * 0.25F), PointF(width * 0F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0F), PointF(width * 0.75F, height * 0F), PointF(width * 0.75F, height * 0.25F), PointF(width * 0.25F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.25F), PointF(width * 0.75F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.75F), PointF(width * 0.25F, height * 0.75F), PointF(width * 0.25F, height * 1F), PointF(width * 0F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.75F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.75F, height * 1F), PointF(width * 0.25F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0.75F), PointF(width * 1F, height * 0.75F), PointF(width * 1F, height * 1F), PointF(width * 0.75F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.25F), PointF(width * 0.5F, height * 0.25F), PointF(width * 0.5F, height * 0.75F), PointF(width * 0F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.25F), PointF(width * 1F, height * 0.25F), PointF(width * 1F, height * 0.75F), PointF(width * 0.5F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.25F), PointF(width * 0.75F, height * 0.25F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.25F, height * 0.75F)))

        // A named variable is needed here because this group's icons list and its selected
        // property are set before it is appended. The blocks that follow reuse the same variable.
        var shapeGroup = ShapeGroup(shapes)
        // The 8 given to Icon matches both the index of the overlapping square and the value
        // stored in selected just after.
        shapeGroup.icons.add(Icon(8,R.drawable.one))
        // Index 8 is accepted only because this group has nine shapes; selected ignores indexes
        // outside 0 until shapes.size.
        shapeGroup.selected = 8

        groups.add(shapeGroup)

        shapes = ArrayList<Array<PointF>>()
        // Layouts 9 and 10 repeat the nine shapes of layout 8, corner for corner. They differ from
        // it, and from each other, only in the drawable passed to Icon. Each block builds its own
        // PointF objects, so no two groups share a point.
        shapes.add(arrayOf(PointF(width * 0F, height * 0F), PointF(width * 0.25F, height * 0F), PointF(width * 0.25F, height * 0.25F), PointF(width * 0F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0F), PointF(width * 0.75F, height * 0F), PointF(width * 0.75F, height * 0.25F), PointF(width * 0.25F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.25F), PointF(width * 0.75F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.75F), PointF(width * 0.25F, height * 0.75F), PointF(width * 0.25F, height * 1F), PointF(width * 0F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.75F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.75F, height * 1F), PointF(width * 0.25F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0.75F), PointF(width * 1F, height * 0.75F), PointF(width * 1F, height * 1F), PointF(width * 0.75F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.25F), PointF(width * 0.5F, height * 0.25F), PointF(width * 0.5F, height * 0.75F), PointF(width * 0F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.25F), PointF(width * 1F, height * 0.25F), PointF(width * 1F, height * 0.75F), PointF(width * 0.5F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.25F), PointF(width * 0.75F, height * 0.25F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.25F, height * 0.75F)))

        // Reassigning shapeGroup leaves layout 8 as it was, because groups still holds that
        // earlier ShapeGroup object.
        shapeGroup = ShapeGroup(shapes)
        shapeGroup.icons.add(Icon(8,R.drawable.six))
        shapeGroup.selected = 8

        groups.add(shapeGroup)

        shapes = ArrayList<Array<PointF>>()
        shapes.add(arrayOf(PointF(width * 0F, height * 0F), PointF(width * 0.25F, height * 0F), PointF(width * 0.25F, height * 0.25F), PointF(width * 0F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0F), PointF(width * 0.75F, height * 0F), PointF(width * 0.75F, height * 0.25F), PointF(width * 0.25F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.25F), PointF(width * 0.75F, height * 0.25F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.75F), PointF(width * 0.25F, height * 0.75F), PointF(width * 0.25F, height * 1F), PointF(width * 0F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.75F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.75F, height * 1F), PointF(width * 0.25F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0.75F), PointF(width * 1F, height * 0.75F), PointF(width * 1F, height * 1F), PointF(width * 0.75F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.25F), PointF(width * 0.5F, height * 0.25F), PointF(width * 0.5F, height * 0.75F), PointF(width * 0F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.25F), PointF(width * 1F, height * 0.25F), PointF(width * 1F, height * 0.75F), PointF(width * 0.5F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.25F), PointF(width * 0.75F, height * 0.25F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.25F, height * 0.75F)))

        shapeGroup = ShapeGroup(shapes)
        shapeGroup.icons.add(Icon(8,R.drawable.five))
        shapeGroup.selected = 8

        groups.add(shapeGroup)

        shapes = ArrayList<Array<PointF>>()
        // Layouts 11 and 12 share a second shape set. Pieces 0 and 1 are the top-left and
        // top-right quarters of the view, and pieces 2 and 3 split the band from 0.5 to 0.75 of
        // the height at half width. Pieces 4 to 7 divide the bottom quarter into four columns.
        // Piece 8 covers 0.25 to 0.75 of the width over the top half, so it lies across the inner
        // halves of pieces 0 and 1.
        shapes.add(arrayOf(PointF(width * 0F, height * 0F), PointF(width * 0.5F, height * 0F), PointF(width * 0.5F, height * 0.5F), PointF(width * 0F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.5F), PointF(width * 0.5F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.5F), PointF(width * 0.5F, height * 0.5F), PointF(width * 0.5F, height * 0.75F), PointF(width * 0F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.5F), PointF(width * 1F, height * 0.5F), PointF(width * 1F, height * 0.75F), PointF(width * 0.5F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.75F), PointF(width * 0.25F, height * 0.75F), PointF(width * 0.25F, height * 1F), PointF(width * 0F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.75F), PointF(width * 0.5F, height * 0.75F), PointF(width * 0.5F, height * 1F), PointF(width * 0.25F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.75F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.75F, height * 1F), PointF(width * 0.5F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0.75F), PointF(width * 1F, height * 0.75F), PointF(width * 1F, height * 1F), PointF(width * 0.75F, height * 1F)))
        // The overlapping piece comes last even though it sits in the top half. That keeps it at
        // index 8, as in layouts 8 to 10, so the 8 used by Icon and selected below still names it.
        // In a 400 x 800 view it spans (100, 0) to (300, 400).
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0F), PointF(width * 0.75F, height * 0F), PointF(width * 0.75F, height * 0.5F), PointF(width * 0.25F, height * 0.5F)))

        shapeGroup = ShapeGroup(shapes)
        shapeGroup.icons.add(Icon(8,R.drawable.four))
        shapeGroup.selected = 8

        groups.add(shapeGroup)

        shapes = ArrayList<Array<PointF>>()
        // These shapes are the same as layout 11's, rebuilt as new PointF objects. Only the
        // drawable set below differs.
        shapes.add(arrayOf(PointF(width * 0F, height * 0F), PointF(width * 0.5F, height * 0F), PointF(width * 0.5F, height * 0.5F), PointF(width * 0F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0F), PointF(width * 1F, height * 0F), PointF(width * 1F, height * 0.5F), PointF(width * 0.5F, height * 0.5F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.5F), PointF(width * 0.5F, height * 0.5F), PointF(width * 0.5F, height * 0.75F), PointF(width * 0F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.5F), PointF(width * 1F, height * 0.5F), PointF(width * 1F, height * 0.75F), PointF(width * 0.5F, height * 0.75F)))
        shapes.add(arrayOf(PointF(width * 0F, height * 0.75F), PointF(width * 0.25F, height * 0.75F), PointF(width * 0.25F, height * 1F), PointF(width * 0F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0.75F), PointF(width * 0.5F, height * 0.75F), PointF(width * 0.5F, height * 1F), PointF(width * 0.25F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.5F, height * 0.75F), PointF(width * 0.75F, height * 0.75F), PointF(width * 0.75F, height * 1F), PointF(width * 0.5F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.75F, height * 0.75F), PointF(width * 1F, height * 0.75F), PointF(width * 1F, height * 1F), PointF(width * 0.75F, height * 1F)))
        shapes.add(arrayOf(PointF(width * 0.25F, height * 0F), PointF(width * 0.75F, height * 0F), PointF(width * 0.75F, height * 0.5F), PointF(width * 0.25F, height * 0.5F)))

        shapeGroup = ShapeGroup(shapes)
        shapeGroup.icons.add(Icon(8,R.drawable.three))
        shapeGroup.selected = 8

        // This is the last group appended, so it sits at index 12 of groups.
        groups.add(shapeGroup)
    }

    companion object {
        /**
         * Nine equals the number of pieces in each group added in init.
         */
        private var cellCount: Int = 9
    }

}
