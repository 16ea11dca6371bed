/*
 * Handles a failed config fetch: it ends startup performance tracking and sets the shared Ref flag
 * to false, so whoever holds that Ref sees the failure.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.ConfigFetchResult
import kotlin.jvm.internal.Ref

/**
 * Callback for config fetch completion.
 */
internal class ConfigFetchCompleteCallback(private val flag: Ref.BooleanRef) : (ConfigFetchResult.Failure) -> Unit {
    override fun invoke(result: ConfigFetchResult.Failure) {
        StartupPerformanceTracker.getInstance().finish()
        flag.element = false
    }
}
