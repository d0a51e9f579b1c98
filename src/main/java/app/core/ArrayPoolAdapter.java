package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ArrayPoolAdapter implements BitmapPoolSource.ArrayAdapterInterface {
    public final BitmapPool bitmapPool;
    @Nullable
    public final ArrayPool arrayPool;

    public ArrayPoolAdapter(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    @NonNull
    public byte[] getBytes(int size) {
        if(arrayPool==null){
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    @Override
    public void putIntArray(@NonNull int[] array) {
        if(arrayPool == null) {
            // Do nothing.
        } else {
            arrayPool.put(array);
        }
    }

    @Override
    public void putByteArray(@NonNull byte[] array) {
        if(arrayPool == null) {
            // Do nothing.
        } else {
            arrayPool.put(array);
        }
    }

    @Override
    @NonNull
    public int[] getIntArray(int size) {
        if(arrayPool==null){
            return new int[size];
        }
        return arrayPool.get(size, int[].class);
    }

    @Override
    public void releaseBitmap(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    @NonNull
    public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.get(width,height,config);
    }
}
