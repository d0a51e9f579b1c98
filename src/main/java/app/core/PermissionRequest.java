/*
 * A fluent builder: each setter stores one field and returns this so calls chain, and build()
 * copies everything into a new Event and shows it. A missing transition falls back to
 * TransitionBuilder.create().
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Guide overlay builder: tag, cancelable, the transition (layout, highlighted views, ViewBinder); build() shows it. */
public class PermissionRequest {
    public final Activity activity;
    public String tag;
    public boolean cancelable;
    public TransitionBuilder transition;
    // The view the overlay is laid over (a dialog's root; by default the activity's content) and
    // the listener told when the overlay shows and goes (RedWithdrawDialog's guide).
    public View anchor;
    public GuideOverlayListener listener;

    public PermissionRequest(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // create this builder only after attachment.
        this(fragment.requireActivity());
    }

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public PermissionRequest setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PermissionRequest setTransition(TransitionBuilder transition) {
        this.transition = transition;
        return this;
    }

    public PermissionRequest anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public PermissionRequest config(GuideOverlayListener listener) {
        this.listener = listener;
        return this;
    }

    public Event build() {
        Event event = new Event(activity, tag, cancelable, transition != null ? transition : TransitionBuilder.create());
        // The anchor and listener are set before show(), so they apply to the overlay being shown;
        // build returns whatever show() returns.
        event.anchor = anchor;
        event.listener = listener;
        return event.show();
    }
}
