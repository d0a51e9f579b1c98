/*
 * Declares an abstract callback that receives either an integer error code or a resulting Typeface
 * with a boolean flag.
 */
package app.core;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public abstract class TypefaceResultCallback {
    public abstract void onError(int i);

    public abstract void onTypefaceResult(Typeface typeface, boolean z);
}
