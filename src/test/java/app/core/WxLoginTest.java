package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hx.question.xgw.R;
import com.hx.question.xgw.wxapi.WXEntryActivity;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.ui.dialog.RewardPolicyDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

/**
 * WeChat login (J12) and the web pages (J19): the login dialog with its agreement toggle and
 * privacy dialog, the WeChat callback logging in against the local server, WebViewActivity and
 * AboutActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IdiomApp.class)
public class WxLoginTest {
    /** The certificate the WeChat SDK checks WeChat's package against (public, from the SDK). */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private final AppServer server = new AppServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        context = RuntimeEnvironment.getApplication();
        // What the splash did before any login: logging, then the WeChat registration.
        IdiomApp.getInstance().initMainProcess();
        IdiomApp.getInstance().initAfterPrivacy();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
    }

    /** WeChat on the device: its package, signed with WeChat's certificate. */
    private void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(context.getPackageManager()).installPackage(wechat);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Shows the login dialog as its callers do and returns the login page inside it. */
    private WxLoginFragment showLoginDialog(WxLoginDialog dialog) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        dialog.show(host.getSupportFragmentManager(), "login");
        shadowOf(Looper.getMainLooper()).idle();
        WxLoginFragment page = find(dialog.getChildFragmentManager(), WxLoginFragment.class);
        assertNotNull(page);
        return page;
    }

    /** Agree toggle on, login: the loading dialog shows and a sign-in request goes to WeChat. */
    private WxLoginFragment startLogin(WxLoginDialog dialog) {
        installWeChat();
        WxLoginFragment page = showLoginDialog(dialog);
        page.binding.agreeToggle.performClick();
        assertTrue(page.binding.agreeToggle.isSelected());
        page.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.loginPending);
        assertNotNull(page.loadingDialog);
        return page;
    }

    private static SendAuth.Resp authResponse(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "state-1";
        return resp;
    }

    @Test
    public void loginWithoutAgreementOpensThePrivacyDialog() {
        installWeChat();
        WxLoginFragment page = showLoginDialog(WxLoginDialog.Companion.newInstance());
        assertFalse(page.binding.agreeToggle.isSelected());

        page.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(find(page.getChildFragmentManager(), RewardPolicyDialog.class));
        assertFalse(page.loginPending);
    }

    @Test
    public void loginWithoutWeChatOnlyShowsAToast() {
        WxLoginFragment page = showLoginDialog(WxLoginDialog.Companion.newInstance());
        page.binding.agreeToggle.performClick();
        page.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(page.loginPending);
        assertNull(find(page.getChildFragmentManager(), RewardPolicyDialog.class));
    }

    @Test
    public void grantedAuthLogsInAgainstTheServerAndClosesTheDialog() throws Exception {
        WxLoginDialog dialog = WxLoginDialog.Companion.newInstance();
        startLogin(dialog);

        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        callback.onResp(authResponse(BaseResp.ErrCode.ERR_OK, "wx-code-1"));
        waitFor(() -> !dialog.isAdded());

        assertFalse(dialog.isAdded());
        assertEquals(1, server.userCount());
        assertFalse(TokenProvider.getToken(context).isEmpty());
    }

    @Test
    public void cancelledAuthLeavesTheDialogOpen() throws Exception {
        WxLoginDialog dialog = WxLoginDialog.Companion.newInstance();
        WxLoginFragment page = startLogin(dialog);

        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        callback.onResp(authResponse(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isAdded());
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(page.loginPending);
        assertEquals(0, server.userCount());
        assertTrue(TokenProvider.getToken(context).isEmpty());
    }

    @Test
    public void webViewActivityAndAboutActivityOpen() {
        Intent page = new Intent(context, WebViewActivity.class)
                .putExtra("url_tag", "about:blank").putExtra("url_title", "page title");
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, page).setup();
        assertEquals("page title", web.get().binding.title.getText().toString());
        web.get().binding.backButton.performClick();
        assertTrue(web.get().isFinishing());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.getBinding().subtitleText.performClick();
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("隐私政策", opened.getStringExtra("url_title"));
    }
}
