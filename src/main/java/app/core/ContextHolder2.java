/*
 * Keeps a Context in a public, mutable field set at construction.
 */
package app.core;

import android.content.Context;

public class ContextHolder2 {
    public Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
