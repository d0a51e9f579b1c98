/*
 * Runs the WeChat login screen: setup wires debounced listeners on the agreement toggle and login
 * button, builds a privacy line whose two links open web dialogs, and shows an optional animated
 * tip. WeChat login starts in showLoadingDialog, reached directly when the agreement is selected,
 * or through the privacy dialog's confirm or the tip dialog's continue; it sets loginPending,
 * keeps the LoadingDialog and calls WeChatLogin. A LoginCancelEvent clears loginPending, and half
 * a second after each resume a still-pending login loses its dialog and gets a toast. Back presses
 * open the tip dialog, or exit during the three seconds after it is cancelled.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.ui.dialog.RewardPolicyDialog;
import com.jaldeto.rewardmore.ui.dialog.WebViewDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentEntry
public final class WxLoginFragment extends BaseFragment {
    
    /**
     * Create a new WxLoginFragment instance.
     * 创建一个新的WxLoginFragment实例。
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and read by setup and, through access$getBinding, by the click
     * listeners; it is null until onCreateView runs, so setup must come after it.
     */
    public WxLoginBinding binding;
    
    /**
     * Whether a WeChat login has been started and has not gone through yet.
     * 标记是否已发起微信登录且尚未完成。
     */
    public boolean loginPending = false;
    
    /**
     * Track the login loading dialog so it can be dismissed later.
     * 跟踪登录加载对话框，以便之后关闭它。
     */
    public LoadingDialog loadingDialog;
    
    /**
     * While set, a back press leaves the app instead of showing the tip dialog again.
     * 设置期间，按返回键会直接退出应用，而不会再次显示提示对话框。
     */
    public boolean tipCountdownActive = false;

    /**
     * Created enabled; with tipCountdownActive false, a back press opens the tip dialog, and
     * during the countdown it calls finishAffinity, which finishes this activity and those below
     * it in the task sharing its affinity.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (!tipCountdownActive) {
                showTipDialog();
            } else {
                // getActivity is null once the fragment is detached, and then the press does
                // nothing.
                Activity activity = WxLoginFragment.this.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
            }
        }
    };
    
    public WxLoginFragment() {
        super();
    }
    
    @Override
    public void onActivityCreatedSetup() {
        super.onActivityCreatedSetup();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Tying the callback to the view lifecycle owner makes the dispatcher use it only
                // while that lifecycle is started and drop it when the view is destroyed.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), backPressedCallback);
            }
        }
        ButtonAnimator.start(binding.loginButton);
        View agreeToggle = binding.agreeToggle;
        // The toggle accepts a click every 300 ms and the login button one per second.
        agreeToggle.setOnClickListener(new AgreeToggleListener(agreeToggle, 300L, this));
        View loginButton = binding.loginButton;
        loginButton.setOnClickListener(new LoginClickListener(loginButton, 1000L, this));
        TextView privacyText = binding.privacyText;
        // The privacy line is built as intro text, first link, joining text, second link.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(AppUtils.getString(R.string.bf));
        ClickableSpan firstLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens a WebViewDialog in the child fragment manager, tagged with the current
                // time in milliseconds so each opening gets its own tag.
                BaseBindingDialogFragment dialog = WebViewDialog.Companion.newInstance(StringDecoder.decode("", ""),
                        AppUtils.getString(R.string.c5));
                FragmentManager childFragmentManager = getChildFragmentManager();
                dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Overriding without calling super drops ClickableSpan's default link color and
                // underline, so the link shows in the m6 color and fake bold instead.
                paint.setColor(ResourceUtils.getColor(R.color.m6));
                paint.setFakeBoldText(true);
            }
        };
        // The start is taken before appending so the span covers exactly the link text; with a
        // 12-character intro and a 6-character link it spans 12 to 18.
        int firstStart = builder.length();
        builder.append(AppUtils.getString(R.string.b_));
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text appended after the link stays outside the
        // span.
        builder.setSpan(firstLinkSpan, firstStart, builder.length(), 17);
        builder.append(AppUtils.getString(R.string.g));
        ClickableSpan secondLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                BaseBindingDialogFragment dialog = WebViewDialog.Companion.newInstance(StringDecoder.decode("", ""),
                        AppUtils.getString(R.string.dl));
                FragmentManager childFragmentManager = getChildFragmentManager();
                dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ResourceUtils.getColor(R.color.m6));
                paint.setFakeBoldText(true);
            }
        };
        int secondStart = builder.length();
        builder.append(AppUtils.getString(R.string.b4));
        builder.setSpan(secondLinkSpan, secondStart, builder.length(), 17);
        privacyText.setText(new SpannedString(builder));
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // Consuming long presses keeps the TextView's own long-press behavior from running on the
        // link text.
        binding.privacyText.setOnLongClickListener(LongClickConsumer.INSTANCE);
        // A highlight color of 0 is fully transparent, so a tapped link shows no highlight
        // background.
        binding.privacyText.setHighlightColor(0);
        String tip = AppConfig.getInstance().getLoginTip();
        // TextUtils.isEmpty covers both null and empty, and either one hides the tip view; any
        // other tip is shown and animated.
        if (TextUtils.isEmpty(tip)) {
            TextView tipText = binding.tipText;
            ViewUtilsKt.hide(tipText);
        } else {
            binding.tipText.setText(tip);
            binding.tipText.startAnimation(AnimationUtils.loadAnimation(BusUtils.getAppContext(), R.anim.bj));
        }
    }
    
    /**
     * Continuing from the tip dialog starts login, and cancelling it opens the back-to-exit
     * window; reached from the back callback and from the privacy dialog's cancel.
     */
    public final void showTipDialog() {
        LoginTipDialog dialog = LoginTipDialog.Companion.newInstance();
        dialog.setOnContinueListener(new ShowLoadingDialogFunctionAlt(this));
        dialog.setOnCancelListener(new OnTipCanceledFunction(this));
        FragmentManager childFragmentManager = getChildFragmentManager();
        dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
    }
    
    /**
     * Reached from the login button when the agreement toggle is not selected; confirm starts
     * login, and cancel falls back to the tip dialog.
     */
    public final void showPrivacyDialog() {
        RewardPolicyDialog dialog = RewardPolicyDialog.Factory.newInstance();
        dialog.setCancelAction(new ShowTipDialogFunction(this));
        dialog.setConfirmAction(new ShowLoadingDialogFunction(this));
        FragmentManager childFragmentManager = getChildFragmentManager();
        dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
    }
    
    public final void showLoadingDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The flag is set before WeChatLogin runs, so the resume check treats the login as
            // pending until a LoginCancelEvent clears it; when detached, nothing here runs.
            loginPending = true;
            // The dialog goes in the activity's fragment manager, not the child one, and the
            // reference is kept so the resume check can dismiss it; a second call replaces the
            // reference.
            LoadingDialog dialog = loadingDialog = new LoadingDialog();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            dialog.show(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
            WeChatLogin.INSTANCE.login(activity);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = WxLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Launching in the view lifecycle scope cancels the check if the view is destroyed during
        // the delay.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        /**
         * Half a second after resuming, a login that is still pending with its loading
         * dialog shown gets the dialog dismissed and a toast.
         * 恢复半秒后，若登录仍在进行且加载对话框仍显示，则关闭对话框并弹出提示。
         */
        @DebugMetadata(c = "com.jaldeto.rewardmore.ui.login.WxLoginFragment$onResume$1", f = "WxLoginFragment.kt", l = 206, m = "invokeSuspend")
        final class ResumeCheckBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    // Rethrows a failure delivered on resume, such as cancellation, so the dialog
                    // check is skipped.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    // If the delay suspends, the marker goes back to the coroutine machinery, and
                    // invokeSuspend runs again with label 1 after 500 ms.
                    if (DelayKt.delay(500L, this) == suspended) {
                        return suspended;
                    }
                }
                Fragment fragment = loadingDialog;
                // Either no dialog has been shown or it was already dismissed here, so there is
                // nothing to check.
                if (fragment == null) {
                    return Unit.INSTANCE;
                }
                // Acts only if no LoginCancelEvent has cleared the flag and the dialog is still
                // added; an event arriving within the 500 ms leaves the dialog alone.
                if (loginPending && fragment.isAdded()) {
                    BaseBindingDialogFragment dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Clearing the reference makes later resumes return at the null check instead
                    // of dismissing again.
                    loadingDialog = null;
                    Toast.makeText(IdiomApp.getInstance(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }

            public ResumeCheckBlock(Continuation<? super ResumeCheckBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ResumeCheckBlock((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return invoke((CoroutineScope) scope, (Continuation) completion);
            }

            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ResumeCheckBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ResumeCheckBlock(null));
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here, after super, because it needs the inflated binding and the view
        // lifecycle owner.
        onActivityCreatedSetup();
    }
    
    /**
     * A login that went through (WXEntryActivity posts the event once signed in) is no longer pending.
     * 登录完成后不再处于进行中状态。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleLoginCancelStatus(LoginCancelEvent event) {
        // EventBus delivers this on the main thread, the same thread the lifecycle-scope resume
        // check runs on.
        loginPending = false;
    }
    
    /**
     * For three seconds after the tip dialog is cancelled, a back press leaves the app.
     * 提示对话框取消后的三秒内，按返回键会退出应用。
     */
    public final void onTipCanceled() {
        // The flag is raised when the block first runs and lowered after its 3000 ms delay; a
        // second cancel inside the window starts another block, but the first block's reset still
        // ends the window three seconds after the first cancel.
        @DebugMetadata(c = "com.jaldeto.rewardmore.ui.login.WxLoginFragment$onTipCanceled$1", f = "WxLoginFragment.kt", l = 199, m = "invokeSuspend")
        final class TipCountdownBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    tipCountdownActive = true;
                    label = 1;
                    if (DelayKt.delay(3000L, this) == suspended) {
                        return suspended;
                    }
                }
                tipCountdownActive = false;
                return Unit.INSTANCE;
            }

            public TipCountdownBlock(Continuation<? super TipCountdownBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new TipCountdownBlock((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return invoke((CoroutineScope) scope, (Continuation) completion);
            }

            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((TipCountdownBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Uses the fragment's own lifecycle scope rather than the view's, so the countdown is
        // cancelled only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new TipCountdownBlock(null));
    }

    /**
     * These static entry points let the listener and function classes call the fragment's methods
     * and reach its fields.
     */
    public static final void access$showPrivacyDialog(WxLoginFragment fragment) {
        fragment.showPrivacyDialog();
    }

    public static final void access$showTipDialog(WxLoginFragment fragment) {
        fragment.showTipDialog();
    }

    public static final void access$showLoadingDialog(WxLoginFragment fragment) {
        fragment.showLoadingDialog();
    }

    public static final void access$onTipCanceled(WxLoginFragment fragment) {
        fragment.onTipCanceled();
    }

    public static final boolean access$getLoginPending(WxLoginFragment fragment) {
        return fragment.loginPending;
    }

    public static final LoadingDialog access$getLoadingDialog(WxLoginFragment fragment) {
        return fragment.loadingDialog;
    }

    public static final WxLoginBinding access$getBinding(WxLoginFragment fragment) {
        return fragment.binding;
    }

    public static final void access$setTipCountdownActive(WxLoginFragment fragment, boolean active) {
        fragment.tipCountdownActive = active;
    }

    public static final void access$setLoadingDialog(WxLoginFragment fragment, LoadingDialog dialog) {
        fragment.loadingDialog = dialog;
    }

    public static final boolean access$getTipCountdownActive(WxLoginFragment fragment) {
        return fragment.tipCountdownActive;
    }
    
    public static final class Companion {

        /**
         * Returns a fragment with no arguments set.
         */
        public final WxLoginFragment newInstance() {
            return new WxLoginFragment();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
