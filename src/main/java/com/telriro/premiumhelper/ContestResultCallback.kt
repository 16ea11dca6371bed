/*
 * Handles a ContestManager result by logging its code and message at debug level, then running the
 * onDone hook; a null hook skips only that last step.
 */
package com.telriro.premiumhelper

import com.telriro.ads.ContestManager
import timber.log.Timber

/**
 * Receives contest result callback.
 */
internal class ContestResultCallback(private val onDone: (() -> Unit)?) : (ContestManager.Result) -> Unit {
    override fun invoke(result: ContestManager.Result) {
        onContestDone(result)
    }

    fun onContestDone(result: ContestManager.Result) {
        Timber.d("On contest done. Code: ${result.code} Message: ${result.message}")
        onDone?.invoke()
    }
}
