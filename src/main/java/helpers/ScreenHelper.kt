package helpers

import android.app.Activity

/** The screen that an activity shows, by name. */
class ScreenHelper(val activity: Activity) {
    var screenName: String? = null
}
