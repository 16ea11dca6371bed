/*
 * Pages are ImageViews made in code and scaled with CENTER_CROP. Each is added to the container
 * when the pager asks for a position and removed when the pager destroys it.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/** The home screen's slider: one page per drawable id, showing that image. */
class SlidePagerAdapter(private val context: Context, private val images: ArrayList<Int>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * The page key is the ImageView itself, so identity is the whole check.
     */
    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    /**
     * The view is added to the container here and returned as the page's key.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.setImageResource(images[position])
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
