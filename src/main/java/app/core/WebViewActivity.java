/*
 * Screen that loads the intent's "url_tag" URL in a WebView under the "url_title" title. Every
 * method first asks Robust's PatchProxy whether a patch handles the call. If it does, the method
 * returns at once, or in onKeyDown returns the patch's result.
 */
package app.core;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class WebViewActivity extends BaseActivity {
   public static ChangeQuickRedirect changeQuickRedirect;
  public WebViewBinding binding;
  public String url;

  private void onBackClick(View view) {
    // isSupported is true when a patch registered through changeQuickRedirect has already run, so
    // the original body is skipped.
    if (PatchProxy.proxy(new Object[] {view}, this, changeQuickRedirect, false, 742, new Class[] {
      View.class
    }, Void.TYPE)
        .isSupported) {
      return;
    }
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[] {savedInstanceState}, this, changeQuickRedirect, false, 739, new Class[] {
      Bundle.class
    }, Void.TYPE)
        .isSupported) {
      return;
    }
    super.onCreate(savedInstanceState);
    WebViewBinding inflate = WebViewBinding.inflate(getLayoutInflater());
    this.binding = inflate;
    setContentView(inflate.getRoot());
    StatusBarHelper.initStatusBar(this, true, false);
    this.url = getIntent().getStringExtra("url_tag");
    String title = getIntent().getStringExtra("url_title");
    getIntent().getStringExtra("fr_t");
    this.binding.title.setText(title);
    this.binding.backButton.setOnClickListener(view -> onBackClick(view));
    // Runs last, because it reads both the binding and the url set above.
    initWebView();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      new Integer(keyCode),
      event
    }, this, changeQuickRedirect, false, 741, new Class[] {
      Integer.TYPE, KeyEvent.class
    }, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Key code 4 is KEYCODE_BACK. Back first steps through the page history, and falls through to
    // the activity's default handling only when there is none.
    if (keyCode == 4 && this.binding.webView != null && this.binding.webView.canGoBack()) {
      this.binding.webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public final void initWebView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 740, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    this.binding.webView.setVerticalScrollbarOverlay(true);
    WebSettings webSettings = this.binding.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSaveFormData(false);
    webSettings.setSavePassword(false);
    webSettings.setSupportZoom(false);
    // Mode 2 is LOAD_NO_CACHE, so pages are always fetched from the network rather than the cache.
    webSettings.setCacheMode(2);
    this.binding.webView.loadUrl(this.url);
  }
}
