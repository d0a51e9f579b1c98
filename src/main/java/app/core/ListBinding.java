/*
 * Binds the task-list layout. inflate builds the view tree and hands it to bind, which looks up
 * the single RecyclerView child and throws at once if it is absent. The root is cast to
 * FrameLayout, so the layout's root element must be one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;

// ViewBinding of ItemListFragment: layout tasks_fragment_list.
public final class ListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and attachment is done by hand below. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.tasks_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Searches the root's descendants by id. A null result means the inflated layout has no
        // tasks_list view.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.tasks_list);
        if (recyclerView != null) {
            return new ListBinding((FrameLayout) rootView, recyclerView);
        }
        // The missing id's resource name goes into the message, so the failure names the view
        // instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(R.id.tasks_list);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
