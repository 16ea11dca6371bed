/*
 * Holds a set of nullable Boolean flags, every one defaulting to true, named after ad formats and
 * screens; as a data class with var properties, instances can be copied, compared and mutated, and
 * a flag that is missing or null must be handled by its reader.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.advert

import androidx.annotation.Keep

/**
 * Keeps the class and its field names through code shrinking, so any lookup or deserialization
 * that matches by name still finds these properties.
 */
@Keep
data class RemoteConfigModel(
    var val_app_open_l: Boolean? = true,
    var val_fullscreen_splash_l: Boolean? = true,
    var val_fullscreen_ScrapBook_l: Boolean? = true,
    var val_fullscreen_Gallery_l: Boolean? = true,
    var val_fullscreen_video_collage_l: Boolean? = true,
    var val_fullscreen_NextImageSelected_l: Boolean? = true,
    var val_fullscreen_Collage_l: Boolean? = true,
    var val_native_Gallery_l: Boolean? = true,
    var val_native_privacy_l: Boolean? = true,
    var val_native_Collage_l: Boolean? = true,
    var val_native_intro_l: Boolean? = true,
    var val_native_getstarted_l: Boolean? = true,
    var val_native_top_l: Boolean? = true,
    var val_collapsible_main_l: Boolean? = true,
    var val_rectangle_banner_exit_l: Boolean? = true,
    var val_isShowNative: Boolean? = true,
    var val_banner_video_collage: Boolean? = true,
    var val_native_photo_edit_screen: Boolean? = true,
    var val_banner_splash_screen: Boolean? = true,
)
