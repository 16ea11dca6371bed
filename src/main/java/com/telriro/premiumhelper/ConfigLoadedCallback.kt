/*
 * Handles a successful config load: it activates the config and stores the load time in
 * milliseconds.
 */
package com.telriro.premiumhelper

/**
 * Callback for config load success.
 */
internal class ConfigLoadedCallback(private val helper: PremiumHelper) : (Any) -> Unit {
    override fun invoke(result: Any) {
        onConfigLoaded(result)
    }

    fun onConfigLoaded(result: Any) {
        helper.getConfigFetcher().activate()
        helper.getPreferences().putLong("toto_get_config_timestamp", System.currentTimeMillis())
        // This runs last, so activation and the timestamp are already done when readiness is
        // signalled.
        helper.remoteConfig.onConfigReady()
    }
}
