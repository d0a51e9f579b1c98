/*
 * Runs a two-choice quiz screen: video questions are grouped into stages, and progress, stage
 * number and earned amounts are persisted through AppSettings and StageStore. nextQuestion
 * re-enables the options and binds the head item of ProgressTracker's list through bindQuestion,
 * which tags the correct side and wires both clicks to checkAnswer. checkAnswer branches to
 * onRightAnswer, which advances progress and, when the stage's required count is reached,
 * schedules an end-of-stage dialog and increments the stage, or to onWrongAnswer, which offers a
 * relive from stage 3 on. Reward offers pass through showAdForType, whose ad callback pairs the
 * shown and rewarded events before granting, and through handleAdResult when no ad runs. Follow-up
 * steps are chained with fixed delays on mainHandler or view posts, all on the main thread.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.drabelix.question.helper.QuestionRepository;
import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.ui.dialog.SettingsDialog;
import com.jaldeto.rewardmore.ui.dialog.WxWithdrawDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;

@EventBusSubscriber
public class QuizStageFragment extends BaseFragment {
    /**
     * Main-looper handler that carries the quiz's delayed steps; onDestroyView removes only the
     * two tip runnables from it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Relive countdown created by startCountdown; it is null when none is running, which is what
     * cancelCountdown checks.
     */
    public CountDownTimer countdownTimer;

    /**
     * Required answers for the current stage, recomputed from StageStore.getRequiredCount in
     * refreshStageUi; the 10 here only applies until that first runs.
     */
    public int totalQuestions = 10;
    /**
     * Correct answers so far in the current stage, mirrored to the AppSettings retry count; 0
     * marks the start of a stage, which refreshStageUi, bindQuestion and updateProgressState all
     * test.
     */
    public int currentProgress = 0;
    /**
     * Stage number starting at 1, mirrored to AppSettings max retries and incremented by
     * onRightAnswer when a stage completes.
     */
    public int currentStage = 1;
    public int answerLimit = 3;
    public int defaultHintCount = 3;
    /**
     * Set in resumePlayback from whether any WidgetProvider widget is installed; trackWidgetState
     * reads it.
     */
    public boolean isMember = false;
    /**
     * Guards showAnswerGuide so that the answer guide is built at most once per fragment instance.
     */
    public boolean answerGuideShown = false;
    /**
     * Yuan amount granted by getWidgetReward; it is saved as rewardAmount * 100, so 100.0 is
     * stored as 10000.
     */
    public double rewardAmount = 100.0;
    public ProgressTracker coinManager;
    /**
     * Static so that the ad callback can rebind the same question after a relive; showNextQuestion
     * assigns it.
     */
    public static QuestionItem currentQuestion;
    /**
     * Length of the relive countdown that maybeStartCountdown starts; 900 s counts down from 15
     * minutes.
     */
    public int reliveCountdownSeconds = 900;

    /**
     * showTipRunnable and hideTipRunnable post each other, so once started they loop until
     * onDestroyView removes both.
     */
    public Runnable showTipRunnable;
    /**
     * Timer that hides reliveView a few seconds after an offer appears; startHideTipTimer replaces
     * it on each call.
     */
    public CountDownTimer hideTipTimer;
    public Runnable hideTipRunnable;

    public QuizStageBinding binding;

    /**
     * Static so that the static playSuccessSound can reach it; onCreateView creates a new one each
     * time.
     */
    public static SoundPlayer soundPlayer;

    /**
     * Handles to the built guide overlays, kept so that click handlers and delayed posts can
     * dismiss them.
     */
    public Event startGuideDialog;
    public Event countdownWidget;
    public Event receiveDoubleGuide;

    /**
     * Order matters here: binding must exist before initViews, trackWidgetState and refreshStageUi
     * touch it, and both tip runnables are assigned before anything can post them. refreshStageUi
     * then starts either the stage intro or the first question.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QuizStageBinding.inflate(getLayoutInflater());
        coinManager = ProgressTracker.getInstance();
        soundPlayer = new SoundPlayer(IdiomApp.getInstance());
        initAnimations();
        // Once showCountdown posts this, the hint shows for 10 s and then hides for 240 s,
        // repeating through the pair of posts.
        showTipRunnable = new Runnable() {
            @Override
            public void run() {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.guideAnim.playAnimation();
                mainHandler.postDelayed(hideTipRunnable, 10 * 1000);
            }
        };
        hideTipRunnable = new Runnable() {
            @Override
            public void run() {
                binding.hintView.setVisibility(View.INVISIBLE);
                binding.guideAnim.cancelAnimation();
                mainHandler.postDelayed(showTipRunnable, 240 * 1000);
            }
        };
        initViews();
        trackWidgetState();
        refreshStageUi();
        return binding.getRoot();
    }

    /**
     * Stops and releases the video player and the countdown view, and breaks the tip loop, before
     * the view is torn down.
     */
    @Override
    public void onDestroyView() {
        binding.videoView.getExoPlayer().stop();
        binding.videoView.getExoPlayer().release();
        binding.countdownView.release();
        mainHandler.removeCallbacks(showTipRunnable);
        mainHandler.removeCallbacks(hideTipRunnable);
        super.onDestroyView();
    }

    public final void initAnimations() {

    }

    /**
     * Forwards only type-1 events to the countdown view; ThreadMode.MAIN makes EventBus deliver
     * them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 1) {
            if (binding.countdownView != null) {
                binding.countdownView.onEvent(event);
            }
        }
    }

    /**
     * Pauses the video only if it is playing; onResume restarts it through resumePlayback.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoView.getExoPlayer().isPlaying()) {
            binding.videoView.getExoPlayer().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    /**
     * The widget answer reward is granted only for an enabled flag labelled "answer" while
     * compress is off. Setting compress to true afterwards blocks a second grant and also stops
     * checkAnswer from recording stages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWidgetReward(LabeledFlag flag) {
        if (flag.getEnabled() && !AppSettings.isCompressEnabled() && flag.getLabel().equals("answer")) {
            // The reward is saved in minor units (100.0 becomes 10000) and credited 500 ms after
            // the dialog opens.
            StageStore.saveStageReward(currentStage, (long) (rewardAmount * 100));
            showRewardDialog(rewardAmount, 0, false);
            mainHandler.postDelayed(this::addReceiveReward, 500);
            AppSettings.setSyncEnabled(false);
            AppSettings.setCompressEnabled(true);
        }

        // Any flag event that arrives while guideView is visible ends the relive countdown,
        // whether or not a reward was granted.
        if (binding.guideView.getVisibility() == View.VISIBLE) {
            resetReliveState();
        }
    }

    /**
     * Replaces both click listeners for each bound question, so the handlers use this question's
     * showIcon value.
     */
    public void bindOptions(boolean showIcon, QuestionItem question) {
        binding.optionA.setOnClickListener(v -> onLeftOptionClicked(showIcon, question, v));
        binding.optionB.setOnClickListener(v -> onRightOptionClicked(showIcon, question, v));
    }

    /**
     * Disabling both options before checking the answer stops a second tap from being scored until
     * nextQuestion re-enables them.
     */
    private void onLeftOptionClicked(boolean showIcon, QuestionItem question, View v) {
        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        checkAnswer(binding.optionA, binding.textA, showIcon, question);
    }

    private void onRightOptionClicked(boolean showIcon, QuestionItem question, View v) {
        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        checkAnswer(binding.optionB, binding.textB, showIcon, question);
    }

    /**
     * Restores progress and stage from AppSettings (retry count and max retries) before
     * refreshStageUi reads the fields.
     */
    @Override
    public void initViews() {
        // The gradient needs the measured height, so it is built in a post after layout; it runs
        // from white at the top to yellow at the bottom.
        binding.gradientView.post(new Runnable() {
            @Override
            public void run() {
                int startColor = Color.parseColor("#FFFFFF");
                int endColor = Color.parseColor("#FFEF5F");
                LinearGradient gradient = new LinearGradient(
                        0, 0, 0, binding.gradientView.getHeight(),
                        startColor, endColor,
                        Shader.TileMode.CLAMP
                );
                binding.gradientView.getPaint().setShader(gradient);
                binding.gradientView.invalidate();
            }
        });
        currentProgress = AppSettings.getRetryCount();
        currentStage = AppSettings.getMaxRetries();

        ClickDebouncer.isFastClick(binding.settingsButton);
        binding.settingsButton.setOnClickListener(v -> onSettingClicked(v));
        binding.guideAnim.setOnClickListener(v -> onAnswerBoxClicked(v));
        ClickDebouncer.isFastClick(binding.rankView);
        binding.rankView.setOnClickListener(v -> onRankClicked(v));
        TouchScaleHelper.attachTouchEffect(binding.reliveView);

        // rewardAnim starts loaded with the double-reward animation but hidden; showReliveOffer
        // and showDoubleOffer swap the assets before playing it.
        binding.rewardAnim.setImageAssetsFolder("images_receive_double/images_receive_double");
        binding.rewardAnim.setAnimation("images_receive_double/images_receive_double.json");
        binding.rewardAnim.setVisibility(View.INVISIBLE);
    }

    /**
     * Correctness comes only from the tag that bindQuestion set, where 1 means the right answer.
     * The answer icon is shown before either branch runs.
     */
    public void checkAnswer(ConstraintLayout optionView, TextView optionText, boolean showIcon, QuestionItem question) {
        binding.answerIcon.setVisibility(View.VISIBLE);
        boolean isCorrect = (int) optionText.getTag() == 1;
        Analytics.reportFlagEvent(question.getQuestionId(), isCorrect);
        if (isCorrect) {
            // Stage recording only runs while warmup and compress are both off. It passes the
            // progress this answer reaches, so stage 4 with 2 correct answers passes (4, 3).
            if(!AppSettings.isWarmupEnabled()&&!AppSettings.isCompressEnabled()){
                checkAndRecordStage(currentStage, currentProgress + 1);
            }
            onRightAnswer(optionView, optionText, question, showIcon);
        } else {
            onWrongAnswer(optionView, optionText, question);
        }
    }

    private static final String WRONG_MP4 = "https://media.example/game/question/common/wrong.mp4";
    private static final String RIGHT_MP4 = "https://media.example/game/question/common/right.mp4";

    /**
     * A miss is counted in the AppSettings batch size and the chosen option gets the wrong
     * styling; progress stays unchanged.
     */
    public final void onWrongAnswer(ConstraintLayout optionView, TextView optionText, QuestionItem question) {
        AppSettings.setBatchSize(AppSettings.getBatchSize() + 1);
        binding.videoView.playVideo(WRONG_MP4);
        soundPlayer.play(R.raw.a);
        optionText.setTextColor(getResources().getColor(android.R.color.white));
        optionView.setBackgroundResource(R.drawable.o3);
        ImageView icon = optionView.findViewById(R.id.jo);
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.oi);
        // From stage 3 a miss offers a relive. For stages 1 and 2 the question stays in the
        // tracker, so nextQuestion shows the same head item again after 1 s.
        if (currentStage > 2) {
            showReliveOffer(question);
        } else {
            mainHandler.postDelayed(this::nextQuestion, 1 * 1000);
        }
    }

    /**
     * Delegates to the host activity cast to MainActivity; when the fragment is detached, nothing
     * is shown.
     */
    public void showRewardDialog(double amount, double bonusAmount, boolean isBonus) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).showRewardDialog(amount, bonusAmount, isBonus);
        }
    }

    /**
     * Handles a correct answer in two phases: shared bookkeeping (counter, sound, styling,
     * dropping the question), then either completing the stage or choosing a mid-stage follow-up.
     */
    public final void onRightAnswer(ConstraintLayout optionView, TextView optionText, QuestionItem question, boolean showIcon) {
        AppSettings.setPollIntervalSec(AppSettings.getPollIntervalSec() + 1);
        AdManager.getInstance().playRightSound();
        binding.videoView.playVideo(RIGHT_MP4);
        optionText.setTextColor(getResources().getColor(android.R.color.white));

        optionView.setBackgroundResource(R.drawable.o4);
        ImageView icon = optionView.findViewById(R.id.jo);
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.oh);
        // Removing the question makes the next one the tracker's head item, and triggers a refill
        // once fewer than 4 remain.
        recordAnsweredQuestion(question);

        // Progress is incremented and persisted before the comparison, so a stage that requires 10
        // completes on the answer that brings progress to 10.
        int nextProgress = ++currentProgress;
        AppSettings.setRetryCount(nextProgress);
        int requiredCount = StageStore.getRequiredCount(currentStage);
        // From stage 3 on, an answer to a question without an icon also saves and shows a fixed
        // 50, independent of the branches below.
        if (currentStage > 2 && !showIcon) {
            StageStore.saveStageReward(currentStage, 50);
            showRewardDialog(AmountFormatter.toYuan(50), 0, true);
        }
        // Stage complete: progress is reset to 0 in memory and in AppSettings, the panel animates
        // in, and the end-of-stage dialog is scheduled through proceedToStage.
        if (nextProgress >= requiredCount) {
            // From stage 50 on, the first stored timestamp is replaced with the current time when
            // it is nonzero, and the list is written back.
            if (currentStage >= 50) {
                List<Long> timestamps = AppSettings.getTimestampList();
                if (timestamps.get(0) != 0) timestamps.set(0, System.currentTimeMillis());
                AppSettings.setTimestampList(timestamps);
            }
            QuotaHints.recordUsage();
            AdManager.getInstance().resetCounter();
            binding.progressBar.setProgress(nextProgress);
            binding.stageText.setText(String.format(AppUtils.getString(R.string.co), currentStage));
            currentProgress = 0;
            AppSettings.setRetryCount(currentProgress);
            binding.progressText.setText(AppUtils.getString(R.string.a4));
            Animation visible = AnimationUtils.loadAnimation(BusUtils.appContext, R.anim.bf);
            binding.panel.setVisibility(View.VISIBLE);
            binding.panel.startAnimation(visible);
            // The finished stage number is captured here because currentStage is incremented
            // below, before the delayed proceedToStage runs.
            int currentLevel = currentStage;
            if (currentLevel == 1) {
                AppSettings.resolveFallbackLevel();
                AdManager.getInstance().showInterstitial();
                // When the fallback level is not one, stage 1 is bumped to 2 here, so the
                // increment below lands on stage 3 and stage 2 is skipped.
                if (AppSettings.isFallbackLevelOtherThanOne()) {
                    currentStage = 2;
                }
            }
            checkTaskReward(currentStage + 1, 0);
            // The dialogs for stages 1 and 2 open on the next loop (0 ms delay); later stages wait
            // 500 ms.
            mainHandler.postDelayed(() -> proceedToStage(currentLevel), currentLevel == 1 || currentLevel == 2 ? 0 : 500);
            // The server receives the stage just finished, and the following stage is then
            // persisted. For example, finishing stage 5 uploads 5 and stores 6.
            uploadGameLevel(currentStage);
            currentStage++;
            AppSettings.setMaxRetries(currentStage);
        } else {
            // Mid-stage the bar and text show progress against the requirement, for example " 3/10
            // ".
            binding.progressText.setText(" " + nextProgress + "/" + requiredCount + " ");
            binding.progressBar.setProgress(nextProgress);
            // Stages 1 and 2 move to the next question after 1.4 s; from stage 3 the follow-up
            // depends on the icon and on StageStore.shouldTriggerBonus.
            if (currentStage < 3) {
                mainHandler.postDelayed(this::nextQuestion, 1400);
            } else {
                // A question with an icon opens the force_red ad, with a base amount of 100.
                if (showIcon) {
                    Analytics.reportPairEvent("click", "answer_red", null);
                    showAdForType("force_red", 100);
                } else if (!StageStore.shouldTriggerBonus(currentStage, nextProgress)) {
                    // The double guide appears only when the deferred flag is unset and the stage
                    // is 3; setting the flag below keeps it from appearing again.
                    boolean guideShown = AppSettings.isDeferredEnabled();
                    guideShown = !guideShown && currentStage == 3;
                    showDoubleOffer(guideShown);
                    double amount = AmountFormatter.toYuan(50);
                    // The base 50, converted to yuan, is credited straight away, before the player
                    // decides on the double offer.
                    coinManager.updateProgress(amount, true);
                    long delay = 1500;
                    // With the guide showing, the next question waits 4 s instead of 1.5 s, which
                    // matches the guide's 4 s auto-dismiss.
                    if (guideShown) {
                        AppSettings.setDeferredEnabled(true);
                        showReceiveDoubleGuide();
                        binding.reliveView.postDelayed(() -> playSuccessSound(), 1500);
                        delay = 4000;
                    }
                    mainHandler.postDelayed(this::nextQuestion, delay);
                } else {
                    // When a bonus is due, the lucky dialog opens after 1 s with the fixed values
                    // 500 and 100.
                    mainHandler.postDelayed(this::showDefaultLuckyDialog, 1000);
                }
            }
        }
    }

    /**
     * Static so that it can run from the delayed lambda in onRightAnswer; it depends on
     * soundPlayer already being set by onCreateView.
     */
    public static void playSuccessSound() {
        soundPlayer.play(R.raw.e);
    }

    /**
     * Ends the relive countdown: it stops the guide animation and the timer, hides guideView, and
     * clears the persisted remaining seconds that the countdown ticks write.
     */
    public final void resetReliveState() {
        binding.guideAnim.cancelAnimation();
        cancelCountdown();
        binding.guideView.setVisibility(View.GONE);
        AppSettings.setPriorityValue(0);
    }

    /**
     * Shows the relive button and gives the player 3 s. A tap launches the relive ad worth 50;
     * otherwise the timeout drops the question and moves on. The button hides after the same 3 s
     * through startHideTipTimer.
     */
    public final void showReliveOffer(QuestionItem question) {
        Analytics.reportPairEvent("show", "relive", "show");
        binding.reliveView.setVisibility(View.VISIBLE);
        binding.rewardAnim.setVisibility(View.VISIBLE);
        binding.rewardAnim.setImageAssetsFolder("images_relive/images_relive");
        binding.rewardAnim.setAnimation("images_relive/images_relive.json");
        binding.rewardAnim.playAnimation();
        // Shared by the click handler and the timeout, so that a tap makes the timeout skip
        // advancing.
        AtomicBoolean clicked = new AtomicBoolean(false);
        binding.reliveView.setOnClickListener(v -> onReliveClicked(clicked, v));
        mainHandler.postDelayed(() -> onReliveTimeout(clicked, question), 3000);
        startHideTipTimer(3);
    }

    private void onReliveClicked(AtomicBoolean clicked, View v) {
        clicked.set(true);
        Analytics.reportPairEvent("click", "relive", "click");
        showAdForType("relive", 50);
    }

    /**
     * Only an untapped offer discards the question here; a tapped offer leaves navigation to the
     * ad callbacks.
     */
    private void onReliveTimeout(AtomicBoolean clicked, QuestionItem question) {
        if (!clicked.get()) {
            recordAnsweredQuestion(question);
            nextQuestion();
        }
    }

    /**
     * Binds the tracker's head item. When the list is empty, it fetches "answer" questions and
     * passes onEmptyQuestions as the callback, which calls back into this method.
     */
    public void showNextQuestion() {
        List<QuestionItem> items = ProgressTracker.getInstance().getItems();
        if (items.isEmpty()) {
            QuestionRepository.fetchQuestions("answer", () -> onEmptyQuestions(), null);
        } else {
            currentQuestion = items.get(0);
            bindQuestion(currentQuestion);
        }
    }

    /**
     * Reuses reliveView as the double-reward button: it swaps in the double animation and a fresh
     * click listener, then hides the button after 5 s. The same params map is reported for both
     * the show and the click.
     */
    public final void showDoubleOffer(boolean showGuide) {
        Map<String, Object> params = new HashMap<>();
        params.put("sh_guide", showGuide);
        Analytics.reportMapEvent("show", "double", params);
        binding.reliveView.setVisibility(View.VISIBLE);
        binding.rewardAnim.setVisibility(View.VISIBLE);
        binding.rewardAnim.setImageAssetsFolder("images_receive_double/images_receive_double");
        binding.rewardAnim.setAnimation("images_receive_double/images_receive_double.json");
        binding.rewardAnim.playAnimation();
        binding.reliveView.setOnClickListener(v -> onDoubleClicked(params, v));
        startHideTipTimer(5);
    }

    /**
     * Counts the tap in the AppSettings rate limit before starting the double ad with a base of
     * 50.
     */
    private void onDoubleClicked(Map<String, Object> params, View v) {
        AppSettings.setRateLimit(AppSettings.getRateLimit() + 1);
        Analytics.reportMapEvent("click", "double", params);
        showAdForType("double", 50);
    }

    /**
     * Builds the stage-1 intro overlay around guideLayer, with GuideStepListener driving its steps
     * once the overlay view is ready; nothing is built while detached.
     */
    public void showStartGuide() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            TransitionBuilder builder = TransitionBuilder.create().addView(binding.guideLayer).setEnabled(false).setLayout(R.layout.co).setConfig(new GuideStepListener());
            startGuideDialog = ComponentBinder.bindActivity(activity).withTag("startGuide").setCancelable(true).setTransition(builder).build();
        }
    }

    /**
     * Highlights the answer area on the first question of stage 1 and hands OptionAnchorListener
     * the screen positions it needs to place the caption and hand.
     */
    public void showAnswerGuide(boolean showIcon, QuestionItem question) {
        FragmentActivity activity = getActivity();
        if (answerGuideShown || activity == null) {
            return;
        }
        answerGuideShown = true;
        // Screen coordinates are captured once here, and the arrays are handed to the listener;
        // they are not re-read when the overlay appears.
        int[] anchorLoc = new int[2];
        binding.answerArea.getLocationOnScreen(anchorLoc);
        int[] optionLoc = new int[2];
        binding.optionA.getLocationOnScreen(optionLoc);
        countdownWidget = ComponentBinder.bindActivity(activity).withTag("answerGuide").setCancelable(true).setTransition(TransitionBuilder.create().addStepWithOptions(binding.answerArea, ViewStep.Shape.ROUND_RECTANGLE, 55, 0, new StepOptions.Builder().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownWidget != null) countdownWidget.dismiss();
                // Tapping the highlight submits the option whose text is tagged 1: tag 1 on textA
                // selects A, otherwise B. Both options are disabled first, as in a normal click.
                Object tag = binding.textA.getTag();
                boolean isLeft = (int) tag == 1;
                binding.optionA.setEnabled(false);
                binding.optionB.setEnabled(false);
                checkAnswer(isLeft ? binding.optionA : binding.optionB, isLeft ? binding.textA : binding.textB, showIcon, question);
            }
        }).build()).setEnabled(false).setLayout(R.layout.af).setConfig(new OptionAnchorListener(this, anchorLoc, optionLoc))).build();
    }

    /**
     * Hides reliveView after delaySeconds and replaces any pending hide; only onFinish acts. For
     * example, 3 gives a 3000 ms timer.
     */
    public void startHideTipTimer(int delaySeconds) {
        cancelHideTipTimer();
        hideTipTimer = new CountDownTimer(delaySeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.reliveView.setVisibility(View.INVISIBLE);
                cancelHideTipTimer();
            }
        }.start();
    }

    /**
     * Cancels any earlier countdown first, so only the latest one updates the text. Each tick
     * writes the remaining whole seconds to the AppSettings priority value and shows mm:ss; when
     * it finishes, guideView is hidden.
     */
    public final void startCountdown(int seconds) {
        cancelCountdown();
        long totalMillis = seconds * 1000L;
        countdownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 899400 ms remaining stores 899 and shows "14:59".
                AppSettings.setPriorityValue((int) millisUntilFinished / 1000);
                String text = formatTime(millisUntilFinished);
                binding.countdownText.setText(text);
            }

            @Override
            public void onFinish() {
                binding.guideAnim.cancelAnimation();
                QuizStageFragment.this.cancelCountdown();
                binding.guideView.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Minutes are reduced mod 60 and seconds are taken from whole seconds mod 60: 899400 ms gives
     * 899 s, which becomes 14 minutes and 59 seconds, "14:59".
     */
    public final String formatTime(long millis) {
        int seconds = (int) (millis / 1000L) % 60;
        return String.format("%02d:%02d", (int) (millis / 60000L % 60L), seconds);
    }

    /**
     * Nulling after cancel makes repeated calls do nothing, and lets startCountdown call this
     * unconditionally.
     */
    public void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public void cancelHideTipTimer() {
        if (hideTipTimer != null) {
            hideTipTimer.cancel();
            hideTipTimer = null;
        }
    }

    /**
     * At the start of a stage (progress 0) this re-runs the stage intro; mid-stage it just loads
     * the next question.
     */
    public void updateProgressState() {
        if (currentProgress == 0) {
            refreshStageUi();
        } else {
            nextQuestion();
        }
    }

    /**
     * Redraws the stage header from the current fields, then starts play. Progress 0 runs the
     * stage intro, and any other progress goes straight to nextQuestion.
     */
    @SuppressLint("SetTextI18n")
    public void refreshStageUi() {
        // Shows the stored reward for the current stage, formatted with the yuan unit appended.
        binding.coinText.setText(AmountFormatter.format(StageStore.getStageReward(currentStage)) + "元");
        binding.stageText.setText("第 " + currentStage + " 关");

        // The bar's maximum follows the stage's required count, so a progress of 3 with 10
        // required draws as 3/10.
        totalQuestions = StageStore.getRequiredCount(currentStage);
        binding.progressText.setText(" " + currentProgress + "/" + totalQuestions + " ");
        binding.progressBar.setMax(totalQuestions);
        binding.progressBar.setProgress(currentProgress);

        // On the very first question of the game, both options stay disabled until the start
        // guide's text is tapped, which calls nextQuestion.
        if (currentStage == 1 && currentProgress == 0) {
            binding.optionA.setEnabled(false);
            binding.optionB.setEnabled(false);
        }

        if (currentProgress == 0) {
            if (currentStage == 1) {
                showStartGuide();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        checkTaskReward(currentStage, currentProgress);
                    }
                });
            } else {
                soundPlayer.play(R.raw.q);
                binding.hintText.setText("通过本关可提现");
                // For stages 4 to 19 the hint counts the stages left until 20 from persisted max
                // retries; for example, 6 gives 20 - 5 = 15.
                if (currentStage > 3 && currentStage < 20) {
                    int remainCount = 20 - (AppSettings.getMaxRetries() - 1);
                    binding.hintText.setText("仅差" + remainCount + "关可提现");
                }
                Animation slideIn = AnimationUtils.loadAnimation(BusUtils.appContext, R.anim.by);
                binding.guideLayer.startAnimation(slideIn);
                binding.guideLayer.setVisibility(View.VISIBLE);
                binding.questionText.setVisibility(View.INVISIBLE);
                binding.optionA.setVisibility(View.INVISIBLE);
                binding.optionB.setVisibility(View.INVISIBLE);
                // nextQuestion and hideGuideView both fire 2 s later, one from the handler and one
                // from guideLayer; the question views stay hidden until bindQuestion shows them.
                mainHandler.postDelayed(this::nextQuestion, 2000);
                binding.guideLayer.postDelayed(this::hideGuideView, 2000);
            }
        } else {
            nextQuestion();
        }
    }

    /**
     * Undoes what an answer changed (disabled options, visible icons) before binding the next
     * item.
     */
    public void nextQuestion() {
        binding.optionA.setEnabled(true);
        binding.optionB.setEnabled(true);
        binding.iconA.setVisibility(View.GONE);
        binding.iconB.setVisibility(View.GONE);
        showNextQuestion();
    }

    /**
     * Called from the stage dialog's all-get listener; a true flag selects the stage_f ad type
     * instead of stage.
     */
    private Unit startStageAd(long coin, Boolean forceRed) {
        String adType = forceRed ? "stage_f" : "stage";
        showAdForType(adType, coin);
        return null;
    }

    /**
     * The only-get path saves the amount against currentStage - 1, because onRightAnswer has
     * already incremented the stage. It credits the amount after 500 ms and redraws the new stage
     * after 1500 ms.
     */
    private Unit rewardStageAndAdvance(long coin, double yuan) {
        StageStore.saveStageReward(currentStage - 1, coin);
        showRewardDialog(yuan, 0, false);
        mainHandler.postDelayed(() -> addDoubleReward(yuan), 500);
        mainHandler.postDelayed(() -> onStageRefresh(), 1500);
        return null;
    }

    private void onStageRefresh() {
        refreshStageUi();
    }

    private void hideGuideView() {
        clearGuideState();
        binding.guideLayer.setVisibility(View.GONE);
    }

    public void clearGuideState() {
    }

    private Unit startLuckyAd(long amountCents) {
        showAdForType("lucky", amountCents);
        return null;
    }

    /**
     * The lucky dialog was closed without the ad: the amount is saved against the current stage,
     * credited after 500 ms, and the next question follows after 1500 ms.
     */
    private Unit rewardAndAdvance(double yuan, long coin) {
        showRewardDialog(yuan, 0, false);
        StageStore.saveStageReward(currentStage, coin);
        mainHandler.postDelayed(() -> addStageCoins(yuan), 500);
        mainHandler.postDelayed(() -> goToNextQuestion(), 1500);
        return null;
    }

    private void goToNextQuestion() {
        nextQuestion();
    }

    /**
     * Picks the end-of-stage dialog for the finished level. Level 1 with a non-one fallback level
     * gets the initial-bonus red packet with its stored amount. Otherwise levels 1 and 2 save and
     * show the configured first or second cost, and level 3 shows its stored reward. Level 4 and
     * above get the stage dialog, which offers an ad.
     */
    private void proceedToStage(int level) {
        long coins = StageStore.getStageReward(level);
        if (level < 4) {
            if (level == 1 && AppSettings.isFallbackLevelOtherThanOne()) {
                showRedPacketDialog(true, coins);
            } else if (level == 1 || level == 2) {
                long amount = AppConfig.getInstance().getFirstCost();
                if (level == 2) {
                    amount = AppConfig.getInstance().getSecondCost();
                }
                StageStore.saveStageReward(level, amount);
                showRedPacketDialog(false, amount);
            } else {
                StageStore.saveStageReward(level, coins);
                showRedPacketDialog(false, coins);
            }
        } else {
            showStageDialog(coins);
        }
    }

    /**
     * Converts coin to yuan for display; what happens after dismissal depends on initialBonus,
     * through onStageDialogResult.
     */
    public final void showRedPacketDialog(boolean initialBonus, long coin) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        double yuan = AmountFormatter.toYuan(coin);
        RewardDialog dlg = RewardDialog.factory.newInstance(yuan, initialBonus, true);
        dlg.setOnDismissCallback(() -> onStageDialogResult(initialBonus));
        dlg.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * On the initial-bonus path, a layout is shown and 1.5 s later stages 1 and 2 are seeded with
     * 100 and 500 and their sum, 600, is credited before a redraw. Otherwise the withdraw dialog
     * opens and redraws the stage when it is dismissed.
     */
    private Unit onStageDialogResult(boolean initialBonus) {
        if (initialBonus) {
            LayoutHelper.show(R.layout.aq);
            binding.videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StageStore.saveStageReward(1, 100);
                    StageStore.saveStageReward(2, 500);
                    coinManager.updateProgress(AmountFormatter.toYuan(600), true);
                    refreshStageUi();
                }
            }, 1500);
        } else {
            showWithdrawDialog(true);
        }
        return null;
    }

    /**
     * Stages below 5 open the dialog in restricted mode; retryOnDismiss controls whether dismissal
     * redraws the stage.
     */
    public final void showWithdrawDialog(boolean retryOnDismiss) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        boolean restrict = currentStage < 5;
        WxWithdrawDialog dlg = WxWithdrawDialog.Companion.newInstance(restrict);
        dlg.setOnDismissCallback(() -> onWithdrawDialogResult(retryOnDismiss));
        dlg.show(activity.getSupportFragmentManager(), "");
    }

    private Unit onWithdrawDialogResult(boolean retryOnDismiss) {
        if (retryOnDismiss) {
            refreshStageUi();
        }
        return Unit.INSTANCE;
    }

    /**
     * The tag uses the current time, so each open gets a distinct fragment tag. Dismissal re-syncs
     * the countdown widget with the AppSettings active flag.
     */
    private void onSettingClicked(View v) {
        Analytics.reportPairEvent("click", "setting", null);
        SettingsDialog dialog = new SettingsDialog();
        dialog.setDismissCallback(() -> refreshCountdownWidget());
        dialog.show(getChildFragmentManager(), System.currentTimeMillis() + "");
    }

    /**
     * Repeated taps are filtered by the debouncer before the rank dialog opens.
     */
    private void onRankClicked(View v) {
        if (ClickDebouncer.isFastClick(v)) {
            return;
        }
        Analytics.reportPairEvent("click", "rank", null);
        RankDialog.Companion.newInstance().show(getChildFragmentManager(), "" + System.currentTimeMillis());
    }

    /**
     * Tapping the guide animation sends the answer_in_f widget action and ends the relive
     * countdown.
     */
    private void onAnswerBoxClicked(View v) {
        PinWidgetHelper.INSTANCE.onReceive(IdiomApp.getInstance(), "answer_in_f");
        resetReliveState();
    }

    /**
     * Refreshes widget membership, resumes the video after 200 ms, and hides the banner.
     */
    public final void resumePlayback() {
        isMember = PinWidgetHelper.INSTANCE.hasWidgets(IdiomApp.getInstance(), WidgetProvider.class);

        // 2: player is buffering
        if (binding.videoView.getExoPlayer().getPlaybackState() != 2) {
            binding.videoView.postDelayed(() -> playVideo(), 200);
        }
        binding.bannerView.setVisibility(View.GONE);

        // The countdown check is scheduled only while warmup is on and both report and compress
        // are off; maybeStartCountdown sets report, so this scheduling stops after a countdown
        // starts.
        if (AppSettings.isWarmupEnabled() && !AppSettings.isReportEnabled() && !AppSettings.isCompressEnabled()) {
            mainHandler.postDelayed(() -> maybeStartCountdown(), 1500);
        }
    }

    /**
     * Sends answer_in_uf only when isMember is false and the helper allows an update.
     */
    public final void trackWidgetState() {
        if (!isMember) {
            PinWidgetHelper helper = PinWidgetHelper.INSTANCE;
            if (helper.canUpdate()) {
                helper.onReceive(IdiomApp.getInstance(), "answer_in_uf");
            }
        }
    }

    /**
     * When the helper accepts this level/progress pair, it sends answer_in_f, shows the banner and
     * sets warmup; warmup then stops checkAnswer from calling this again.
     */
    public final void checkAndRecordStage(int level, int progress) {
        PinWidgetHelper helper = PinWidgetHelper.INSTANCE;
        if (helper.isValidUpdate(level, progress)) {
            helper.onReceive(IdiomApp.getInstance(), "answer_in_f");
            AppSettings.setWarmupEnabled(true);
            binding.bannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the show/hide call and the visibility follow the same AppSettings active flag.
     */
    private Unit refreshCountdownWidget() {
        if (AppSettings.isActiveFlag()) {
            binding.countdownView.show();
        } else {
            binding.countdownView.hide();
        }
        binding.countdownView.setVisibility(AppSettings.isActiveFlag() ? View.VISIBLE : View.INVISIBLE);
        return null;
    }

    /**
     * Starts the relive countdown only when no widget is installed, and marks report as enabled so
     * that resumePlayback stops scheduling this check.
     */
    private void maybeStartCountdown() {
        if (!PinWidgetHelper.INSTANCE.hasWidgets(IdiomApp.getInstance(), WidgetProvider.class)) {
            showCountdown(reliveCountdownSeconds);
            AppSettings.setReportEnabled(true);
        }
    }

    /**
     * Reports the level as a game_level key/value pair. On success with a result, a positive count
     * opens the countdown dialog; otherwise a positive amount that differs from the stored
     * threshold opens the progress dialog. Both error callbacks do nothing, and a JSON failure
     * goes to CrashReporter.
     */
    @SuppressLint("CheckResult")
    public final void uploadGameLevel(int level) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("key", "game_level");
            payload.put("value", String.valueOf(level));
            RewardApi.getInstance().getProgress(payload, new Emitter<LevelResult>() {
                @Override
                public void onSuccess(@NonNull LevelResult levelResult) {
                    LoadingHelper.INSTANCE.show(null, false);
                    if (levelResult != null) {
                        double threshold = AppSettings.getThreshold();
                        FragmentActivity activity = QuizStageFragment.this.getActivity();
                        if (activity != null) {
                            int count = levelResult.count;
                            // Count takes priority: the amount is only looked at when count is 0
                            // or less.
                            if (count > 0) {
                                CountdownDialogFragment.Companion.newInstance(count).show(activity.getSupportFragmentManager(), "");
                            } else {
                                double amount = levelResult.amount;
                                if (amount > 0 && amount != AppSettings.getThreshold()) {
                                    ProgressDialogFragment.factory.newInstance(threshold, levelResult.amount).show(activity.getSupportFragmentManager(), "");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {
                }

                @Override
                public void onServerError(ServerResponse response) {
                }
            });
        } catch (JSONException e) {
            CrashReporter.reportCrash(e);
        }
    }

    /**
     * Drops the answered question and, once fewer than 4 remain, starts a background fetch without
     * callbacks so the list can refill before showNextQuestion finds it empty.
     */
    public final void recordAnsweredQuestion(QuestionItem question) {
        QuestionRepository.removeQuestion(question);
        if (ProgressTracker.getInstance().getItems().size() < 4) {
            QuestionRepository.fetchQuestions("answer", null, null);
        }
    }

    /**
     * Shows guideView, starts the countdown and posts showTipRunnable, which begins the tip
     * show/hide loop.
     */
    public final void showCountdown(int duration) {
        binding.guideView.setVisibility(View.VISIBLE);
        startCountdown(duration);
        mainHandler.post(showTipRunnable);
    }

    /**
     * Plays the question's video, places the right and wrong answers, tags them for checkAnswer,
     * and wires the clicks. It also triggers the answer guide, the MainActivity guides and the
     * task-reward check when their conditions hold.
     */
    public final void bindQuestion(QuestionItem question) {
        binding.videoView.playVideo(question.getVideoPath());
        // nextInt(2) returns 0 (right answer on the left) or 1 (right answer on the right).
        int correctLeft = new Random().nextInt(2);
        // The first question of a stage always has the right answer on the left.
        if (currentProgress == 0) {
            correctLeft = 0;
        }
        boolean leftIsCorrect = (correctLeft == 0) || (currentProgress == 0);
        if (leftIsCorrect) {
            binding.textA.setText(question.getRightAnswer());
            // Tags 1 and 0 are what checkAnswer and the answer guide's tap read to decide
            // correctness.
            binding.textA.setTag(1);
            binding.optionA.setBackgroundResource(R.drawable.o5);
            binding.textB.setText(question.getWrongAnswer());
            binding.textB.setTag(0);
            binding.optionB.setBackgroundResource(R.drawable.o5);
        } else {
            binding.textA.setText(question.getWrongAnswer());
            binding.textA.setTag(0);
            binding.optionA.setBackgroundResource(R.drawable.o5);
            binding.textB.setText(question.getRightAnswer());
            binding.textB.setTag(1);
            binding.optionB.setBackgroundResource(R.drawable.o5);
        }
        binding.optionA.findViewById(R.id.jo).setVisibility(View.INVISIBLE);
        binding.optionB.findViewById(R.id.jo).setVisibility(View.INVISIBLE);
        Animation anim = AnimationUtils.loadAnimation(IdiomApp.getInstance(), R.anim.bi);
        // Computed for the progress this answer would reach; it shows the icon on the correct side
        // and is passed to the click handlers, where it changes the reward path in onRightAnswer.
        boolean showIcon = StageStore.isStageUnlocked(currentStage, currentProgress + 1);
        if (showIcon) {
            ImageView targetIcon = (leftIsCorrect) ? binding.iconA : binding.iconB;
            targetIcon.setVisibility(View.VISIBLE);
            targetIcon.setAnimation(anim);
        }
        binding.questionText.setText(question.getQuestion());
        binding.questionText.setVisibility(View.VISIBLE);
        binding.textA.setVisibility(View.VISIBLE);
        binding.optionA.setVisibility(View.VISIBLE);
        binding.textB.setVisibility(View.VISIBLE);
        binding.optionB.setVisibility(View.VISIBLE);
        binding.questionText.startAnimation(anim);
        binding.optionA.startAnimation(anim);
        binding.optionB.startAnimation(anim);
        bindOptions(showIcon, question);
        // The answer guide is requested only for the first question of stage 1, and
        // answerGuideShown limits it to one build.
        if (currentProgress == 0 && currentStage == 1) {
            showAnswerGuide(showIcon, question);
        }
        // On the fifth question of stage 3 (progress 4), MainActivity shows its guide when the
        // cache TTL divided by 100 is below 10, that is, when the TTL is under 1000.
        if ((currentProgress == 4) && currentStage == 3 && AppSettings.getCacheTtl() / 100.0 < 10.0) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showGuideTemporarily();
            }
        }
        // The MainActivity guide dialog is set up from stage 3 on, when the stored retry limit is
        // below the configured reward limit and the cache size is at least 1000.
        int maxStage = AppConfig.getInstance().getRewardLimit();
        int currentMaxStage = AppSettings.getRetryLimit();
        if (currentMaxStage < maxStage && currentStage >= 3 && AppSettings.getCacheSize() >= 1000) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setupGuideDialog();
            }
        }
        // The task-reward check is posted so that it runs on a later loop, after this binding
        // finishes.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                checkTaskReward(currentStage, currentProgress);
            }
        });
    }

    /**
     * Callback for the fetch started on an empty list; it tries binding again, and fetches again
     * if the list is still empty.
     */
    private Unit onEmptyQuestions() {
        showNextQuestion();
        return null;
    }

    private void playVideo() {
        binding.videoView.getExoPlayer().play();
    }

    /**
     * Starts loading ads of this type, and falls back to handleAdResult with no_ad when no reward,
     * interstitial or splash ad is ready. Otherwise it shows a layout chosen by type (relive;
     * lucky and stage types; everything else) and then the reward ad.
     */
    @SuppressLint("CheckResult")
    public final void showAdForType(String adType, long coin) {
        double yuan = AmountFormatter.toYuan(coin);
        if (getActivity() != null) {
            AdLoader.INSTANCE.loadAds(getActivity(), adType);
        }
        if (!AdUtils.isReady(AdIds.getRewardId()) && !AdUtils.isReady(AdIds.getInterstitialId()) && !AdUtils.isReady(AdIds.getSplashId())) {
            handleAdResult(adType, coin, "no_ad");
            Analytics.reportPairEvent("ad_not_r", adType, null);
        } else {
            if ("relive".equals(adType)) {
                LayoutHelper.showWithLevel(R.layout.as, 1);
            } else if ("lucky".equals(adType) || "stage".equals(adType) || "stage_f".equals(adType)) {
                LayoutHelper.showWithLevel(R.layout.an, 1);
            } else {
                LayoutHelper.showWithLevel(R.layout.ar, 1);
            }
            RewardAds.showRewardAdWithDefaults(getActivity(), adType, new AdCallbackBase() {
                // Pairs the two events: onAdShow grants if the reward already arrived, and
                // onReward grants if the ad was already shown. onServerError only marks ready, so
                // it leads to a grant only if it comes before onAdShow. rewardCoin stays 0 unless
                // onReward supplies an amount.
                public boolean adShown = false;
                public boolean rewardReady = false;
                public long rewardCoin = 0;

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    adShown = true;
                    // Navigation runs as soon as the ad shows. Relive re-enables the options and
                    // rebinds the same static question; lucky and force_red move on after 1.5 s;
                    // the stage types redraw after 1.5 s; double has no step here.
                    if ("relive".equals(adType)) {
                        binding.optionA.setEnabled(true);
                        binding.optionB.setEnabled(true);
                        binding.iconA.setVisibility(View.GONE);
                        binding.iconB.setVisibility(View.GONE);
                        bindQuestion(QuizStageFragment.currentQuestion);
                    } else if ("lucky".equals(adType)) {
                        mainHandler.postDelayed(QuizStageFragment.this::nextQuestion, 1500);
                    } else if ("force_red".equals(adType)) {
                        mainHandler.postDelayed(QuizStageFragment.this::nextQuestion, 1500);
                    } else if ("stage".equals(adType) || "stage_f".equals(adType)) {
                        mainHandler.postDelayed(QuizStageFragment.this::refreshStageUi, 1500);
                    }
                    // Only lucky, stage and force_red notify AdManager; stage_f, relive and double
                    // pass through.
                    switch (adType) {
                        case "lucky":
                            AdManager.getInstance().showLuckyAd();
                            break;
                        case "stage":
                            AdManager.getInstance().showStageAd();
                            break;
                        case "force_red":
                            AdManager.getInstance().showForceRedAd();
                            break;
                    }
                    if (rewardReady) {
                        tryGrantReward();
                    }
                }

                // A relive with no reward amount only shows a layout; a rewarded relive shows
                // rewardCoin as the bonus after 500 ms. The other types save coin, against
                // currentStage - 1 for the stage types, and show the base yuan alongside
                // rewardCoin.
                public final void tryGrantReward() {
                    if (rewardCoin <= 0 && "relive".equals(adType)) {
                        LayoutHelper.show(R.layout.ap);
                    } else if ("relive".equals(adType)) {
                        binding.optionA.setEnabled(true);
                        binding.optionB.setEnabled(true);
                        binding.iconA.setVisibility(View.GONE);
                        binding.iconB.setVisibility(View.GONE);
                        mainHandler.postDelayed(() -> grantNoAdReward(), 500);
                    } else if ("double".equals(adType)) {
                        StageStore.saveStageReward(currentStage, coin);
                        mainHandler.postDelayed(() -> grantDoubleReward(yuan), 500);
                    } else if ("lucky".equals(adType)) {
                        StageStore.saveStageReward(currentStage, coin);
                        mainHandler.postDelayed(() -> grantLuckyReward(yuan), 500);
                    } else if ("force_red".equals(adType)) {
                        StageStore.saveStageReward(currentStage, coin);
                        mainHandler.postDelayed(() -> grantForceRedReward(yuan), 500);
                    } else if ("stage".equals(adType) || "stage_f".equals(adType)) {
                        StageStore.saveStageReward(currentStage - 1, coin);
                        mainHandler.postDelayed(() -> grantStageReward(yuan), 500);
                    }
                }

                @Override
                public void onServerError(ServerResponse serverResponse) {
                    super.onServerError(serverResponse);
                    rewardReady = true;
                }

                @Override
                public void onReward(@NonNull RewardInfo rewardInfo) {
                    super.onReward(rewardInfo);
                    rewardReady = true;
                    rewardCoin = rewardInfo.getAmount();
                    if (adShown) {
                        tryGrantReward();
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                // Ad errors and missing fills take the same fallback as an ad that was not ready,
                // passing ad_error or no_ad as the status.
                @Override
                public void onAdError(AdError adError) {
                    super.onAdError(adError);
                    handleAdResult(adType, coin, "ad_error");
                }

                @Override
                public void onNoAd(AdError adError) {
                    super.onNoAd(adError);
                    handleAdResult(adType, coin, "no_ad");
                }

                private void grantNoAdReward() {
                    showRewardDialog(0, AmountFormatter.toYuan(rewardCoin), false);
                }

                private void grantForceRedReward(double yuan) {
                    showRewardDialog(yuan, AmountFormatter.toYuan(rewardCoin), false);
                }

                private void grantDoubleReward(double yuan) {
                    showRewardDialog(yuan, AmountFormatter.toYuan(rewardCoin), false);
                }

                private void grantLuckyReward(double yuan) {
                    showRewardDialog(yuan, AmountFormatter.toYuan(rewardCoin), false);
                }

                private void grantStageReward(double yuan) {
                    showRewardDialog(yuan, AmountFormatter.toYuan(rewardCoin), false);
                }
            });
        }
    }

    /**
     * Fallback for when no reward ad runs; it shows a layout and then continues the flow for each
     * type. Relive moves to the next question. Lucky and the stage types save and credit coin,
     * then continue. force_red credits a fixed 50 on no_ad, or saves and credits coin on ad_error.
     * double matches no case, so nothing further happens for it.
     */
    public final void handleAdResult(String adType, long coin, String status) {
        double yuan = AmountFormatter.toYuan(coin);
        LayoutHelper.show(R.layout.ao);
        switch (adType) {
            case "relive":
                mainHandler.postDelayed(QuizStageFragment.this::nextQuestion, 1500);
                break;
            case "lucky":
                StageStore.saveStageReward(currentStage, coin);
                mainHandler.postDelayed(() -> addLuckyReward(yuan), 500);
                mainHandler.postDelayed(QuizStageFragment.this::nextQuestion, 1500);
                break;
            case "force_red":
                // The status only matters for force_red; the other types take the same path for
                // no_ad and ad_error.
                if ("no_ad".equals(status)) {
                    mainHandler.postDelayed(() -> addNoAdReward(), 500);
                    mainHandler.postDelayed(QuizStageFragment.this::nextQuestion, 1500);
                } else {
                    mainHandler.postDelayed(() -> applyForceRedReward(coin, yuan), 500);
                    mainHandler.postDelayed(QuizStageFragment.this::nextQuestion, 1500);
                }
                break;
            // The stage types save against currentStage - 1, the stage just finished, because
            // onRightAnswer incremented currentStage before the dialog opened.
            case "stage":
            case "stage_f":
                StageStore.saveStageReward(currentStage - 1, coin);
                mainHandler.postDelayed(() -> addRedPacketReward(yuan), 500);
                mainHandler.postDelayed(QuizStageFragment.this::refreshStageUi, 1500);
                break;
        }
    }

    /**
     * Credits a fixed 50 converted to yuan, regardless of the coin passed to handleAdResult.
     */
    private void addNoAdReward() {
        double amount = AmountFormatter.toYuan(50);
        coinManager.updateProgress(amount, true);
    }

    private void addLuckyReward(double yuan) {
        coinManager.updateProgress(yuan, true);
    }

    private void applyForceRedReward(long coin, double yuan) {
        StageStore.saveStageReward(currentStage, coin);
        coinManager.updateProgress(yuan, true);
    }

    private void addRedPacketReward(double yuan) {
        coinManager.updateProgress(yuan, true);
    }

    private void addReceiveReward() {
        double amount = rewardAmount;
        coinManager.updateProgress(amount, true);
    }

    private void addDoubleReward(double yuan) {
        coinManager.updateProgress(yuan, true);
    }

    private void addStageCoins(double yuan) {
        coinManager.updateProgress(yuan, true);
    }

    /**
     * Watching the ad goes through startLuckyAd with coin, while closing credits the base value
     * and continues through rewardAndAdvance.
     */
    public final void showLuckyDialog(long coin, double amount) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        double value = AmountFormatter.toYuan(coin);
        LuckyAdDialog dlg = LuckyAdDialog.Companion.create(value, amount);
        dlg.setOnWatchAdListener(() -> startLuckyAd(coin));
        dlg.setOnCloseListener(() -> rewardAndAdvance(value, coin));
        dlg.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * All-get starts the stage ad, using stage_f when the listener's flag is true; only-get
     * credits the reward without an ad.
     */
    public final void showStageDialog(long coin) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        double yuan = AmountFormatter.toYuan(coin);
        LuckyRewardDialog dlg = LuckyRewardDialog.Companion.newInstance(yuan);
        dlg.setOnAllGetListener(onlyGet -> startStageAd(coin, onlyGet));
        dlg.setOnOnlyGetListener(() -> rewardStageAndAdvance(coin, yuan));
        dlg.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Fixed values used when StageStore reports a bonus is due: coin 500 and amount 100.
     */
    private void showDefaultLuckyDialog() {
        showLuckyDialog(500L, 100);
    }

    /**
     * Highlights reliveView during the first double offer, and tapping the highlight starts the
     * double ad worth 50; the overlay dismisses itself after 4 s.
     */
    public final void showReceiveDoubleGuide() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        TransitionBuilder builder = TransitionBuilder.create().addStepWithOptions(binding.reliveView, ViewStep.Shape.ROUND_RECTANGLE, 55, 0, new StepOptions.Builder().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownWidget != null) countdownWidget.dismiss();
                Analytics.reportPairEvent("click", "double", "click");
                showAdForType("double", 50);
            }
        }).build()).setEnabled(true).setLayout(R.layout.d4).setConfig(new ViewBinder() {
            @Override
            public void onViewReady(View fragmentView, Event event) {
                // Positions are computed in a post so that the overlay views have been measured.
                // The border is placed one button height above reliveView minus 5 dp, with its
                // right edge aligned to the button's and then moved 20 dp left. The hand goes 62
                // dp right and 38 dp down from the button's top-left corner.
                fragmentView.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageView ivBorder = fragmentView.findViewById(R.id.lp);
                        LottieAnimationView hand = fragmentView.findViewById(R.id.k9);
                        int[] loc = new int[2];
                        binding.reliveView.getLocationOnScreen(loc);
                        ivBorder.setY(loc[1] - binding.reliveView.getHeight() + CachedScreenUtils.dpToPx(getContext(), 5));
                        ivBorder.setX(loc[0] - (ivBorder.getWidth() - binding.reliveView.getWidth()) - CachedScreenUtils.dpToPx(getContext(), 20));
                        ivBorder.setVisibility(View.VISIBLE);
                        hand.setX(loc[0] + CachedScreenUtils.dpToPx(getContext(), 62));
                        hand.setY(loc[1] + CachedScreenUtils.dpToPx(getContext(), 38));
                        hand.setVisibility(View.VISIBLE);
                        hand.playAnimation();
                    }
                });
            }
        });
        receiveDoubleGuide = ComponentBinder.bindActivity(activity).withTag("receive_double_guide").setCancelable(true).setTransition(builder).build();
        // Auto-dismisses after 4 s, matching the delay onRightAnswer uses before the next question
        // when the guide is shown.
        binding.reliveView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (receiveDoubleGuide != null) receiveDoubleGuide.dismiss();
            }
        }, 4000);
    }

    /**
     * Drives the two-step stage-1 intro. When the overlay is ready it plays a sound and slides
     * guideLayer in; 800 ms later it fades in the step text, and the hand plays 300 ms after that.
     * Tapping the text starts the first question.
     */
    public class GuideStepListener implements ViewBinder {
        private void showGuideStepTwo(View fragmentView) {
            clearGuideState();
            TextView stepText = fragmentView.findViewById(R.id.z5);
            LottieAnimationView hand = fragmentView.findViewById(R.id.k9);
            Animation fadeIn = AnimationUtils.loadAnimation(BusUtils.appContext, R.anim.bv);
            stepText.startAnimation(fadeIn);
            stepText.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(() -> playLottieOnce(hand), 300);
            TouchScaleHelper.attachTouchEffect(stepText);
            stepText.setOnClickListener(v -> onGuideDismissClicked(v));
        }

        /**
         * This is the only path that re-enables the options disabled by refreshStageUi on the
         * first question, because nextQuestion enables them; it then hides guideLayer and
         * dismisses the overlay.
         */
        private void onGuideDismissClicked(View v) {
            nextQuestion();
            binding.guideLayer.setVisibility(View.GONE);
            if (startGuideDialog != null) {
                startGuideDialog.dismiss();
            }
        }

        @Override
        public void onViewReady(View fragmentView, Event event) {
            soundPlayer.play(R.raw.i);
            Animation anim = AnimationUtils.loadAnimation(BusUtils.appContext, R.anim.by);
            binding.guideLayer.startAnimation(anim);
            binding.hintText.setText("通过本关可提现");
            binding.guideLayer.setVisibility(View.VISIBLE);
            binding.guideLayer.postDelayed(() -> showGuideStepTwo(fragmentView), 800);
        }

        public void playLottieOnce(LottieAnimationView lav) {
            lav.setVisibility(View.VISIBLE);
            lav.playAnimation();
        }
    }

    /**
     * Posts at most one TaskRewardEvent, and only when task rules are enabled and secure mode is
     * off. A rule matches on equal level and a threshold at or below progress; for example, rule
     * (3, 0) fires for the (3, 0) call that onRightAnswer makes after finishing stage 2.
     */
    public final void checkTaskReward(int level, int progress) {
        SplashStyle desc = AppConfig.getInstance().getSplashStyle();
        List<SerializablePair<Integer, Integer>> rules = desc.getTaskRules();
        String.valueOf(level);
        if (desc.isTaskEnabled()) {
            if (!AppSettings.isSecureMode()) {
                for (SerializablePair<Integer, Integer> rule : rules) {
                    int ruleLevel = rule.component1();
                    int ruleThreshold = rule.component2();
                    // The break stops at the first matching rule, so duplicate rules for a level
                    // still post only once.
                    if (ruleLevel == level && ruleThreshold <= progress) {
                        EventBus.getDefault().post(new TaskRewardEvent());
                        break;
                    }
                }
            }
        }
    }
}
