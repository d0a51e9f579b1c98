/*
 * One mutable value in a public field, set by the constructor or setValue and read by getValue, so
 * everyone holding the same holder sees each change.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description: 持有器
 */
public class MutableHolder<T> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public T value;

    public MutableHolder(T t) {
        this.value = t;
    }

    public void setValue(T t) {
        this.value = t;
    }

    public T getValue() {
        return this.value;
    }

}
