/*
 * Shows a dialog fragment with a title bar and a WebView that loads a URL, both read from the
 * fragment arguments. Companion.newInstance stores the URL under ARG_FIRST_KEY and the title under
 * ARG_SECOND_KEY, and the two lazy providers read them back on first access, falling back to an
 * empty string. onViewCreated makes the dialog non-cancelable, then wires the title bar, then
 * configures and loads the WebView. BindingInflater gives the base class the function that
 * inflates the view binding.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Checkable;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.BaseBindingDialogFragment;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;
import app.core.ViewUtilsKt;
import app.core.WebViewDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * 网页弹窗
 * 中间显示不固定的webview，可以通过点击关闭按钮退出弹窗
 */
public final class WebViewDialog extends BaseBindingDialogFragment<WebViewDialogBinding> {

    /**
     * Bundle key for the URL; newInstance writes it from the first argument and ArgUrlProvider
     * reads it.
     */
    public static final String ARG_FIRST_KEY = StringDecoder.decode("", "");

    /**
     * Bundle key for the title; newInstance writes it from the second argument and
     * ArgTitleProvider reads it.
     */
    public static final String ARG_SECOND_KEY = StringDecoder.decode("", "");

    /**
     * Resolved once, on the first getTitle() call, and cached for the life of the fragment.
     */
    public final Lazy title$delegate = LazyKt.lazy(new ArgTitleProvider());

    public final Lazy url$delegate = LazyKt.lazy(new ArgUrlProvider());

    public static final Companion Companion = new Companion(null);

    /**
     * 获取标题
     */
    public final String getTitle() {
        return (String) this.title$delegate.getValue();
    }

    /**
     * 获取网页的链接地址
     */
    public final String getUrl() {
        return (String) this.url$delegate.getValue();
    }

    /**
     * 设置标题栏
     */
    public final void setupTitleBar() {
        // Needs the binding, so this may only run once the view exists, as onViewCreated ensures.
        TouchScaleHelper.attachTouchEffect(getBinding().closeButton);

        getBinding().titleView.setText(getTitle());

        final View view = getBinding().closeButton;
        view.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clicked) {
                long currentTimeMillis = System.currentTimeMillis();
                // 300毫秒内的重复点击不处理
                if (currentTimeMillis - ViewUtilsKt.getLongTag(view) > 300L || (view instanceof Checkable)) {
                    ViewUtilsKt.setLongTag(view, currentTimeMillis);
                    WebViewDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * 设置网页
     */
    public final void setupWebView() {
        // On any SSL certificate error the handler is cancelled, so that page load stops instead
        // of continuing.
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                Intrinsics.checkNotNullParameter(webView, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(sslErrorHandler, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(sslError, StringDecoder.decode("", ""));
                sslErrorHandler.cancel();
            }
        });
        getBinding().webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        getBinding().webView.setBackgroundColor(getResources().getColor(com.hx.question.xgw.R.color.ps));
        getBinding().webView.setDrawingCacheEnabled(true);
        getBinding().webView.getSettings().setLoadWithOverviewMode(true);
        WebSettings webSettings = getBinding().webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, StringDecoder.decode("", ""));
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        Context context = getContext();
        String str = null;
        File dir;
        // Both database paths come from private app directories from Context.getDir; if the
        // fragment has no context yet, null is passed instead.
        webSettings.setDatabasePath((context == null || (dir = context.getDir(StringDecoder.decode("", ""), 0)) == null) ? null : dir.getPath());
        Context context2 = getContext();
        File dir2;
        if (context2 != null && (dir2 = context2.getDir(StringDecoder.decode("", ""), 0)) != null) {
            str = dir2.getPath();
        }
        webSettings.setGeolocationDatabasePath(str);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Cached content is used whenever present, even if expired, and the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // If the arguments held no URL, the lazy provider yields an empty string and that is what
        // gets loaded.
        getBinding().webView.loadUrl(getUrl());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancel disabled, back presses and outside touches do not close the dialog,
            // leaving the close button's dismiss() as the way out here.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // The title bar is set up before the WebView; both read views from the binding, which the
        // base class provides for this view.
        setupTitleBar();
        setupWebView();
    }

    /**
     * 弹窗伴生类
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * 创建Dialog
         */
        public final WebViewDialog newInstance(String str, String str2) {
            // Both values must be non-null; the first is the URL and the second is the title.
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(str2, StringDecoder.decode("", ""));
            WebViewDialog fragment = new WebViewDialog();
            Bundle bundle = new Bundle();
            // The keys cross over: the first argument (URL) goes under ARG_FIRST_KEY, which
            // ArgUrlProvider reads, not ArgTitleProvider.
            bundle.putString(ARG_FIRST_KEY, str);
            bundle.putString(ARG_SECOND_KEY, str2);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private final class ArgTitleProvider extends Lambda implements Function0 {
        ArgTitleProvider() {
            super(0);
        }

        public final String invoke() {
            Bundle arguments = WebViewDialog.this.getArguments();
            if (arguments != null) {
                // Title comes from ARG_SECOND_KEY; a missing bundle or missing key both give an
                // empty string.
                String string = arguments.getString(ARG_SECOND_KEY);
                if (string != null) {
                    return string;
                }
            }
            return "";
        }
    }

    private final class ArgUrlProvider extends Lambda implements Function0 {
        ArgUrlProvider() {
            super(0);
        }

        public final String invoke() {
            Bundle arguments = WebViewDialog.this.getArguments();
            if (arguments != null) {
                // URL comes from ARG_FIRST_KEY, with the same empty-string fallback as the title.
                String string = arguments.getString(ARG_FIRST_KEY);
                if (string != null) {
                    return string;
                }
            }
            return "";
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WebViewDialogBinding> getBindingInflater() {
        // One shared stateless instance serves every dialog.
        return BindingInflater.INSTANCE;
    }

    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            // Describes a three-argument reference to WebViewDialogBinding's static inflate
            // method.
            super(3, WebViewDialogBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
        }

        @Override
        public Object invoke(Object layoutInflater, Object viewGroup, Object attachToParent) {
            // The untyped entry point casts its arguments and unboxes the third, so it must
            // receive a non-null Boolean.
            return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) attachToParent).booleanValue());
        }

        public final WebViewDialogBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
            Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
            return WebViewDialogBinding.inflate(layoutInflater, viewGroup, z);
        }
    }
}
