/*
 * Rows are bare TextViews made in code. onBindViewHolder loads a row's typeface through FontLoader
 * the first time that position is bound and keeps it in typefaces. Taps go to the listener set by
 * setOnFontItemClickListener, if one has been set.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lists the fonts by path, each row showing the font's name in its own typeface. */
class FontListAdapter(private val context: Context, private val fonts: Array<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Typefaces loaded so far, by row. */
    var typefaces: Array<Typeface?> = arrayOfNulls(fonts?.size ?: 0)
    private var listener: OnFontItemClickListener? = null

    interface OnFontItemClickListener {
        fun onItemClick(position: Int, view: View?)
    }

    fun setOnFontItemClickListener(listener: OnFontItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = fonts?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(context)
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        row.setPadding(24, 16, 24, 16)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // fonts is non-null here: when it is null, getItemCount is 0 and no row is ever bound.
        val path = fonts!![position]
        // A null from the loader is stored as null again, so an unreadable font is retried on each
        // bind.
        if (typefaces[position] == null) typefaces[position] = FontLoader.loadTypeface(context, path)
        val row = holder.itemView as TextView
        // Drops the folder and the extension, so fonts/Serif.ttf shows as Serif, and a path with
        // neither shows whole.
        row.text = path.substringAfterLast('/').substringBeforeLast('.')
        row.typeface = typefaces[position]
        // The position is read at tap time, so it follows moves. It is RecyclerView.NO_POSITION if
        // the row is no longer bound.
        row.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, it) }
    }
}
