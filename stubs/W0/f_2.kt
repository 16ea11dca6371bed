// Stand-in for the premium SDK's startup worker (obfuscated name kept, as its callers use it): a() tags
// the worker, and the stand-in's startup runs under that tag as its coroutine name.
package W0

class f_2 {
    var tag = "startup"
        private set

    fun a(tag: String) {
        this.tag = tag
    }
}
