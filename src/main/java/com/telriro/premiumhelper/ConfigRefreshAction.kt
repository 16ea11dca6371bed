/*
 * A startup step whose only work is to suspend on PremiumHelper.refreshConfig.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the remote configuration refresh.
 */
internal class ConfigRefreshAction(private val helper: PremiumHelper) {
    suspend fun launchSuspend(scope: CoroutineScope) {
        helper.refreshConfig()
    }
}
