/*
 * Checks the app.tiles layout tables under Robolectric. For each table it checks the group count,
 * the cell count of every group, and that every corner stays inside the frame and scales with the
 * size passed in. It also checks that ShapeGroup.selected rejects out-of-range indices and that
 * icons and overlays point at real cells and loadable drawables.
 */
package app.tiles

import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutTablesTest {
    // Each table with the cell count of each of its groups.
    private val tables = listOf<Pair<(Int, Int) -> PatternBase, List<Int>>>(
        ::ClassicCollageLayouts to List(16) { 2 }, ::CollageTemplates to List(15) { 10 },
        ::GridCollageLayouts to List(22) { 3 }, ::GridPieceLayout to List(6) { 11 },
        ::MosaicPattern to List(11) { 19 }, ::PuzzleLayout to List(21) { 8 },
        ::PuzzleLayout2 to List(13) { 9 }, ::SimplePieceLayout to List(12) { 1 },
        ::TileLayout to List(10) { 16 }, ::TileLayout2 to List(11) { 17 },
        ::TileLayout3 to List(11) { 18 }, ::TilePattern to List(11) { 20 },
        ::TilePattern2 to List(11) { 21 }, ::TileShapes to List(18) { 6 },
    )

    @Test
    fun everyTableHasItsGroupsAndCellsInsideTheFrameScalingWithIt() {
        for ((table, cells) in tables) {
            // Going from 400x300 to 800x900 scales x by 2 and y by 3, so a corner at (100, 50)
            // must become (200, 150); a table that mixes up width and height fails here.
            val small = table(400, 300).groups
            val large = table(800, 900).groups
            val name = table(1, 1).javaClass.simpleName
            // Compares whole lists, so both the group count and each group's cell count must
            // match.
            assertEquals(name, cells, large.map { it.shapes.size })
            for ((g, group) in large.withIndex()) for ((c, cell) in group.shapes.withIndex()) for ((k, p) in cell.withIndex()) {
                val where = "$name group $g cell $c corner $k"
                assertTrue(where, p.x in 0f..800f && p.y in 0f..900f)
                val q = small[g].shapes[c][k]
                assertEquals(where, q.x * 2, p.x, 0.01f)
                assertEquals(where, q.y * 3, p.y, 0.01f)
            }
        }
    }

    @Test
    fun selectedIgnoresAnIndexOutsideTheCells() {
        // Two triangular cells, so only 0 and 1 are valid indices.
        val group = ShapeGroup(List(2) { arrayOf(PointF(0f, 0f), PointF(1f, 0f), PointF(1f, 1f)) })
        group.selected = 1
        // 2 and -1 fall outside the cells, so selected must still be 1 afterwards.
        group.selected = 2
        group.selected = -1
        assertEquals(1, group.selected)
    }

    @Test
    fun iconsAndOverlaysNameACellOfTheirGroupAndADrawable() {
        val context = RuntimeEnvironment.getApplication()
        val drawables = HashSet<Int>()
        // A 1080x1920 frame; only the tables are needed here, not their expected counts.
        for ((table, _) in tables) for (group in table(1080, 1920).groups) {
            for ((cell, drawable) in group.icons.map { it.cell to it.drawable } + group.overlays.map { it.cell to it.drawable }) {
                assertTrue(cell in group.shapes.indices)
                assertNotNull(context.getDrawable(drawable))
                drawables.add(drawable)
            }
            // overlayCell is checked only for groups that have overlays.
            if (group.overlays.isNotEmpty()) assertTrue(group.overlayCell in group.shapes.indices)
        }
        assertEquals("drawable", context.resources.getResourceTypeName(2131231171))
        assertTrue(drawables.containsAll(listOf(2131231159, 2131231161, 2131231162, 2131231164, 2131231168, 2131231171)))
    }
}
