// Stand-in for the Pangle ad SDK (not served by any registry): the SDK's bridge helper (an
// obfuscated SDK class the copies import from "core"): wraps an argument array, and gives the
// do-nothing function and the empty value set.
package core;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public final class BridgeHelper {
    public static final Function<SparseArray<Object>, Object> defaultFunction = ValueSetBuilder.DEFAULT_FUNCTION;
    public static final ValueSet emptyValues = ValueSetBuilder.EMPTY;

    private BridgeHelper() {
    }

    public static ValueSetBuilder wrap(SparseArray<Object> values) {
        return ValueSetBuilder.from(values);
    }
}
