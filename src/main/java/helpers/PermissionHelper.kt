/*
 * Wraps one Dexter multi-permission request so that callers only implement Listener, which
 * receives success, denied or error, while the rationale step is passed straight on. Each call to
 * requestPermissions builds and checks a new request, and nothing is kept between calls.
 */
package helpers

import android.app.Activity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/** Asks for runtime permissions through Dexter and reports the outcome in one of three calls. */
object PermissionHelper {

    interface Listener {
        fun onPermissionSuccess()
        fun onPermissionDenied()
        fun onPermissionError(dexterError: DexterError)
    }

    /** Success only when every permission is granted; any refusal reports denied. */
    fun requestPermissions(activity: Activity, permissions: Array<String>, listener: Listener) {
        Dexter.withContext(activity)
            .withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The report is not split by permanence, so permissions refused for good also
                    // land in onPermissionDenied.
                    if (report.areAllPermissionsGranted()) listener.onPermissionSuccess() else listener.onPermissionDenied()
                }

                // No rationale screen is shown here: continuing the token lets the system
                // permission dialog appear again straight away.
                override fun onPermissionRationaleShouldBeShown(requests: List<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { listener.onPermissionError(it) }
            .check()
    }
}
