/*
 * Base class for the app's activities: onCreate forces the day theme and loads the billing string,
 * and subclasses share a toast helper that keeps at most one toast showing plus a video file
 * extension check.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

abstract class BaseActivity : AppCompatActivity() {
    private  var preferences: SharedPreferences? = null
    private var toast:Toast? = null
    private lateinit var billingText:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies to the whole app, so every activity uses the day theme whatever the system night
        // setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        billingText = resources.getString(R.string.billing)
    }

    fun setupPreferences(preferences: SharedPreferences?) {
        this.preferences = preferences
    }



    /**
     * Cancels the previous toast before making a new one, so quick repeated calls replace the
     * message instead of queueing. Nothing is shown while the given activity is destroyed or
     * finishing, and any exception is only printed.
     */
    fun showMessage(context: Activity, message: String) {
        try {
            if ((!context.isDestroyed) && (!context.isFinishing)) {
                if(toast!=null)
                    toast!!.cancel()
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                if ((!context.isDestroyed) && (!context.isFinishing))
                    toast?.show()
            }
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }


    }
    /**
     * The suffix check is case-sensitive: "clip.mp4" gives true, while "clip.MP4" and "clip.mov"
     * give false.
     */
    fun isVideoFile(path: String): Boolean {
        return path.endsWith(".mp4")
                || path.endsWith(".flv")
                || path.endsWith(".3gp")
                || path.endsWith(".avi")
                || path.endsWith(".mkv")
    }

    companion object {
    }
}
