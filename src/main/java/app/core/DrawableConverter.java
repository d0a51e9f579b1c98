/*
 * Turns any Drawable into a Bitmap. It returns the drawable's own bitmap when it has one, and
 * otherwise renders the drawable onto a new ARGB_8888 bitmap sized from its intrinsic dimensions.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableConverter {
    public static final Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap;
        // If the patch proxy reports a supported result, that result is returned and the body
        // below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, null, changeQuickRedirect, true, 493, new Class[]{Drawable.class}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // A BitmapDrawable's bitmap is returned as is, without a copy; if that bitmap is null, the
        // code falls through to drawing.
        if ((drawable instanceof BitmapDrawable) && (bitmap = ((BitmapDrawable) drawable).getBitmap()) != null) {
            Intrinsics.checkNotNullExpressionValue(bitmap, "drawable.bitmap");
            return bitmap;
        }
        // A drawable with no intrinsic size, for example one reporting -1 for its width, gets a
        // 1x1 bitmap, so createBitmap never receives zero or negative dimensions.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "{\n        Bitmap.createB…reated of 1x1 pixel\n    }");
            bitmap = createBitmap;
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n        Bitmap.createB…p.Config.ARGB_8888)\n    }");
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the whole canvas so the drawable fills the bitmap; for example, a
        // 48x32 drawable is drawn over exactly 48x32 pixels.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
