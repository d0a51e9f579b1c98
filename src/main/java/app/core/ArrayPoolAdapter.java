/*
 * Supplies a Glide GIF decoder with bitmaps and scratch arrays. Bitmaps come from a BitmapPool and
 * arrays from an optional ArrayPool, so buffers can be reused across frames. Without an ArrayPool,
 * each request allocates a new array and each release drops the array, leaving it to the garbage
 * collector.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ArrayPoolAdapter implements GifDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;
    /**
     * May be null; each array method checks it on every call before using it.
     */
    @Nullable
    public final ArrayPool arrayPool;

    public ArrayPoolAdapter(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    @NonNull
    public byte[] obtainByteArray(int size) {
        if(arrayPool==null){
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    @Override
    public void release(@NonNull int[] array) {
        if(arrayPool == null) {
            // Do nothing.
        } else {
            arrayPool.put(array);
        }
    }

    @Override
    public void release(@NonNull byte[] array) {
        if(arrayPool == null) {
            // Do nothing.
        } else {
            arrayPool.put(array);
        }
    }

    @Override
    @NonNull
    public int[] obtainIntArray(int size) {
        if(arrayPool==null){
            return new int[size];
        }
        return arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        // Bitmaps always go back to the BitmapPool without a null check, so that pool must be
        // non-null.
        bitmapPool.put(bitmap);
    }

    @Override
    @NonNull
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.get(width,height,config);
    }
}
