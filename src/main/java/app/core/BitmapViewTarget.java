/*
 * Glide target that puts a loaded Bitmap into its ImageView through setImageBitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 用于加载Bitmap的视图目标
 **/
public class BitmapViewTarget extends ImageViewTarget<Bitmap> {

    public BitmapViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }

}
