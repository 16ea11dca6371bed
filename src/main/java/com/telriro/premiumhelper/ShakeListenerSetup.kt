/*
 * Registers a shake listener on the helper's detector only when both the helper and the ad manager
 * have shake enabled; otherwise nothing is registered.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.ShakeDetector
import config.ConfigKeys.AdProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a shake listener when shaking is enabled.
 */
internal class ShakeListenerSetup(private val helper: PremiumHelper) {
    suspend fun launchSuspend(scope: CoroutineScope) {
        if (helper.isShakeEnabled && helper.adManager.isShakeAdEnabled) {
            helper.shakeDetector.addListener(object : ShakeDetector.Listener {
                override fun onShake() {
                    // The provider is read on every shake, not at registration, so the provider
                    // current at shake time decides; only APPLOVIN triggers anything.
                    if (helper.adManager.provider == AdProvider.APPLOVIN) {
                        helper.adManager.triggerAppLovin()
                    }
                }
            })
        }
    }
}
