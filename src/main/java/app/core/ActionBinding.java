/*
 * Binds the tappable task row's layout: inflate creates the view from tasks_item_action and can
 * add it to the parent, then bind finds the text child and wraps both views. bind also works on a
 * row inflated elsewhere.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;

// Tappable row of a task page (ItemAdapter view type 2): layout tasks_item_action.
public final class ActionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView actionText;

    public ActionBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.actionText = actionText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand below, so the view
        // returned is always the row itself and never the parent.
        View root = inflater.inflate(R.layout.tasks_item_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBinding bind(@NonNull View rootView) {
        TextView actionText = ViewBindings.findChildViewById(rootView, R.id.tasks_action_text);
        if (actionText != null) {
            // The layout's root must be a RelativeLayout; any other root type throws
            // ClassCastException at this cast.
            return new ActionBinding((RelativeLayout) rootView, actionText);
        }
        // A missing text child fails at once, with the resource's full name in the message, rather
        // than leaving a null field to fail later.
        String missingId = rootView.getResources().getResourceName(R.id.tasks_action_text);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
