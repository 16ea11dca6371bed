package com.telriro.premiumhelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Launches a remote config fetch in the global scope.
 */
internal class ProcessStartLauncher(private val helper: PremiumHelper) : () -> Unit {
    override fun invoke() {
        // The launched job is never kept, so it cannot be cancelled and outlives any caller.
        GlobalScope.launch {
            helper.remoteConfig.fetchConfig()
        }
    }
}
