/*
 * A singleton three-argument function that builds a WithdrawDialogBinding from an inflater, an
 * optional parent and an attach flag; WxWithdrawDialog.getBindingInflater returns it. invoke casts
 * and unboxes its untyped arguments and forwards them to inflate, which checks the inflater before
 * calling WithdrawDialogBinding.inflate.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringDecoder;
import app.core.WithdrawDialogBinding;

import kotlin.jvm.functions.Function3;

public final class ViewBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(3, WithdrawDialogBinding.class, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), 0);
    }

    public final WithdrawDialogBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, StringDecoder.decode("", ""));
        return WithdrawDialogBinding.inflate(p0, p1, p2);
    }

    @Override 
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed from Boolean, so a null there throws before inflation
        // starts.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
