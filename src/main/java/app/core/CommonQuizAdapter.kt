/*
 * Shows a list of Items as rows of icon, title and subtitle. submitList replaces the data and
 * redraws everything. A listener set through setOnItemClick is called when a row is tapped. With
 * no listener set, taps do nothing.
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
 * Rows of HomeFragment's common quizzes (icon, title, subtitle); a tap reports the adapter, the
 * item and its position.
 */
class CommonQuizAdapter : RecyclerView.Adapter<CommonQuizAdapter.Holder>() {
    data class Item(val title: String, val subtitle: String, val iconRes: Int)

    private var items: List<Item> = emptyList()
    private var onItemClick: ((CommonQuizAdapter, Item, Int) -> Unit)? = null

    fun submitList(list: List<Item>) {
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (CommonQuizAdapter, Item, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_common_quiz, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        // Each bind installs a new listener, replacing the one from an earlier bind of this
        // holder. The position is read at tap time, not captured here, so a row that has moved
        // reports its current index.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or is not yet laid out, so such a tap is
            // dropped.
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(this, items[pos], pos)
        }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val title: TextView = view.findViewById(R.id.tv_title)
        val subtitle: TextView = view.findViewById(R.id.tv_subtitle)
    }
}
