/*
 * Edits a text item. An EditText feeds a preview TextView, a list of bundled fonts sets the
 * typeface, and a color picker dialog sets the color. Each choice is copied onto a StyledTextView
 * that this fragment creates and never adds to its layout. When OK is pressed, that view goes to
 * fontListener and the fragment removes itself by the tag FONT_FRAGMENT. If the arguments carry a
 * TextItemData under "text_data", editing starts from its text, color and font; otherwise a new
 * item is centered on the screen. onCreateView must run before any click, because every view and
 * the font list are set up there.
 */
package app.collage.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.font.FontListAdapter
import app.font.FontLoader
import app.font.TextItemData
import app.text.StyledTextView
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.BaseActivity
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import java.io.IOException

class TextFontFragment : Fragment(), View.OnClickListener {

    /**
     * Asset-relative paths such as fonts/name.ttf, filled by loadFontFiles.
     */
    private var fontFiles: ArrayList<String>? = null
    var editText: EditText? = null
        private set
    var styledText: StyledTextView? = null
        private set
    /**
     * Set by the host before OK is pressed; when it is null, OK only logs and still removes the
     * fragment.
     */
    var fontListener: OnTextFontSetListener? = null
    var previewText: TextView? = null
        private set
    /**
     * Array copy of fontFiles; adapter positions index straight into it.
     */
    private var fontNames: Array<String>? = null
    private var fontPanel: LinearLayout? = null

    private var textData: TextItemData? = null
    private var fontFragment: Fragment? = null
    private var fontAdapter: FontListAdapter? = null
    /**
     * Null when the attached context is not a BaseActivity; user messages are then skipped.
     */
    private var host: BaseActivity? = null

    /**
     * Receives the finished StyledTextView; onClick catches any exception this callback throws.
     */
    interface OnTextFontSetListener {
        fun onFontSelected(textView: StyledTextView?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_text_font, container, false)
        val args = arguments
        if(args != null){
            // A missing entry leaves textData null, which selects the new-item branch below.
            textData = (args.getSerializable("text_data") as TextItemData?)
            Log.d("textData", "onCreateView: ${textData}")
        }

        styledText = StyledTextView(context)

        // Must run before the next line, which dereferences fontFiles with !!.
        loadFontFiles()

        // Font paths in fonts/xyz.ttf form, as FontLoader takes them
        fontNames = fontFiles!!.toTypedArray()
        fontPanel = view.findViewById(R.id.font_panel)

        previewText = view.findViewById(R.id.font_preview)
        previewText!!.paintFlags = previewText!!.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        previewText!!.setOnClickListener(this)

        editText = view.findViewById(R.id.editText)
        editText!!.inputType =
            editText!!.inputType or InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Empty input puts the placeholder "Enter Text" back into the preview; OK treats that
            // placeholder as no text. The caret is then moved to the end.
            override fun onTextChanged(message: CharSequence, start: Int, before: Int, count: Int) {
                if (!message.toString().equals("", ignoreCase = true)) {
                    previewText!!.text = message.toString()
                } else {
                    previewText!!.text = "Enter Text"
                }

                editText!!.setSelection(editText!!.text.length)
            }

