/*
 * Builds ten fixed tile layouts for a rectangle of the given width and height and appends them, in
 * order, to the groups list as ShapeGroup entries. Every coordinate is a fixed fraction of pWidth
 * or pHeight, computed once in the init block, so each layout scales with the rectangle instead of
 * holding absolute sizes. Each layout is a list of sixteen axis-aligned quadrilaterals, each given
 * as four PointF corners. The sixteen cells of each layout cover the whole rectangle with no gaps
 * or overlaps. All the work happens during construction: when the constructor returns, groups
 * holds layouts A to J at indexes 0 to 9, and nothing in this class changes them afterwards.
 */
package app.tiles

import android.graphics.PointF
import java.util.ArrayList

/**
 * pWidth and pHeight are read only while init runs and are not kept as properties. Every x
 * coordinate is a multiple of pWidth and every y coordinate a multiple of pHeight, so a width or
 * height of 0 gives every cell zero size along that axis. The points describe only the size passed
 * here.
 */
class TileLayout constructor(pWidth: Int, pHeight: Int) : PatternBase() {

    companion object {
        private var cellCount: Int = 16
    }

    /**
     * Builds the layouts in a fixed order, A to J. Each block fills its own local list, wraps it
     * in a ShapeGroup and appends it, so a block's position in this init decides its index in
     * groups.
     */
    init {
        // A new empty list is assigned before any add, so the ten ShapeGroups appended below land
        // at indexes 0 to 9 whatever groups held before.
        groups = ArrayList()
        // Each element is one cell: an array of four corners in the order left-top, right-top,
        // right-bottom, left-bottom. With Android's downward y axis this runs clockwise on screen,
        // and every cell in this class follows the same order.
        val shapeListA: MutableList<Array<PointF>> = ArrayList()

        // control points
        val a1: Float = pWidth * 0.0f
        // Names starting with a are x positions taken from pWidth, and names starting with b are y
        // positions taken from pHeight. a1 and b1 are the origin corner, and a5 and b5 are the far
        // edges. Int times Float yields a Float, so fractional pixels are kept: a width of 800
        // gives a53 = 533.33 rather than 533.
        val b1: Float = pHeight * 0.0f
        // a2 to a4 and b2 to b4 split each axis into quarters. For an 800 by 1200 rectangle, a2,
        // a3 and a4 are 200, 400 and 600, and b2, b3 and b4 are 300, 600 and 900. Layouts A, B, C
        // and D are built mostly on this 4 by 4 grid.
        val a2: Float = pWidth * 0.25f
        val b2: Float = pHeight * 0.25f
        val a3: Float = pWidth * 0.5f
        val b3: Float = pHeight * 0.5f
        val a4: Float = pWidth * 0.75f
        val b4: Float = pHeight * 0.75f
        val a5: Float = pWidth * 1.0f
        val b5: Float = pHeight * 1.0f
        // a51 lies halfway between a4 and a5 (700 for a width of 800). Only layout A uses it, to
        // halve one third-row cell.
        val a51: Float = pWidth * 0.875f
        // a52 lies halfway between a3 and a4 (500 for a width of 800). Only layout B uses it, to
        // split one top-row cell in two.
        val a52: Float = pWidth * 0.625f
        // a53 is two thirds of the width (533.33 for a width of 800). It is a column boundary in
        // layouts D, E and F.
        val a53: Float = pWidth * ((2.0f / 3.0f))
        // a54 (336 for a width of 800) appears only in the third row of layout D, between a2 and
        // a53.
        val a54: Float = pWidth * 0.42f
        // a55 is five sixths of the width (666.67 for a width of 800). It halves the span from a53
        // to the right edge in layouts D, E and F.
        val a55: Float = pWidth * (5.0f / 6.0f)
        // a56 (132 for a width of 800) is used only in layout E. It splits the top-left cell into
        // two columns of about 0.165 and 0.168 of the width.
        val a56: Float = pWidth * 0.165f
        // b54, b64 and b65 give the row edges of layouts E and F at one third, two thirds and five
        // sixths of the height: 400, 800 and 1000 for a height of 1200.
        val b54: Float = pHeight * 0.3333333f
        // a6 is the first third of the width (266.67 for a width of 800). It is the left edge of
        // the middle column in E and F.
        val a6: Float = pWidth * 0.3333333f
        val b64: Float = pHeight * (2.0f / 3.0f)
        // b65 halves the bottom third band. Cells above it span 2/3 to 5/6 of the height, and
        // cells below it span 5/6 to the bottom edge.
        val b65: Float = pHeight * (5.0f / 6.0f)
        // a63 is used only in layout F, to divide its centre cell. For a width of 800 the left
        // part runs from 266.67 to 399.2 and the right part from 399.2 to 533.33.
        val a63: Float = pWidth * 0.499f
        // b6 to b9 split the height into fifths (240, 480, 720 and 960 for a height of 1200). Only
        // layouts G and H use them.
        val b6: Float = pHeight * 0.2f
        val b7: Float = pHeight * 0.4f
        val b8: Float = pHeight * 0.6f
        val b9: Float = pHeight * 0.8f
        val a7: Float = pWidth * 0.2f
        val a8: Float = pWidth * 0.4f
        val a9: Float = pWidth * 0.6f
        val a10: Float = pWidth * 0.8f

        // layout A
        // top row
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a2, b1), PointF(a2, b2), PointF(a1, b2)
            )
        ) // A1A
        // Neighbouring cells reuse the same variable for a shared edge: A1A ends at a2, where this
        // cell starts. Edges therefore meet exactly, with no gap or overlap from float rounding.
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a2, b1), PointF(a3, b1), PointF(a3, b2), PointF(a2, b2)
            )
        ) // A1B
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a3, b1), PointF(a4, b1), PointF(a4, b2), PointF(a3, b2)
            )
        ) // A1C
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a4, b1), PointF(a5, b1), PointF(a5, b2), PointF(a4, b2)
            )
        ) // A1D

        // 2nd row
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a1, b2), PointF(a2, b2), PointF(a2, b3), PointF(a1, b3)
            )
        ) // A2A
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a2, b2), PointF(a3, b2), PointF(a3, b3), PointF(a2, b3)
            )
        ) // A2B
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a3, b2), PointF(a4, b2), PointF(a4, b3), PointF(a3, b3)
            )
        ) // A2C
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a4, b2), PointF(a5, b2), PointF(a5, b3), PointF(a4, b3)
            )
        ) // A2D

        // 3rd row
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a1, b3), PointF(a2, b3), PointF(a2, b4), PointF(a1, b4)
            )
        ) // A3A
        // This cell spans a2 to a4, two quarter columns (200 to 600 for a width of 800). A3C and
        // A3D split the remaining quarter at a51, so the row keeps four cells and the layout keeps
        // sixteen.
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a2, b3), PointF(a4, b3), PointF(a4, b4), PointF(a2, b4)
            )
        ) // A3B
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a4, b3), PointF(a51, b3), PointF(a51, b4), PointF(a4, b4)
            )
        ) // A3C
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a51, b3), PointF(a5, b3), PointF(a5, b4), PointF(a51, b4)
            )
        ) // A3D

        // 4th row
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a1, b4), PointF(a2, b4), PointF(a2, b5), PointF(a1, b5)
            )
        ) // A4A
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a2, b4), PointF(a3, b4), PointF(a3, b5), PointF(a2, b5)
            )
        ) // A4B
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a3, b4), PointF(a4, b4), PointF(a4, b5), PointF(a3, b5)
            )
        ) // A4C
        // A4D is the sixteenth cell of layout A. The list is wrapped right after this and becomes
        // index 0 in groups.
        shapeListA.add(
            arrayOf<PointF>(
                PointF(a4, b4), PointF(a5, b4), PointF(a5, b5), PointF(a4, b5)
            )
        ) // A4D

        // closing section
        groups.add(ShapeGroup(shapeListA))

        // layout B
        val shapeListB: MutableList<Array<PointF>> = ArrayList()
        // top row
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a2, b1), PointF(a2, b2), PointF(a1, b2)
            )
        ) // B1A
        // Layout B is based on the quarter grid. It differs only in its top row, which holds five
        // cells, and its second row, which holds three.
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a2, b1), PointF(a3, b1), PointF(a3, b2), PointF(a2, b2)
            )
        ) // B1B
        // B1C and B1D halve the third quarter column at a52: 400 to 500 and 500 to 600 for a width
        // of 800.
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a3, b1), PointF(a52, b1), PointF(a52, b2), PointF(a3, b2)
            )
        ) // B1C
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a52, b1), PointF(a4, b1), PointF(a4, b2), PointF(a52, b2)
            )
        ) // B1D
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a4, b1), PointF(a5, b1), PointF(a5, b2), PointF(a4, b2)
            )
        ) // B1E

        // 2nd row
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a1, b2), PointF(a2, b2), PointF(a2, b3), PointF(a1, b3)
            )
        ) // B2A
        // B2B spans a2 to a4, merging two quarter columns. Together with the extra top-row cell,
        // this keeps B at 5 + 3 + 4 + 4 = 16 cells.
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a2, b2), PointF(a4, b2), PointF(a4, b3), PointF(a2, b3)
            )
        ) // B2B
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a4, b2), PointF(a5, b2), PointF(a5, b3), PointF(a4, b3)
            )
        ) // B2C

        // 3rd row
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a1, b3), PointF(a2, b3), PointF(a2, b4), PointF(a1, b4)
            )
        ) // B3A
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a2, b3), PointF(a3, b3), PointF(a3, b4), PointF(a2, b4)
            )
        ) // B3B
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a3, b3), PointF(a4, b3), PointF(a4, b4), PointF(a3, b4)
            )
        ) // B3C
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a4, b3), PointF(a5, b3), PointF(a5, b4), PointF(a4, b4)
            )
        ) // B3D

        // 4th row
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a1, b4), PointF(a2, b4), PointF(a2, b5), PointF(a1, b5)
            )
        ) // B4A
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a2, b4), PointF(a3, b4), PointF(a3, b5), PointF(a2, b5)
            )
        ) // B4B
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a3, b4), PointF(a4, b4), PointF(a4, b5), PointF(a3, b5)
            )
        ) // B4C
        // B4D closes layout B, which is stored at index 1 in groups.
        shapeListB.add(
            arrayOf<PointF>(
                PointF(a4, b4), PointF(a5, b4), PointF(a5, b5), PointF(a4, b5)
            )
        ) // B4D

        // closing section
        groups.add(ShapeGroup(shapeListB))

        // layout C
        val shapeListC: MutableList<Array<PointF>> = ArrayList()
        // 1st row
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a2, b1), PointF(a2, b2), PointF(a1, b2)
            )
        ) // C1A
        // Layout C is the plain quarter grid. Every cell is a quarter of each dimension (200 by
        // 300 for an 800 by 1200 rectangle), listed row by row from the top-left.
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a2, b1), PointF(a3, b1), PointF(a3, b2), PointF(a2, b2)
            )
        ) // C1B
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a3, b1), PointF(a4, b1), PointF(a4, b2), PointF(a3, b2)
            )
        ) // C1C
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a4, b1), PointF(a5, b1), PointF(a5, b2), PointF(a4, b2)
            )
        ) // C1D

        // 2nd row
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a1, b2), PointF(a2, b2), PointF(a2, b3), PointF(a1, b3)
            )
        ) // C2A
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a2, b2), PointF(a3, b2), PointF(a3, b3), PointF(a2, b3)
            )
        ) // C2B
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a3, b2), PointF(a4, b2), PointF(a4, b3), PointF(a3, b3)
            )
        ) // C2C
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a4, b2), PointF(a5, b2), PointF(a5, b3), PointF(a4, b3)
            )
        ) // C2D

        // 3rd row
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a1, b3), PointF(a2, b3), PointF(a2, b4), PointF(a1, b4)
            )
        ) // C3A
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a2, b3), PointF(a3, b3), PointF(a3, b4), PointF(a2, b4)
            )
        ) // C3B
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a3, b3), PointF(a4, b3), PointF(a4, b4), PointF(a3, b4)
            )
        ) // C3C
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a4, b3), PointF(a5, b3), PointF(a5, b4), PointF(a4, b4)
            )
        ) // C3D

        // 4th row
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a1, b4), PointF(a2, b4), PointF(a2, b5), PointF(a1, b5)
            )
        ) // C4A
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a2, b4), PointF(a3, b4), PointF(a3, b5), PointF(a2, b5)
            )
        ) // C4B
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a3, b4), PointF(a4, b4), PointF(a4, b5), PointF(a3, b5)
            )
        ) // C4C
        // C4D closes layout C, which is stored at index 2.
        shapeListC.add(
            arrayOf<PointF>(
                PointF(a4, b4), PointF(a5, b4), PointF(a5, b5), PointF(a4, b5)
            )
        ) // C4D

        // closing section
        groups.add(ShapeGroup(shapeListC))

        // layout D
        val shapeListD: MutableList<Array<PointF>> = ArrayList()
        // 1st row
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a2, b1), PointF(a2, b2), PointF(a1, b2)
            )
        ) // D1A
        // Layout D keeps a plain quarter-grid top row. Rows 2 to 4 are divided at the fractions
        // held in a53, a54 and a55, giving 4 + 3 + 5 + 4 cells.
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a2, b1), PointF(a3, b1), PointF(a3, b2), PointF(a2, b2)
            )
        ) // D1B
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a3, b1), PointF(a4, b1), PointF(a4, b2), PointF(a3, b2)
            )
        ) // D1C
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a4, b1), PointF(a5, b1), PointF(a5, b2), PointF(a4, b2)
            )
        ) // D1D

        // 2nd row
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a1, b2), PointF(a2, b2), PointF(a2, b3), PointF(a1, b3)
            )
        ) // D2A
        // D2B runs from a quarter to two thirds of the width (200 to 533.33 for a width of 800),
        // so it is wider than any quarter cell.
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a2, b2), PointF(a53, b2), PointF(a53, b3), PointF(a2, b3)
            )
        ) // D2B
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a53, b2), PointF(a5, b2), PointF(a5, b3), PointF(a53, b3)
            )
        ) // D2C

        // 3rd row
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a1, b3), PointF(a2, b3), PointF(a2, b4), PointF(a1, b4)
            )
        ) // D3A
        // Row 3 has five cells with edges at a2, a54, a53 and a55. For a width of 800 their widths
        // are 200, 136, 197.33, 133.33 and 133.33.
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a2, b3), PointF(a54, b3), PointF(a54, b4), PointF(a2, b4)
            )
        ) // D3B
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a54, b3), PointF(a53, b3), PointF(a53, b4), PointF(a54, b4)
            )
        ) // D3C
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a53, b3), PointF(a55, b3), PointF(a55, b4), PointF(a53, b4)
            )
        ) // D3D
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a55, b3), PointF(a5, b3), PointF(a5, b4), PointF(a55, b4)
            )
        ) // D3E

        // 4th row
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a1, b4), PointF(a2, b4), PointF(a2, b5), PointF(a1, b5)
            )
        ) // D4A
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a2, b4), PointF(a3, b4), PointF(a3, b5), PointF(a2, b5)
            )
        ) // D4B
        // D4C covers a3 to a53, one sixth of the width (400 to 533.33 for a width of 800). D4D
        // takes the rest up to the right edge.
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a3, b4), PointF(a53, b4), PointF(a53, b5), PointF(a3, b5)
            )
        ) // D4C
        // D4D ends layout D, which is stored at index 3.
        shapeListD.add(
            arrayOf<PointF>(
                PointF(a53, b4), PointF(a5, b4), PointF(a5, b5), PointF(a53, b5)
            )
        ) // D4D

        // closing section
        groups.add(ShapeGroup(shapeListD))

        // layout E
        val shapeListE: MutableList<Array<PointF>> = ArrayList()
        // Layout E leaves the quarter grid. Its columns fall at 0.165, 1/3, 2/3 and 5/6 of the
        // width, and its rows at 1/3, 2/3 and 5/6 of the height. Its cells are not listed row by
        // row (E4 lies below E5), so code that walks the list sees them in this order, not in
        // reading order.
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a56, b1), PointF(a56, b54), PointF(a1, b54)
            )
        ) // E1
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a56, b1), PointF(a6, b1), PointF(a6, b54), PointF(a56, b54)
            )
        ) // E2
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a6, b1), PointF(a53, b1), PointF(a53, b54), PointF(a6, b54)
            )
        ) // E3
        // E4 covers the left third between 2/3 and 5/6 of the height: x 0 to 266.67 and y 800 to
        // 1000 for an 800 by 1200 rectangle.
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a1, b64), PointF(a6, b64), PointF(a6, b65), PointF(a1, b65)
            )
        ) // E4
        // E5 fills the left third of the middle band, from E2's bottom edge at b54 down to E4's
        // top edge at b64.
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a1, b54), PointF(a6, b54), PointF(a6, b64), PointF(a1, b64)
            )
        ) // E5
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a6, b54), PointF(a53, b54), PointF(a53, b64), PointF(a6, b64)
            )
        ) // E6
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a1, b65), PointF(a6, b65), PointF(a6, b5), PointF(a1, b5)
            )
        ) // E7
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a6, b64), PointF(a53, b64), PointF(a53, b65), PointF(a6, b65)
            )
        ) // E8
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a6, b65), PointF(a53, b65), PointF(a53, b5), PointF(a6, b5)
            )
        ) // E9
        // E10 to E16 fill the right third, starting at a53. They match F10 to F16 point for point.
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a53, b1), PointF(a55, b1), PointF(a55, b54), PointF(a53, b54)
            )
        ) // E10
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a55, b1), PointF(a5, b1), PointF(a5, b54), PointF(a55, b54)
            )
        ) // E11
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a53, b54), PointF(a55, b54), PointF(a55, b64), PointF(a53, b64)
            )
        ) // E12
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a55, b54), PointF(a5, b54), PointF(a5, b64), PointF(a55, b64)
            )
        ) // E13
        // E14 is the only right-third cell that spans the full width from a53 to a5, within the
        // band between b64 and b65.
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a53, b64), PointF(a5, b64), PointF(a5, b65), PointF(a53, b65)
            )
        ) // E14
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a53, b65), PointF(a55, b65), PointF(a55, b5), PointF(a53, b5)
            )
        ) // E15
        shapeListE.add(
            arrayOf<PointF>(
                PointF(a55, b65), PointF(a5, b65), PointF(a5, b5), PointF(a55, b5)
            )
        ) // E16

        // Layout E becomes index 4 in groups.
        groups.add(ShapeGroup(shapeListE))
        // layout F
        val shapeListF: MutableList<Array<PointF>> = ArrayList()
        // Layout F uses the same thirds grid as E, but keeps the top-left third whole (F1 covers
        // the area of E1 and E2 together). It splits the centre cell at a63 instead, so it still
        // has sixteen cells.
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a6, b1), PointF(a6, b54), PointF(a1, b54)
            )
        ) // F1
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a6, b1), PointF(a53, b1), PointF(a53, b54), PointF(a6, b54)
            )
        ) // F2
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a1, b64), PointF(a6, b64), PointF(a6, b65), PointF(a1, b65)
            )
        ) // F3
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a1, b54), PointF(a6, b54), PointF(a6, b64), PointF(a1, b64)
            )
        ) // F4
        // F5 and F6 divide the centre cell. F5's right edge and F6's left edge both read a63, so
        // the two cells meet exactly.
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a6, b54), PointF(a63, b54), PointF(a63, b64), PointF(a6, b64)
            )
        ) // F5
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a63, b54), PointF(a53, b54), PointF(a53, b64), PointF(a63, b64)
            )
        ) // F6
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a1, b65), PointF(a6, b65), PointF(a6, b5), PointF(a1, b5)
            )
        ) // F7
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a6, b64), PointF(a53, b64), PointF(a53, b65), PointF(a6, b65)
            )
        ) // F8
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a6, b65), PointF(a53, b65), PointF(a53, b5), PointF(a6, b5)
            )
        ) // F9
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a53, b1), PointF(a55, b1), PointF(a55, b54), PointF(a53, b54)
            )
        ) // F10
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a55, b1), PointF(a5, b1), PointF(a5, b54), PointF(a55, b54)
            )
        ) // F11
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a53, b54), PointF(a55, b54), PointF(a55, b64), PointF(a53, b64)
            )
        ) // F12
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a55, b54), PointF(a5, b54), PointF(a5, b64), PointF(a55, b64)
            )
        ) // F13
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a53, b64), PointF(a5, b64), PointF(a5, b65), PointF(a53, b65)
            )
        ) // F14
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a53, b65), PointF(a55, b65), PointF(a55, b5), PointF(a53, b5)
            )
        ) // F15
        shapeListF.add(
            arrayOf<PointF>(
                PointF(a55, b65), PointF(a5, b65), PointF(a5, b5), PointF(a55, b5)
            )
        ) // F16
        // Layout F becomes index 5.
        groups.add(ShapeGroup(shapeListF))
        // layout G
        val shapeListG: MutableList<Array<PointF>> = ArrayList()
        // Layout G starts with one column a quarter wide and the full height (x 0 to 200, y 0 to
        // 1200 for an 800 by 1200 rectangle). The other three quarter columns are each cut into
        // five rows at b6 to b9, giving 1 + 15 cells.
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a2, b1), PointF(a2, b5), PointF(a1, b5)
            )
        ) // G1
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a2, b1), PointF(a3, b1), PointF(a3, b6), PointF(a2, b6)
            )
        ) // G2
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a3, b1), PointF(a4, b1), PointF(a4, b6), PointF(a3, b6)
            )
        ) // G3
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a4, b1), PointF(a5, b1), PointF(a5, b6), PointF(a4, b6)
            )
        ) // G4
        // From here the cells go row by row across the three right-hand columns, three per fifth
        // of the height.
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a2, b6), PointF(a3, b6), PointF(a3, b7), PointF(a2, b7)
            )
        ) // G5
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a3, b6), PointF(a4, b6), PointF(a4, b7), PointF(a3, b7)
            )
        ) // G6
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a4, b6), PointF(a5, b6), PointF(a5, b7), PointF(a4, b7)
            )
        ) // G7
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a2, b7), PointF(a3, b7), PointF(a3, b8), PointF(a2, b8)
            )
        ) // G8
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a3, b7), PointF(a4, b7), PointF(a4, b8), PointF(a3, b8)
            )
        ) // G9
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a4, b7), PointF(a5, b7), PointF(a5, b8), PointF(a4, b8)
            )
        ) // G10
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a2, b8), PointF(a3, b8), PointF(a3, b9), PointF(a2, b9)
            )
        ) // G11
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a3, b8), PointF(a4, b8), PointF(a4, b9), PointF(a3, b9)
            )
        ) // G12
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a4, b8), PointF(a5, b8), PointF(a5, b9), PointF(a4, b9)
            )
        ) // G13
        // The bottom row ends at b5, so its cells reach the rectangle's bottom edge.
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a2, b9), PointF(a3, b9), PointF(a3, b5), PointF(a2, b5)
            )
        ) // G14
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a3, b9), PointF(a4, b9), PointF(a4, b5), PointF(a3, b5)
            )
        ) // G15
        shapeListG.add(
            arrayOf<PointF>(
                PointF(a4, b9), PointF(a5, b9), PointF(a5, b5), PointF(a4, b5)
            )
        ) // G16
        // Layout G becomes index 6.
        groups.add(ShapeGroup(shapeListG))
        // layout H
        val shapeListH: MutableList<Array<PointF>> = ArrayList()
        // Layout H mirrors G. Its full-height column is on the right (H4, from a4 to a5), and its
        // three left quarter columns are cut into fifths.
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a2, b1), PointF(a2, b6), PointF(a1, b6)
            )
        ) // H1
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a2, b1), PointF(a3, b1), PointF(a3, b6), PointF(a2, b6)
            )
        ) // H2
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a3, b1), PointF(a4, b1), PointF(a4, b6), PointF(a3, b6)
            )
        ) // H3
        // H4 is added after the first fifth row of the other columns, so its position in the list
        // is 3, not last.
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a4, b1), PointF(a5, b1), PointF(a5, b5), PointF(a4, b5)
            )
        ) // H4
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a1, b6), PointF(a2, b6), PointF(a2, b7), PointF(a1, b7)
            )
        ) // H5
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a2, b6), PointF(a3, b6), PointF(a3, b7), PointF(a2, b7)
            )
        ) // H6
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a3, b6), PointF(a4, b6), PointF(a4, b7), PointF(a3, b7)
            )
        ) // H7
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a1, b7), PointF(a2, b7), PointF(a2, b8), PointF(a1, b8)
            )
        ) // H8
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a2, b7), PointF(a3, b7), PointF(a3, b8), PointF(a2, b8)
            )
        ) // H9
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a3, b7), PointF(a4, b7), PointF(a4, b8), PointF(a3, b8)
            )
        ) // H10
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a1, b8), PointF(a2, b8), PointF(a2, b9), PointF(a1, b9)
            )
        ) // H11
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a2, b8), PointF(a3, b8), PointF(a3, b9), PointF(a2, b9)
            )
        ) // H12
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a3, b8), PointF(a4, b8), PointF(a4, b9), PointF(a3, b9)
            )
        ) // H13
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a1, b9), PointF(a2, b9), PointF(a2, b5), PointF(a1, b5)
            )
        ) // H14
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a2, b9), PointF(a3, b9), PointF(a3, b5), PointF(a2, b5)
            )
        ) // H15
        shapeListH.add(
            arrayOf<PointF>(
                PointF(a3, b9), PointF(a4, b9), PointF(a4, b5), PointF(a3, b5)
            )
        ) // H16
        // Layout H becomes index 7.
        groups.add(ShapeGroup(shapeListH))
        // layout I
        val shapeListI: MutableList<Array<PointF>> = ArrayList()
        // 1st row
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a7, b1), PointF(a7, b2), PointF(a1, b2)
            )
        ) // I1A
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a7, b1), PointF(a8, b1), PointF(a8, b2), PointF(a7, b2)
            )
        ) // I1B
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a8, b1), PointF(a9, b1), PointF(a9, b2), PointF(a8, b2)
            )
        ) // I1C
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a9, b1), PointF(a10, b1), PointF(a10, b2), PointF(a9, b2)
            )
        ) // I1D
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a10, b1), PointF(a5, b1), PointF(a5, b2), PointF(a10, b2)
            )
        ) // I1E

        // 2nd row
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a1, b2), PointF(a7, b2), PointF(a7, b3), PointF(a1, b3)
            )
        ) // I2A
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a7, b2), PointF(a8, b2), PointF(a8, b3), PointF(a7, b3)
            )
        ) // I2B
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a8, b2), PointF(a9, b2), PointF(a9, b3), PointF(a8, b3)
            )
        ) // I2C
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a9, b2), PointF(a10, b2), PointF(a10, b3), PointF(a9, b3)
            )
        ) // I2D
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a10, b2), PointF(a5, b2), PointF(a5, b3), PointF(a10, b3)
            )
        ) // I2E

        // 3rd row
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a1, b3), PointF(a7, b3), PointF(a7, b4), PointF(a1, b4)
            )
        ) // I3A
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a7, b3), PointF(a8, b3), PointF(a8, b4), PointF(a7, b4)
            )
        ) // I3B
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a8, b3), PointF(a9, b3), PointF(a9, b4), PointF(a8, b4)
            )
        ) // I3C
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a9, b3), PointF(a10, b3), PointF(a10, b4), PointF(a9, b4)
            )
        ) // I3D
        // I3E ends the fifteen small cells. I4 follows as one full-width strip over the bottom
        // quarter (a1 to a5, b4 to b5), for 5 + 5 + 5 + 1 = 16 cells.
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a10, b3), PointF(a5, b3), PointF(a5, b4), PointF(a10, b4)
            )
        ) // I3E

        // 4th row
        shapeListI.add(
            arrayOf<PointF>(
                PointF(a1, b4), PointF(a5, b4), PointF(a5, b5), PointF(a1, b5)
            )
        ) // I4
        groups.add(ShapeGroup(shapeListI))
        // layout J
        val shapeListJ: MutableList<Array<PointF>> = ArrayList()
        // 1st row
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a1, b1), PointF(a5, b1), PointF(a5, b2), PointF(a1, b2)
            )
        ) // J1

        // 2nd row
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a1, b2), PointF(a7, b2), PointF(a7, b3), PointF(a1, b3)
            )
        ) // J2A
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a7, b2), PointF(a8, b2), PointF(a8, b3), PointF(a7, b3)
            )
        ) // J2B
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a8, b2), PointF(a9, b2), PointF(a9, b3), PointF(a8, b3)
            )
        ) // J2C
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a9, b2), PointF(a10, b2), PointF(a10, b3), PointF(a9, b3)
            )
        ) // J2D
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a10, b2), PointF(a5, b2), PointF(a5, b3), PointF(a10, b3)
            )
        ) // J2E

        // 3rd row
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a1, b3), PointF(a7, b3), PointF(a7, b4), PointF(a1, b4)
            )
        ) // J3A
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a7, b3), PointF(a8, b3), PointF(a8, b4), PointF(a7, b4)
            )
        ) // J3B
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a8, b3), PointF(a9, b3), PointF(a9, b4), PointF(a8, b4)
            )
        ) // J3C
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a9, b3), PointF(a10, b3), PointF(a10, b4), PointF(a9, b4)
            )
        ) // J3D
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a10, b3), PointF(a5, b3), PointF(a5, b4), PointF(a10, b4)
            )
        ) // J3E

        // 4th row
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a1, b4), PointF(a7, b4), PointF(a7, b5), PointF(a1, b5)
            )
        ) // J4A
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a7, b4), PointF(a8, b4), PointF(a8, b5), PointF(a7, b5)
            )
        ) // J4B
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a8, b4), PointF(a9, b4), PointF(a9, b5), PointF(a8, b5)
            )
        ) // J4C
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a9, b4), PointF(a10, b4), PointF(a10, b5), PointF(a9, b5)
            )
        ) // J4D
        // J4E reaches a5 and b5, the bottom-right corner, and is the final cell of the last
        // layout.
        shapeListJ.add(
            arrayOf<PointF>(
                PointF(a10, b4), PointF(a5, b4), PointF(a5, b5), PointF(a10, b5)
            )
        ) // J4E
        // After this add, groups holds ten ShapeGroups: A to J at indexes 0 to 9. Every corner is
        // a newly constructed PointF, so changing a point in one cell moves no other cell.
        groups.add(ShapeGroup(shapeListJ))
    }
}
