/*
 * Feeds CalendarFragment's badge row. setData swaps in a whole list of pairs, and each row shows a
 * pair's drawable and text.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tool.answer.R

/**
 * CalendarFragment's badge row: each pair is a badge drawable and its text.
 */
class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.Holder>() {
    private var items: List<SerializablePair<Int, String>> = emptyList()

    fun setData(list: List<SerializablePair<Int, String>>) {
        // Replaces the list and redraws every row, with no per-item change tracking.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_badge, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The pair's first value is a drawable resource id and the second is the label text, read
        // through the destructuring component functions.
        holder.badge.setImageResource(item.component1())
        holder.text.text = item.component2()
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val badge: ImageView = view.findViewById(R.id.iv_badge)
        val text: TextView = view.findViewById(R.id.tv_badge)
    }
}
