// Stand-in for the premium SDK's rate dialog: asks for a rating, and "Rate" opens the app's store page.
package com.telriro.premiumhelper.ui.rate

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class RateDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return AlertDialog.Builder(context)
            .setTitle("Rate ${context.applicationInfo.loadLabel(context.packageManager)}")
            .setMessage("Enjoying the app? Tell others on its store page.")
            .setPositiveButton("Rate") { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
            }
            .setNegativeButton("Later", null)
            .create()
    }
}
