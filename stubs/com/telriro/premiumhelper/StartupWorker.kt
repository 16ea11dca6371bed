// Stand-in for the premium SDK's startup worker: setTag() tags the worker, and the stand-in's startup runs
// under that tag as its coroutine name.
package com.telriro.premiumhelper

class StartupWorker {
    var tag = "startup"
        private set

    fun setTag(tag: String) {
        this.tag = tag
    }
}
