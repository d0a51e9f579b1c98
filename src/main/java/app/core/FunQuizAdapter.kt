/*
 * Shows a list of HomeFragment.FunQuizItem rows, each an icon and a title inflated from
 * item_fun_quiz. submitList swaps the whole list and redraws every row; setOnItemClick stores a
 * single listener, which each row's click calls with the adapter, the tapped item and its
 * position.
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
 * Rows of HomeFragment's fun quizzes (icon and title); a tap reports the adapter, the item and its
 * position.
 */
class FunQuizAdapter : RecyclerView.Adapter<FunQuizAdapter.Holder>() {
    private var items: List<HomeFragment.FunQuizItem> = emptyList()
    private var onItemClick: ((FunQuizAdapter, HomeFragment.FunQuizItem, Int) -> Unit)? = null

    /**
     * Keeps the caller's list itself, not a copy, and redraws all rows without diffing.
     */
    fun submitList(list: List<HomeFragment.FunQuizItem>) {
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (FunQuizAdapter, HomeFragment.FunQuizItem, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_fun_quiz, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconResId)
        holder.title.text = item.title
        holder.itemView.setOnClickListener {
            // The position is read at click time, not captured at bind, so a row that moved since
            // binding reports where it is now; NO_POSITION, as for a row being removed, drops the
            // click.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(this, items[pos], pos)
        }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val title: TextView = view.findViewById(R.id.tv_title)
    }
}
