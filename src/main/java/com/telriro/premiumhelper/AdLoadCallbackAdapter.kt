/*
 * Collapses an AdCallback into one completion hook: onDone runs when the ad is shown or fails, and
 * is skipped if null.
 */
package com.telriro.premiumhelper

import com.telriro.ads.AdCallback
import com.telriro.ads.AdError

/**
 * Adapts ad callback into completion callback only.
 */
internal class AdLoadCallbackAdapter(private val onDone: (() -> Unit)?) : AdCallback() {
    override fun onAdShown() {
        onDone?.invoke()
    }

    override fun onAdFailed(error: AdError) {
        onDone?.invoke()
    }
}
