/*
 * Holds the two views of the text-row layout and creates them. inflate reads the layout and passes
 * its root to bind. bind looks up the message view under that root and wraps both views, and it
 * throws at once when the layout lacks the message view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;

// Text row of a task page (ItemAdapter view type 0): layout tasks_item_text.
public final class TextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView messageText;

    public TextBinding(@NonNull FrameLayout rootLayout, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind always receives the layout root;
        // inflating with attach set would return the parent instead.
        View root = inflater.inflate(R.layout.tasks_item_text, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextBinding bind(@NonNull View rootView) {
        TextView messageText = ViewBindings.findChildViewById(rootView, R.id.tasks_message_text);
        if (messageText != null) {
            // The root is cast to FrameLayout, so the top view of the layout must be one.
            return new TextBinding((FrameLayout) rootView, messageText);
        }
        // The message names the missing view by its full resource name, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(R.id.tasks_message_text);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
