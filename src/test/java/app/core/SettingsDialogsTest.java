/*
 * Robolectric tests on IdiomApp that sign a user in through WeChatSide against a local AppServer,
 * open SettingsDialog in a themed AppCompatActivity and click its entries. Child dialogs are found
 * among the settings dialog's child fragments, and each check runs after idle drains the main
 * looper so that fragment transactions and layout have already happened. The server address
 * reaches the app through a system property set in host and cleared in tearDown, which also stops
 * the server.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.ui.dialog.RedeemDialog;
import com.jaldeto.rewardmore.ui.dialog.RewardDialog;
import com.jaldeto.rewardmore.ui.dialog.RewardProgressDialog;
import com.jaldeto.rewardmore.ui.dialog.SettingsDialog;
import com.jaldeto.rewardmore.ui.dialog.WebViewDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

/** The settings dialog and the dialogs it opens, as the app opens them (the account removal against the app's server stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = IdiomApp.class)
public class SettingsDialogsTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server,
     * started in host and stopped in tearDown.
     */
    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        server.stop();
        // Clears the API base set in host so later tests do not point at the stopped server.
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
    }

    /** A user signed in through the app (on the server stand-in), in an activity of the app's theme. */
    private AppCompatActivity host() throws Exception {
        // Order matters: stored state is reset, then the API base is set before signIn so the
        // sign-in request reaches this server.
        FreshInstall.reset();
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        WeChatSide.signIn("wx-code-10");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, since views are inflated during onCreate and would
        // otherwise miss AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** The settings dialog, shown to a signed-in user. */
    private SettingsDialog openSettings() throws Exception {
        SettingsDialog settings = SettingsDialog.Companion.create();
        // show commits its fragment transaction asynchronously; idle runs it and the first layout
        // before the dialog is used.
        settings.show(host().getSupportFragmentManager(), "settings");
        idle();
        return settings;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first added fragment of that type, or null; a caller that skips assertNotNull
     * fails with a NullPointerException when the fragment is missing.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** On the default screen the list is most of the screen wide and every entry down to Exit can be brought fully into view (it scrolls). */
    @Test
    public void everyEntryCanBeReached() throws Exception {
        SettingsDialog settings = openSettings();
        SettingsItemBinding b = settings.getBinding();
        // The root width must exceed half the display width in pixels.
        assertTrue("most of the screen wide", b.getRoot().getWidth() > settings.getResources().getDisplayMetrics().widthPixels / 2);
        for (TextView entry : new TextView[]{b.firstSwitch, b.secondSwitch, b.descriptionText, b.subtitleText,
                b.titleText, b.labelText, b.statusText, b.valueText}) {
            // With immediate set to true, scrolling parents jump to show the whole entry; after
            // idle, its visible rectangle must be its full height, and a height of at least one
            // text line rules out collapsed entries.
            entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
            idle();
            Rect shown = new Rect();
            assertTrue(entry.getText() + " shown whole", entry.getHeight() >= entry.getLineHeight()
                    && entry.getGlobalVisibleRect(shown) && shown.height() == entry.getHeight());
        }
    }

    /** From Settings: the first link opens WebViewDialog, whose page fills the dialog below its bar. */
    @Test
    public void theFirstLinkOpensItsPageBelowTheDialogsBar() throws Exception {
        SettingsDialog settings = openSettings();
        // descriptionText is the first link entry.
        settings.getBinding().descriptionText.performClick();
        idle();
        WebViewDialogBinding page = find(settings.getChildFragmentManager(), WebViewDialog.class).getBinding();
        // The title view's parent is taken as the bar above the page.
        View bar = (View) page.titleView.getParent();
        // Robolectric's WebView keeps no frame of its own: its measured size is the slot it is laid out in.
        assertTrue(page.webView.getMeasuredHeight() > bar.getHeight());
        // The page height equals the root height minus the bar's bottom edge, so the page fills
        // the rest of the dialog exactly.
        assertEquals(page.rootLayout.getHeight() - bar.getBottom(), page.webView.getMeasuredHeight());
        assertEquals(page.rootLayout.getWidth(), page.webView.getMeasuredWidth());
        assertTrue("most of the screen wide", page.webView.getMeasuredWidth() > settings.getResources().getDisplayMetrics().widthPixels / 2);
    }

    /** The level entry's progress dialog: a press its list takes back leaves the close button its size; closing it closes Settings too. */
    @Test
    public void closingTheProgressDialogClosesSettings() throws Exception {
        SettingsDialog settings = openSettings();
        settings.getBinding().levelItem.performClick();
        idle();
        View close = find(settings.getChildFragmentManager(), RewardProgressDialog.class).getBinding().closeButton;
        // A press followed by a cancel, as when a scrolling parent takes the gesture back;
        // afterwards the scale must be exactly 1.
        close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        assertEquals(1f, close.getScaleX(), 0f);

        close.performClick();
        idle();
        // isAdded being false shows that the settings dialog was removed along with its child.
        assertFalse("Settings closed", settings.isAdded());
    }

    @Test
    public void anEmptyRedeemCodeShowsItsToast() throws Exception {
        SettingsDialog settings = openSettings();
        settings.getBinding().labelText.performClick();
        idle();
        RedeemDialog redeem = find(settings.getChildFragmentManager(), RedeemDialog.class);
        assertNotNull("the code link opens the redeem dialog", redeem);

        redeem.getBinding().submitButton.performClick();
        idle();
        // Exactly one toast, with the text of string b0, and no dismissal.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(settings.getString(R.string.b0), ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open", redeem.isAdded());
    }

    @Test
    public void theFirstSwitchKeepsItsSettingAndTellsTheOwner() throws Exception {
        // host is called directly so the dismiss callback can be set before show.
        AppCompatActivity activity = host();
        SettingsDialog settings = SettingsDialog.Companion.create();
        // A one-element array, so the lambda can record the call.
        boolean[] told = new boolean[1];
        settings.setDismissCallback(() -> {
            told[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        settings.show(activity.getSupportFragmentManager(), "settings");
        idle();
        boolean before = AppSettings.isVerboseLogging();
        settings.getBinding().firstSwitch.performClick();
        idle();
        // One click flips the verbose logging setting and calls the dismiss callback.
        assertEquals(!before, AppSettings.isVerboseLogging());
        assertTrue(told[0]);
    }

    @Test
    public void theAccountIsRemovedOnlyOnceAllThreeTogglesAreChecked() throws Exception {
        SettingsDialog settings = openSettings();
        settings.getBinding().statusText.performClick();
        idle();
        RewardDialog removal = find(settings.getChildFragmentManager(), RewardDialog.class);
        assertNotNull("the account item opens the removal dialog", removal);

        removal.getBinding().confirmView.performClick();
        idle();
        // Confirming with no toggles checked shows the bq toast and keeps the dialog open.
        assertEquals(settings.getString(R.string.bq), ShadowToast.getTextOfLatestToast());
        assertTrue("nothing removed yet", removal.isAdded());

        removal.getBinding().toggleFirstView.performClick();
        removal.getBinding().toggleSecondView.performClick();
        removal.getBinding().toggleThirdView.performClick();
        // 310 ms of wall-clock time pass between the toggles and the second confirm click;
        // Thread.sleep is used because idling the looper does not move real time.
        Thread.sleep(310);
        removal.getBinding().confirmView.performClick();
        // Polls for up to 10 s, idling the looper so the server reply and its callbacks run, until
        // the stored token becomes empty.
        long end = System.currentTimeMillis() + 10000;
        while (!TokenProvider.getToken(IdiomApp.getInstance()).isEmpty() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(5);
        }
        assertEquals("signed out", "", TokenProvider.getToken(IdiomApp.getInstance()));
        // After removal, the app restarts at SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(IdiomApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}
