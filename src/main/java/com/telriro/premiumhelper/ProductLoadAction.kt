/*
 * A startup step that suspends until PremiumHelper.loadProducts completes.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.CoroutineScope

/**
 * Loads products.
 */
internal class ProductLoadAction(private val helper: PremiumHelper) {
    suspend fun launchSuspend(scope: CoroutineScope) {
        helper.loadProducts()
    }
}
