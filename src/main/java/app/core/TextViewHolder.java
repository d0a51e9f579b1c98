/*
 * RecyclerView holder that keeps a TextBinding and, on bind, writes a row's text into it.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

// Holder of a task page's text row.
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public TextViewHolder(TextBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final TextBinding getBinding() {
        return binding;
    }

    public final void bind(TaskMessage item, int position) {
        // The adapter position is stored as the root's tag, so code that holds only the view can
        // read the position back.
        binding.getRootLayout().setTag(position);
        binding.messageText.setText(item.getText());
    }
}
