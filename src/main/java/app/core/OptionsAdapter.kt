/*
 * A RecyclerView adapter that inflates item_option rows, shows each pair's drawable and marks
 * solved positions with ic_correct. All its state comes from the constructor; solved is read only
 * at bind time and at tap time.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tool.answer.R

/**
 * QuizActivity's picture grid: each pair is a drawable and a flag; positions in solved keep their
 * correct mark (iv_result) and take no more taps. A tap reports the position and the flag.
 */
class OptionsAdapter(
    private val solved: Set<Int>,
    private val items: List<SerializablePair<Int, Boolean>>,
    private val onClick: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(item.component1())
        if (position in solved) {
            holder.result.setImageResource(R.drawable.ic_correct)
            holder.result.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the row's layout steady, and this branch also
            // clears a mark left on a recycled holder.
            holder.result.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind, because rows can
            // move; NO_POSITION means the row is being removed. For example, with solved = {2}, a
            // tap on row 2 does nothing and a tap on row 0 calls onClick(0, items[0].second).
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && pos !in solved) onClick(pos, items[pos].component2())
        }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_option)
        val result: ImageView = view.findViewById(R.id.iv_result)
    }
}
