// Stand-in for the ad service's callback and error types (an ad network is not rebuilt here): only the
// members that com.telriro.premiumhelper calls. No ad is ever loaded, so these only carry the failure.
package com.telriro.ads

import com.telriro.premiumhelper.util.AdRequestOptions

/** What the SDK tells its caller about one ad; each event does nothing unless overridden. */
abstract class AdCallback {
    open fun onAdLoaded() {}
    open fun onAdShown() {}
    open fun onAdFailed(error: AdError) {}
    open fun onAdClicked() {}
    open fun onAdDismissed() {}
}

class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(val message: String)

/** The ad network's listener for one request, with the request's options and load timeout. */
abstract class AdListenerBase(
    val enabled: Boolean,
    val options: AdRequestOptions,
    val timeout: Long
) {
    abstract fun onAdLoaded()
    abstract fun onAdShown()
    abstract fun onAdFailedToLoad(error: LoadAdError)
    abstract fun onAdClicked()
    abstract fun onAdDismissed()
}

/** Picks the ad network at ads initialisation; here there is none to pick. */
class ContestManager {
    class Result(val code: Int, val message: String)
}
