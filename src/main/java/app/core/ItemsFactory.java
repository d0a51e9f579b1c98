/*
 * Supplies the lazy initializer used by BindingAdapter: each invoke returns a new empty ArrayList,
 * with one shared INSTANCE and an arity of zero passed to Lambda.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsFactory extends Lambda implements Function0 {
    public static final ItemsFactory INSTANCE = new ItemsFactory();

    @Override
    public Object invoke() {
        return newList();
    }

    public final List newList() {
        return new ArrayList<>();
    }

    public ItemsFactory() {
        super(0);
    }
}
