/*
 * Glide listener that, when a load fails, writes a warning log with the URL it was built with and
 * the GlideException. Both callbacks return false, which tells Glide the event is not consumed, so
 * Glide still updates the target as usual.
 */
package app.core;

import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of one image URL (QuestionBannerView's avatar): logs a failed load with its URL
 * and lets Glide go on (placeholder or error drawable) either way.
 */
public final class UrlRequestListener<R> implements RequestListener<R> {
    private final String url;

    public UrlRequestListener(String url) {
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        Log.w("UrlRequestListener", url, e);
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
