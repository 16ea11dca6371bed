// Stand-in for the premium SDK's startup timing tracker, which reports to the SDK's own servers:
// there is nothing to report to here, so finishing a measurement does nothing.
package com.telriro.premiumhelper.performance

class StartupPerformanceTracker private constructor() {
    fun finish() {}

    companion object {
        private val instance = StartupPerformanceTracker()

        fun getInstance() = instance
    }
}
