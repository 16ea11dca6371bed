/*
 * Drives the home screen under Robolectric: it builds MainActivity with the media permissions
 * granted or refused, moves the main looper's clock forward, taps views and reads the next
 * activity the application records as started. The tap helper plays out a Dexter permission
 * request by building Dexter's activity from the recorded intent and answering each requested
 * permission with a refusal. The tests share the buttons table of expected screens and scrapbook
 * flags. They read drawer rows through the recycler's view holders and find the slider's filled
 * dot by scanning drawn pixels. The drawer's slide is finished by hand through settle.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.karumi.dexter.DexterActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.rate.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.ImagesAndVideosActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A getter, so the application is looked up on each use rather than captured when the test
     * instance is made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    /** The home screen, with the media permissions granted or refused, past the first second. */
    private fun home(granted: Boolean): MainActivity {
        // Notifications are granted in both cases, so only the media permissions differ between a
        // granted and a refused home.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        if (granted) shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
        else shadowOf(app).denyPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
        // setup takes the activity through create, start and resume and makes it visible. later
        // then moves the looper clock 1100 ms, so work posted with delays up to that has run
        // before the test looks.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { later() }
    }

    /**
     * Runs every main-looper task that falls due within 1100 ms. The tap-interval test shows a
     * second tap after 500 ms is ignored and one after 1100 ms is not, so this also clears that
     * interval.
     */
    private fun later() = mainLooper.idleFor(Duration.ofMillis(1100))

    /** Lets the drawer's slide run to its end (Robolectric draws no frames to drive it). */
    private fun settle(drawer: DrawerLayout) = repeat(2) { later(); drawer.computeScroll() }

    /**
     * Taps [view] and returns the screen that it starts. Where a permission is missing, Dexter asks
     * through its own activity and the user refuses.
     */
    private fun tap(view: View): Intent? {
        // performClick runs the listener at once; idle then runs whatever it posted to the main
        // looper before the started activity is read.
        view.performClick()
        mainLooper.idle()
        // nextStartedActivity takes the intent off the application's queue, so each call sees a
        // newer start; null means the tap started nothing.
        val next = shadowOf(app).nextStartedActivity ?: return null
        // Any start other than Dexter's own activity is the target screen itself and is returned
        // as is.
        if (next.component?.className != DexterActivity::class.java.name) return next
        // Building Dexter's activity from the recorded intent makes it issue its permission
        // request, which Robolectric records as a start with ACTION_REQUEST_PERMISSIONS; the next
        // line checks that.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, next).setup().get()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        val asked = shadowOf(dexter).lastRequestedPermission
        // Every requested permission is answered with PERMISSION_DENIED under the same request
        // code, as a user refusing the system prompt; whatever the screen starts after that
        // refusal is returned.
        dexter.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        mainLooper.idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The class is compared by name. The extra's default is the opposite of the expected flag, so
     * a missing isScrapBook fails: expecting true, a missing extra reads false.
     */
    private fun assertOpens(expected: Pair<Class<*>, Boolean?>, intent: Intent?) {
        assertEquals(expected.first.name, intent?.component?.className)
        if (expected.second != null) assertEquals(expected.second, intent!!.getBooleanExtra("isScrapBook", !expected.second!!))
    }

    /**
     * Each home button id with the class it should open and the isScrapBook value expected, or
     * null where no flag is checked.
     */
    private val buttons = listOf(
        R.id.photoButton to (PhotoPickeractivity::class.java to false),
        R.id.scrapbookButton to (PhotoPickeractivity::class.java to true),
        R.id.videoButton to (VideoCollagePicker::class.java to null),
        R.id.collageButton to (ImagesAndVideosActivity::class.java to null)
    )

    /**
     * Every adapter position must have a bound view holder; a row without one, such as one
     * scrolled out of view, throws on the !!.
     */
    private fun rows(activity: MainActivity): List<View> {
        val recycler = activity.findViewById<RecyclerView>(R.id.nav_recycler)
        return (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun title(row: View) = row.findViewById<TextView>(R.id.nav_title).text.toString()

    /** The x of the filled dot: the widest run of ink across the middle of the indicator. */
    private fun filledDot(indicator: View): Int {
        val bitmap = Bitmap.createBitmap(indicator.width, indicator.height, Bitmap.Config.ARGB_8888)
        indicator.draw(Canvas(bitmap))
        var best = 0 to 0
        var start = -1
        // x runs one past the last column, where ink is false, so a run touching the right edge is
        // still closed and measured.
        for (x in 0..bitmap.width) {
            // A pixel counts as ink when its alpha, the top byte after ushr 24, is nonzero; colour
            // plays no part.
            val ink = x < bitmap.width && bitmap.getPixel(x, bitmap.height / 2) ushr 24 > 0
            if (ink && start < 0) start = x
            // Leaving a run, its midpoint and length replace best only when strictly longer, so
            // the leftmost of equal runs wins. For example, ink from x 30 to 49 ends at x 50,
            // giving midpoint 40 and length 20.
            if (!ink && start >= 0) { if (x - start > best.second) best = (start + x) / 2 to x - start; start = -1 }
        }
        return best.first
    }

    /**
     * NATIVE graphics makes draw put real pixels in the bitmap, which filledDot needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeOpensWithSliderDotsAndMenu() {
        val activity = home(granted = true)
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        assertEquals(24, pager.adapter!!.count)
        val indicator = activity.findViewById<View>(R.id.indicator)
        val first = filledDot(indicator)
        // Moving from page 0 to page 3 must move the filled dot to the right.
        pager.currentItem = 3
        assertTrue(filledDot(indicator) > first)

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // After the menu button and settle, the drawer must be open with both shade views visible.
        activity.findViewById<View>(R.id.menuButton).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.drawerShade).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menuShade).visibility)
    }

    @Test
    fun theSliderTimerEndsWithTheScreen() {
        // Counts live java.util.Timer threads by their default Timer- name prefix. Comparing with
        // the count taken first leaves out timers that other code already runs.
        fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }
        val before = timers()
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        // Timer threads end on their own after the screen is destroyed, so the count is polled
        // every 20 ms for up to 2 s before the final assertion.
        val end = System.currentTimeMillis() + 2000
        while (timers() > before && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(before, timers())
    }

    @Test
    fun drawerAndPromoFollowPremium() {
        val activity = home(granted = true)
        val promo = activity.findViewById<View>(R.id.promo_animation)
        // The four picker rows lead in both states; only the rows after them change with premium.
        val pickers = listOf("Photo Collage", "Scrapbook", "My Collages", "Video Collage")
        assertEquals(pickers + listOf("Go Premium", "Rate Us", "Share", "Subscription", "Privacy Policy"),
            rows(activity).map(::title))
        assertEquals(View.VISIBLE, promo.visibility)
        // Switching to premium and running the looper for 1100 ms must rebuild the drawer rows and
        // hide the promo.
        PremiumHelper.getInstance().setPremiumForTest(true)
        later()
        assertEquals(pickers + listOf("Rate Us", "Share", "Edit your subscription", "Feedback", "Privacy Policy"),
            rows(activity).map(::title))
        assertEquals(View.GONE, promo.visibility)
    }

    @Test
    fun buttonsOpenTheirScreensWithPermissions() {
        val activity = home(granted = true)
        // later between taps moves past the ignore interval, so each button is judged on its own.
        for ((button, expected) in buttons) {
            assertOpens(expected, tap(activity.findViewById(button)))
            later()
        }
    }

    @Test
    fun buttonsOpenNothingWithPermissionsDenied() {
        val activity = home(granted = false)
        for ((button, _) in buttons) {
            // With the media permissions refused, tap refuses Dexter's request, and no button may
            // then start a screen.
            assertNull(tap(activity.findViewById(button)))
            later()
        }
    }

    @Test
    fun secondTapWithinTheIntervalIsIgnored() {
        val activity = home(granted = true)
        val photo = activity.findViewById<View>(R.id.photoButton)
        assertOpens(PhotoPickeractivity::class.java to false, tap(photo))
        // 500 ms after the first tap a second tap is dropped; 600 ms more, 1100 ms in all, and the
        // same button opens again.
        mainLooper.idleFor(Duration.ofMillis(500))
        assertNull(tap(photo))
        mainLooper.idleFor(Duration.ofMillis(600))
        assertOpens(PhotoPickeractivity::class.java to false, tap(photo))
    }

    @Test
    fun drawerEntriesDoTheirActions() {
        val activity = home(granted = true)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Go Premium and Subscription show a dialog rather than an intent. The check dismisses it
        // so the next entry starts with nothing showing.
        val offer = { _: Intent? -> ShadowDialog.getLatestDialog().run { assertTrue(isShowing); dismiss() } }
        val actions = listOf<Pair<String, (Intent?) -> Unit>>(
            "Photo Collage" to { assertOpens(PhotoPickeractivity::class.java to false, it) },
            "Scrapbook" to { assertOpens(PhotoPickeractivity::class.java to true, it) },
            "My Collages" to { assertOpens(ImagesAndVideosActivity::class.java to null, it) },
            "Video Collage" to { assertOpens(VideoCollagePicker::class.java to null, it) },
            "Go Premium" to offer,
            "Subscription" to offer,
            "Rate Us" to { assertTrue(activity.supportFragmentManager.fragments.single() is RateDialog) },
            "Share" to { assertEquals(Intent.ACTION_CHOOSER, it!!.action) },
            "Privacy Policy" to { assertEquals("https://example.com/privacy", it!!.dataString) },
            "Feedback" to { assertEquals("mailto:support@example.com", it!!.dataString) }
        )
        // Feedback comes last because making the user premium changes the rows. Go Premium and
        // Subscription exist only before that change.
        for ((entry, check) in actions) {
            // Feedback is offered to premium users only
            if (entry == "Feedback") PremiumHelper.getInstance().setPremiumForTest(true).also { later() }
            // Each entry reopens the drawer. After the tap the drawer must be closed before the
            // entry's check runs on what was started.
            drawer.openDrawer(Gravity.START)
            settle(drawer)
            assertTrue(drawer.isDrawerOpen(Gravity.START))
            val started = tap(rows(activity).single { title(it) == entry })
            settle(drawer)
            assertFalse(drawer.isDrawerOpen(Gravity.START))
            check(started)
        }
    }
}
