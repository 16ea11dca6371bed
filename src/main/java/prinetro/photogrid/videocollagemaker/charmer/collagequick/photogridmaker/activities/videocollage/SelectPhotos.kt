package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage

/**
 * The two-clip template that puts the clips side by side; SelectPhotosVerticle stacks them.
 */
class SelectPhotos : SelectPhotosVerticle() {
    /**
     * Only these two values differ from SelectPhotosVerticle.
     */
    override val stack = "hstack"
    override val size = "720x640"
}
