package models

import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/**
 * The entries of the home screen's drawer, each with its title and icon. MainActivity matches the
 * cases; Premium, Subscription and Feedback are classes so its premium filter can match and copy
 * them.
 */
sealed class NavigationModel(open val titleRes: Int, val iconRes: Int) {
    object PhotoPicker : NavigationModel(R.string.label_photo_collage, R.drawable.ic_nav_photo)
    object Scrapbook : NavigationModel(R.string.label_scrapbook, R.drawable.ic_nav_scrapbook)
    object ImagesAndVideos : NavigationModel(R.string.label_my_collages, R.drawable.ic_nav_my_collages)
    object VideoPicker : NavigationModel(R.string.label_video_collage, R.drawable.ic_nav_video)
    /**
     * A class, not an object, so every instance is distinct and two are never equal. Match it by
     * type.
     */
    class Premium : NavigationModel(R.string.label_premium, R.drawable.ic_nav_premium)
    object RateUs : NavigationModel(R.string.label_rate_us, R.drawable.ic_nav_rate_us)
    object Share : NavigationModel(R.string.label_share, R.drawable.ic_nav_share)
    /**
     * A data class, so a copy can carry another title but keeps the subscription icon. Equality
     * follows the title.
     */
    data class Subscription(override val titleRes: Int = R.string.label_subscription) :
        NavigationModel(titleRes, R.drawable.ic_nav_subscription)
    class Feedback : NavigationModel(R.string.label_feedback, R.drawable.ic_nav_feedback)
    object PrivacyPolicy : NavigationModel(R.string.label_privacy_policy, R.drawable.ic_nav_privacy_policy)
}
