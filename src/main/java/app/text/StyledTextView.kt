package app.text

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.R
import app.font.FontLoader

/** A text placed on the collage, in the font and colour chosen for it; it moves where it is dragged. */
class StyledTextView(context: Context?) : AppCompatTextView(context!!) {
    var fontPath: String? = null
        private set
    private var grabX = 0f
    private var grabY = 0f

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.mo_text_size_large))
    }

    /** Sets the font from its path in the assets; the typeface stays as it was if the font can't load. */
    fun setTextFont(path: String) {
        fontPath = path
        FontLoader.loadTypeface(context, path)?.let { typeface = it }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the offset between the finger and the view at the press, so the text
                // doesn't jump under the finger. Raw screen coordinates are used because event.x
                // shifts as the view itself moves.
                grabX = event.rawX - translationX
                grabY = event.rawY - translationY
            }
            MotionEvent.ACTION_MOVE -> {
                translationX = event.rawX - grabX
                translationY = event.rawY - grabY
            }
        }
        // Consumes every event, so the rest of the gesture keeps coming to this view.
        return true
    }
}
