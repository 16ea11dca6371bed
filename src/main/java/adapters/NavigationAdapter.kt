/*
 * Inflates item_navigation for each row, sets its icon and title from the entry's resource ids and
 * attaches a fresh click handler on every bind. The list is held by reference and can be replaced
 * through updateItems.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import models.NavigationModel
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/** The drawer's rows, an icon and a title each; a tap hands the row's entry to the listener. */
class NavigationAdapter(
    private val context: Context,
    private var items: List<NavigationModel>,
    private val listener: Listener
) : RecyclerView.Adapter<NavigationAdapter.ViewHolder>() {

    interface Listener {
        fun onNavigationClick(navigationModel: NavigationModel)
    }

    /**
     * Both child views are found once per holder, so rebinding only sets resources and the click
     * handler.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.nav_icon)
        val title: TextView = view.findViewById(R.id.nav_title)
    }

    /**
     * There is no diffing: notifyDataSetChanged rebinds every visible row, which suits a short
     * list.
     */
    fun updateItems(items: List<NavigationModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_navigation, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.title.setText(item.titleRes)
        // The lambda captures the entry rather than the position, so a tap reports the entry this
        // row was bound to.
        holder.itemView.setOnClickListener { listener.onNavigationClick(item) }
    }
}
