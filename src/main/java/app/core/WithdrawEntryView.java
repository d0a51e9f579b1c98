/*
 * A RelativeLayout that shows two amounts and a rotating tip line, and opens withdraw dialogs when
 * tapped. The cash figure is ProgressTracker's accumulated millis divided by 100, and the pending
 * figure is the tracker's progress. The constructor inflates the binding, paints both figures,
 * starts the tip cycle and then registers with the ProgressTracker singleton. After that, onUpdate
 * and onChange animate each figure 1.5 seconds later, running from the last stored value to the
 * new one, while onCompleted repaints everything and restarts the tips. Detaching unregisters the
 * view, clears the handler and nulls the binding, which every callback checks before touching
 * views.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.ui.dialog.RedWithdrawDialog;
import com.jaldeto.rewardmore.ui.dialog.WxWithdrawDialog;

import java.text.DecimalFormat;

public class WithdrawEntryView extends RelativeLayout implements View.OnClickListener, ProgressTracker.ProgressListener {

    /**
     * Set to null in onDetachedFromWindow, so each entry point and each delayed runnable tests it
     * before touching views.
     */
    public EntryLayoutBinding binding;
    public Animation fadeAnimation;

    /**
     * When false, the next rotateTips call hides both tip views and stops scheduling further
     * rotations.
     */
    public boolean autoRotate = true;
    /**
     * Taken modulo 3 to pick the tip slot, and incremented for every slot visited, including
     * skipped empty ones.
     */
    public int tickCount = 0;

    public final Context context;
    /**
     * Bound to the main looper so rotations run on the UI thread; rotateTips is the only poster,
     * so clearing this handler stops just the tip cycle.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so that a newer cash update can cancel an animation still running.
     */
    public ValueAnimator amountAnimator;
    public ValueAnimator pointAnimator;
    /**
     * The last cash value written, and the start point of the next cash animation; for example,
     * 12345 accumulated millis gives 123.45.
     */
    public double cashAmount = 0;
    /**
     * The start point for the next pending animation, updated by updateDisplay's fallback path and
     * by onChange.
     */
    public double pendingAmount = 0;

    public WithdrawEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        updateDisplay();
        // Rotation starts before the listener is registered, so the first tip shows even if no
        // tracker event ever arrives.
        startRotation();

        ProgressTracker.getInstance().addListener(this);
    }

    /**
     * Has two paths. If a MainActivity or RewardActivity is resumed and no reward ad is playing,
     * it refreshes the tracker first and writes both figures plainly. Otherwise it reads the
     * tracker without refreshing and switches to the compact form above 10000.
     */
    public void updateDisplay() {
        if (binding == null) return;

        // The resumed-activity holder and the object it returns are both checked for null before
        // the instanceof tests.
        if (IdiomApp.resumedActivity != null && IdiomApp.resumedActivity.get() != null) {
            if ((IdiomApp.resumedActivity.get() instanceof MainActivity
                    || IdiomApp.resumedActivity.get() instanceof RewardActivity
            ) && !RewardAds.isRewardPlaying()) {
                ProgressTracker tracker = ProgressTracker.getInstance();
                tracker.refreshProgress();
                cashAmount = (double) tracker.getAccumulatedMillis() / 100;
                binding.pendingText.setText(AmountFormatter.format(tracker.getProgress()));
                binding.cashText.setText(AmountFormatter.format(cashAmount));

                return;
            }
        }

        ProgressTracker tracker = ProgressTracker.getInstance();
        cashAmount = (double)tracker.getAccumulatedMillis()/100;
        pendingAmount = tracker.getProgress();

        // Above 10000 the compact form is used; for example, 25000 is divided down to 2.5 before
        // the pattern and suffix are applied, and the text style is left unchanged.
        if (cashAmount > 10000) {
            binding.cashText.setText(formatLargeAmount(cashAmount));
        } else {
            applyTextStyle(binding.cashText, cashAmount > 999);
            binding.cashText.setText(AmountFormatter.format(cashAmount));
        }

        if (tracker.getProgress()>10000) {
            binding.pendingText.setText(formatLargeAmount(tracker.getProgress()));
        } else {
            applyTextStyle(binding.pendingText, cashAmount > 999);
            binding.pendingText.setText(AmountFormatter.format(tracker.getProgress()));
        }
    }

    /**
     * Refreshes the tracker, then fills pendingText from AppSettings.getCacheTtl() divided by 100.
     * The compact-form threshold is tested on the raw value, so a raw 15000 is shown through
     * formatLargeAmount as 150 divided again by 10000.
     */
    public void refreshBalance() {
        ProgressTracker.getInstance().refreshProgress();

        double dba = (double) AppSettings.getCacheTtl() / 100;
        if (AppSettings.getCacheTtl() > 10000) {
            binding.pendingText.setText(formatLargeAmount(dba));
        } else {
            applyTextStyle(binding.pendingText, cashAmount > 999);
            binding.pendingText.setText(AmountFormatter.format(dba));
        }
    }

    /**
     * Inflates with attachToRoot true so the layout becomes this view's child. Four views share
     * one onClick, and fillAfter keeps the fade's final frame once it ends.
     */
    public final void initViews() {
        binding = EntryLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TouchScaleHelper.attachTouchEffect(binding.redCard);
        TouchScaleHelper.attachTouchEffect(binding.wxCard);
        binding.redCard.setOnClickListener(this);
        binding.wxCard.setOnClickListener(this);
        binding.wxWithdrawButton.setOnClickListener(this);
        binding.redButton.setOnClickListener(this);

        fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.br);
        fadeAnimation.setFillAfter(true);
    }

    @Override
    public void onClick(View v) {
        if(binding==null){
            return;
        }
        int id = v.getId();
        // The ids come in pairs, card plus button, and each pair opens one dialog. The debounce is
        // checked per tapped view before analytics are sent.
        if (id == R.id.l7 || id == R.id.rm) {
            if (ClickDebouncer.isFastClick(v)) {
                return;
            }
            Analytics.reportPairEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    null
            );
            // A dialog is shown only when the view's context is a FragmentActivity; otherwise the
            // click is still reported but nothing opens. The timestamp tag gives each shown dialog
            // a distinct fragment tag.
            if (context instanceof FragmentActivity) {
                RedWithdrawDialog.Companion.newInstance(false).show(
                        ((FragmentActivity) context).getSupportFragmentManager(),
                        System.currentTimeMillis() + ""
                );
            }
        } else if (id == R.id.m0 || id == R.id.rt) {
            if (ClickDebouncer.isFastClick(v)) {
                return;
            }
            Analytics.reportPairEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    null
            );
            if (context instanceof FragmentActivity) {
                WxWithdrawDialog.Companion.newInstance(false).show(
                        ((FragmentActivity) context).getSupportFragmentManager(),
                        System.currentTimeMillis() + ""
                );
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ProgressTracker.getInstance().removeListener(this);
        // This cancels a pending tip rotation. Runnables posted on child views are not removed
        // here and instead return early once the binding is null.
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }

    public void startRotation() {
        if(binding==null){
            return;
        }
        rotateTips();
    }

    // Cycles through three tips every 7 seconds, skipping empty ones
    public void rotateTips() {
        if (!autoRotate) {
            handler.removeCallbacksAndMessages(null);
            binding.tipPrimary.setVisibility(View.GONE);
            binding.tipSecondary.setVisibility(View.GONE);
            return;
        }
        // Slot 0 shows the primary hint in tipPrimary, slot 1 shows currentKey and slot 2 shows
        // percentHint, both in tipSecondary. For example, tickCount 4 gives slot 1.
        int pos = tickCount % 3;
        boolean showPrimary = pos == 0;

        binding.tipPrimary.setVisibility(showPrimary ? View.VISIBLE : View.GONE);
        binding.tipSecondary.setVisibility(showPrimary ? View.GONE : View.VISIBLE);

        TextView current = showPrimary ? binding.tipPrimary : binding.tipSecondary;
        current.startAnimation(fadeAnimation);

        if (showPrimary) {
            binding.tipPrimary.setText(Html.fromHtml(QuotaHints.INSTANCE.getHint()));
            binding.tipSecondary.clearAnimation();
        } else {
            if(pos == 1){
                binding.tipPrimary.clearAnimation();
                // An empty key skips straight to the next slot through recursion. Slot 0 never
                // skips, so at most two recursive steps happen before something is shown.
                if (QuotaHints.INSTANCE.currentKey().isEmpty()) {
                    tickCount++;
                    rotateTips();
                    return;
                }
                binding.tipSecondary.setText(Html.fromHtml(QuotaHints.INSTANCE.currentKey()));
            }else{
                binding.tipPrimary.clearAnimation();
                if (QuotaHints.INSTANCE.percentHint().isEmpty()) {
                    tickCount++;
                    rotateTips();
                    return;
                }
                binding.tipSecondary.setText(Html.fromHtml(QuotaHints.INSTANCE.percentHint()));
            }
        }

        tickCount++;
        // Clearing before posting keeps a single pending rotation even when startRotation is
        // called again from onCompleted.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::rotateTips, 7000);
    }

    @Override
    public void onUpdate(String digit, boolean isRealReward) {
        // Works 1.5 seconds after the event by posting on a child view, then re-reads the tracker
        // rather than using the arguments.
        if (binding == null) return;
        EntryLayoutBinding current = binding;
        current.wxWithdrawButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                ProgressTracker tracker = ProgressTracker.getInstance();
                double s = (double) tracker.getAccumulatedMillis() / 100;

                // Above 10000 the compact text is set directly, with no animation and no change to
                // cashAmount.
                if (s > 10000) {
                    binding.cashText.setText(formatLargeAmount(s));
                } else {
                    applyTextStyle(current.cashText, s > 999);
                    if (amountAnimator != null) {
                        amountAnimator.cancel();
                        amountAnimator = null;
                    }
                    // Animates from the previous cashAmount to the new value; for example, 1.20 to
                    // 1.50 over 500 ms for a real reward, or as an immediate jump when the
                    // duration is 0.
                    amountAnimator = ValueAnimator.ofFloat((float) cashAmount, (float) s);
                    amountAnimator.setDuration(isRealReward ? 500 : 0);
                    amountAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        private String lastText = null;
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float animatedValue = (float) animation.getAnimatedValue();
                            String result = AmountFormatter.format(animatedValue);

                            // lastText skips setText on frames where rounding leaves the formatted
                            // string unchanged.
                            if (!result.equals(lastText)) {
                                if(binding!=null){
                                    binding.cashText.setText(result);
                                    lastText = result;
                                }
                            }
                        }
                    });

                    amountAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding == null) return;
                            // Rewrites the exact target so the float interpolation's final value
                            // cannot leave a rounded-off figure showing.
                            binding.cashText.setText(AmountFormatter.format(s));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });

                    // Stored before start, so an update arriving mid-animation starts from this
                    // target.
                    cashAmount = s;
                    amountAnimator.start();
                }
            }
        }, 1500);
    }

    @Override
    public void onChange(String digitChar, boolean isRealReward) {
        if (binding == null) return;
        EntryLayoutBinding current = binding;
        current.redButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                ProgressTracker tracker = ProgressTracker.getInstance();
                double u = tracker.getProgress();

                if (u <= 10000) {
                    applyTextStyle(current.cashText, u > 999);
                    if (pointAnimator != null) {
                        pointAnimator.cancel();
                        pointAnimator = null;
                    }
                    pointAnimator = ValueAnimator.ofFloat((float) pendingAmount, (float) u);
                    pointAnimator.setDuration(isRealReward ? 500 : 0);
                    pointAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        private String lastText = null;
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float animatedValue = (float) animation.getAnimatedValue();
                            String result = AmountFormatter.format(animatedValue);

                            if (!result.equals(lastText)) {
                                if(binding!=null){
                                    binding.pendingText.setText(result);
                                    lastText = result;
                                }
                            }
                        }
                    });
                    pointAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding == null) return;
                            // On end the text is taken from AppSettings.getCacheTtl() divided by
                            // 100, not from the animated target u.
                            binding.pendingText.setText(AmountFormatter.format(AppSettings.getCacheTtl()/(double)100));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    pendingAmount = u ;
                    pointAnimator.start();
                }
            }
        }, 1500);
    }

    @Override
    public void onCompleted() {
        // Tracker completion triggers a full repaint and a fresh rotation, and the handler
        // clearing in rotateTips prevents a duplicate cycle.
        updateDisplay();
        startRotation();
    }

    public final void applyTextStyle(TextView textView, boolean isLargeAmount) {
        TextStyler.apply(textView, isLargeAmount);
    }

    /**
     * Builds a new DecimalFormat from the decoded pattern on each call. It formats the amount
     * divided by 10000 and appends the decoded suffix.
     */
    public static String formatLargeAmount(double amount) {
        DecimalFormat formatter = new DecimalFormat(StringDecoder.decode("", ""));
        return formatter.format(amount / 10000) + StringDecoder.decode("", "");
    }
}
