/*
 * Gives screens one place for SDK calls and for the plain intents of the drawer. Each premium, ad,
 * rating and event call goes straight to the PremiumHelper instance, so PremiumHelper.initialize
 * must have run first, as CollageApp does. share, showPrivacyPolicy and showFeedback build system
 * intents from string resources instead.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.flow.Flow
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/**
 * The app's analytics, ads and premium calls, all on the premium SDK that the Application starts.
 */
object AnalyticsUtils {
    fun logEvent(event: String) = PremiumHelper.getInstance().logEvent(event)

    /** Shows an interstitial for this activity, if there is one, then runs [onClosed]. */
    fun showInterstitial(activity: AppCompatActivity, onClosed: () -> Unit = {}) =
        PremiumHelper.getInstance().showInterstitialAd(activity, onClosed)

    fun showPremium(activity: Activity) = PremiumHelper.getInstance().showPremiumOffering(activity)

    /**
     * Opens the same premium offering as showPremium; the two functions differ only in name.
     */
    fun showSubscription(activity: Activity) = PremiumHelper.getInstance().showPremiumOffering(activity)

    fun isPremium() = PremiumHelper.getInstance().isPremium()

    fun observePremium(): Flow<Boolean> = PremiumHelper.getInstance().observePremium()

    fun showRateDialog(fragmentManager: FragmentManager) = PremiumHelper.getInstance().showRateDialog(fragmentManager)

    fun share(activity: Activity) {
        // The message is the app name, then, on a new line, a store link built from this package
        // name.
        val text = activity.getString(R.string.app_name) +
            "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the sharing app and is titled with the app name.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)))
    }

    /**
     * Opens the policy address from resources in whatever app handles ACTION_VIEW for it.
     */
    fun showPrivacyPolicy(activity: Activity) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))))

    /**
     * ACTION_SENDTO with a mailto URI is matched only by email apps; the subject is the app name.
     */
    fun showFeedback(activity: Activity) = activity.startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
    )
}
