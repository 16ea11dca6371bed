package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker

import android.app.Application
import com.telriro.premiumhelper.PremiumHelper
import timber.log.Timber

/**
 * Starts the premium SDK (ads, billing and remote config) with the app.
 */
class CollageApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // One tree per process, though a test host may create the Application more than once.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // Started here so the SDK is ready before any activity calls AnalyticsUtils.
        PremiumHelper.initialize(this)
    }
}
