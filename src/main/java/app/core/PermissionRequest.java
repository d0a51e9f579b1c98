package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Guide overlay builder: tag, cancelable, the transition (layout, highlighted views, ViewBinder); build() shows it. */
public class PermissionRequest {
    public final Activity activity;
    public String tag;
    public boolean cancelable;
    public TransitionBuilder transition;

    public PermissionRequest(Fragment fragment) {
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

    public Event build() {
        return new Event(activity, tag, cancelable, transition != null ? transition : TransitionBuilder.create()).show();
    }
}
