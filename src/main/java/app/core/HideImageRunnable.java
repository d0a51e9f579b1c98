/*
 * Posted task that makes an ImageView invisible while keeping its layout space; a null view is
 * skipped.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

public final class HideImageRunnable implements Runnable {

    public final ImageView imageView;

    public HideImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        if (imageView == null) return;
        imageView.setVisibility(View.INVISIBLE);
    }
}
