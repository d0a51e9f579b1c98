/*
 * Starts a WeChat login from an activity. If the WeChat app is installed, it builds an
 * authorization request and sends it through the application's shared API object. Otherwise it
 * shows a toast instead.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
* Weixin 登入.
*/
public final class WeChatLogin {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final WeChatLogin  INSTANCE = new WeChatLogin();
    public static final String CONSTANT_TEXT = StringDecoder.decode("", "");

    /**
    * 登入.
    */
    public final void login(FragmentActivity fragmentActivity) {
        // A supported PatchProxy result means a replacement has handled the call, so the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{fragmentActivity}, this, changeQuickRedirect, false, 3639, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode("", ""));
        if (IdiomApp.getInstance().wxApi.isWXAppInstalled()) {

            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode("", "");

            // Each login attempt gets a new random UUID, and the same value is passed to the
            // analytics event below.
            req.state = UUID.randomUUID().toString();
            Analytics.reportDetailEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, null, req.state);

            IdiomApp.getInstance().wxApi.sendReq(req);

        } else {
            ScreenUtils2.showToast(fragmentActivity, StringDecoder.decode("", ""), 0);
        }
    }

}
