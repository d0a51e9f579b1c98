/*
 * Runs the app's start in Robolectric with native graphics against a local AppServer. Android
 * creates IdiomApp, and SplashActivity asks the server's config switch, shows the agreement and
 * hint dialogs, counts down and starts the next activity. @Before resets the install and starts a
 * new server for each test. The helpers pump the main looper while the app's IO threads answer,
 * find added fragments, and build the next started activity from its recorded intent. Time-driven
 * steps such as the countdown are passed by advancing the main looper's clock, and startExample
 * draws each screen into a PNG.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.ui.dialog.WebViewDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.AppServer;

/**
 * The start: Android creates IdiomApp from the manifest, then the launcher SplashActivity
 * asks the local server's config switch, shows the privacy dialogs, counts down and routes on.
 * startExample() is the start example; it saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        FreshInstall.reset();
        server = new AppServer();
        // Set before any activity is built, so the splash's config request goes to this server.
        System.setProperty("app.api.base", server.start());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.api.base");
        server.stop();
    }

    /** Lets the IO threads answer and the main looper take what they post back. */
    private static void waitUntil(Callable<Boolean> done) throws Exception {
        // At most 300 rounds of a 10 ms real sleep and one main-looper idle, about three seconds.
        // The condition is then checked once more, so a timeout fails the test instead of passing
        // silently.
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    /**
     * The isAdded check skips fragments the manager still lists after removing them; returns null
     * when none is showing.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each started activity can
     * be taken once. The activity is built with that same intent, so its extras reach onCreate.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        try {
            @SuppressWarnings("unchecked") Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void shoot(View view, String name) throws Exception {
        // A view that was never laid out has width 0; it is measured and laid out at exactly 720 ×
        // 1280 so that draw has a size to fill.
        int w = view.getWidth() > 0 ? view.getWidth() : 720;
        int h = view.getHeight() > 0 ? view.getHeight() : 1280;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Native graphics mode on the class makes this draw real pixels into the bitmap.
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Whether the whole view lies within the window (a user sees it without scrolling). */
    private static boolean onScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // A partly clipped view still has a visible rect, so the height comparison is what
        // requires the whole view to be seen.
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    private static View dialogView(DialogFragment dialog) {
        // getDialog is only non-null while the dialog fragment is shown, so this is called after
        // the dialog has appeared.
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** Start example: splash -> agree -> confirm -> countdown -> login page (SetupActivity) -> WeChat -> MainActivity. */
    @Test
    public void startExample() throws Exception {
        // Android's part: it starts the manifest's providers (androidx.startup: WorkManager) before the app's screens.
        if (!WorkManager.isInitialized()) {
            // WorkManager refuses a second initialisation, so the provider is only set up when
            // nothing has initialised it yet.
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
        // Runs before the splash is built; the sign-in step further on relies on it.
        WeChatSide.install();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement comes only after the config answer from an IO thread, so this waits
        // instead of idling once.
        waitUntil(() -> shown(splash, AgreementDialogFragment.class) != null);
        shoot(splash.getWindow().getDecorView(), "1-splash");
        AgreementDialogFragment agreement = shown(splash, AgreementDialogFragment.class);
        shoot(dialogView(agreement), "2-agreement");
        agreement.getBinding().btnAgree.performClick();
        ShadowLooper.idleMainLooper();
        HintDialogFragment hint = shown(splash, HintDialogFragment.class);
        shoot(dialogView(hint), "3-hint");
        hint.getBinding().primaryButton.performClick();
        // Three seconds of looper time after confirming; by then exactly two dynamic shortcuts
        // must have been published.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, splash.getSystemService(ShortcutManager.class).getDynamicShortcuts().size());
        shoot(splash.getWindow().getDecorView(), "4-countdown");
        // Twelve more seconds run the countdown out, by which point the splash has started
        // SetupActivity.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        SetupActivity setup = (SetupActivity) next(splash);
        WxLoginFragment login = shown(setup, WxLoginFragment.class);
        shoot(setup.getWindow().getDecorView(), "5-login");
        // The agreement toggle is clicked before the login button, as a user must.
        login.binding.agreeToggle.performClick();
        login.binding.loginButton.performClick();
        ShadowLooper.idleMainLooper();
        // Answers the sign-in request as a success with the code "wx-start", which the app then
        // takes to the server.
        WeChatSide.answer(BaseResp.ErrCode.ERR_OK, "wx-start");
        // Once SetupActivity finishes, the server must hold exactly one user and the app a token
        // and the name "user1".
        waitUntil(setup::isFinishing);
        assertTrue(splash.isFinishing());
        assertEquals(1, server.userCount());
        assertFalse(TokenProvider.getToken(setup).isEmpty());
        assertEquals("user1", AppSettings.getSessionInfo().userName);
        MainActivity main = (MainActivity) next(setup);
        QuizStageFragment quiz = (QuizStageFragment) main.primaryFragment;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(com.hx.question.xgw.R.id.z5).performClick();  // the stage's start guide
        // Waits for the question to load from the server and for the options to be enabled, since
        // a click before that would not count.
        waitUntil(() -> quiz.binding.optionA.isEnabled() && quiz.binding.questionText.getText().length() > 0);
        shoot(main.getWindow().getDecorView(), "6-main");
        assertTrue(onScreen(quiz.binding.questionText) && onScreen(quiz.binding.optionA) && onScreen(quiz.binding.optionB));
        ((int) quiz.binding.textA.getTag() == 1 ? quiz.binding.optionA : quiz.binding.optionB).performClick();  // the right answer
        ShadowLooper.idleMainLooper();
        // One right answer moves the progress to the first of three.
        assertEquals(" 1/3 ", quiz.binding.progressText.getText().toString());
        shoot(main.getWindow().getDecorView(), "7-answered");
    }

    /** A reminder's own content intent opens the splash, which cancels that reminder. */
    @Test
    public void reminderOpensSplashWhichCancelsIt() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Showing may be asynchronous, so the test waits until the manager holds exactly one
        // notification.
        NotificationHelper.showNotification(new AdSlotInfo("", "title", "text"), "type", SplashActivity.class);
        waitUntil(() -> shadowOf(manager).size() == 1);
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        server.setConfigSwitch(Boolean.FALSE);
        // Switch off and setup done, so the splash goes on without dialogs.
        AppSettings.setSetupDone(true);
        // Built from the intent saved inside the notification's PendingIntent, the same intent a
        // tap would send.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(reminder.contentIntent).getSavedIntent()).setup();
        waitUntil(() -> shadowOf(manager).size() == 0);
    }

    /** Android makes IdiomApp, which sets up the stores, the API and the activity refs. */
    @Test
    public void applicationStartsTheApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof IdiomApp);
        assertNotNull(SettingsStore.getInstance());
        // The flag is set by IdiomApp's startup, which Robolectric runs before every test.
        assertTrue(RewardApi.getInstance().initialized);
        assertNotNull(IdiomApp.getInstance().wxApi);
        Activity a = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // Both references must point at the activity just set up.
        assertEquals(a, IdiomApp.resumedActivity.get());
        assertEquals(a, IdiomApp.createdActivity.get());
    }

    /** Taps the middle of each link word where view shows it, as a user does; returns the pages (URLs) opened. */
    private static Set<String> tapLinkWords(TextView view, FragmentManager pages, int... words) {
        // For each string id, the word is found in the view's text and tapped at its middle
        // character. Worked example: a 4-character link at index 10 gives middle 12.
        for (int word : words) {
            String link = view.getContext().getString(word);
            int middle = view.getText().toString().indexOf(link) + link.length() / 2;
            Layout layout = view.getLayout();
            // Layout positions are relative to the text, so the total padding is added to turn
            // them into view coordinates; the baseline keeps y on the glyph line.
            float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(middle);
            float y = view.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(middle));
            long now = SystemClock.uptimeMillis();
            // DOWN and UP at the same time and point make a tap; the link fires on UP.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
        }
        // Collects URLs into a set, so two taps on the same page count once; a size of 2 means two
        // different pages opened.
        return pages.getFragments().stream().filter(f -> f instanceof WebViewDialog && f.isAdded())
                .map(f -> ((WebViewDialog) f).getUrl()).collect(Collectors.toSet());
    }

    /** A tap on each link word of the agreement, the hint and the login page opens that link's page. */
    @Test
    public void eachPrivacyLinkWordOpensItsPage() throws Exception {
        WeChatSide.install();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shown(splash, AgreementDialogFragment.class) != null);
        AgreementDialogFragment agreement = shown(splash, AgreementDialogFragment.class);
        assertEquals(2, tapLinkWords(agreement.getBinding().tvContent, agreement.getChildFragmentManager(), R.string.b4, R.string.b_).size());
        agreement.getBinding().btnAgree.performClick();
        ShadowLooper.idleMainLooper();
        HintDialogFragment hint = shown(splash, HintDialogFragment.class);
        assertEquals(2, tapLinkWords(hint.getBinding().titleText, hint.getChildFragmentManager(), R.string.dy, R.string.dz).size());
        hint.getBinding().primaryButton.performClick();
        // Fifteen seconds run past the countdown, so the splash has started the login page.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        WxLoginFragment login = shown((FragmentActivity) next(splash), WxLoginFragment.class);
        assertEquals(2, tapLinkWords(login.binding.privacyText, login.getChildFragmentManager(), R.string.b_, R.string.b4).size());
    }

    /** Agree opens the hint; its exit button closes the app. */
    @Test
    public void hintExitFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shown(splash, AgreementDialogFragment.class) != null);
        shown(splash, AgreementDialogFragment.class).getBinding().btnAgree.performClick();
        ShadowLooper.idleMainLooper();
        // The agree click is counted once in the store.
        assertEquals(1, SettingsStore.getInstance().getAgreeClickCount());
        shown(splash, HintDialogFragment.class).getBinding().secondaryButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }

    /** Disagreeing goes on in the basic mode: FallbackActivity. */
    @Test
    public void disagreeRoutesToFallback() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shown(splash, AgreementDialogFragment.class) != null);
        shown(splash, AgreementDialogFragment.class).getBinding().btnDisagree.performClick();
        // Twelve seconds run out the countdown after disagreeing.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertTrue(IdiomApp.isBasicMode());
        assertTrue(next(splash) instanceof FallbackActivity);
    }

    /** Switch off on the server: no dialogs, countdown, then MainActivity once set up. */
    @Test
    public void switchOffRoutesToMain() throws Exception {
        server.setConfigSwitch(Boolean.FALSE);
        AppSettings.setSetupDone(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each poll advances the looper clock by one second so the countdown moves while waiting.
        // peekNextStartedActivity leaves the intent queued, so next() can still take it.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertTrue(next(splash) instanceof MainActivity);
    }

    /** With the switch off, the next start goes straight on too, without the privacy dialogs. */
    @Test
    public void switchOffSecondStartSkipsTheDialogs() throws Exception {
        // Runs the whole first start in this test first, so its stored state carries into the
        // second start.
        switchOffRoutesToMain();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Stops on either outcome, so a start that shows the dialogs fails at next() instead
            // of waiting out the time.
            return shown(again, AgreementDialogFragment.class) != null || shadowOf(again).peekNextStartedActivity() != null;
        });
        assertTrue(next(again) instanceof MainActivity);
    }

    /** No server (failure path): the privacy dialog comes anyway. */
    @Test
    public void configFailureShowsAgreement() throws Exception {
        // Stopped before the splash is built, so the config request fails.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most 400 rounds of a 10 ms sleep plus a looper idle.
        for (int i = 0; i < 400 && shown(splash, AgreementDialogFragment.class) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(shown(splash, AgreementDialogFragment.class));
    }

    /** MainActivity shows the quiz tab; tab 1 the task list. */
    @Test
    public void mainShowsQuizTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(main.primaryFragment instanceof QuizStageFragment);
        assertTrue(main.primaryFragment.isVisible());
        // Clicking the second tab must create an ItemListFragment and select tab 1.
        main.secondaryTab.performClick();
        assertTrue(main.secondaryFragment instanceof ItemListFragment);
        assertEquals(1, main.selectedTab);

        // after a rotation each tab keeps its restored fragment (beside ImmersionBar's) and gets no second one
        MainActivity rotated = controller.recreate().get();
        assertEquals(3, rotated.getSupportFragmentManager().getFragments().size());
        assertTrue(rotated.secondaryFragment.isHidden());
    }

    /** FallbackActivity hosts home, study and calendar. */
    @Test
    public void fallbackHostsThreeFragments() {
        FallbackActivity activity = Robolectric.buildActivity(FallbackActivity.class).setup().get();
        assertTrue(shown(activity, HomeFragment.class) != null);
        // These ids come from the com.tool.answer resources, not the app's own R.
        activity.findViewById(com.tool.answer.R.id.btn_study).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, StudyFragment.class) != null);
        activity.findViewById(com.tool.answer.R.id.btn_calendar).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, CalendarFragment.class) != null);
    }
}
