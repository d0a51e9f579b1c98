/*
 * Adapts RedWithdrawBinding.inflate to a three-argument Kotlin function object, so
 * RedWithdrawDialog.getBindingInflater can hand out one shared INSTANCE. The untyped invoke
 * unboxes its arguments and forwards them to the typed invoke. The typed invoke inflates the
 * binding from an inflater, a parent and an attach flag.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.core.RedWithdrawBinding;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

/**
 * 创建弹窗的视图绑定
 */
public final class RedWithdrawDialog$BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds no per-dialog state, so one shared instance serves every dialog.
     */
    public static final RedWithdrawDialog$BindingInflater INSTANCE = new RedWithdrawDialog$BindingInflater();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // When a patch registered in changeQuickRedirect handles the call, its result is returned
        // and the typed overload is skipped. Most methods in these files are guarded the same way.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, p2, p3}, this, changeQuickRedirect, false, 3102,
                new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The casts throw if the caller passes other types or a null Boolean.
        return invoke((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final RedWithdrawBinding invoke(LayoutInflater p1, ViewGroup p2, boolean z) {
        // The proxy argument array boxes the boolean as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, p2, new Byte(z ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 3101,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, RedWithdrawBinding.class);
        if (result.isSupported) {
            return (RedWithdrawBinding) result.result;
        }
        // A null inflater throws here, before inflate is reached.
        Intrinsics.checkNotNullParameter(p1, StringDecoder.formatNumber("", ""));
        return RedWithdrawBinding.inflate(p1, p2, z);
    }

    public RedWithdrawDialog$BindingInflater() {
        // Arity 3 matches Function3, and the target class is RedWithdrawBinding.
        super(3, RedWithdrawBinding.class, StringDecoder.formatNumber("", ""),
                StringDecoder.formatNumber("", ""), 0);
    }
}
