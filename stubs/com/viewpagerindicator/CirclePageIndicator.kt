// Stand-in for ViewPagerIndicator's CirclePageIndicator, whose served builds need the old support
// library: a row of dots, one per page of the ViewPager, the current page's dot filled.
package com.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {

    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // This stub fixes the colour and radius and never reads attrs. The library takes them from
        // XML attributes.
        color = Color.rgb(0x30, 0x3F, 0x9F)
        strokeWidth = radius / 2
    }
    private var viewPager: ViewPager? = null
    private var listener: ViewPager.OnPageChangeListener? = null
    private var currentPage = 0

    private val pageCount get() = viewPager?.adapter?.count ?: 0

    /** Shows a dot per page of [pager] and follows its page changes. */
    fun setViewPager(pager: ViewPager?) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager?.addOnPageChangeListener(this)
        currentPage = pager?.currentItem ?: 0
        requestLayout()
        invalidate()
    }

    /** The pager's page changes are handed on to [listener]. */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((pageCount * 3 * radius).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((3 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val step = 3 * radius
        var x = (width - pageCount * step + step) / 2
        for (page in 0 until pageCount) {
            paint.style = if (page == currentPage) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
        listener?.onPageSelected(position)
    }

    /**
     * Here the filled dot moves only on page selection. The library by default slides it along
     * with the scroll offset.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }
}
