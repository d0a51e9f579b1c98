/*
 * Holds one immutable boolean set at construction, exposed both as a public final field and
 * through getValue.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class FlagBox {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final boolean value;

    public FlagBox(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }
}
