package app.font

import android.graphics.Color
import android.graphics.Paint
import java.io.Serializable

/** A text item of the collage: its text, position, font path and colour, at the given text size. */
class TextItemData(private val textSize: Float) : Serializable {
    /**
     * Shown until the user enters a text.
     */
    var text = "Enter Text"
    var x = 0f
    var y = 0f
    var font: String? = null
    var color = Color.BLACK

    /** Paint isn't Serializable, so it is made from the item's size and colour. */
    val paint: Paint
        get() = Paint(Paint.ANTI_ALIAS_FLAG).also {
            // A new Paint on each read: changes made to it are lost, so set color on the item
            // instead.
            it.textSize = textSize
            it.color = color
        }

    fun fontPath(): String? = font
}
