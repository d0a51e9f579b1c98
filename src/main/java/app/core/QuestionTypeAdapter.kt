/*
 * A RecyclerView adapter over a fixed list of six type labels that remembers one selected
 * position. A tap records the position, redraws every row so only that row shows as selected, and
 * then passes the position and label to the optional listener. Rows are recycled, so the selection
 * lives in the adapter and not in the views.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tool.answer.R

/**
 * QuestionUploadActivity's type grid (the six common-quiz types); the tapped type is shown
 * selected and reported with its position.
 */
class QuestionTypeAdapter : RecyclerView.Adapter<QuestionTypeAdapter.Holder>() {
    /**
     * The callback receives the adapter position and the label at that position in types.
     */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int, type: String)
    }

    /**
     * The list is fixed, so getItemCount is always 6 and every position from 0 to 5 has a label.
     */
    private val types = listOf("天文地理", "四书五经", "四大名著", "唐诗宋词", "戏曲常识", "历史脉络")
    /**
     * A value of -1 means nothing is selected, so no row matches it until the first tap.
     */
    private var selected = -1
    /**
     * This stays null until setOnItemClickListener is called, and taps are still recorded without
     * it.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_question_type, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.type.text = types[position]
        // Every bind sets isSelected, so a recycled row never keeps the selected look of the row
        // it showed before.
        holder.type.isSelected = position == selected
        holder.itemView.setOnClickListener {
            // The position is read at tap time because the position captured when binding can be
            // stale after changes. NO_POSITION means the row is no longer in the adapter, so the
            // tap is ignored.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            selected = pos
            // Redrawing every row is what clears the old selection. Only the row whose position
            // equals selected turns on isSelected.
            notifyDataSetChanged()
            listener?.onItemClick(pos, types[pos])
        }
    }

    override fun getItemCount(): Int = types.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val type: TextView = view.findViewById(R.id.tv_type)
    }
}
