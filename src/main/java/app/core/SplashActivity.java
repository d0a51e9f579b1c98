/*
 * Splash screen that picks a startup path, runs a ten-second countdown with a progress animation,
 * tries to show a splash ad, and then leaves for the next screen. onCreate either goes straight to
 * routeNext/initSplashView or fetches remote config and lets handleInitResult or onLoadFailed
 * choose between the agreement dialogs and initSplashView. initSplashView starts
 * SkipCountdownTimer, which calls requestAd from about the second second once the ad SDK is ready,
 * and starts the animator, whose end either requests the ad or ends the splash. Ad callbacks, the
 * retry watchdog and the animation end all post to MessageHandler, which funnels into
 * reportFailure, the single exit. The fields adRequested, adAttemptCount, backgrounded and
 * reportSent carry state between these callbacks.
 */
package app.core;

import org.greenrobot.eventbus.Subscribe;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.gyf.immersionbar.ImmersionBar;
import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;

@EventBusSubscriber
@PageMarker
public class SplashActivity extends AbstractAdActivity{
    /**
     * Intent string extra read in initSplashView; when it is non-empty, its value is sent as a
     * single analytics event.
     */
    public static final String payloadExtraKey = StringDecoder.decode("", "");
    /**
     * Intent boolean extra read into fromPush in onCreate.
     */
    public static final String boolExtraKey = StringDecoder.decode("", "");
    public static final String logTag = StringDecoder.decode("", "").equals(StringDecoder.decode("", "")) ? StringDecoder.decode("", "") : SplashActivity.class.getSimpleName() + StringDecoder.decode("", "");

    /**
     * Message that ends the splash: handleMessage appends its obj, as text, to the reason passed
     * to reportFailure, whichever callback posted it.
     */
    private static final int MESSAGE_AD_OPENED = 10001;
    /**
     * Watchdog posted AD_REQUEST_DELAY_MS after each requestAd. onAdOpened and onAdReward remove
     * it; if it fires, the handler either retries the ad or calls reportFailure.
     */
    private static final int MESSAGE_AD_REQUEST = 10002;
    private static final long AD_REQUEST_DELAY_MS = 3000L;
    /**
     * Caps ad attempts together with adAttemptCount. The first requestAd makes the count 1, and
     * the watchdog retries because 1 < 2. The retry makes it 2, so the next watchdog fails the
     * check and calls reportFailure.
     */
    private static final int MAX_AD_REQUESTS = 2;

    public boolean fromPush = false;
    /**
     * getAndSet in reportFailure lets only the first call send the report; every later call just
     * finishes.
     */
    public final AtomicBoolean reportSent = new AtomicBoolean(false);

    public AgreementDialogFragment progressDialog;
    public HintDialogFragment dialogFragment;
    public CountDownTimer countdownTimer;
    public ObjectAnimator progressAnimator;

    private AdLayoutBinding binding;
    /**
     * Used as the timer length, as the animator duration and in onTick to work out elapsed
     * seconds, so all three stay in step.
     */
    private static long countdownMillis = 10 * 1000;
    /**
     * Guard that makes requestAd a no-op until the watchdog handler clears it for a retry.
     */
    private boolean adRequested = false;
    public boolean animationDone = false;
    /**
     * True from onAdOpened until onAdStatusChanged; while it is set, the animation end posts
     * nothing, so an ad on screen is not cut short.
     */
    private boolean backgrounded = false;
    private int adAttemptCount = 0;
    public boolean resumed = false;
    public boolean spareFlag = false;
    private MessageHandler handler;
    public Disposable subscription;

    /**
     * Acts only outside basic mode with a history limit of zero. It stops the timer first so no
     * tick can request an ad, then exits through reportFailure and cancels the animator.
     */
    @Subscribe
    public void abInitSuccess(AbInitEvent event) {
        if (IdiomApp.isBasicMode() || SettingsStore.getInstance().getHistoryLimit() != 0) {
            return;
        }
        cancelCountdown();
        reportFailure(StringDecoder.decode("", ""));
        cancelAnimator();
    }

