/*
 * Value holder for seven layout attributes: code, name, minSize, label, maxSize, padding and a
 * RewardInfo callback. It provides value-based equals, hashCode and toString, plus copy helpers.
 * equals, hashCode, toString, copy and copy$default each first call PatchProxy.proxy with the
 * shared changeQuickRedirect. When that result reports isSupported, its value is returned instead
 * of the local logic. copy$default builds a copy that keeps chosen fields from an existing spec,
 * selected by a bit mask, and routes through copy.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutSpec {
    /**
     * Static and shared by every instance; it is passed as the redirect argument to each
     * PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 参数的代码, 参数的名字, 参数的最小大小
    public final int code;
    public final String name;
    public final Integer minSize;
    public final String label;
    /**
     * maxSize and padding are not final, and padding has a setter. Changing either after a spec
     * has been stored in a hash-based collection changes its hashCode and equals result.
     */
    public Integer maxSize, padding;

    public final Callback<RewardInfo> callback;


    public LayoutSpec(int code,
            String name,
            Integer minSize,
            String label,
            Integer maxSize,
            Integer padding,
            Callback<RewardInfo> callback) {
        this.code = code;
        this.name = name;
        this.minSize = minSize;
        this.label = label;
        this.maxSize = maxSize;
        this.padding = padding;
        this.callback = callback;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCode() {
        return this.code;
    }

    public final Callback<RewardInfo> getCallback() {
        return this.callback;
    }

    public final String getName() {
        return this.name;
    }

    public final void setPadding(Integer padding) {
        this.padding = padding;
    }

    public final Integer getMaxSize() {
        return this.maxSize;
    }

    public final Integer getPadding() {
        return this.padding;
    }

    public final Integer getMinSize() {
        return this.minSize;
    }

    public final LayoutSpec copy(int code, String name, Integer minSize, String layoutSpecLaebl, Integer maxSize, Integer padding, Callback<RewardInfo> callback) {
        // The arguments and their declared types are handed to the proxy in parameter order. A
        // supported result is cast to LayoutSpec; otherwise a fresh instance is built.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{code,name, minSize,layoutSpecLaebl, maxSize, padding, callback}, this, changeQuickRedirect, false, 2715, new Class[]{int.class,String.class, Integer.class,String.class, Integer.class, Integer.class, Callback.class}, LayoutSpec.class);
        return result.isSupported ?
                (LayoutSpec)result.result :
                new LayoutSpec(code,name, minSize,layoutSpecLaebl, maxSize, padding, callback);

    }

    // Fields whose bit is set in mask are taken from spec instead of the arguments.
    public static LayoutSpec copy$default(LayoutSpec spec, int code, String name, Integer minSize, String label, Integer maxSize, Integer padding, Callback callback, int mask, Object marker) {
        Object[] args = new Object[]{spec, code, name, minSize, label, maxSize, padding, callback, mask, marker};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = new Class[10];
        types[0] = LayoutSpec.class;
        types[1] = Integer.TYPE;
        types[2] = String.class;
        types[3] = Integer.class;
        types[4] = String.class;
        types[5] = Integer.class;
        types[6] = Integer.class;
        types[7] = Callback.class;
        types[8] = Integer.TYPE;
        types[9] = Object.class;
        // This is a static method, so null is passed as the receiver.
        PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 2716, types, LayoutSpec.class);
        // Bits map in parameter order: 1 code, 2 name, 4 minSize, 8 label, 16 maxSize, 32 padding,
        // 64 callback. For mask 34 (2 + 32), name and padding come from spec and the other five
        // fields come from the arguments. The result goes through spec.copy, so that method's
        // proxy check runs as well.
        return result.isSupported ?
                (LayoutSpec)result.result :
                spec.copy((mask & 1) != 0 ? spec.code : code, (mask & 2) != 0 ?
                        spec.name : name, (mask & 4) != 0 ? spec.minSize : minSize, (mask & 8) != 0 ?
                        spec.label : label, (mask & 16) != 0 ? spec.maxSize : maxSize, (mask & 32) != 0 ?
                        spec.padding : padding, (mask & 64) != 0 ? spec.callback : callback);
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2717, new Class[0], String.class);
        // Concatenates the seven fields in declaration order, each preceded by a
        // StringDecoder.decode result, and closes with a parenthesis.
        return result.isSupported ?
                (String)result.result :
                "" + StringDecoder.decode("", "") + this.code + StringDecoder.decode("", "") + this.name + StringDecoder.decode("", "") + this.minSize + StringDecoder.decode("", "") + this.label + StringDecoder.decode("", "") + this.maxSize + StringDecoder.decode("", "") + this.padding + StringDecoder.decode("", "") + this.callback + ")";
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2718, new Class[0], Integer.TYPE);
        int hash;
        if (result.isSupported) {
            hash = (Integer)result.result;
        } else {
            // A 31-multiplier fold over the fields in declaration order, with 0 for a null field.
            // With code 1 and every other field null, the steps give 31, 961, 29791, 923521,
            // 28629151 and 887503681, and the final step adds 0, giving 887503681.
            int h = Integer.hashCode(this.code) * 31;

            String text = this.name;
            h = (h + (text != null ? text.hashCode() : 0)) * 31;
            Integer number = this.minSize;
            h = (h + (number != null ? number.hashCode() : 0)) * 31;
            text = this.label;
            h = (h + (text != null ? text.hashCode() : 0)) * 31;
            number = this.maxSize;
            h = (h + (number != null ? number.hashCode() : 0)) * 31;
            number = this.padding;
            h = (h + (number != null ? number.hashCode() : 0)) * 31;
            Callback cb = this.callback;
            hash = h + (cb != null ? cb.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 2719, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else if (this != other) {
            if (!(other instanceof LayoutSpec)) {
                return false;
            } else {
                LayoutSpec spec = (LayoutSpec)other;
                if (this.code != spec.code) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, spec.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.minSize, spec.minSize)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.label, spec.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.maxSize, spec.maxSize)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.padding, spec.padding)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.callback, spec.callback);
                }
            }
        } else {
            return true;
        }
    }

}
