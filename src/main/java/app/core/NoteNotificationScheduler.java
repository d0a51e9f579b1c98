/*
 * Schedules and sends local notifications. startPolling keeps one shared RxJava timer that ticks
 * every 60 seconds and hands each tick to NotificationTickConsumer on the main thread.
 * launchNotification starts a SendNoteCoroutine in one process-wide MainScope, and
 * refreshNotification is a static entry that forwards to an instance's launchNotification. Every
 * method first asks Robust's PatchProxy whether a replacement is installed through
 * changeQuickRedirect, and returns early if so.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class NoteNotificationScheduler {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static Disposable pollTimer;
  public static final NoteNotificationScheduler INSTANCE;
  public static final CoroutineScope scope;

  static {
    INSTANCE = new NoteNotificationScheduler();
    scope = CoroutineScopeKt.MainScope();
  }

  public static final void refreshNotification(NoteNotificationScheduler helper, Context context) {
    if (PatchProxy.proxy(new Object[]{helper, context}, null, changeQuickRedirect, true, 2617,
        new Class[]{NoteNotificationScheduler.class, Context.class}, void.class).isSupported) {
      return;
    }
    helper.launchNotification(context);
  }

  /** Replaces any running poll with one that fires every 60 seconds on the main thread. */
  public final void startPolling(Context context) {
    if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2615,
        new Class[]{Context.class}, void.class).isSupported) {
      return;
    }
    // The timer is static, so disposing the previous one stops repeated calls from leaving several
    // polls running at once.
    Disposable disposable = pollTimer;
    if (disposable != null) {
      disposable.dispose();
    }
    // The first tick comes 60 seconds after subscribing, not at once. If the main thread falls
    // behind, onBackpressureLatest keeps only the newest tick.
    pollTimer = Flowable.interval(60L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
        .onBackpressureLatest().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NotificationTickConsumer(context));
  }

  public final void launchNotification(Context context) {
    if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2616,
        new Class[]{Context.class}, void.class).isSupported) {
      return;
    }
    CoroutineScope scope = (CoroutineScope) NoteNotificationScheduler.scope;
    CoroutineBuildersKt.launch$default(scope, null, null, new SendNoteCoroutine(null), 3, null);
  }
}
