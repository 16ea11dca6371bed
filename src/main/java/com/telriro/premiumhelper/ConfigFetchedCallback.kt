/*
 * Handles a successful config fetch: invoke delegates to onConfigFetched, which ends startup
 * timing, activates the fetched config and stores the current epoch milliseconds under
 * toto_get_config_timestamp.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

/**
 * Callback for config fetch success.
 */
internal class ConfigFetchedCallback(private val helper: PremiumHelper) : (Any) -> Unit {
    override fun invoke(result: Any) {
        onConfigFetched(result)
    }

    fun onConfigFetched(result: Any) {
        StartupPerformanceTracker.getInstance().finish()
        helper.getConfigFetcher().activate()
        helper.getPreferences().putLong("toto_get_config_timestamp", System.currentTimeMillis())
    }
}
