/*
 * Checks the analytics utility layer with no ad network, billing or remote-config server behind
 * it. It covers the startup log sequence, the premium state and its flow, the interstitial
 * fallback, and the intents behind share, feedback, privacy policy and rating. Each test reads
 * what the activity started through Robolectric's shadow.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsUtilsTest {
    /**
     * lazy, so the activity is built only in the tests that use it.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val pkg = "prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker"

    @Test
    fun appStartRunsEachStartupStepOnceAndStaysUnpaidUntilATestSetsPremium() {
        val helper = PremiumHelper.getInstance()
        // Waits up to 10 s for the premium helper's startup job, so every step has logged before
        // the logs are read.
        runBlocking { withTimeout(10_000) { helper.startup.join() } }
        // Only the two startup tags are kept, in log order. The expected list fixes each message
        // and its place, and "Remote config activated" appears twice.
        val logs = ShadowLog.getLogs().filter { it.tag == "STARTUP_LOGS" || it.tag == "ContestResultCallback" }
        assertEquals(
            listOf(
                "Remote config activated", "Remote config activated", "Remote config ready",
                "On contest done. Code: -1 Message: no ad network",
                "Ads initialized: no ad network, so no ad will load",
                "AdManager async init disabled. Waiting for initialization to complete",
                "Config refresh: no remote-config server, fetched=false",
                "Billing: no billing service, no products", "Billing: no purchases to restore",
                "Secret screen: not in this build", "Startup finished"
            ),
            logs.map { it.msg }
        )
        assertFalse(AnalyticsUtils.isPremium())
        // The flow's first value must agree with isPremium, both before and after
        // setPremiumForTest.
        assertFalse(runBlocking { AnalyticsUtils.observePremium().first() })
        helper.setPremiumForTest(true)
        assertTrue(AnalyticsUtils.isPremium())
        assertTrue(runBlocking { AnalyticsUtils.observePremium().first() })
    }

    @Test
    fun interstitialWithNoAdEndsInOnClosed() {
        var closed = 0
        // With no ad to show, the callback must still run exactly once after the looper idles.
        AnalyticsUtils.showInterstitial(activity) { closed++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)
    }

    @Test
    fun shareFeedbackAndPrivacyPolicyStartTheirIntents() {
        AnalyticsUtils.share(activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated from API 33; the suppress keeps
        // that warning out.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the app name, then a line with the store listing for pkg.
        assertEquals("Collage Maker\nhttps://play.google.com/store/apps/details?id=$pkg", send.getStringExtra(Intent.EXTRA_TEXT))

        AnalyticsUtils.showFeedback(activity)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com", mail.dataString)

        AnalyticsUtils.showPrivacyPolicy(activity)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://example.com/privacy", policy.dataString)
    }

    @Test
    fun rateDialogPositiveButtonOpensTheStorePage() {
        AnalyticsUtils.showRateDialog(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // The rate dialog must be the only fragment, and its AlertDialog's positive button must
        // open the market page for pkg.
        val dialog = (activity.supportFragmentManager.fragments.single() as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=$pkg", shadowOf(activity).nextStartedActivity.dataString)
    }
}
