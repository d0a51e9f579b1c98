/*
 * Holds one action row and fills it from a TaskMessage, storing the row's position as the root
 * view's tag for the click path.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

// Holder of a task page's tappable row (its clicks go to ItemAdapter's listener through
// ItemRowClickListener).
public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ActionBinding binding;

    public ActionViewHolder(ActionBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final ActionBinding getBinding() {
        return binding;
    }

    public final void bind(TaskMessage item, int position) {
        // The position stored is the one from this bind, and it stays unchanged until the row is
        // bound again.
        binding.getRootLayout().setTag(position);
        binding.actionText.setText(item.getText());
    }
}
