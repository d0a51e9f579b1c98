/*
 * Dialog fragment that hosts the WeChat login screen and tracks one login attempt. onViewCreated
 * embeds WxLoginFragment and turns the back key into a retry prompt. Confirming that prompt calls
 * showLoginDialog, which sets loginPending, shows a LoadingDialog on the activity and starts
 * WeChat login. Main-thread EventBus events end the attempt: a true FlagBox closes a LoadingDialog
 * and this dialog, and a LoginCancelEvent clears loginPending. On each resume, a coroutine waits
 * 500 ms and, if a login is still pending and its loading dialog is still attached, closes that
 * dialog and shows a toast.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

@EventBusSubscriber
public final class WxLoginDialog extends BaseBindingDialogFragment<WxLoginDialogBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Loading dialog of the latest login attempt; OnResumeTask reads it and sets it back to null.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set to true when showLoginDialog starts a login and set to false only by a LoginCancelEvent;
     * a successful login leaves it as is, but this dialog is dismissed then.
     */
    public boolean loginPending;

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3464, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // The style must be set in onCreate, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.gt);
    }

    /**
     * Runs on the main thread for each FlagBox posted; the event is ignored when its value is
     * false or when this fragment has no dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(FlagBox flagBox) {
        FragmentManager supportFragmentManager;
        if (PatchProxy.proxy(new Object[]{flagBox}, this, changeQuickRedirect, false, 3470, new Class[]{FlagBox.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(flagBox, StringDecoder.decode("", ""));
        if (getDialog() != null && flagBox.getValue()) {
            BaseBindingDialogFragment baseDialogFragment = null;
            FragmentActivity activity = getActivity();
            // Searches the activity's fragments, not this dialog's children, because
            // showLoginDialog shows the LoadingDialog with the activity's manager; with no
            // activity or manager the list is null.
            Iterable<Fragment> fragments = (activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null) ? null : supportFragmentManager.getFragments();
            Fragment fragment;
            if (fragments != null) {
                Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
                // The loop stops at the first LoadingDialog; if none is found, fragment ends up
                // null.
                Iterator<Fragment> it = fragments.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        fragment = null;
                        break;
                    }
                    fragment = it.next();
                    if (fragment instanceof LoadingDialog) {
                        break;
                    }
                }
            } else {
                fragment = null;
            }
            if (fragment instanceof LoadingDialog) {
                baseDialogFragment = (BaseBindingDialogFragment) fragment;
            }
            // Only that first LoadingDialog is dismissed, even if more are showing; this dialog is
            // then closed in every case where the event is handled.
            if (baseDialogFragment != null) {
                baseDialogFragment.dismiss();
            }
            dismiss();
        }
    }

    /**
     * Clearing the flag means the resume check will not close the loading dialog or show its toast
     * after a cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleLoginCancelStatus(LoginCancelEvent loginCancelEvent) {
        if (PatchProxy.proxy(new Object[]{loginCancelEvent}, this, changeQuickRedirect, false, 3471, new Class[]{LoginCancelEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(loginCancelEvent, StringDecoder.decode("", ""));
        this.loginPending = false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3465, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so one press, which sends a
            // down and an up event, opens one prompt rather than two; returning true also stops
            // the default back handling from cancelling the dialog.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 3479, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (proxy.isSupported) {
                        return (Boolean) proxy.result;
                    }
                    // Releasing the back key offers a retry; every key is consumed
                    if (i == 4 && keyEvent.getAction() == 1) {
                        accessShowRetryDialog(WxLoginDialog.this);
                    }
                    return true;
                }
            });
        }
        // The child fragment is added only once the view exists, because it is placed into the
        // container R.id.hw.
        loadContentFragment();
        // Reports an analytics event each time the view is created.
        Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Static bridges let the key listener and RetryConfirmAction call the instance methods, each
     * with its own patch hook.
     */
    public static final void accessShowRetryDialog(WxLoginDialog wxLoginDialog) {
        if (PatchProxy.proxy(new Object[]{wxLoginDialog}, (Object) null, changeQuickRedirect, true, 3472, new Class[]{WxLoginDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        wxLoginDialog.showRetryDialog();
    }

    public static final void accessShowLoginDialog(WxLoginDialog wxLoginDialog) {
        if (PatchProxy.proxy(new Object[]{wxLoginDialog}, (Object) null, changeQuickRedirect, true, 3473, new Class[]{WxLoginDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        wxLoginDialog.showLoginDialog();
    }

    public final void loadContentFragment() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3466, new Class[0], Void.TYPE).isSupported) {
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, StringDecoder.decode("", ""));
            // The call uses replace rather than add, so a recreated view gets one fresh
            // WxLoginFragment instead of a second one on top.
            beginTransaction.replace(R.id.hw, WxLoginFragment.Companion.newInstance());
            // This commit still succeeds after the state has been saved, but the change is lost if
            // the activity is then restored.
            beginTransaction.commitAllowingStateLoss();
        }
    }

    public final void showLoginDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3468, new Class[0], Void.TYPE).isSupported) {
            FragmentActivity activity = getActivity();
            // With no activity nothing happens and loginPending keeps its previous value.
            if (activity != null) {
                this.loginPending = true;
                // Each call makes a new LoadingDialog and overwrites the field, so only the newest
                // one is tracked by the resume check.
                this.loadingDialog = new LoadingDialog();
                LoadingDialog newDialog = this.loadingDialog;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode("", ""));
                // The tag is the current time in milliseconds, so repeated shows get different
                // tags.
                newDialog.show(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
                // loginPending is already true and the loading dialog already shown when login
                // starts, so a resume that follows treats the attempt as pending.
                WeChatLogin.INSTANCE.login(activity);
            }
        }
    }

    public final void showRetryDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3467, new Class[0], Void.TYPE).isSupported) {
            // Shown with the child manager so the prompt belongs to this dialog; its confirm
            // action starts the login again through RetryConfirmAction.
            ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance();
            confirmDialog.setConfirmAction(new RetryConfirmAction());
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode("", ""));
            confirmDialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Confirming the retry dialog starts the login again.
     */
    final class RetryConfirmAction extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * An arity of 0 matches Function0.
         */
        public RetryConfirmAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3481, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // Returns Unit.INSTANCE, the value Kotlin callers of a Function0 returning Unit
            // expect.
            onConfirm();
            return Unit.INSTANCE;
        }

        public final void onConfirm() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3480, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            accessShowLoginDialog(WxLoginDialog.this);
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3469, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder.decode("", ""));
            // Launched in the view lifecycle scope, so the task is cancelled if the view is
            // destroyed during the 500 ms wait; every resume starts a new one.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnResumeTask(null));
        }
    }

    /**
     * Half a second after resuming, closes a loading dialog left by a pending login and shows a toast.
     */
    @DebugMetadata(c = "com.jaldeto.rewardmore.ui.login.WxLoginDialog$onResume$1", f = "WxLoginDialog.kt", l = 81, m = "invokeSuspend")
    final class OnResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * State of the suspend state machine: 0 before the delay, 1 when resumed after it.
         */
        public int label;

        public OnResumeTask(Continuation<? super OnResumeTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, continuation}, this, changeQuickRedirect, false, 3476, new Class[]{Object.class, Continuation.class}, Continuation.class);
            if (proxy.isSupported) {
                return (Continuation) proxy.result;
            }
            // Each start gets a new instance, so label always begins at 0.
            return (Continuation<Unit>) (Continuation) new OnResumeTask((Continuation) continuation);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 3478, new Class[]{Object.class, Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            return invoke((CoroutineScope) obj, (Continuation) obj2);
        }

        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{coroutineScope, continuation}, this, changeQuickRedirect, false, 3477, new Class[]{CoroutineScope.class, Continuation.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // Runs the body on a new instance, with Unit as the first result.
            return ((OnResumeTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 3475, new Class[]{Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            Fragment loading;
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is set to 1 before the delay, so if the delay suspends, the resumed call
                // takes the i == 1 branch and carries on after the wait; if delay returns at once,
                // execution goes straight on.
                if (DelayKt.delay(500L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Any other label means the coroutine was resumed after it had already finished.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            loading = accessGetLoadingDialog(WxLoginDialog.this);
            // No loading dialog means no login was started or it was already cleared, so there is
            // nothing to do.
            if (loading == null) {
                return Unit.INSTANCE;
            }
            WxLoginDialog wxLoginDialog = WxLoginDialog.this;
            // Both conditions are needed: a cancel clears loginPending, and isAdded becomes false
            // once the loading dialog has been removed, for example after loginSuccess dismissed
            // it.
            if (accessGetLoginPending(wxLoginDialog) && loading.isAdded()) {
                BaseBindingDialogFragment pendingDialog = accessGetLoadingDialog(wxLoginDialog);
                if (pendingDialog != null) {
                    pendingDialog.dismiss();
                }
                // Clearing the field makes later resumes stop at the null check above.
                accessSetLoadingDialog(wxLoginDialog, null);
                // Uses the application instance from IdiomApp as the context, so the toast does
                // not depend on this fragment's context.
                Toast.makeText(IdiomApp.getInstance(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * These field accessors are used by OnResumeTask to read and clear the outer dialog's state.
     */
    public static final boolean accessGetLoginPending(WxLoginDialog wxLoginDialog) {
        return wxLoginDialog.loginPending;
    }

    public static final void accessSetLoadingDialog(WxLoginDialog wxLoginDialog, LoadingDialog dialog) {
        wxLoginDialog.loadingDialog = dialog;
    }

    public static final LoadingDialog accessGetLoadingDialog(WxLoginDialog wxLoginDialog) {
        return wxLoginDialog.loadingDialog;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WxLoginDialogBinding> getBindingInflater() {
        // Supplies the inflater the base class uses to create this dialog's view binding.
        return WxLoginDialogBindingInflater.INSTANCE;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Creates the dialog with no arguments unless a patch supplies the instance.
         */
        public final WxLoginDialog newInstance() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3474, new Class[0], WxLoginDialog.class);
            if (proxy.isSupported) {
                return (WxLoginDialog) proxy.result;
            }
            return new WxLoginDialog();
        }
    }
}
