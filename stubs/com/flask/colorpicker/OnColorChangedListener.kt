// Stand-in for the colour picker library's listener of each colour tapped in the dialog.
package com.flask.colorpicker

fun interface OnColorChangedListener {
    fun onColorChanged(selectedColor: Int)
}
