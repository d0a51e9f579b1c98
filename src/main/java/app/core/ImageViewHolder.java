/*
 * Holds an ImageBinding and fills it from a TaskMessage: a fixed avatar drawable, the title and
 * the text. The adapter position is saved as the root's tag so that a click handler can read it
 * back.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.question.xgw.R;

// Holder of a task page's image row: avatar, name and the message bubble.
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageBinding binding;

    public ImageViewHolder(ImageBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final ImageBinding getBinding() {
        return binding;
    }

    public final void bind(TaskMessage item, int position) {
        binding.getRootLayout().setTag(position);
        binding.avatarView.setImageResource(R.drawable.tasks_avatar);
        binding.titleText.setText(item.getTitle());
        binding.infoPanel.setText(item.getText());
    }
}
