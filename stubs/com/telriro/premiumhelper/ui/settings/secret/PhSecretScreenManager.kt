// Stand-in for the premium SDK's secret (debug) settings screen manager: the SDK's debug screen is not
// rebuilt here, so the manager only keeps what it is built with and opens nothing.
package com.telriro.premiumhelper.ui.settings.secret

import android.content.Context
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.ShakeDetector

class PhSecretScreenManager(
    val context: Context,
    val preferences: PremiumHelper.Preferences,
    val shakeDetector: ShakeDetector
)
