/*
 * Drives the photo picker screen in both modes. Solid-colour PNGs are written to the cache and
 * returned as the result of the screen's image request. The layouts strip, the text tool and
 * saving are then checked. Native graphics let save decode the JPEG written to the collage folder.
 * assertCells samples one point per cell of the expected layout group to show that each photo
 * landed in its cell. The layout tables are rebuilt at the saved image's size so their cell points
 * match saved pixels.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.collage.CollageView
import app.collage.ui.TextFontFragment
import app.text.StyledTextView
import app.tiles.ClassicCollageLayouts
import app.tiles.CollageTemplates
import app.tiles.GridCollageLayouts
import app.tiles.PatternBase
import app.tiles.ShapeGroup
import app.tiles.TileShapes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPickeractivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Four well-separated colours, so a sample within 15 per channel can match only the intended
     * one.
     */
    private val colors = listOf(Color.rgb(200, 40, 40), Color.rgb(40, 160, 60), Color.rgb(50, 60, 200), Color.rgb(230, 200, 40))

    private fun start(scrapBook: Boolean) = Robolectric.buildActivity(
        PhotoPickeractivity::class.java, Intent(context, PhotoPickeractivity::class.java).putExtra("isScrapBook", scrapBook)
    ).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Picks solid photos of the colours (none: the picker is cancelled), each of another size. */
    private fun pick(activity: Activity, photoColors: List<Int>) {
        activity.findViewById<View>(R.id.btn_pick).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", request.intent.type)
        val uris = photoColors.mapIndexed { i, color ->
            val file = File(context.cacheDir, "photo$i.png")
            // For i from 0 to 3 the widths are 90, 130, 170 and 210 at height 120, so no two
            // photos share a size or an aspect.
            val photo = Bitmap.createBitmap(90 + 40 * i, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
        val data = Intent()
        // Several picks arrive as ClipData: the first uri makes the clip and the rest are added as
        // items in order.
        if (uris.isNotEmpty()) data.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        // An empty list sends RESULT_CANCELED, which the scrapbook test uses to show that a
        // cancelled pick keeps the earlier photos.
        shadowOf(activity).receiveResult(request.intent, if (uris.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        idle()
    }

    /**
     * Indexes of the groups a table marks enabled. A 1 by 1 table is enough since only the flags
     * are read. The strip must show these, in this order.
     */
    private fun offered(table: (Int, Int) -> PatternBase) = table(1, 1).groups.withIndex().filter { it.value.enabled }.map { it.index }

    /** Saves, checks that the gallery opens, and returns the saved JPEG. */
    private fun save(activity: Activity): Bitmap {
        val folder = File(activity.getExternalFilesDir(null), context.getString(R.string.folder_name))
        // The folder is emptied first so single() below sees only the file this save wrote.
        folder.deleteRecursively()
        activity.findViewById<View>(R.id.btn_save).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MyGalleryActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("photoCollageGallery", false))
        val file = folder.listFiles()!!.single()
        // More than 1024 bytes rules out an empty or truncated file.
        assertTrue(file.name.endsWith(".jpg") && file.length() > 1024)
        return file.inputStream().use { BitmapFactory.decodeStream(it) }
    }

    /** A point of each cell near its first corner shows that cell's photo, or grey where it has none. */
    private fun assertCells(jpeg: Bitmap, group: ShapeGroup, photoColors: List<Int>) {
        for ((i, cell) in group.shapes.withIndex()) {
            // The point lies 15 % of the way from the cell's first vertex toward its centroid: a
            // vertex at (0, 0) with the centroid at (100, 100) gives (15, 15).
            val x = cell.map { it.x }.average() * 0.15 + cell[0].x * 0.85
            val y = cell.map { it.y }.average() * 0.15 + cell[0].y * 0.85
            val pixel = jpeg.getPixel(x.toInt(), y.toInt())
            // Cells beyond the last photo are expected in light grey.
            val expected = photoColors.getOrElse(i) { Color.LTGRAY }
            // The red, green and blue bytes (shifts 16, 8, 0) must each be within 15 of the
            // expected colour, leaving room for JPEG error.
            for (shift in listOf(16, 8, 0)) assertTrue("cell $i", abs((pixel shr shift and 255) - (expected shr shift and 255)) < 16)
        }
    }

    @Test
    fun photoModeOffersTheTableForThePhotoCountOrTheNextLargerAndSavesThePhotosInItsCells() {
        // Two photos expect the classic table, three the grid table and four the tile table. The
        // first offered group's cells are then checked in the save.
        for ((count, table) in listOf<Pair<Int, (Int, Int) -> PatternBase>>(2 to ::ClassicCollageLayouts, 3 to ::GridCollageLayouts, 4 to ::TileShapes)) {
            val activity = start(false)
            pick(activity, colors.take(count))
            assertEquals(offered(table).size, activity.findViewById<RecyclerView>(R.id.layouts).adapter!!.itemCount)
            val jpeg = save(activity)
            // The table is rebuilt at the JPEG's size so its cell coordinates are in saved pixels.
            assertCells(jpeg, table(jpeg.width, jpeg.height).groups[offered(table)[0]], colors.take(count))
        }
    }

    @Test
    fun scrapbookModeOffersTheEnabledCollageTemplatesPagesAndPickingNoneKeepsThePhotos() {
        val activity = start(true)
        pick(activity, colors.take(2))
        val pages = offered(::CollageTemplates)
        val strip = activity.findViewById<RecyclerView>(R.id.layouts)
        assertEquals(pages.size, strip.adapter!!.itemCount)
        // Fewer pages than the table holds shows that disabled pages are left out of the strip.
        assertTrue(pages.size < CollageTemplates(1, 1).groups.size)
        // A cancelled second pick must leave the two photos in place.
        pick(activity, emptyList())
        // Child 1 of the strip is the second enabled page, pages[1], which is what the cells are
        // checked against.
        strip.getChildAt(1).performClick()
        val jpeg = save(activity)
        assertCells(jpeg, CollageTemplates(jpeg.width, jpeg.height).groups[pages[1]], colors.take(2))
    }

    @Test
    fun addTextPlacesTheTypedTextInTheChosenFontAndColourOnTheCollageAndRefusesAnEmptyOne() {
        val activity = start(false)
        val collage = activity.findViewById<CollageView>(R.id.collage)
        activity.findViewById<View>(R.id.btn_add_text).performClick()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("FONT_FRAGMENT") as TextFontFragment
        val view = fragment.requireView()
        view.findViewById<View>(R.id.iv_ok).performClick()
        // OK with an empty field must show the enter-text toast and add nothing to the collage.
        assertEquals(context.getString(R.string.canvas_text_enter_text), ShadowToast.getTextOfLatestToast())
        assertEquals(0, collage.childCount)

        fragment.editText!!.setText("Hello")
        // Font row 1 must apply the second file listed in assets/fonts, as the fontPath check
        // below confirms.
        view.findViewById<RecyclerView>(R.id.fontRecyclerView).getChildAt(1).performClick()
        view.findViewById<View>(R.id.btn_color_picker).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val swatches = ArrayList<View>()
        // Swatches are found by content description; exactly one must carry #FF0000FF, which the
        // check below matches to Color.BLUE.
        dialog.window!!.decorView.findViewsWithText(swatches, "#FF0000FF", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        swatches.single().performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        view.findViewById<View>(R.id.iv_ok).performClick()
        idle()
        val text = collage.getChildAt(0) as StyledTextView
        assertEquals("Hello", text.text.toString())
        assertEquals("fonts/" + context.assets.list("fonts")!![1], text.fontPath)
        assertEquals(Color.BLUE, text.currentTextColor)
        // Confirming the text also removes the font fragment.
        assertFalse(fragment.isAdded)

        // A drag from (10, 10) to (40, 30) must shift the text by 30 across and 20 down, the
        // finger's offset.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40f, 30f, 0))
        assertEquals(30f, text.translationX)
        assertEquals(20f, text.translationY)
    }
}
