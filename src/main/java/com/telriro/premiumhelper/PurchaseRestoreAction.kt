/*
 * A startup step that suspends until PremiumHelper.restorePurchases completes.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.CoroutineScope

/**
 * Restores purchases.
 */
internal class PurchaseRestoreAction(private val helper: PremiumHelper) {
    suspend fun launchSuspend(scope: CoroutineScope) {
        helper.restorePurchases()
    }
}
