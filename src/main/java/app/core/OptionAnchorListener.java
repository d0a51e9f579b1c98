/*
 * Overlay configuration for the answer guide that holds the fragment and the screen coordinates
 * captured earlier. When the overlay view is ready, it posts AnchorTextRunnable onto option A, so
 * positioning runs after layout.
 */
package app.core;

import android.view.View;

public class OptionAnchorListener implements ViewBinder {
    public final QuizStageFragment fragment;
    public final int[] anchorLocation;
    public final int[] optionLocation;

    public OptionAnchorListener(QuizStageFragment fragment, int[] anchorLocation, int[] optionLocation) {
        this.fragment = fragment;
        this.anchorLocation = anchorLocation;
        this.optionLocation = optionLocation;
    }

    @Override
    public void onViewReady(View fragmentView, Event event) {
        fragment.binding.optionA.post(new AnchorTextRunnable(this, fragmentView));
    }
}