    @Subscribe
    public void mediationInitSuccess(MediationInitEvent event) {
        // runOnUiThread makes startAdFlow run on the main thread whatever thread delivers the
        // event.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startAdFlow();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());

        SettingsStore.getInstance().setAutoPlayEnabled(true);
        SettingsStore.getInstance().setLayoutMode(SettingsStore.getInstance().getMaxItems()+1);

        Intent launchIntent = getIntent();
        // When true, reportFailure only finishes, with no report and no navigation.
        fromPush = launchIntent.getBooleanExtra(boolExtraKey, false);
        if (fromPush) {
            adRequested = false;
        }

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(R.id.vv)
                .keyboardEnable(false)
                .statusBarDarkFont(true).navigationBarEnable(false)
                .statusBarDarkFont(true).init();

        handler = new MessageHandler(this);

        // With the saved flag set, defaultMode 1 goes through routeNext, which can still show the
        // dialogs. Any other mode initialises the app and the splash directly. Without the flag,
        // the remote config decides.
        boolean isAutoSplash = SettingsStore.getInstance().isAutoSave();
        int defaultMode = SettingsStore.getInstance().getDefaultMode();

        if (isAutoSplash) {
            if(defaultMode == 1){
                routeNext();
            }else{
                IdiomApp.getInstance().initMainProcess();
                if (!IdiomApp.isBasicMode()) {
                    IdiomApp.getInstance().initAfterPrivacy();
                }
                initSplashView();
            }
        } else {

            SettingsStore.getInstance().setShowHints(true);
            binding.linearLayout.setVisibility(View.VISIBLE);

            // The fetch runs on the io scheduler and delivers on the main thread. The 3-second
            // timeout turns a slow reply into the onLoadFailed path, and onDestroy disposes the
            // subscription.
            subscription = ApiClientHolder.getInstance().getConfig()
                    .fetch()
                    .timeout(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            // 成功回调
                            result -> handleInitResult(result),
                            // 异常回调
                            throwable -> onLoadFailed(throwable)
                    );
        }
    }

