/*
 * Holds one mutable, nullable consent-form flag that defaults to true.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.advert

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class RemoteConfigAppModel (
    var val_consent_form_show: Boolean? = true
)
