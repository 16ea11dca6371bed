package com.telriro.premiumhelper

import kotlinx.coroutines.CoroutineScope

/**
 * Awaits and returns the startup result.
 */
internal class StartupResultAction(private val helper: PremiumHelper) {
    /**
     * Suspends until the startup result is available and returns it unchanged.
     */
    suspend fun launchSuspend(scope: CoroutineScope) = helper.awaitStartupResult()
}