    @Override
    public void onDestroy() {
        // Timer and animator are stopped before super so neither can post an exit message while
        // the activity is torn down.
        cancelCountdown();
        cancelAnimator();
        super.onDestroy();
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Subscribe
    public void onLoginSuccessEvent(FlagBox e) {
        // Only a true flag closes the splash; false events are ignored.
        if (!e.getValue()){
            return;
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every launch from this activity, including openNextActivity and the fallback, uses these
        // transition animations.
        overridePendingTransition(R.anim.n, R.anim.m);
    }

    /**
     * Initialises AdManager, then checks three extras in turn. A later match overwrites method and
     * sourceType, so the last extra present wins, and channel comes only from the second check. A
     * null component falls back to a fixed name.
     */
    public final void reportLaunchSource() {
        AdManager.getInstance().init();

        Intent intent = getIntent();
        String method = null;
        String channel = null;
        String sourceType = null;

        if (intent != null && intent.hasExtra(StringDecoder.decode("", ""))) {
            method = StringDecoder.decode("", "");
            sourceType = intent.getStringExtra(StringDecoder.decode("", ""));
        }

        if (intent != null && intent.hasExtra(StringDecoder.decode("", ""))) {
            method = StringDecoder.decode("", "");
            sourceType = intent.getStringExtra(StringDecoder.decode("", ""));
            channel = intent.getStringExtra(StringDecoder.decode("", ""));
        }

        if (intent != null && intent.hasExtra(StringDecoder.decode("", ""))) {
            method = StringDecoder.decode("", "");
            sourceType = intent.getStringExtra(StringDecoder.decode("", ""));
        }

        EventReporter2.INSTANCE.reportSixStrings(
                method,
                sourceType,
                LaunchUtils.buildBoolTag(this),
                getIntent().getComponent() == null ? StringDecoder.decode("", "") : getIntent().getComponent().getShortClassName(),
                null, channel
        );
    }

    public final void initSplashView() {
        // substring(0, 6) throws for a token shorter than six characters or a null token; the
        // catch just leaves the text unset.
        try {
            String preview = TokenProvider.getToken(IdiomApp.getInstance()).substring(0, 6);
            binding.closeView.setText(StringDecoder.decode("", "") + preview);
        } catch (Exception ignored) {
        }
        RobustPatchLoader.requestPatch();
        reportLaunchSource();

        // If the SDK is already up, the ad flow starts now; otherwise mediationInitSuccess starts
        // it when the SDK reports in.
        if(IdiomApp.getInstance().adSdkReady){
            startAdFlow();
        }

        // Start countdown timers and animations
        countdownTimer = new SkipCountdownTimer(countdownMillis, 1000, this);
        countdownTimer.start();
        startProgressAnimation();

        // Update UI elements
        binding.footerLayout.setVisibility(View.INVISIBLE);
        // Shown as the progress view during the countdown; showAd hides it again.
        binding.includeBinding.frameContainer.setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);

        Intent notifyIntent = getIntent();
        if (notifyIntent.hasExtra(NotificationHelper.EXTRA_POSITION)) {
            int notifyId = notifyIntent.getIntExtra(NotificationHelper.EXTRA_POSITION, -1);
            // -1 is the default when no id was stored, so nothing is cancelled.
            if (notifyId != -1) {
                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.cancel(notifyId);
            }
        }

        String payloadEvent = notifyIntent.getStringExtra(payloadExtraKey);
        if (!TextUtils.isEmpty(payloadEvent)) {
            Analytics.reportSingleEvent(payloadEvent);
        }
    }

    /**
     * The adRequested guard makes repeated timer ticks harmless. The watchdog is queued before
     * showAd so it still covers a call that never reports back.
     */
    public void requestAd() {
        if (adRequested) {
            return;
        }
        adRequested = true;
        handler.sendEmptyMessageDelayed(MESSAGE_AD_REQUEST, AD_REQUEST_DELAY_MS);
        adAttemptCount++;
        showAd(binding.frameContainer);
    }

    @Override
    public void showAd(ViewGroup container) {
        // Null check, since showAd can be reached as an override from the superclass.
        if (binding != null) {
            binding.includeBinding.frameContainer.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
        }
        super.showAd(container);


    }

    /**
     * Empty body without super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onAdResultReady(){

    }

    @Override
    public void onAdFailed() {
        // Stops the timer so no further tick can request an ad, then exits through the handler.
        cancelCountdown();
        Message msg = Message.obtain();
        msg.what = MESSAGE_AD_OPENED;
        msg.obj = StringDecoder.decode("", "");
        handler.sendMessage(msg);
    }

    @Override
    public void onAdReward() {
        // Removes the watchdog first so it cannot retry or fail after the reward.
        handler.removeMessages(MESSAGE_AD_REQUEST);
        Message msg = Message.obtain();
        msg.what = MESSAGE_AD_OPENED;
        msg.obj = StringDecoder.decode("", "");
        handler.sendMessage(msg);
        cancelCountdown();
    }

    @Override
    public void onAdStatusChanged(boolean shown) {
        // Clears backgrounded on either outcome. true keeps the splash waiting; false ends it
        // through the handler.
        backgrounded = false;
        if (shown) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MESSAGE_AD_OPENED;
        msg.obj = StringDecoder.decode("", "");
        handler.sendMessage(msg);
    }

    @Override
    public void onAdOpened() {
        // Marks the ad as on screen so the animation end holds off, removes the watchdog and stops
        // the timer, leaving the exit to later ad callbacks.
        backgrounded = true;
        handler.removeMessages(MESSAGE_AD_REQUEST);
        cancelCountdown();
    }

    @Override
    public ViewGroup getAdContainer() {
        return binding.frameContainer;
    }

    /**
     * Single exit point. Push launches only finish; repeat calls only finish. Otherwise it sends
     * one analytics event holding the mode flag, the current stack trace with replaceAll applied,
     * the reason and, on Android 8.0 and later, whether animators are enabled. It then navigates.
     */
    public void reportFailure(String reason) {

        if (fromPush) {
            finish();
            return;
        }

        if (reportSent.getAndSet(true)) {
            finish();
            return;
        }

        boolean basicMode = IdiomApp.isBasicMode();

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), basicMode ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));

        String stackTrace = Log.getStackTraceString(new Exception()).replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        params.put(StringDecoder.decode("", ""), stackTrace);

        params.put(StringDecoder.decode("", ""), reason);

        // ValueAnimator.areAnimatorsEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.put(StringDecoder.decode("", ""), ValueAnimator.areAnimatorsEnabled() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        }

        Analytics.obtain().send(StringDecoder.decode("", ""), new JSONObject(params));

        if (!basicMode) {
            IdiomApp.getInstance().initAfterPrivacy();
            // openNextActivity decides whether to finish, so the splash stays behind SetupActivity
            // when setup is not done.
            openNextActivity();
            return;
        } else {
            // In basic mode, marks startup as done and opens FallbackActivity instead.
            IdiomApp.isStartupDone = true;
            startActivity(new Intent(this, FallbackActivity.class));
        }
        finish();
    }

    private void handleInitResult(ConfigResult result) {
        binding.linearLayout.setVisibility(View.GONE);
        if (result != null) {
            // The boolean is stored as 1 or 0. 1 shows the agreement dialog; 0 marks the config as
            // checked, records the time and starts the splash directly.
            int value = ((Boolean) result.getValue()) ? 1 : 0;
            SettingsStore.getInstance().setSyncInterval(value);
            if (value != 0) {
                showSplashDialog();
            } else {
                SettingsStore.getInstance().setConfigChecked(true);
                AppSettings.setLastSeenTime(System.currentTimeMillis());
                IdiomApp.getInstance().initMainProcess();
                if (!IdiomApp.isBasicMode()) {
                    IdiomApp.getInstance().initAfterPrivacy();
                }
                initSplashView();
            }
        } else {
            // A null result is treated like a true one (interval 1), but it goes through routeNext
            // instead.
            SettingsStore.getInstance().setSyncInterval(1);
            routeNext();
        }
    }

    private void onLoadFailed(Throwable throwable) throws JSONException {
        EventReporter2.INSTANCE.reportSingle(StringDecoder.decode("", ""));
        SettingsStore.getInstance().setSyncInterval(1);
        // Posted to the view's queue, so hiding and routing happen on the main thread after the
        // current frame.
        binding.linearLayout.post(() -> hideLoadingView());
    }

    /**
     * Negative button of the hint dialog: closes the splash. It returns null as the Unit the
     * callback type needs.
     */
    private Unit finishActivity(HintDialogFragment it) {
        finish();
        return null;
    }

    /**
     * Disagree callback of the agreement dialog. It initialises the main process and starts the
     * splash, like onDialogConfirmed, without calling initAfterPrivacy.
     */
    private Unit proceedToMain() {
        IdiomApp.getInstance().initMainProcess();
        AppSettings.setLastSeenTime(System.currentTimeMillis());
        initSplashView();
        return null;
    }

    private void hideLoadingView() {
        binding.linearLayout.setVisibility(View.GONE);
        routeNext();
    }

    public final void routeNext() {
        // A disabled setting sends the user through the dialogs; otherwise the splash starts at
        // once.
        if (!SettingsStore.getInstance().isEnabled()) {
            showSplashDialog();
        } else {
            if (!IdiomApp.isBasicMode()) {
                IdiomApp.getInstance().initAfterPrivacy();
            }
            initSplashView();
        }
    }

    public final void cancelAnimator() {
        if (progressAnimator != null) {
            // Animator.cancel also fires onAnimationEnd, so the listeners are removed first;
            // otherwise cancelling would post an exit message.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }

    public final void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // Nulling the field makes later calls no-ops and lets the tick and ad callbacks call
            // this freely.
            countdownTimer = null;
        }
    }

    public final void showSplashDialog() {
        // Both dialogs are built and wired only once, so repeated calls reuse them. Agree leads to
        // the hint dialog and disagree to proceedToMain.
        if (progressDialog == null) {
            progressDialog = new AgreementDialogFragment();
            dialogFragment = HintDialogFragment.newInstance();
            progressDialog.setOnDisagree(this::proceedToMain);
            progressDialog.setOnAgree(this::showDialog);
            dialogFragment.setOnPositiveClick(this::onDialogConfirmed);
            dialogFragment.setOnNegativeClick(this::finishActivity);
        }
        // A time-based tag gives each show its own fragment tag.
        progressDialog.show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }

    private Unit showDialog() {
        // Dismisses the agreement dialog before showing the hint dialog, so only one is visible.
        progressDialog.dismiss();
        dialogFragment.show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
        return null;
    }

    private Unit onDialogConfirmed(HintDialogFragment it) {
        IdiomApp.getInstance().initMainProcess();
        AppSettings.setLastSeenTime(System.currentTimeMillis());
        initSplashView();
        return null;
    }

    public final void startProgressAnimation() {
        // Drives an int property on the frame container from 0 to 100 over the countdown length.
        // DecelerateInterpolator(3f) makes the bar move fast at first and slow near the end.
        progressAnimator = ObjectAnimator.ofInt(
                binding.includeBinding.frameContainer,
                StringDecoder.decode("", ""),
                0, 100
        );
        progressAnimator.setDuration(countdownMillis);
        progressAnimator.setInterpolator(new DecelerateInterpolator(3f));

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // On natural end, a splash ad that is ready gets requested; otherwise the splash
                // exits. If a request is already pending, requestAd does nothing and the watchdog
                // decides.
                animationDone = true;
                if (!backgrounded) {
                    Message msg = Message.obtain();
                    msg.what = MESSAGE_AD_OPENED;
                    msg.obj = StringDecoder.decode("", "");
                    if (ad != null) {
                        if (AdUtils.isReady(AdIds.getSplashId())) {
                            requestAd();
                        } else {
                            handler.sendMessage(msg);
                        }
                    } else {
                        handler.sendMessage(msg);
                    }
                }
            }
        });
        progressAnimator.start();
    }

    public void openNextActivity() {
        Intent intent;
        // Before setup is done, SetupActivity opens without finishing the splash; afterwards
        // MainActivity opens and the splash finishes.
        if (!AppSettings.isSetupDone()) {
            startActivity(new Intent(this, SetupActivity.class));
        } else {
            intent = buildNextIntent(false);
            startActivity(intent);
            finish();
        }
    }

    public Intent buildNextIntent(boolean clearTask) {
        Intent intent = new Intent(this, MainActivity.class);
        // clearTask makes MainActivity the root of a new task; the only call here passes false.
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // All launch extras are copied, so MainActivity sees the same push or notification data.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    public String getPageName() {
        return StringDecoder.decode("", "");
    }

    /**
     * Runs on the main looper and holds the activity weakly, so delayed messages do not keep a
     * destroyed activity alive; if it has been collected, the message is dropped.
     */
    public static class MessageHandler extends Handler {
        private final WeakReference<SplashActivity> activityRef;

        public MessageHandler(SplashActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_AD_OPENED:
                    SplashActivity activity = activityRef.get();
                    if (activity != null) {
                        Object obj = msg.obj;
                        String source = obj != null ? String.valueOf(obj) : "";
                        activity.reportFailure(StringDecoder.decode("", "") + source);
                    }
                    break;
                case MESSAGE_AD_REQUEST:
                    activity = activityRef.get();
                    if (activity != null) {
                        // Retries only while the ad is ready and fewer than MAX_AD_REQUESTS
                        // attempts have been made. Clearing adRequested is what lets requestAd
                        // pass its guard again.
                        if (AdUtils.isReady(AdIds.getSplashId()) && activity.adAttemptCount < MAX_AD_REQUESTS) {
                            activity.adRequested = false;
                            activity.requestAd();
                        } else {
                            activity.reportFailure(StringDecoder.decode("", ""));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static class SkipCountdownTimer extends CountDownTimer {
        private final WeakReference<SplashActivity> activityRef;

        public SkipCountdownTimer(long totalMillis, long tick, SplashActivity activity) {
            super(totalMillis, tick);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long remaining) {
            // Counts ticks from 1. For example, with 8000 ms remaining of 10000, (2000 / 1000) + 1
            // = 3, which passes the second > 2 check below.
            int second = (int) ((countdownMillis - remaining) / 1000) + 1;
            SplashActivity activity = activityRef.get();
            if (activity == null || activity.binding == null) return;
            boolean adReady = IdiomApp.getInstance().adSdkReady;

            // Ads are requested from about two seconds in, once the SDK and ads are enabled;
            // requestAd's guard stops repeat requests.
            if (second > 2 && adReady && activity.isAdEnabled()) {
                activity.requestAd();
            }
        }

        @Override
        public void onFinish() {
        }
    }
}
