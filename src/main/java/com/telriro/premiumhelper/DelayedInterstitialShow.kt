/*
 * Waits delayMs milliseconds, asks the interstitial manager to show an ad for adRequestCode with
 * onClosed as its close hook, then one second later marks the session as no longer showing.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows an interstitial after a delay and then resets the session's showing state.
 */
internal class DelayedInterstitialShow(
    private val delayMs: Int,
    private val helper: PremiumHelper,
    private val activity: AppCompatActivity,
    private val adRequestCode: Int,
    private val onClosed: () -> Unit
) {
    suspend fun launchSuspend(scope: CoroutineScope) {
        delay(delayMs.toLong())
        helper.getInterstitialManager().show(activity, adRequestCode, onClosed)
        // The reset comes one second after show is called, so a delayMs of 500 gives about 1.5 s
        // in total before setShowing(false).
        delay(1000L)
        helper.sessionManager.setShowing(false)
    }
}
