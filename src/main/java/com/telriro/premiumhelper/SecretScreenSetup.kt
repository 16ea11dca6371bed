/*
 * Runs secret-screen setup, clears the session manager, then builds and returns a
 * PhSecretScreenManager wired to the helper's context, secret-screen preferences and shake
 * detector.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.ui.settings.secret.PhSecretScreenManager
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the secret screen and creates its manager.
 */
internal class SecretScreenSetup(private val helper: PremiumHelper) {
    suspend fun launchSuspend(scope: CoroutineScope): PhSecretScreenManager {
        helper.setupSecretScreen()
        helper.sessionManager.clear()

        return PhSecretScreenManager(
            helper.getContext(),
            helper.getSecretScreenPrefs(),
            helper.shakeDetector
        )
    }
}
