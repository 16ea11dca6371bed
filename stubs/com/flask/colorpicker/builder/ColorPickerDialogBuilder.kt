// Stand-in for the colour picker library's dialog builder: an AlertDialog of colour swatches, the initial
// colour first, then `density` hues around the colour wheel, then white, grey and black. A tap selects a
// swatch (shown full size, the others smaller); the positive button hands the selected colour on.
// The wheel type only changes the real library's look.
package com.flask.colorpicker.builder

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.OnColorChangedListener

class ColorPickerDialogBuilder private constructor(private val context: Context) {
    private val dialog = AlertDialog.Builder(context)
    private var selected = Color.WHITE
    private var density = 10
    private var changed: OnColorChangedListener? = null

    fun setTitle(title: String) = apply { dialog.setTitle(title) }

    fun initialColor(color: Int) = apply { selected = color }

    fun wheelType(type: ColorPickerView.WHEEL_TYPE) = this

    fun density(density: Int) = apply { this.density = density }

    fun setOnColorChangedListener(listener: OnColorChangedListener) = apply { changed = listener }

    fun setPositiveButton(text: String, listener: ColorPickerClickListener) = apply {
        // allColors holds only the selected colour here. The library passes every colour of its
        // picker's selection slots.
        dialog.setPositiveButton(text) { d, _ -> listener.onClick(d, selected, arrayOf(selected)) }
    }

    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) =
        apply { dialog.setNegativeButton(text, listener) }

    fun build(): AlertDialog {
        val colors = listOf(selected) + List(density) { Color.HSVToColor(floatArrayOf(360f * it / density, 1f, 1f)) } +
            listOf(Color.WHITE, Color.GRAY, Color.BLACK)
        val size = (40 * context.resources.displayMetrics.density).toInt()
        val grid = GridLayout(context).apply { columnCount = 5; setBackgroundColor(Color.LTGRAY) }
        val swatches = colors.mapIndexed { i, color ->
            View(context).apply {
                setBackgroundColor(color)
                scaleX = if (i == 0) 1f else 0.7f
                scaleY = scaleX
                contentDescription = String.format("#%08X", color)
                layoutParams = GridLayout.LayoutParams().apply { width = size; height = size; setMargins(8, 8, 8, 8) }
                grid.addView(this)
            }
        }
        swatches.forEachIndexed { i, swatch ->
            swatch.setOnClickListener {
                selected = colors[i]
                swatches.forEach {
                    it.scaleX = if (it === swatch) 1f else 0.7f
                    it.scaleY = it.scaleX
                }
                changed?.onColorChanged(selected)
            }
        }
        return dialog.setView(grid).create()
    }

    companion object {
        @JvmStatic
        fun with(context: Context?) = ColorPickerDialogBuilder(context!!)
    }
}
