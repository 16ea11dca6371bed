package com.telriro.premiumhelper

import kotlinx.coroutines.CoroutineScope

/**
 * Initializes ads and then runs the follow-up step.
 */
internal class StartupInitAction(private val helper: PremiumHelper) {
    suspend fun launchSuspend(scope: CoroutineScope) {
        helper.initializeAds()
        // The follow-up step runs only after initializeAds returns, so it sees ads already
        // initialized.
        helper.onAdsInitialized()
    }
}
