/*
 * Robolectric tests that open MainActivity against a local AppServer and play the quiz through its
 * real views. setUp rebuilds per-process state (stores, ProgressTracker, click debounce,
 * WorkManager, main-process init), so each test starts as a fresh, set-up install. The helpers
 * open the quiz, close the start guide, wait for a question and tap the right or wrong option.
 * Server replies arrive on other threads, so every wait sleeps and idles the main looper in turn.
 * Results are read back from the views, the fragment managers and the AppSettings counters.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.AppServer;

/**
 * The quiz stage (answer, stage rewards, rank) in MainActivity as the app opens it after
 * the splash, with questions and progress from the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizStageTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown, so settings such as the
     * unlock level never carry over between tests.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = new AppServer();
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        // A new process: the stores on this run's files, no questions in memory. Android starts the
        // manifest's providers (WorkManager's initializer) before the app; Robolectric does not.
        FreshInstall.reset();
        // Static state outlives each test's Application, so the question holder and
        // ClickDebouncer's last view ID are cleared as well.
        ProgressTracker.instance = null;
        ClickDebouncer.lastViewId = 0;
        // WorkManager stays initialized for the rest of the process, so only the first test that
        // finds it uninitialized sets up the provider.
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
        // What the splash did before it opened MainActivity.
        IdiomApp.getInstance().initMainProcess();
        AppSettings.setSetupDone(true);
    }

    @After
    public void tearDown() {
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
        server.stop();
    }

    /** Lets the IO threads answer and the main looper take what they post back. */
    private static void waitUntil(Callable<Boolean> done) throws Exception {
        // Runs at most 500 rounds of 10 ms, about five seconds of wall time. The final assert
        // fails the test if done never became true.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    private static QuizStageFragment open() {
        // setup() runs the activity through create, start and resume, so the primary fragment has
        // been built by the time it is read and cast.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (QuizStageFragment) main.primaryFragment;
    }

    /** Stage 1 starts with a guide; its text (shown after 800 ms) starts the first question. */
    private static void closeStartGuide(QuizStageFragment quiz) {
        // Idling one second of looper time covers the 800 ms delay before the guide's text can be
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        quiz.requireActivity().findViewById(R.id.z5).performClick();
    }

    private static String waitForQuestion(QuizStageFragment quiz) throws Exception {
        // A question counts as ready only when option A is enabled and the question text is
        // non-empty; answering disables the options, as the right-answer test shows.
        waitUntil(() -> quiz.binding.optionA.isEnabled() && quiz.binding.questionText.getText().length() > 0);
        return quiz.binding.questionText.getText().toString();
    }

    /** Taps the option holding the right (or the wrong) answer; returns that option. */
    private static View pick(QuizStageFragment quiz, boolean right) {
        // The tag on textA is 1 when option A holds the right answer. Comparing that with right
        // picks A when both agree; for example, tag 1 with right false taps option B.
        boolean leftIsRight = (int) quiz.binding.textA.getTag() == 1;
        View option = leftIsRight == right ? quiz.binding.optionA : quiz.binding.optionB;
        option.performClick();
        return option;
    }

    /**
     * Returns the first added fragment of that type, or null, so tests can assert that a dialog is
     * shown or gone.
     */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Opens the quiz and answers stage 1's three questions right; returns the activity's fragments. */
    private static FragmentManager answerStageOne() throws Exception {
        QuizStageFragment quiz = open();
        closeStartGuide(quiz);
        for (int i = 0; i < 3; i++) {
            waitForQuestion(quiz);
            pick(quiz, true);
            // 1400 ms of looper time lets each right answer's delay pass so the next question
            // loads; after the third answer, stage 1's end dialogs start.
            ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        }
        return quiz.requireActivity().getSupportFragmentManager();
    }

    private static int iconOf(View option) {
        // Reads the drawable resource the option's mark icon was created from, to tell the right
        // mark (oh) from the wrong one (oi).
        return shadowOf(((ImageView) option.findViewById(R.id.jo)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A right answer marks the option, counts, shows "1/3" and moves to the next question; the
     * answer's mark takes no height from the question's video.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rightAnswerCountsAndMovesOn() throws Exception {
        QuizStageFragment quiz = open();
        assertEquals(" 0/3 ", quiz.binding.progressText.getText().toString());
        closeStartGuide(quiz);
        String first = waitForQuestion(quiz);
        // Ten questions come from the server; one right answer takes one off, leaving the nine
        // checked below.
        assertEquals(10, ProgressTracker.getInstance().getItems().size());
        // The video's height is taken before answering, so the later check shows the mark did not
        // shrink it.
        int video = quiz.binding.videoView.getHeight();
        assertTrue(video > 0);

        View option = pick(quiz, true);
        ShadowLooper.idleMainLooper();
        assertEquals(video, quiz.binding.videoView.getHeight());
        assertEquals(R.drawable.oh, iconOf(option));
        assertFalse(quiz.binding.optionB.isEnabled());
        assertEquals(" 1/3 ", quiz.binding.progressText.getText().toString());
        assertEquals(1, quiz.binding.progressBar.getProgress());
        // After one right answer both counters read 1; after a wrong one getPollIntervalSec stays
        // 0, as the wrong-answer test checks.
        assertEquals(1, AppSettings.getPollIntervalSec());
        assertEquals(1, AppSettings.getRetryCount());
        assertEquals(9, ProgressTracker.getInstance().getItems().size());

        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertNotEquals(first, waitForQuestion(quiz));
    }

    /**
     * The third right answer of stage 1: red packet dialog, and the server's countdown; the
     * stage's "OK" panel leaves the next stage's video its height.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stageOneCompleteShowsRedPacketAndCountdown() throws Exception {
        WeChatSide.signIn("wx-quiz");
        FragmentManager fm = answerStageOne();
        assertTrue(shown(fm, QuizStageFragment.class).binding.videoView.getHeight() > 0);
        // The countdown depends on the progress upload's reply, so the test waits for it instead
        // of idling once.
        waitUntil(() -> shown(fm, CountdownDialogFragment.class) != null);
        // No ad has set an eCPM yet, so stage 1 jumps over stage 2 with the initial bonus packet.
        RewardDialog packet = shown(fm, RewardDialog.class);
        assertNotNull(packet);
        assertTrue(packet.isBonus());
        // getMaxRetries reads 3 after stage 1, which shows stage 2 was skipped; the later tests
        // set it to choose their stage.
        assertEquals(3, AppSettings.getMaxRetries());
        // Level 2 was uploaded; the server's withdraw level is 10: 8 to go.
        CountdownDialogFragment countdown = shown(fm, CountdownDialogFragment.class);
        // Withdraw level 10 minus uploaded level 2 gives 8, and the dialog's text shows 0.08.
        assertEquals(8L, countdown.getCountdownMillis());
        assertEquals("0.08", countdown.getBinding().tvCountdown.getText().toString());
        countdown.getBinding().btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shown(fm, CountdownDialogFragment.class));
    }

    /** From its place: the quiz stage's settings button opens the settings dialog. */
    @Test
    public void settingsButtonOpensTheSettingsDialog() throws Exception {
        WeChatSide.signIn("wx-settings");
        QuizStageFragment quiz = open();
        ShadowLooper.idleMainLooper();
        quiz.binding.settingsButton.performClick();
        ShadowLooper.idleMainLooper();
        // The settings dialog belongs to the quiz fragment's child fragment manager, not the
        // activity's, so it is looked up there.
        com.jaldeto.rewardmore.ui.dialog.SettingsDialog settings = shown(quiz.getChildFragmentManager(), com.jaldeto.rewardmore.ui.dialog.SettingsDialog.class);
        assertEquals("user1", settings.getBinding().userNameText.getText().toString());
    }

    /** From its place: the withdraw entry on the quiz stage opens the red-packet withdraw dialog with the shipped tiers. */
    @Test
    public void withdrawEntryOpensTheRedPacketWithdrawDialog() throws Exception {
        QuizStageFragment quiz = open();
        ShadowLooper.idleMainLooper();
        WithdrawEntryView entry = quiz.requireActivity().findViewById(R.id.quiz_withdraw_entry);
        entry.binding.redCard.performClick();
        ShadowLooper.idleMainLooper();
        com.jaldeto.rewardmore.ui.dialog.RedWithdrawDialog dialog =
                shown(quiz.requireActivity().getSupportFragmentManager(), com.jaldeto.rewardmore.ui.dialog.RedWithdrawDialog.class);
        // The adapter's items must equal the list AppConfig ships, and three adapter rows mean
        // three tiers.
        assertEquals(AppConfig.getConfig().getUpdateRecords(), dialog.getAdapter().getItems());
        assertEquals(3, ((RedWithdrawBinding) dialog.getBinding()).recycler.getAdapter().getItemCount());
    }

    /** From its place: closing a stage's red packet (not the first bonus) opens the WeChat withdraw dialog. */
    @Test
    public void closingAStageRedPacketOpensTheWithdrawDialog() throws Exception {
        QuizStageFragment quiz = open();
        ShadowLooper.idleMainLooper();
        // false makes this a stage packet rather than the first bonus, and only such a packet's
        // close leads to the withdraw dialog.
        quiz.showRedPacketDialog(false, 100);
        ShadowLooper.idleMainLooper();
        FragmentManager fm = quiz.requireActivity().getSupportFragmentManager();
        ((RewardDialogBinding) shown(fm, RewardDialog.class).getBinding()).closeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shown(fm, RewardDialog.class));
        assertNotNull(shown(fm, com.jaldeto.rewardmore.ui.dialog.WxWithdrawDialog.class));
    }

    /** The rank button opens the rank list; close dismisses it. */
    @Test
    public void rankDialogShowsTheList() throws Exception {
        QuizStageFragment quiz = open();
        ShadowLooper.idleMainLooper();
        // A tap within a second (wall clock) of the screen's start counts as a repeat and is ignored.
        Thread.sleep(1100);
        quiz.binding.rankView.performClick();
        ShadowLooper.idleMainLooper();
        RankDialog rank = shown(quiz.getChildFragmentManager(), RankDialog.class);
        assertNotNull(rank);
        assertEquals("0", rank.getBinding().tvCount.getText().toString());
        RecyclerView list = rank.getBinding().rankList;
        // One row per idiom that IdiomList builds.
        assertEquals(IdiomList.buildIdiomList().size(), list.getAdapter().getItemCount());
        // Measuring and laying out at a fixed 720 by 1280 makes the RecyclerView create its first
        // rows, so getChildAt(0) is the top entry.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RankItemBinding top = RankItemBinding.bind(list.getChildAt(0));
        assertEquals("1", top.rankText.getText().toString());
        assertEquals("Player 1", top.nameText.getText().toString());
        assertEquals(View.VISIBLE, top.crownIcon.getVisibility());
        rank.getBinding().btnClose.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shown(quiz.getChildFragmentManager(), RankDialog.class));
    }

    /** A wrong answer on stage 1 marks it wrong, counts it, keeps "0/3" and asks the same again. */
    @Test
    public void wrongAnswerKeepsProgressAndRepeatsTheQuestion() throws Exception {
        QuizStageFragment quiz = open();
        closeStartGuide(quiz);
        String first = waitForQuestion(quiz);
        View option = pick(quiz, false);
        assertEquals(R.drawable.oi, iconOf(option));
        // A wrong answer sets getBatchSize to 1 and leaves getPollIntervalSec at 0, the opposite
        // of the right-answer test's counters.
        assertEquals(1, AppSettings.getBatchSize());
        assertEquals(0, AppSettings.getPollIntervalSec());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One second later the same question is asked again, and progress stays at 0/3.
        assertEquals(first, waitForQuestion(quiz));
        assertEquals(" 0/3 ", quiz.binding.progressText.getText().toString());
    }

    /**
     * A wrong answer from stage 3 on offers a relive, laid out whole above the tab bar; its ad's
     * credit shows as the bonus, and on the right answer after it a tap on the double guide's frame
     * reaches the double reward.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wrongAnswerOnStageThreeOffersAWholeRelive() throws Exception {
        WeChatSide.signIn("wx-relive");
        // getMaxRetries tracks the stage number, as the stage-1 and stage-4 tests show, so 3
        // starts this quiz on stage 3.
        AppSettings.setMaxRetries(3);
        QuizStageFragment quiz = open();
        MainActivity main = (MainActivity) quiz.requireActivity();
        // What the splash started and preloaded (AbstractAdActivity.preloadAds).
        AdManager.getInstance().init();
        com.ad.LoadAd.createAd(main, "splash", AdIds.fullScreenId()).loadFullScreen(main, new AdCallbackBase());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitForQuestion(quiz);
        pick(quiz, false);
        ShadowLooper.idleMainLooper();
        // Checks only that the mark shown is not the right-answer mark.
        assertNotEquals(R.drawable.oh, shadowOf(quiz.binding.answerIcon.getDrawable()).getCreatedFromResId());
        View offer = quiz.binding.reliveView;
        Rect stage = new Rect();
        Rect shown = new Rect();
        // The offer's visible rectangle must lie inside the stage and be as tall as the view
        // itself, so no part of it is clipped or hidden below.
        assertTrue(quiz.requireView().getGlobalVisibleRect(stage));
        assertTrue(offer.getGlobalVisibleRect(shown));
        assertTrue(stage.contains(shown));
        assertEquals(offer.getHeight(), shown.height());
        assertTrue(offer.getHeight() >= offer.getMinimumHeight());

        offer.performClick();
        // getCacheTtl counts credited reward ads here: 1 after the relive's ad, 2 after the double
        // reward's.
        waitUntil(() -> AppSettings.getCacheTtl() == 1);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(main.rewardView.binding.bottomRewardText.isShown());
        assertTrue(main.rewardView.binding.bottomRewardText.getText().toString().startsWith("0.01"));
        assertFalse(main.rewardView.binding.topRewardText.isShown());
        assertEquals(main.rewardView.getHeight(), main.rewardView.binding.getRoot().getHeight());

        waitForQuestion(quiz);
        pick(quiz, true);
        ShadowLooper.idleMainLooper();
        Rect frame = new Rect();
        // The tap goes through the window's touch dispatch at the centre of the guide frame
        // (R.id.lp), so it reaches whichever view lies on top there instead of calling a click
        // handler directly.
        assertTrue(main.findViewById(R.id.lp).getGlobalVisibleRect(frame));
        View window = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, frame.centerX(), frame.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, frame.centerX(), frame.centerY(), 0));
        waitUntil(() -> AppSettings.getCacheTtl() == 2);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(main.rewardView.binding.bottomRewardText.isShown());
    }

    /** Stage 4 and above: the last right answer flies coins to the top, then the lucky dialog. */
    @Test
    public void stageFourCompleteShowsLuckyDialog() throws Exception {
        AppSettings.setMaxRetries(4);
        // Stage 4 with 9 answered, so a single right answer completes the ten-question stage that
        // starts at 9/10.
        AppSettings.setRetryCount(9);
        QuizStageFragment quiz = open();
        MainActivity main = (MainActivity) quiz.requireActivity();
        assertEquals(" 9/10 ", quiz.binding.progressText.getText().toString());
        waitForQuestion(quiz);
        pick(quiz, true);
        // The per-answer 0.5 yuan: the coin animation without the reward group.
        assertEquals(View.VISIBLE, main.rewardView.binding.topLottie.getVisibility());
        assertEquals(View.GONE, main.rewardView.binding.rewardGroup.getVisibility());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        LuckyRewardDialog lucky = shown(main.getSupportFragmentManager(), LuckyRewardDialog.class);
        assertNotNull(lucky);
        assertEquals("0.5", lucky.getBinding().tvMoney.getText().toString());
        assertNull(shown(main.getSupportFragmentManager(), RewardDialog.class));
        // "Only get" credits the stage and draws stage 5.
        lucky.getBinding().tvReceive.performClick();
        // 1500 ms covers the coin animation. After it the credited 0.5 shows, the stage counter
        // becomes 5 and progress restarts at 0/10.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(main.rewardView.binding.bottomCoinText.getText().toString().contains("0.5"));
        assertEquals(5, AppSettings.getMaxRetries());
        assertEquals(" 0/10 ", quiz.binding.progressText.getText().toString());
    }

    /** Withdraw level reached: the server gives no countdown, so the progress dialog shows the share. */
    @Test
    public void withdrawLevelReachedShowsProgressDialog() throws Exception {
        // Withdraw level 2 is reached by stage 1's upload of level 2, so the server sends no
        // countdown.
        server.setWithdrawUnlockLevel(2);
        WeChatSide.signIn("wx-rich");
        // A watched reward is submitted through the real API, and the test waits for the server's
        // reply, so the account has a credited reward before stage 1 ends.
        SettingsBase.DefaultSettings watched = new SettingsBase.DefaultSettings();
        watched.host = "500";
        watched.userId = "trans-1";
        AtomicReference<RewardResult> credited = new AtomicReference<>();
        RewardApi.getInstance().submitReward(watched, new Emitter<RewardResult>() {
            @Override
            public void onSuccess(RewardResult value) {
                credited.set(value);
            }
        });
        waitUntil(() -> credited.get() != null);

        FragmentManager fm = answerStageOne();
        waitUntil(() -> shown(fm, ProgressDialogFragment.class) != null);
        ProgressDialogFragment progress = shown(fm, ProgressDialogFragment.class);
        assertEquals("50%", progress.getBinding().tvPercent.getText().toString());
        assertEquals("1", progress.getBinding().tvFirstRatio.getText().toString());
        assertNull(shown(fm, CountdownDialogFragment.class));
    }

    /** Not signed in: the server refuses the progress upload; only the red packet comes. */
    @Test
    public void progressRefusedShowsNoProgressDialog() throws Exception {
        FragmentManager fm = answerStageOne();
        // Absence cannot be waited for, so 50 rounds of 10 ms let any server reply arrive before
        // checking that only the red packet came.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(shown(fm, RewardDialog.class));
        assertNull(shown(fm, CountdownDialogFragment.class));
        assertNull(shown(fm, ProgressDialogFragment.class));
    }
}
