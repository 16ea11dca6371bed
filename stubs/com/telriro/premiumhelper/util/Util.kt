// Stand-in for the premium SDK's utility types (an ad, billing and remote-config service, not rebuilt
// here): only the members that com.telriro.premiumhelper calls.
package com.telriro.premiumhelper.util

/** Options of one ad request; the stand-in's requests carry none. */
class AdRequestOptions

sealed class ConfigFetchResult {
    class Failure(val reason: String) : ConfigFetchResult()
}

/** Holds the shake listeners; the stand-in reads no accelerometer, so no shake reaches them. */
class ShakeDetector {
    interface Listener {
        fun onShake()
    }

    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners += listener
    }
}
