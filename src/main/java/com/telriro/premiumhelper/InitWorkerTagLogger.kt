package com.telriro.premiumhelper

import W0.f_2

/**
 * Passes the "InitWorker" tag to the given instance.
 */
internal object InitWorkerTagLogger : (f_2) -> Unit {
    override fun invoke(target: f_2) {
        // Only the fixed tag string is passed; nothing from the caller reaches the instance.
        target.a("InitWorker")
    }
}
