/*
 * A startup step that suspends until the ad manager finishes initializing, but only when
 * ASYNC_ADS_INIT is false; otherwise it returns at once.
 */
package com.telriro.premiumhelper

import config.ConfigKeys
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Waits for ad manager initialization when async init is disabled.
 */
internal class AdManagerWaitAction(private val helper: PremiumHelper) {
    suspend fun launchSuspend(scope: CoroutineScope) {
        val shouldWait = helper.configuration.get(ConfigKeys.ASYNC_ADS_INIT).not()
        if (shouldWait) {
            Timber.tag("STARTUP_LOGS").d("AdManager async init disabled. Waiting for initialization to complete")
            // Because this suspends, later steps in the same coroutine wait for ads.
            helper.adManager.awaitAdsInit()
        }
    }
}
