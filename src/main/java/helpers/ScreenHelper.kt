package helpers

import android.app.Activity

/** The screen that an activity shows, by name. */
class ScreenHelper(activity: Activity) {
    /**
     * Null until an activity sets it. The activity passed in is not kept.
     */
    var screenName: String? = null
}
