/*
 * Dialog fragment whose content is a LoadingBinding. It supplies the three-argument
 * LoadingBinding.inflate, as a method reference, as the binding inflater for
 * BaseBindingDialogFragment.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * Loading dialog shown while the WeChat sign-in is under way (WxLoginDialog, WxLoginFragment);
 * they dismiss it when the sign-in ends.
 */
public final class LoadingDialog extends BaseBindingDialogFragment<LoadingBinding> {

    public LoadingDialog() {
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, LoadingBinding> getBindingInflater() {
        return LoadingBinding::inflate;
    }
}
