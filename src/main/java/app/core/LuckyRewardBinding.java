/*
 * Holds the views of a reward layout: a root RelativeLayout holding a title TextView, an
 * ImageView, a label TextView and a value TextView. inflate builds the layout without attaching
 * it, adds it to the parent if asked, then hands it to bind, which looks up each child by id. Each
 * static entry point and getRoot first ask PatchProxy whether a replacement handles the call and,
 * if it does, return that result instead of running the body.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 从 ak.xml 布局文件生成的 ViewBinding 类
 */
public final class LuckyRewardBinding implements ViewBinding {

    /**
     * 热修复变更标志
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 标题文字
    @NonNull
    public final TextView titleText;

    // 图标图片
    @NonNull
    public final ImageView iconImage;

    // 标签文字
    @NonNull
    public final TextView labelText;

    // 数值文字
    @NonNull
    public final TextView valueText;

    // 根视图
    @NonNull
    public final RelativeLayout rootView;

    /**
     * 构造函数
     */
    public LuckyRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
                               @NonNull ImageView iconImage, @NonNull TextView labelText,
                               @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * 从View绑定到ViewBinding
     */
    @NonNull
    public static LuckyRewardBinding bind(@NonNull View rootView) {
        // 热修复拦截
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2112, new Class[]{View.class}, LuckyRewardBinding.class);
        // When the patch handles the call, its result is returned as is and no view lookup
        // happens.
        if(result.isSupported) {
            return (LuckyRewardBinding) result.result;
        }
        // id always holds the child currently being looked up, so when a lookup returns null the
        // exception below names that first missing child and the remaining lookups are skipped.
        int id = R.id.wk;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.wk);
        if (titleText != null) {
            id = R.id.z8;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.z8);
            if (iconImage != null) {
                id = R.id.ze;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.ze);
                if (labelText != null) {
                    id = R.id.zh;
                    TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.zh);
                    if (valueText != null) {
                        // The cast assumes the given root is the RelativeLayout at the top of this
                        // layout; any other root type throws ClassCastException.
                        return new LuckyRewardBinding((RelativeLayout) rootView, titleText, iconImage,
                                labelText, valueText);
                    }
                }
            }
        }
        // Reached only when some child was missing; getResourceName turns the recorded id into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    /**
     * 从LayoutInflater膨胀布局并绑定
     */
    @NonNull
    public static LuckyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 热修复拦截
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 2111, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LuckyRewardBinding.class);
        if(result.isSupported) {
            return (LuckyRewardBinding) result.result;
        }
        // Passing the parent with attach set to false still lets the inflater build layout params
        // from it, while the returned root stays the inflated view; with attachToParent true, a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 获取根视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // 热修复拦截
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2113, new Class[0], View.class);
        if(result.isSupported) {
            return (View) result.result;
        }
        // Returns the same RelativeLayout that getRootView exposes.
        return getRootView();
    }

    /**
     * 获取根布局视图
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }
}
