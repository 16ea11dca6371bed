// Stand-in for the colour picker library's ColorPickerView: only its wheel types, which the dialog takes.
package com.flask.colorpicker

class ColorPickerView {
    enum class WHEEL_TYPE { FLOWER, CIRCLE }
}
