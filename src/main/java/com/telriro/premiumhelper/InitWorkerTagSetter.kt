package com.telriro.premiumhelper

/**
 * Passes the "InitWorker" tag to the given instance.
 */
internal object InitWorkerTagSetter : (StartupWorker) -> Unit {
    /**
     * Holds no state, so the one instance serves every call.
     */
    override fun invoke(target: StartupWorker) {
        // Only the fixed tag string is passed; nothing from the caller reaches the instance.
        target.setTag("InitWorker")
    }
}
