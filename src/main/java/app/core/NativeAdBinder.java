/*
 * Puts a FrameLayout inside the caller's container and shows a feed ad's own view in it. Params
 * owns that frame. Its constructor empties the container and adds the frame, its getters hand out
 * that same frame as the ad's click and creative views, and bindTo later swaps the ad's view into
 * it.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Collections;
import java.util.List;

/** Puts a self-rendered (non-express) feed ad into a container: FeedAdView's binding. */
public final class NativeAdBinder {
    private NativeAdBinder() {
    }

    /** The views a feed ad registers for interaction: one frame in the container, clickable as a whole. */
    public static final class Params {
        private final FrameLayout adFrame;

        public Params(TTFeedAd ad, Activity activity, ViewGroup container) {
            adFrame = new FrameLayout(activity);
            // Clearing the container first means a rebind replaces the old frame instead of
            // stacking a second one.
            container.removeAllViews();
            container.addView(adFrame);
        }

        public ViewGroup getContainer() {
            return adFrame;
        }

        public List<View> getClickViews() {
            return Collections.singletonList(adFrame);
        }

        public List<View> getCreativeViews() {
            return Collections.singletonList(adFrame);
        }

        public Object getExtraInfo() {
            return null;
        }

        /** Shows the ad's view in the frame (video ads and image ads alike). */
        public void bindTo(TTFeedAd ad, boolean video) {
            View adView = ad.getAdView();
            // A null ad view leaves the frame as it was.
            if (adView != null) {
                // A view can have only one parent, so detaching the ad view first lets addView
                // succeed when it was shown somewhere before.
                CachedScreenUtils.removeFromParent(adView);
                adFrame.removeAllViews();
                adFrame.addView(adView);
            }
        }
    }
}
