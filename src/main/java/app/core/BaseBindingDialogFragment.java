/*
 * Gives dialog fragments a content view built by a subclass-supplied binding inflater. Lifecycle
 * hooks register and unregister the fragment on the event bus when its class carries
 * EventBusSubscriber, and end page-duration tracking when it carries TrackPageDuration. show first
 * queues a removal of this fragment, then addToManager resets DialogFragment's private shown flags
 * by reflection and adds the fragment again, committing with state loss allowed. dismiss logs
 * through Logger on the CYXTW channel. The binding field is null until onCreateView runs.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

import java.lang.reflect.Field;

import app.core.PageDurationTracker;
import kotlin.jvm.functions.Function3;

/**
 * Dialog fragment whose content view comes from a view binding. Subclasses supply only the
 * inflater; dismiss and show here tolerate state loss.
 */
public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends AppCompatDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null before onCreateView; nothing in this class clears it, so it keeps the last binding
     * after the view is gone.
     */
    public VB binding;
    public final String className;

    public BaseBindingDialogFragment() {
        // Taken once at construction and used as both the log tag and the name in dismiss
        // messages.
        className = getClass().getSimpleName();
    }

    /**
     * Declared final, so subclasses cannot bypass the cancelable reset and logging; every close
     * through dismiss goes this way.
     */
    @Override
    public final void dismiss() {
        // Cancelable is turned back on first so that a dialog made non-cancelable still closes;
        // dismissAllowingStateLoss does not fail after state is saved.
        try {
            setCancelable(true);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dismissAllowingStateLoss();
            String message = "dismiss dialog " + getClassName() + ".";
            String tag = getClassName();
            // The message is built even when logging is off; only the channel write depends on
            // Logger.enabled. On the main thread it reads like [main][LuckyRewardDialog] dismiss
            // dialog LuckyRewardDialog.
            if (Logger.enabled) {
                Logger.Channel channel = Logger.root.tag("CYXTW");
                String threadName = Thread.currentThread().getName();
                String tagged = "[" + tag + "] " + message;
                channel.log("[" + threadName + "]" + tagged);
            }
        } catch (IllegalStateException e) {
            // Reached when the fragment has no fragment manager; the failure is only logged.
            String message = "Fragment " + getClassName() + " not associated with a fragment manager.";
            String tag = getClassName();
            if (Logger.enabled) {
                Logger.Channel channel = Logger.root.tag("CYXTW");
                String threadName = Thread.currentThread().getName();
                String tagged = "[" + tag + "] " + message;
                channel.log("[" + threadName + "]" + tagged);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(EventBusSubscriber.class)) {
            BusUtils.register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        // The binding must be set before getBinding is read.
        setBinding(getBindingInflater().invoke(inflater, container, Boolean.FALSE));
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate for the same annotation.
        if (getClass().isAnnotationPresent(EventBusSubscriber.class)) {
            BusUtils.unregister(this);
        }
        // This runs after the bus unregistration, so a tracker failure cannot leave the fragment
        // registered.
        if (getClass().isAnnotationPresent(TrackPageDuration.class)) {
            // An IllegalArgumentException here is printed and does not stop destruction.
            try {
                PageDurationTracker.forPage(this).endPage();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applied after super; setDimAmount does nothing while the dialog or its window is still
        // null.
        setDimAmount(0.7f);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The remove is queued in its own transaction before the add, so show can be called
            // again on a fragment that is already added. Any exception is only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // If the remove throws, the add is skipped as well, because both sit in the same try.
            addToManager(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addToManager(FragmentManager manager, String tag) {
        // Reset DialogFragment's private show state so the dialog can be added again.
        try {
            // mDismissed is set to false and mShownByMe to true, as DialogFragment.show would do,
            // so a later dismiss treats the dialog as shown. A failure on either field is printed
            // and the rest still runs.
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            // setAccessible is needed because both fields are private to DialogFragment; if a
            // field is missing, NoSuchFieldException is printed and the add still goes ahead with
            // that flag unchanged.
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, Boolean.FALSE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, Boolean.TRUE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // A fresh transaction is used, separate from the remove queued in show; the two are
        // committed asynchronously and run in the order they were queued.
        FragmentTransaction ft = manager.beginTransaction();
        String currentTag = getTag();
        // An existing tag takes priority over the passed one, so showing again keeps the first
        // tag.
        if (currentTag != null) {
            // For example, show(manager, "b") on a fragment first added as "a" adds it again as
            // "a".
            ft.add(this, currentTag);
        } else {
            ft.add(this, tag);
        }
        ft.commitAllowingStateLoss();
    }

    public final void setBinding(VB binding) {
        this.binding = binding;
    }

    public final VB getBinding() {
        return binding;
    }

    /**
     * Public and non-final, so a subclass can override it to change the 0.7 dim applied on every
     * view creation.
     */
    public void setDimAmount(float dimAmount) {
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // The attributes are read, changed and set back because the window applies changed
            // layout params only through setAttributes; dimAmount runs from 0 (no dimming) to 1
            // (fully dark).
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            window.setAttributes(params);
        }
    }

    public String getClassName() {
        return className;
    }

    /**
     * Invoked from onCreateView with the inflater, the container and false.
     */
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();
}
