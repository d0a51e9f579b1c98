/*
 * Drives reward ads from start to finish in Robolectric against a local AppServer, and also checks
 * the callback forwarders on their own. The helpers run in a fixed order.
 * signedInAfterTheSplashPreload resets the install, starts the app and the ad manager, points the
 * API at the server, signs in and preloads the full-screen ad. showRewardAd then asks RewardAds
 * for an ad and pumps the main looper until the screen callback holds a reward or a server error.
 * balance reads the credited total back from the server. Ad state lives in static fields across
 * tests, so tearDown and the no-ad test reset it by hand.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.jaldeto.rewardmore.app.IdiomApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

/**
 * The reward callbacks the reward path (RewardAds.trackAdRequest / RewardCoroutine) ends in: the
 * server's answer goes through the app's forwarders into the screen's AdCallbackBase.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server; it is started in
     * signedInAfterTheSplashPreload, not here, and stopped in tearDown.
     */
    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        server.stop();
        // The API base is a JVM-wide system property, so it must be cleared or a later test would
        // still send requests to this stopped server.
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
        // noFill is static, so a true left behind by the no-ad test would make every later ad load
        // in this JVM come back empty.
        TTAdNative.noFill = false;
    }

    /** A reward ad shown through RewardAds is shown, rewarded and closed, and the server credits it. */
    @Test
    public void rewardAdShownThroughRewardAdsIsCreditedByTheServer() throws Exception {
        ScreenCallback screen = showRewardAd(signedInAfterTheSplashPreload());
        assertTrue(screen.shown);
        assertNull(screen.serverError);
        assertNotNull(screen.reward);
        // Each test has a new server, so the balance read here comes only from this test's sign-in
        // and ad.
        assertTrue(balance() > 0);
    }

    /** Two reward ads in a row are both credited (each ad has its own request id: the reward's transId). */
    @Test
    public void twoRewardAdsInARowAreBothCredited() throws Exception {
        FragmentActivity activity = signedInAfterTheSplashPreload();
        assertNotNull(showRewardAd(activity).reward);
        // Taken after the first credit so the second ad must raise it further; if the second were
        // refused as a duplicate it would show up as serverError and the balance would stay the
        // same.
        long afterFirst = balance();
        ScreenCallback second = showRewardAd(activity);
        assertNull(second.serverError);
        assertNotNull(second.reward);
        assertTrue(balance() > afterFirst);
    }

    /** A shown ad is used up: with no new ad filled, the next reward kind takes the quiz's no-ad path. */
    @Test
    public void withNoNewAdTheNextRewardKindTakesTheNoAdPath() throws Exception {
        FragmentActivity activity = signedInAfterTheSplashPreload();
        // As in a new process, no other ad is loaded (the classes keep earlier tests' ads).
        RewardVideoLoader.cachedAd = null;
        FullScreenAdController.secondaryAd = null;
        CsjSplashAdProvider.cachedSplashAd = null;
        // From here on any ad load gets no fill, so the only ad available is the one preloaded in
        // signedInAfterTheSplashPreload, which the next line uses up.
        TTAdNative.noFill = true;
        assertNotNull(showRewardAd(activity).reward);
        // The cast below relies on MainActivity's primary fragment being the quiz screen, as
        // mainShowsQuizTab checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QuizStageFragment) main.primaryFragment).showAdForType("force_red", 100);
        // Runs what showAdForType posted, so its toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The quiz's no-ad toast (short), not the one it shows while an ad plays (long): the used-up
        // ad is not shown again, so its reward is not asked for again (refused as a duplicate).
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    /** A user signed in on the server stand-in, on a screen, after what the splash preloads. */
    private FragmentActivity signedInAfterTheSplashPreload() throws Exception {
        FreshInstall.reset();
        IdiomApp.getInstance().initMainProcess();
        AdManager.getInstance().init();
        // Set after the app and ad manager are initialised but before the first API call; start()
        // returns the base URL the server listens on.
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        // Borrows RewardApiServerTest's Result so the callback-based login can be awaited while
        // the looper is pumped.
        RewardApiServerTest.Result<String> login = new RewardApiServerTest.Result<>();
        RewardApi.getInstance().loginWeChat("wx-code-8", "state", true, login);
        // Stores the login's token where the app reads it, so the later RewardApi calls go out
        // signed in.
        TokenProvider.saveToken(IdiomApp.getInstance(), login.await().value.get());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // What the splash preloads (AbstractAdActivity.preloadAds): the full-screen ad.
        com.ad.LoadAd.createAd(IdiomApp.getInstance(), "splash", AdIds.fullScreenId()).loadFullScreen(activity, new AdCallbackBase());
        // Lets the preload's posted callbacks run before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Never fails by itself: after at most 500 rounds of a looper idle plus a 10 ms sleep (at
     * least five seconds) it returns the callback as it stands, and the callers assert on its
     * fields. It stops early on a reward or a server error but not on an ad error, so a failed
     * load waits the full time.
     */
    private static ScreenCallback showRewardAd(FragmentActivity activity) throws Exception {
        ScreenCallback screen = new ScreenCallback();
        RewardAds.showRewardAdWithDefaults(activity, "relive", screen);
        for (int i = 0; i < 500 && screen.reward == null && screen.serverError == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return screen;
    }

    /**
     * await() returns once onSuccess or onError has run; the balance is then read from the raw
     * JSON that onComplete stored, not from the parsed Session.
     */
    private static long balance() throws Exception {
        RewardApiServerTest.Result<Session> user = new RewardApiServerTest.Result<>();
        RewardApi.getInstance().getUserInfo(user);
        user.await();
        return new JSONObject(user.raw.get()).getLong("balance");
    }

    /** What a screen's reward callback was handed (the quiz screen overrides these names). */
    static final class ScreenCallback extends AdCallbackBase {
        /**
         * Each field starts as null or false and is set only by its hook, so a field still empty
         * after the looper is pumped means that hook never ran.
         */
        RewardInfo reward;
        ServerResponse serverError;
        AdError adError;
        boolean shown;
        boolean closed;

        @Override
        public void onReward(RewardInfo rewardInfo) {
            reward = rewardInfo;
        }

        @Override
        public void onServerError(ServerResponse response) {
            serverError = response;
        }

        @Override
        public void onAdError(AdError error) {
            adError = error;
        }

        @Override
        public void onAdShow() {
            shown = true;
        }

        @Override
        public void onAdClosed() {
            closed = true;
        }
    }

    /**
     * Worked number: the server's amount 250 must reach the screen as getAmount() 2, so the test
     * expects 250 / 100 = 2.5 to end up as 2, not 3.
     */
    @Test
    public void creditedRewardReachesTheScreenInYuan() throws Exception {
        ScreenCallback screen = new ScreenCallback();
        RewardResult credited = RewardResult.fromJson(new JSONObject().put("amount", 250));
        new AdRewardForwarder(screen).invoke(credited);
        assertEquals(2, screen.reward.getAmount());
        assertNull(screen.serverError);
    }

    @Test
    public void refusedRewardReachesTheScreenAsServerError() {
        ScreenCallback screen = new ScreenCallback();
        // A 409 with a message is a refusal; the forwarder must hand it to onServerError and leave
        // onReward uncalled.
        new CoinErrorForwarder(screen).invoke(new ServerResponse(409, "reward already given"));
        assertEquals(409, screen.serverError.code);
        assertNull(screen.reward);
    }

    @Test
    public void showCloseAndLoadErrorNamesLeadToTheScreensHooks() {
        ScreenCallback screen = new ScreenCallback();
        // The test expects the ad-side names to lead to the screen hooks: onFinish counts as shown
        // but not closed, onComplete as closed, and onLoadError as an ad error that carries the
        // same message.
        screen.onFinish();
        assertTrue(screen.shown);
        assertFalse(screen.closed);
        screen.onComplete();
        assertTrue(screen.closed);
        screen.onLoadError(new AdError("no ad"));
        assertEquals("no ad", screen.adError.getMessage());
    }
}
