/*
 * Binds the task page layout. inflate inflates it without attaching, optionally adds the root to
 * the parent, and calls bind. bind finds six required children by ID in a fixed order and wraps
 * them with the root cast to LinearLayout. The first child not found ends binding with a
 * NullPointerException carrying that view's resource name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;

// ViewBinding of the task page (RewardActivity): layout tasks_activity_task. The back button,
// the hint (new rows below, with its counter) and the send button are the click targets of
// ThrottledClickFinish, ThrottledClickLayout and ThrottledSendClick.
public final class TaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout hintView;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final EditText inputField;
    /**
     * The field is typed as the app's ExitButton, so the tasks_send view in the layout must be
     * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ExitButton sendButton;

    /**
     * The constructor stores the views it is given without checking them. bind is the path that
     * verifies each ID first.
     */
    public TaskBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatTextView backButton,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout hintView, @NonNull TextView counterText,
            @NonNull EditText inputField, @NonNull ExitButton sendButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.hintView = hintView;
        this.counterText = counterText;
        this.inputField = inputField;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets its layout params apply while attaching stays under
        // this method's control. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tasks_activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskBinding bind(@NonNull View rootView) {
        // Each step overwrites id before searching, so when a lookup fails, id names that view.
        // E.g. when tasks_back and tasks_rows exist but tasks_hint does not, id is tasks_hint when
        // control reaches the throw.
        int id = R.id.tasks_back;
        AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.tasks_rows;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tasks_hint;
                FrameLayout hintView = ViewBindings.findChildViewById(rootView, id);
                if (hintView != null) {
                    id = R.id.tasks_counter;
                    TextView counterText = ViewBindings.findChildViewById(rootView, id);
                    if (counterText != null) {
                        id = R.id.tasks_input;
                        EditText inputField = ViewBindings.findChildViewById(rootView, id);
                        if (inputField != null) {
                            id = R.id.tasks_send;
                            ExitButton sendButton = ViewBindings.findChildViewById(rootView, id);
                            if (sendButton != null) {
                                // The root view is cast to LinearLayout; a layout with another
                                // root type throws ClassCastException here.
                                return new TaskBinding((LinearLayout) rootView, backButton, recyclerView, hintView,
                                        counterText, inputField, sendButton);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
