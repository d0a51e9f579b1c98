package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description: 持有器
 */
public class Holder3<T> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public T value;

    public Holder3(T t) {
        this.value = t;
    }

    public void setValue(T t) {
        this.value = t;
    }

    public T getValue() {
        return this.value;
    }

}