            override fun afterTextChanged(s: Editable) {
                editText!!.setSelection(editText!!.text.length)
            }

        })
        editText!!.isFocusableInTouchMode = true



        // A new item is centered on the screen from the measured bounds of the placeholder. For
        // example, a screen 1080 px wide and bounds 301 px wide give x = 540 - 150 = 390, because
        // the half width uses integer division.
        if(textData == null){
            var textSize = activity!!.resources.getDimension(R.dimen.mo_text_size_large)
            textData = TextItemData(textSize)
            var screenWidth = resources.displayMetrics.widthPixels
            var screenHeight = resources.displayMetrics.heightPixels
            // Get the bounding rectangle of the text
            val textBounds = Rect()
            textData!!.paint.getTextBounds("Enter Text",0, "Enter Text".length, textBounds)
            textData!!.x = ((screenWidth / 2.0f) - (textBounds.width() / 2))
            textData!!.y = ((screenHeight / 2.0f) - (textBounds.height() / 2))
            Log.e("FontFragment","textData==null")
            editText!!.setText("")
            // The editor starts empty, and the preview shows the title_add_text string.
            previewText!!.setText(getString(R.string.title_add_text))
        }else {

            // The placeholder is not copied into the editor, so the editor starts empty and the
            // user types over nothing.
            if ( textData!!.text != "Enter Text") {
                editText!!.setText(textData!!.text, TextView.BufferType.EDITABLE)
            }
            Log.e("FontFragment",textData!!.text)
            previewText!!.setTextColor(textData!!.paint.color)
            styledText!!.setTextColor(textData!!.paint.color)
            previewText!!.setText(textData!!.text)
            // A saved font stays on the result, and is reapplied to the preview only if it still
            // loads.
            if (textData!!.fontPath() != null) {
                styledText!!.setTextFont(textData!!.fontPath()!!)
                val savedTypeface: Typeface? =
                    FontLoader.loadTypeface(activity!!, textData!!.fontPath())
                if (savedTypeface != null) {
                    previewText!!.setTypeface(savedTypeface)
                }
            }
        }
        Log.e("FontFragment",previewText!!.text.toString())
        Log.e("FontFragment",textData!!.text)
        Log.e("FontFragment",editText!!.text.toString())

        // Setup font selection RecyclerView
        val fontRecycler: RecyclerView = view.findViewById(R.id.fontRecyclerView)
        // The adapter receives fontNames, so a clicked position maps to the same path.
        fontAdapter = FontListAdapter(activity!!, fontNames) // store as field
        fontRecycler.adapter = fontAdapter
        fontAdapter!!.setOnFontItemClickListener(object : FontListAdapter.OnFontItemClickListener {
            // Preview and editor switch only if the typeface loads; the path is stored on
            // styledText in either case.
            override fun onItemClick(position: Int, view: View?) {
                val chosenTypeface: Typeface? =
                    FontLoader.loadTypeface(activity!!, fontNames!![position])
                if (chosenTypeface != null) {
                    previewText!!.setTypeface(chosenTypeface)
                    editText!!.setTypeface(chosenTypeface)
                }
                styledText!!.setTextFont(fontNames!![position])

            }
        })

        // Color picker button
        view.findViewById<View>(R.id.btn_color_picker).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_ok).setOnClickListener(this)
        return view
    }


    /**
     * Lists only the top level of assets/fonts; an IOException from the listing leaves the list
     * empty.
     */
    private fun loadFontFiles() {
        fontFiles = ArrayList()
        fontFiles!!.clear()
        try {
            val assets = resources.assets
            val files = assets.list("fonts")
            if (files != null) {
                for (file in files) {
                    fontFiles!!.add("fonts/$file")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a synthetic down and up at (0, 0) so the EditText handles them as a tap, then moves
     * the caret to the end.
     */
    private fun refocusEditor() {
        editText!!.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0f, 0f, 0
            )
        )
        editText!!.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0f, 0f, 0
            )
        )
        editText!!.setSelection(editText!!.text.length)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Focuses the editor, shows the soft keyboard and copies the preview text into the
            // editor. The placeholder, matched without regard to case, is copied as an empty
            // string instead.
            R.id.font_preview -> {
                editText!!.requestFocusFromTouch()
                val activity = this.activity!!
                val lManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                lManager.showSoftInput(editText, 0)
                val tempMsg = previewText!!.text.toString()
                if (!tempMsg.equals("Enter Text", ignoreCase = true)) {
                    editText!!.setText(tempMsg)
                    editText!!.setSelection(editText!!.text.length)
                } else {
                    editText!!.setText("")
                }
                // refocusEditor runs 200 ms later on the current thread's looper;
                // Looper.myLooper() is non-null here because clicks arrive on the main thread.
                Handler(Looper.myLooper()!!).postDelayed(Runnable { this.refocusEditor() }, 200)
            }

            R.id.iv_ok -> {
                // Pass the entered text to the listener as a StyledTextView
                val result = previewText!!.text.toString()
                // Rejects the placeholder and empty text; a message is shown when the host is a
                // BaseActivity.
                if (result.equals("Enter Text", ignoreCase = true) || result.length == 0) {
                    if (host != null) {
                        host!!.showMessage(requireActivity(), getString(R.string.canvas_text_enter_text))
                    }
                    return
                }
                // The result is read from previewText before both fields are cleared, so it still
                // holds the typed text.
                styledText!!.setText(result)
                editText!!.setText("")
                previewText!!.setText("")
                val activity = this.activity!!

                val lManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard using the editor's window token before the fragment is
                // removed.
                lManager.hideSoftInputFromWindow(editText!!.windowToken, 0)
                if (fontListener != null) {
                    try {
                        fontListener!!.onFontSelected(styledText)
                    } catch (e: Exception) {
                        if (host != null) {
                            host!!.showMessage(
                                requireActivity(),
                                "Something went wrong? Try again"
                            )
                        }
                    }
                } else {
                    Log.d("FontFragment", "onClick: Null")
                }

                // Requires this fragment to be registered under the tag FONT_FRAGMENT, since the
                // !! below throws on null. The removal is added to the back stack.
                fontFragment = requireActivity().supportFragmentManager
                    .findFragmentByTag("FONT_FRAGMENT")
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(fontFragment!!)
                    .addToBackStack(null)
                    .commit()


            }

            // The dialog starts at the preview's current color. Only the positive button applies a
            // color; live changes and cancel do nothing. Any exception from building or showing
            // the dialog is caught and ignored.
            R.id.btn_color_picker ->                 // Color picker dialog
                try {
                    ColorPickerDialogBuilder
                        .with(activity)
                        .setTitle("Select Color")
                        .initialColor(previewText!!.currentTextColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(
                            { color: Int -> ignoreColorChange(color) })
                        .setPositiveButton(
                            "ok",
                            { dialog: DialogInterface?,
                              lastSelectedColor: Int,
                              allColors: Array<Int> ->
                                applySelectedColor(
                                    dialog,
                                    lastSelectedColor,
                                    allColors
                                )
                            })
                        .setNegativeButton(
                            "cancel",
                            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                                ignoreCancel(
                                    dialog,
                                    which
                                )
                            })
                        .build()
                        .show()
                } catch (e: Exception) {
                }
        }
    }

    override fun onDestroy() {
        // Clears each typeface the adapter holds, then replaces the array with an empty one before
        // the fragment is destroyed.
        if (fontAdapter != null) {
            for (i in fontAdapter!!.typefaces.indices) {
                fontAdapter!!.typefaces[i] = null // Manually clear references
            }
            fontAdapter!!.typefaces = arrayOfNulls(0)
        }
        super.onDestroy()
    }


    /**
     * Applies the same color to the preview and to the result view so that the two match.
     */
    private fun applySelectedColor(dialog: DialogInterface?, lastSelectedColor: Int, allColors: Array<Int>) {
        previewText!!.setTextColor(lastSelectedColor)
        styledText!!.setTextColor(lastSelectedColor)
    }

    /**
     * Cancel callback for the color dialog; it does nothing, so the earlier color stays.
     */
    private fun ignoreCancel(dialog: DialogInterface?, which: Int) {
    }

    /**
     * Live-change callback for the color dialog; it does nothing, so the color changes only when
     * the positive button is pressed.
     */
    private fun ignoreColorChange(color: Int) {
    }
}
