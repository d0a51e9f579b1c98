/*
 * Holds an immutable boolean flag with a label that the constructor rejects when null via
 * Intrinsics.checkNotNullParameter; the getters return the fields.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import kotlin.jvm.internal.Intrinsics;

public final class LabeledFlag {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final boolean enabled;
    public final String label;

    public LabeledFlag(boolean enabled, String label) {
        super();
        // The label is checked before either field is assigned.
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode("", ""));
        this.enabled = enabled;
        this.label = label;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }
}
