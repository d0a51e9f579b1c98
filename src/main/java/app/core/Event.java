/*
 * Runs the guide overlay for one activity. show builds the overlay, adds the guide view and the
 * click areas, and attaches it to the anchor or the content frame. It then calls the transition's
 * onViewReady and the listener's onStart. dismiss detaches the overlay and calls onEnd. anchor and
 * listener are read inside show, so they must be set before it runs, and overlay holds the current
 * layer between show and dismiss.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Guide overlay controller: a dimmed layer over the activity's content holding the guide layout.
 * Each highlighted view whose options carry a click listener gets a clickable area at its place;
 * when the transition is "enabled" a tap anywhere else closes the overlay.
 */
public class Event {
    public final Activity activity;
    public final String tag;
    public final boolean cancelable;
    public final TransitionBuilder transition;
    public FrameLayout overlay;
    // Set by PermissionRequest: the view group to lay the overlay over instead of the activity's
    // content, and the listener told when the overlay shows and goes.
    public View anchor;
    public GuideOverlayListener listener;

    public Event(Activity activity, String tag, boolean cancelable, TransitionBuilder transition) {
        this.activity = activity;
        this.tag = tag;
        this.cancelable = cancelable;
        this.transition = transition;
    }

    public boolean isShowing() {
        // After dismiss the overlay stays non-null but has no parent, so this returns false.
        return overlay != null && overlay.getParent() != null;
    }

    /** Adds the overlay and its layout, places the click areas, then calls the transition's ViewBinder. */
    public Event show() {
        // An anchor that is not a ViewGroup is ignored and the activity's content frame is used.
        ViewGroup content = anchor instanceof ViewGroup ? (ViewGroup) anchor : activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.parseColor("#99000000"));
        // Clickable, so touches on the dim layer never reach the views beneath it, even when a tap
        // does not dismiss.
        overlay.setClickable(true);
        if (transition.isEnabled()) {
            overlay.setOnClickListener(v -> dismiss());
        }
        // With layout 0 an empty View is added instead, so onViewReady always receives a non-null
        // view.
        View guideView = transition.getLayoutRes() != 0
                ? LayoutInflater.from(activity).inflate(transition.getLayoutRes(), overlay, false)
                : new View(activity);
        overlay.addView(guideView);
        for (ViewStep step : transition.getItems()) {
            StepOptions options = step.getOptions();
            if (options == null || options.onClickListener == null) continue;
            // Areas are added after the guide view, so they sit above it and receive touches
            // first.
            View area = new View(activity);
            area.setOnClickListener(options.onClickListener);
            overlay.addView(area, new FrameLayout.LayoutParams(step.getView().getWidth(), step.getView().getHeight()));
            // Screen positions are known only after layout, so placement is posted. The size set
            // here uses the target's current measure and is refreshed then.
            overlay.post(() -> placeOver(area, step.getView()));
        }
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (transition.getConfig() != null) {
            transition.getConfig().onViewReady(guideView, this);
        }
        if (listener != null) {
            listener.onStart(this);
        }
        return this;
    }

    private void placeOver(View area, View target) {
        int[] targetLoc = new int[2];
        int[] overlayLoc = new int[2];
        target.getLocationOnScreen(targetLoc);
        overlay.getLocationOnScreen(overlayLoc);
        ViewGroup.LayoutParams lp = area.getLayoutParams();
        lp.width = target.getWidth();
        lp.height = target.getHeight();
        area.setLayoutParams(lp);
        // Screen coordinates are made relative to the overlay. For example, a target at (100, 400)
        // with the overlay at (0, 80) puts the area at x 100, y 320.
        area.setX(targetLoc[0] - overlayLoc[0]);
        area.setY(targetLoc[1] - overlayLoc[1]);
    }

    public void dismiss() {
        // Only an attached overlay is removed, so a second dismiss does nothing and onEnd fires
        // once per show.
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            if (listener != null) {
                listener.onEnd(this);
            }
        }
    }
}
