package helpers

import android.os.SystemClock
import android.view.View

/** A tap that comes sooner than this after the last handled one is ignored. */
private const val SAFE_CLICK_INTERVAL = 1000L

/** Sets a click listener on [view] that runs [action], ignoring taps that repeat too quickly. */
fun setOnSafeClick(view: View, action: () -> Unit) {
    // Starts one interval in the past so the first tap always passes: now minus -1000 is at least
    // 1000. Each call has its own counter, so every view keeps its own timer.
    var lastClick = -SAFE_CLICK_INTERVAL
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < SAFE_CLICK_INTERVAL) return@setOnClickListener
        lastClick = now
        action()
    }
}
