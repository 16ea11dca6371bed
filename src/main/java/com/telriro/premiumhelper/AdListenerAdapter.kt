/*
 * Forwards ad lifecycle events from the AdListenerBase hierarchy to an optional AdCallback, and
 * hands the enabled flag, request options and timeout straight to the base class. When callback is
 * null, every event is dropped.
 */
package com.telriro.premiumhelper

import com.telriro.ads.AdCallback
import com.telriro.ads.AdError
import com.telriro.ads.AdListenerBase
import com.telriro.ads.LoadAdError
import com.telriro.premiumhelper.util.AdRequestOptions

/**
 * Bridges AdListenerBase callbacks to AdCallback.
 */
internal class AdListenerAdapter(
    enabled: Boolean,
    options: AdRequestOptions,
    private val callback: AdCallback?,
    timeout: Long
) : AdListenerBase(enabled, options, timeout) {

    override fun onAdLoaded() {
        callback?.onAdLoaded()
    }

    override fun onAdShown() {
        callback?.onAdShown()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Only the load error's message is kept: the code is fixed at -1 and the last field at
        // "undefined".
        callback?.onAdFailed(
            AdError(-1, error.message, "undefined")
        )
    }

    override fun onAdClicked() {
        callback?.onAdClicked()
    }

    override fun onAdDismissed() {
        callback?.onAdDismissed()
    }
}
