/*
 * Exposes RankItemBinding.inflate as a three-argument Kotlin function object, so BindingAdapter
 * can create row bindings from an inflater, parent and attach flag. One shared INSTANCE is used.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RankItemInflater extends FunctionReferenceImpl implements Function3 {


    /**
     * Only the inflater is null-checked; the parent and attach flag are forwarded as given.
     */
    public final RankItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return RankItemBinding.inflate(p0, p1, p2);
    }

    public RankItemInflater() {
        // Arity 3, plus the owning class, method name and JVM signature, which Kotlin reflection
        // reports for this function reference.
        super(3, RankItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jaldeto/rewardmore/databinding/RankItemBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Unboxing p2 throws NullPointerException if it is null.
        return this.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public static final RankItemInflater INSTANCE = new RankItemInflater();

}
