/*
 * Wraps DialogRankBinding.inflate as a three-argument Kotlin function object, so code that expects
 * an inflater taking (LayoutInflater, ViewGroup, Boolean) can be handed this shared instance.
 * invoke casts its untyped arguments and forwards them to inflateBinding, which calls the static
 * inflate.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RankDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single stateless instance is enough, because the object holds only the fixed description
     * of its target.
     */
    public static final RankDialogBindingInflater INSTANCE = new RankDialogBindingInflater();

    public RankDialogBindingInflater() {
        // Arity 3 and this descriptor must match DialogRankBinding.inflate exactly.
        super(3, DialogRankBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jaldeto/rewardmore/databinding/DialogRankBinding;", 0);
    }

    /**
     * The parameters match inflate one for one, so p1 may be null and p2 works as attachToParent.
     */
    public final DialogRankBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return DialogRankBinding.inflate(p0, p1, p2);
    }

    /**
     * Function3 hands over untyped arguments, so each one is cast to its parameter type. A
     * mismatched type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A null third argument throws when unboxed to boolean.
        return inflateBinding((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }
}
