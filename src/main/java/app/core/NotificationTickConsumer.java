/*
 * Handles each tick of an RxJava stream. The emitted value is cast to Long, a debug line may be
 * logged, and NoteNotificationScheduler is asked to refresh the notification using the Context
 * given at construction. Both entry points first offer the call to PatchProxy and return early
 * when a patch handles it.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * 轮询
 */
public final class NotificationTickConsumer<T> implements Consumer {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final void onTick(Long aLong) {
    // Patch id 2622 belongs to onTick; accept uses 2623, so each method can be replaced on its
    // own.
    if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 2622, new Class[]{Long.class}, Void.TYPE).isSupported) {
      return;
    }
    NoteNotificationScheduler helper = NoteNotificationScheduler.INSTANCE;
    String message = StringDecoder.decode("", "");
    String simpleName = helper.getClass().getSimpleName();
    // The log line is built and sent only when ScreenUtils2.isFeatureEnabled returns true.
    if (ScreenUtils2.isFeatureEnabled()) {
      Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
      String threadName = Thread.currentThread().getName();
      String line = "[" + simpleName + StringDecoder.decode("", "") + message;
      logBuilder.d("[" + threadName + "]" + line);
    }

    // This refresh runs on every tick, whether or not the logging branch ran.
    NoteNotificationScheduler.refreshNotification(helper, context);
  }

  @Override
  public void accept(Object o) {
    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 2623, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // An emission that is not a Long makes this cast throw ClassCastException.
    onTick(((Long) o));
  }

  public NotificationTickConsumer(Context context) {
    this.context = context;
  }

  public final Context context;
}
