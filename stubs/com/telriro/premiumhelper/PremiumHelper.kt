// Stand-in for the premium SDK's PremiumHelper and its managers (an ad, billing and remote-config service,
// not rebuilt here). It has no server, no ad network and no billing: the remote config serves the values
// in config.ConfigKeys, every ad request fails for want of an ad, and billing answers unpaid. Its start
// runs the SDK's own startup steps (the classes of this package) and logs them under STARTUP_LOGS.
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.telriro.ads.ContestManager
import com.telriro.ads.LoadAdError
import com.telriro.premiumhelper.ui.rate.RateDialog
import com.telriro.premiumhelper.util.AdRequestOptions
import com.telriro.premiumhelper.util.ConfigFetchResult
import com.telriro.premiumhelper.util.ShakeDetector
import config.ConfigKeys
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.jvm.internal.Ref

class PremiumHelper private constructor(private val context: Application) {
    val configuration = Configuration()
    val remoteConfig = RemoteConfig()
    val adManager = AdManager()
    val sessionManager = SessionManager()
    val shakeDetector = ShakeDetector()

    /** Shaking opens the SDK's debug tools, which this build does not have. */
    val isShakeEnabled = false

    private val preferences = Preferences(context.getSharedPreferences("premium_helper", Context.MODE_PRIVATE))
    private val interstitialManager = InterstitialManager()
    private val premium = MutableStateFlow(false)
    private val configFetched = Ref.BooleanRef().apply { element = true }

    /** The startup started by [initialize]; it completes once the startup result is in. */
    lateinit var startup: Job
        private set

    fun getContext(): Context = context
    fun getPreferences() = preferences
    fun getSecretScreenPrefs() = preferences
    fun getConfigFetcher() = remoteConfig
    fun getInterstitialManager() = interstitialManager

    private fun start() {
        ProcessStartLauncher(this).invoke()
        val worker = StartupWorker().also(InitWorkerTagSetter)
        startup = CoroutineScope(Dispatchers.Default + CoroutineName(worker.tag)).launch {
            StartupInitAction(this@PremiumHelper).launchSuspend(this)
            AdManagerWaitAction(this@PremiumHelper).launchSuspend(this)
            ConfigRefreshAction(this@PremiumHelper).launchSuspend(this)
            ProductLoadAction(this@PremiumHelper).launchSuspend(this)
            PurchaseRestoreAction(this@PremiumHelper).launchSuspend(this)
            ShakeListenerSetup(this@PremiumHelper).launchSuspend(this)
            SecretScreenSetup(this@PremiumHelper).launchSuspend(this)
            StartupResultAction(this@PremiumHelper).launchSuspend(this)
        }
    }

    /** Ads are set up from the remote config, so they wait for it. */
    suspend fun initializeAds() {
        remoteConfig.awaitReady()
        adManager.initialize()
    }

    fun onAdsInitialized() = log("Ads initialized: no ad network, so no ad will load")

    suspend fun refreshConfig() {
        remoteConfig.awaitReady()
        ConfigFetchCompleteCallback(configFetched).invoke(ConfigFetchResult.Failure("no remote-config server"))
        log("Config refresh: no remote-config server, fetched=${configFetched.element}")
    }

    fun loadProducts() = log("Billing: no billing service, no products")

    /** No purchase is ever found, so premium keeps its value. */
    fun restorePurchases() = log("Billing: no purchases to restore")

    fun setupSecretScreen() = log("Secret screen: not in this build")

    suspend fun awaitStartupResult() {
        adManager.awaitAdsInit()
        log("Startup finished")
    }

    fun isPremium() = premium.value

    fun observePremium(): Flow<Boolean> = premium

    /** The only way to premium: a test's own call. */
    @VisibleForTesting
    fun setPremiumForTest(isPremium: Boolean) {
        premium.value = isPremium
    }

    /** The premium and subscription offer, which cannot sell anything without billing. */
    fun showPremiumOffering(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("Premium")
            .setMessage("Purchase unavailable: this build has no billing service.")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showRateDialog(fragmentManager: FragmentManager) = RateDialog().show(fragmentManager, "rate_dialog")

    fun logEvent(event: String) = Timber.tag("Analytics").i(event)

    /** Shows the interstitial at once (no delay) and runs [onClosed] when it is over. */
    fun showInterstitialAd(activity: AppCompatActivity, onClosed: () -> Unit) {
        sessionManager.setShowing(true)
        activity.lifecycleScope.launch {
            DelayedInterstitialShow(0, this@PremiumHelper, activity, INTERSTITIAL_REQUEST, onClosed).launchSuspend(this)
        }
    }

    class Configuration {
        fun get(key: ConfigKeys) = key.default
    }

    /** Serves the values of [ConfigKeys] as its one fetch; there is no server to refresh from. */
    inner class RemoteConfig {
        private val ready = CompletableDeferred<Unit>()

        fun fetchConfig() {
            ConfigFetchedCallback(this@PremiumHelper).invoke(configuration)
            ConfigLoadedCallback(this@PremiumHelper).invoke(configuration)
        }

        fun activate() = log("Remote config activated")

        fun onConfigReady() {
            log("Remote config ready")
            ready.complete(Unit)
        }

        suspend fun awaitReady() = ready.await()
    }

    class AdManager {
        val provider = ConfigKeys.AdProvider.ADMOB
        val isShakeAdEnabled = false
        private val initialized = CompletableDeferred<Unit>()

        fun initialize() = ContestResultCallback { initialized.complete(Unit) }
            .invoke(ContestManager.Result(-1, "no ad network"))

        suspend fun awaitAdsInit() = initialized.await()

        /** AppLovin is never the provider here. */
        fun triggerAppLovin() {}
    }

    class SessionManager {
        private var showing = false

        fun setShowing(showing: Boolean) {
            this.showing = showing
        }

        fun clear() {
            showing = false
        }
    }

    class InterstitialManager {
        /** There is no ad: the load fails, the adapters report it, and their callback closes the ad. */
        fun show(activity: AppCompatActivity, requestCode: Int, onClosed: () -> Unit) {
            val listener = AdListenerAdapter(true, AdRequestOptions(), AdLoadCallbackAdapter(onClosed), DefaultFiveSecondDelay())
            Timber.tag("Ads").i("No interstitial for ${activity.localClassName} (request $requestCode): no ad network")
            listener.onAdFailedToLoad(LoadAdError("no ad network"))
        }
    }

    class Preferences(private val preferences: SharedPreferences) {
        fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    }

    companion object {
        private const val INTERSTITIAL_REQUEST = 1

        @Volatile
        private var instance: PremiumHelper? = null

        fun getInstance() = checkNotNull(instance) { "PremiumHelper.initialize was not called" }

        fun initialize(application: Application) {
            instance = PremiumHelper(application).apply { start() }
        }

        private fun log(message: String) = Timber.tag("STARTUP_LOGS").d(message)
    }
}
