/*
 * Exercises the WeChat login flow in Robolectric. Each test starts a local AppServer, points
 * UrlBuilder's base property at it and runs the app's start-up init, then drives WxLoginFragment
 * inside SetupActivity or WxLoginDialog. WeChatSide plays the part of WeChat: it marks WeChat as
 * installed and sends its answer back through WXEntryActivity. The tests check the agreement
 * toggle, the privacy and tip dialogs, the loading dialog, the saved token and the server's user
 * count. The last test opens WebViewActivity and AboutActivity directly.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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

import java.time.Duration;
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
 * WeChat login and the web pages: the login dialog with its agreement toggle and
 * privacy dialog, the WeChat callback logging in against the local server, WebViewActivity and
 * AboutActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IdiomApp.class)
public class WxLoginTest {
    private final AppServer server = new AppServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The server is started and its address set before the app's init runs, so the address is
        // in place from the start; tearDown clears it again.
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls like the withdraw tests but with 20 ms sleeps, and idles once more after the loop
        // so work posted by the final callback has run before the asserts.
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

    /** The first-run login page: SetupActivity showing WxLoginFragment. */
    private static WxLoginFragment loginPage(ActivityController<SetupActivity> setup) {
        // setup() takes the activity through create, start and resume, so the controller passed in
        // must not be set up yet.
        WxLoginFragment page = find(setup.setup().get().getSupportFragmentManager(), WxLoginFragment.class);
        assertNotNull(page);
        return page;
    }

    /** Agree toggle on, login: the loading dialog shows and a sign-in request goes to WeChat. */
    private static WxLoginFragment startLogin(WxLoginFragment page) {
        // Marks WeChat installed first; loginWithoutWeChat skips this, which is how it reaches its
        // toast.
        WeChatSide.install();
        // The toggle flips on every click, so it is clicked only when off; the retry loop comes
        // back here with it already on.
        if (!page.binding.agreeToggle.isSelected()) {
            page.binding.agreeToggle.performClick();
        }
        assertTrue(page.binding.agreeToggle.isSelected());
        page.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both flags are read straight from the page, and both being set means the request went
        // out to WeChat.
        assertTrue(page.loginPending);
        assertNotNull(page.loadingDialog);
        return page;
    }

    @Test
    public void loginWithoutAgreementOpensThePrivacyDialog() {
        WeChatSide.install();
        WxLoginFragment page = loginPage(Robolectric.buildActivity(SetupActivity.class));
        // A fresh page starts with the toggle off.
        assertFalse(page.binding.agreeToggle.isSelected());

        page.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(find(page.getChildFragmentManager(), RewardPolicyDialog.class));
        // The privacy dialog opens instead of the login, so nothing is pending.
        assertFalse(page.loginPending);
    }

    @Test
    public void loginWithoutWeChatOnlyShowsAToast() {
        WxLoginFragment page = loginPage(Robolectric.buildActivity(SetupActivity.class));
        page.binding.agreeToggle.performClick();
        page.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(page.loginPending);
        assertNull(find(page.getChildFragmentManager(), RewardPolicyDialog.class));
    }

    /** The login dialog the code builds (no first-commit code opens it) closes on a granted login too. */
    @Test
    public void grantedAuthLogsInAgainstTheServerAndClosesTheDialog() throws Exception {
        // The dialog is shown on a plain FragmentActivity rather than SetupActivity, and the login
        // page is found inside it as a child fragment.
        WxLoginDialog dialog = WxLoginDialog.Companion.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        dialog.show(host.getSupportFragmentManager(), "login");
        shadowOf(Looper.getMainLooper()).idle();
        startLogin(find(dialog.getChildFragmentManager(), WxLoginFragment.class));

        // ERR_OK with a code makes the app log in against the server; the dialog closes once that
        // succeeds.
        WeChatSide.answer(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        waitFor(() -> !dialog.isAdded());

        assertFalse(dialog.isAdded());
        // One user on the server and a non-empty saved token show that the login reached it.
        assertEquals(1, server.userCount());
        assertFalse(TokenProvider.getToken(context).isEmpty());
    }

    /**
     * Back from WeChat with no login (cancelled, then a login the server does not answer): the page's
     * resume check takes the loading dialog down, so the page is usable with no Back.
     */
    @Test
    public void aLoginThatDidNotGoThroughLeavesThePageUsable() throws Exception {
        FreshInstall.reset();
        ActivityController<SetupActivity> setup = Robolectric.buildActivity(SetupActivity.class);
        WxLoginFragment page = loginPage(setup);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the page opened, a user reads it
        // The server stays down for both rounds, so even the ERR_OK answer fails and no user or
        // token results.
        server.stop();
        for (int errCode : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK}) {
            Thread.sleep(1000);  // the login button's one-second guard
            startLogin(page);
            setup.pause();  // WeChat in front
            WXEntryActivity answer = WeChatSide.answer(errCode, "wx-code-2");
            // Waits for WXEntryActivity to finish handing the answer on before the page resumes.
            waitFor(answer::isFinishing);
            setup.resume();
            // Gives the page's resume check half a second to run and take the loading dialog down.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            assertNull(find(setup.get().getSupportFragmentManager(), LoadingDialog.class));
            assertFalse(setup.get().isFinishing());
        }
        assertEquals(0, server.userCount());
        assertTrue(TokenProvider.getToken(context).isEmpty());
    }

    /** Back on the login page asks first (tip dialog); cancelling it, the next back leaves the app. */
    @Test
    public void backOnTheLoginPageLeavesTheApp() {
        ActivityController<SetupActivity> setup = Robolectric.buildActivity(SetupActivity.class);
        WxLoginFragment page = loginPage(setup);
        // The first back is taken by the page, which shows LoginTipDialog instead of finishing.
        setup.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        LoginTipDialog tip = find(page.getChildFragmentManager(), LoginTipDialog.class);
        assertFalse(setup.get().isFinishing());

        tip.getBinding().cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the tip cancelled, the next back reaches the activity and finishes it.
        setup.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(setup.get().isFinishing());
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
        // Tapping the subtitle starts WebViewActivity; getNextStartedActivity returns that intent
        // without launching it.
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("隐私政策", opened.getStringExtra("url_title"));
    }
}
