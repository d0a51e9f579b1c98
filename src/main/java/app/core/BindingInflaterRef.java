/*
 * Wraps DialogLuckyRewardBinding.inflate as a three-argument Kotlin function reference, so code
 * that expects a Function3, such as LuckyRewardDialog.getBindingInflater, can create that binding
 * through the shared INSTANCE.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflaterRef extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflaterRef INSTANCE = new BindingInflaterRef();

    public BindingInflaterRef() {
        super(3, DialogLuckyRewardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jaldeto/rewardmore/databinding/DialogLuckyRewardBinding;", 0);
    }

    public final DialogLuckyRewardBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        return DialogLuckyRewardBinding.inflate(p0, viewGroup, z);
    }

    @Override
    public DialogLuckyRewardBinding invoke(Object p0, Object viewGroup, Object z) {
        // Casts each argument and unboxes the Boolean; a null third argument throws
        // NullPointerException, and wrong argument types throw ClassCastException.
        return invoke((LayoutInflater) p0, (ViewGroup) viewGroup, ((Boolean) z).booleanValue());
    }
}
