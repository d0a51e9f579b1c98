/*
 * Keeps one ongoing custom notification, id 30, whose text and icon depend on a state from 0 to 5
 * worked out from AppSettings values. checkNotification gates on basic mode, a remote screen
 * setting and a minimum time since the last seen time. It then looks for the posted notification
 * and calls updateNotification. updateNotification creates the channel, stores the time and state
 * in AppSettings, builds the RemoteViews through buildMessage and getIconRes, and posts them.
 * Every method first offers its call to PatchProxy and returns the patched result when PatchProxy
 * reports one.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class ResidentNotificationHelper {
    /**
     * Shared by every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The subscription of the running one-minute timer. startRefreshTimer disposes it before
     * replacing it, so only one timer runs through this field.
     */
    public static Disposable refreshDisposable;
    /**
     * Used as the channel group id, as the group name and as the notification group key.
     */
    public static final String channelGroupId = StringDecoder.decode("", "");
    public static final String channelId = StringDecoder.decode("", "");
    public static final String channelName = StringDecoder.decode("", "");
    /**
     * Intent extra keys that createActionIntent fills in on the tap Intent.
     */
    public static final String extraKey = StringDecoder.decode("", "");
    public static final String extraIndexKey = StringDecoder.decode("", "");
    public static final String stateKey = StringDecoder.decode("", "");
    /**
     * Prefix for the tap extra. The state number is appended to it.
     */
    public static final String actionName = StringDecoder.decode("", "");
    public static final ResidentNotificationHelper INSTANCE = new ResidentNotificationHelper();

    // Picks which of the notification variants (0-5) should be shown.
    public final int getNotificationState() {
        // When PatchProxy reports the call as supported, its result is returned and the checks
        // below are skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2633, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // This check runs first. For example, getMaxRetries() of 3 gives state 1 whatever the
        // other settings are.
        if (AppSettings.getMaxRetries() < 4) {
            return 1;
        }
        // An empty item list gives state 3 when getCacheTtl() is below 1000 and state 2 otherwise.
        // For example, 999 gives 3 and 1000 gives 2.
        if (AppSettings.getItemList().isEmpty()) {
            return AppSettings.getCacheTtl() < 1000L ? 3 : 2;
        }
        // Past this point the split is on getMaxRetries() against 21 and secure mode. Below 21
        // with secure mode gives 4, and 21 or more without secure mode gives 5.
        if (AppSettings.getMaxRetries() < 21 && AppSettings.isSecureMode()) {
            return 4;
        }
        if (AppSettings.getMaxRetries() >= 21 && !AppSettings.isSecureMode()) {
            return 5;
        }
        if (AppSettings.getMaxRetries() < 21 && !AppSettings.isSecureMode()) {
            // Below 21 without secure mode, the state is 4 or 5 with equal chance, so repeated
            // calls can differ.
            return Random.Default.nextInt(2) == 0 ? 4 : 5;
        }
        // Reached only with getMaxRetries() at 21 or more and secure mode on.
        return 0;
    }

    /**
     * Formats the text for state i and highlights one part of it through appendColoredText. A
     * state outside 0 to 5 matches no branch and returns an empty builder.
     */
    public final SpannableStringBuilder buildMessage(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2636,
                new Class[]{int.class}, SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        // A fresh builder, so offsets into the text are also offsets into the builder when
        // appendColoredText sets its spans.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // State 5 highlights 3 characters, starting where the marker is found
                            // in the text.
                            if (i == 5) {
                                StringCompanionObject formats = StringCompanionObject.INSTANCE;
                                String text = String.format(StringDecoder.decode("", ""),
                                        Arrays.copyOf(new Object[0], 0));
                                Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
                                builder = appendColoredText(text,
                                        StringsKt.indexOf(text, StringDecoder.decode("", ""), 0, false),
                                        StringsKt.indexOf(text, StringDecoder.decode("", ""), 0, false) + 3,
                                        builder);
                            }
                        } else {
                            // Clamped at 0, so for example getMaxRetries() of 15 gives 6 and 25
                            // gives 0 rather than -4.
                            int remaining = Math.max(0, 21 - AppSettings.getMaxRetries());
                            StringCompanionObject formats = StringCompanionObject.INSTANCE;
                            String text = String.format(StringDecoder.decode("", ""),
                                    Arrays.copyOf(new Object[]{Integer.valueOf(remaining)}, 1));
                            Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
                            // State 4 highlights 4 characters from the marker found in the text.
                            builder = appendColoredText(text,
                                    StringsKt.indexOf(text, StringDecoder.decode("", ""), 0, false),
                                    StringsKt.indexOf(text, StringDecoder.decode("", ""), 0, false) + 4,
                                    builder);
                        }
                    } else {
                        // getNotificationState picks state 3 only when getCacheTtl() is below
                        // 1000. For example, 250 gives 10 - 2.5 = 7.5.
                        double progress = 10 - (double) AppSettings.getCacheTtl() / 100;
                        StringCompanionObject formats = StringCompanionObject.INSTANCE;
                        // The number is formatted on its own first and then placed into the
                        // message. Searching for that same text later finds its position, and its
                        // full length gets highlighted.
                        String progressText = String.format(StringDecoder.decode("", ""),
                                Arrays.copyOf(new Object[]{Double.valueOf(progress)}, 1));
                        Intrinsics.checkNotNullExpressionValue(progressText, StringDecoder.decode("", ""));
                        String message = String.format(StringDecoder.decode("", ""),
                                Arrays.copyOf(new Object[]{progressText}, 1));
                        Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode("", ""));
                        builder = appendColoredText(message,
                                StringsKt.indexOf(message, progressText, 0, false),
                                StringsKt.indexOf(message, progressText, 0, false) + progressText.length(),
                                builder);
                    }
                } else {
                    // State 2 uses getCacheTtl() divided by 100. For example, 1500 gives 15.0,
                    // which is highlighted across its whole formatted length.
                    double progress = (double) AppSettings.getCacheTtl() / 100;
                    StringCompanionObject formats = StringCompanionObject.INSTANCE;
                    String progressText = String.format(StringDecoder.decode("", ""),
                            Arrays.copyOf(new Object[]{Double.valueOf(progress)}, 1));
                    Intrinsics.checkNotNullExpressionValue(progressText, StringDecoder.decode("", ""));
                    String message = String.format(StringDecoder.decode("", ""),
                            Arrays.copyOf(new Object[]{progressText}, 1));
                    Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode("", ""));
                    builder = appendColoredText(message,
                            StringsKt.indexOf(message, progressText, 0, false),
                            StringsKt.indexOf(message, progressText, 0, false) + progressText.length(),
                            builder);
                }
            } else {
                // State 1 uses the text as is, with no formatting, and highlights 2 characters
                // from the marker.
                String text = StringDecoder.decode("", "");
                builder = appendColoredText(text,
                        StringsKt.indexOf(text, StringDecoder.decode("", ""), 0, false),
                        StringsKt.indexOf(text, StringDecoder.decode("", ""), 0, false) + 2,
                        builder);
            }
        } else {
            // State 0 formats with no arguments and highlights 2 characters from the marker.
            StringCompanionObject formats = StringCompanionObject.INSTANCE;
            String text = String.format(StringDecoder.decode("", ""), Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
            builder = appendColoredText(text,
                    StringsKt.indexOf(text, StringDecoder.decode("", ""), 0, false),
                    StringsKt.indexOf(text, StringDecoder.decode("", ""), 0, false) + 2,
                    builder);
        }
        return builder;
    }

    /**
     * States 0 and 2 use bm, 5 uses bn and 3 uses bo. Every other value, including 1 and 4, uses
     * bp.
     */
    public final int getIconRes(int i) {
        if (i != 0) {
            if (i == 5) {
                return R.drawable.bn;
            }
            if (i != 2) {
                if (i != 3) {
                    return R.drawable.bp;
                }
                return R.drawable.bo;
            }
        }
        return R.drawable.bm;
    }

    /**
     * Appends text and colours and resizes the range from start to end. These offsets count from
     * the start of the builder, so they match text only when the builder was empty beforehand, as
     * in buildMessage.
     */
    public static final SpannableStringBuilder appendColoredText(
            String text,
            int start,
            int end,
            SpannableStringBuilder builder) {
        Object[] args = {text, new Integer(start), new Integer(end), builder};
        ChangeQuickRedirect changeQuickRedirect = ResidentNotificationHelper.changeQuickRedirect;
        Class[] paramTypes = new Class[4];
        paramTypes[0] = String.class;
        paramTypes[2] = paramTypes[1] = int.class;
        paramTypes[3] = SpannableStringBuilder.class;
        // Static, so PatchProxy gets null in place of an instance.
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 2639, paramTypes,
                SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), start, end, 0);
        // The size is 24 in density-independent units, because the second argument is true.
        builder.setSpan(new AbsoluteSizeSpan(24, true), start, end, 0);
        return builder;
    }

    /**
     * Runs the gating checks, and when they all pass it always ends in updateNotification(true).
     */
    public final void checkNotification() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2632, new Class[0], void.class).isSupported) {
            return;
        }
        // In basic mode the call only logs and returns, without touching notifications.
        if (IdiomApp.isBasicMode()) {
            String message = StringDecoder.decode("", "");
            String className = ResidentNotificationHelper.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(className, StringDecoder.decode("", ""));
            // Logging happens only while ScreenUtils2.isFeatureEnabled() is true, and the line
            // carries the thread name and class name.
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
                String threadName = Thread.currentThread().getName();
                String line = "[" + className + StringDecoder.decode("", "") + message;
                logBuilder.d("[" + threadName + "]" + line);
            }
            return;
        }
        RemoteConfig screen = AppConfig.getInstance().getScreenMetrics();
        // Only a remote value of exactly 1 lets the call go on.
        if (screen.getScreenWidth() != 1) {
            String message = StringDecoder.decode("", "");
            String className = ResidentNotificationHelper.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(className, StringDecoder.decode("", ""));
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
                String threadName = Thread.currentThread().getName();
                String line = "[" + className + StringDecoder.decode("", "") + message;
                logBuilder.d("[" + threadName + "]" + line);
            }
            return;
        }
        // The remote time is in minutes. For example, 30 needs 1,800,000 ms since
        // getLastSeenTime(), and anything sooner returns without posting.
        if (System.currentTimeMillis() - AppSettings.getLastSeenTime() < screen.getPageTransitionTime() * 60 * 1000L) {
            String message = StringDecoder.decode("", "");
            String className = ResidentNotificationHelper.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(className, StringDecoder.decode("", ""));
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
                String threadName = Thread.currentThread().getName();
                String line = "[" + className + StringDecoder.decode("", "") + message;
                logBuilder.d("[" + threadName + "]" + line);
            }
            return;
        }
        Object systemService = IdiomApp.getInstance().getSystemService(NotificationManager.class);
        Intrinsics.checkNotNull(systemService, StringDecoder.decode("", ""));
        StatusBarNotification[] activeNotifications = ((NotificationManager) systemService).getActiveNotifications();
        Intrinsics.checkNotNullExpressionValue(activeNotifications, StringDecoder.decode("", ""));
        boolean shown = false;
        // 30 is the id that postNotification posts under, so this finds the notification the
        // helper posted before.
        for (StatusBarNotification notification : activeNotifications) {
            if (notification.getId() == 30) {
                shown = true;
            }
        }
        String message = StringDecoder.decode("", "") + shown;
        String className = ResidentNotificationHelper.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(className, StringDecoder.decode("", ""));
        if (ScreenUtils2.isFeatureEnabled()) {
            Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
            String threadName = Thread.currentThread().getName();
            String line = "[" + className + StringDecoder.decode("", "") + message;
            logBuilder.d("[" + threadName + "]" + line);
        }
        if (shown) {
            // getMaxItems() holds the state that updateNotification stored last. Comparing it with
            // a fresh state only chooses which log line is written, and both branches update.
            if (AppSettings.INSTANCE.getMaxItems() != getNotificationState()) {
                String stateMessage = StringDecoder.decode("", "");
                String stateClassName = ResidentNotificationHelper.class.getSimpleName();
                Intrinsics.checkNotNullExpressionValue(stateClassName, StringDecoder.decode("", ""));
                if (ScreenUtils2.isFeatureEnabled()) {
                    Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
                    String threadName = Thread.currentThread().getName();
                    String line = "[" + stateClassName + StringDecoder.decode("", "") + stateMessage;
                    logBuilder.d("[" + threadName + "]" + line);
                }
                this.updateNotification(true);
            } else {
                String stateMessage = StringDecoder.decode("", "");
                String stateClassName = ResidentNotificationHelper.class.getSimpleName();
                Intrinsics.checkNotNullExpressionValue(stateClassName, StringDecoder.decode("", ""));
                if (ScreenUtils2.isFeatureEnabled()) {
                    Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
                    String threadName = Thread.currentThread().getName();
                    String line = "[" + stateClassName + StringDecoder.decode("", "") + stateMessage;
                    logBuilder.d("[" + threadName + "]" + line);
                }
                this.updateNotification(true);
            }
        } else {
            this.updateNotification(true);
        }
    }

    /**
     * Creates the channel, stores the time and state in AppSettings, builds the views and posts
     * them. attachEvent decides whether an analytics event is sent first.
     */
    public final void updateNotification(boolean attachEvent) {
        if (PatchProxy.proxy(new Object[]{new Byte(attachEvent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                2634, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        IdiomApp app = IdiomApp.getInstance();
        Object systemService = app.getSystemService(NotificationManager.class);
        Intrinsics.checkNotNull(systemService, StringDecoder.decode("", ""));
        NotificationManager manager = (NotificationManager) systemService;
        // Channels exist only from API 26. Creating a channel that already exists updates it and
        // does not add a second one, so calling this on every update is harmless. Importance 3 is
        // the default importance level.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManagerCompat compat = NotificationManagerCompat.from(app);
            Intrinsics.checkNotNullExpressionValue(compat, StringDecoder.decode("", ""));
            compat.createNotificationChannelGroup(
                    new NotificationChannelGroup(channelGroupId, channelGroupId)
            );
            NotificationChannel channel = new NotificationChannel(channelId, channelName, 3);
            channel.setGroup(channelGroupId);
            compat.createNotificationChannel(channel);
            manager.createNotificationChannel(channel);
        }

        if (attachEvent) {
            Analytics.reportSimpleEvent(StringDecoder.decode("", ""));
        }

        AppSettings setting = AppSettings.INSTANCE;
        // The time is saved before the state is worked out, and the state is saved with
        // setMaxItems so checkNotification can compare against it later.
        setting.setExpireTime(System.currentTimeMillis());
        int state = getNotificationState();
        setting.setMaxItems(state);
        String message = StringDecoder.decode("", "") + state;
        String className = ResidentNotificationHelper.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(className, StringDecoder.decode("", ""));
        if (ScreenUtils2.isFeatureEnabled()) {
            Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
            String threadName = Thread.currentThread().getName();
            String line = "[" + className + StringDecoder.decode("", "") + message;
            logBuilder.d("[" + threadName + "]" + line);
        }

        // The views are built for the same state that was stored, so the stored value matches what
        // is shown.
        RemoteViews views = this.buildRemoteViews(state);
        Intrinsics.checkNotNullExpressionValue(app, StringDecoder.decode("", ""));
        this.postNotification(app, views, state);
    }

    /**
     * Restarts the one-minute tick. Any earlier subscription is disposed first, so calling this
     * again does not stack timers.
     */
    public final void startRefreshTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2631, new Class[0], void.class).isSupported) {
            return;
        }
        Disposable disposable = refreshDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // The first tick comes after 60 s and then one every 60 s, delivered on the main thread.
        // onBackpressureLatest keeps only the newest missed tick, and errors go to an empty
        // consumer.
        refreshDisposable = Flowable.interval(60L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(TickConsumer.INSTANCE, Functions.emptyConsumer());
    }

    public final void postNotification(Context context, RemoteViews views, int state) {
        if (PatchProxy.proxy(new Object[]{context, views, new Integer(state)}, this, changeQuickRedirect, false, 2637,
                new Class[]{Context.class, RemoteViews.class, int.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(views, StringDecoder.decode("", ""));
        // The request code is state + 5300, so state 4 uses 5304. Each state gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT updates only that state's extras.
        views.setOnClickPendingIntent(R.id.pl, this.createActionIntent(actionName, state, state + 5300));
        // Ongoing and not auto-cancelled, so a tap or a swipe does not remove it. Sound and
        // vibration are off, and priority 0 is the default priority.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.c)
                .setPriority(0)
                .setTicker("")
                .setContentTitle("")
                .setOngoing(true)
                .setAutoCancel(false)
                .setVibrate(null)
                .setSound(null)
                .setGroup(channelGroupId)
                .setShowWhen(false);
        Intrinsics.checkNotNullExpressionValue(builder, StringDecoder.decode("", ""));
        // From API 26 the views are set as the custom content view, and older versions use
        // setContent.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setCustomContentView(views);
        } else {
            builder.setContent(views);
        }

        // Marked as group summary only when DeviceUtils.isTablet() is false.
        if (!DeviceUtils.isTablet()) {
            builder.setGroupSummary(true);
        }

        // Counts every post in AppSettings through the page size value.
        AppSettings.setPageSize(AppSettings.getPageSize() + 1);
        // The id is fixed, so each post replaces the one notification instead of adding another.
        NotificationManagerCompat.from(IdiomApp.getInstance()).notify(30, builder.build());
    }

    /**
     * Fills the notification layout with the styled text from buildMessage and the icon from
     * getIconRes for the same state.
     */
    public final RemoteViews buildRemoteViews(int state) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false,
                2635, new Class[]{int.class}, RemoteViews.class);
        if (result.isSupported) {
            return (RemoteViews) result.result;
        }
        RemoteViews views = new RemoteViews(
                IdiomApp.getInstance().getPackageName(),
                R.layout.ew
        );
        ResidentNotificationHelper helper = INSTANCE;
        SpannableStringBuilder message = helper.buildMessage(state);
        views.setTextViewText(R.id.y2, message);
        // RemoteViews receives the icon as a bitmap, converted by DrawableConverter.toBitmap.
        Drawable drawable = IdiomApp.getInstance().getResources().getDrawable(helper.getIconRes(state));
        Intrinsics.checkNotNullExpressionValue(drawable, StringDecoder.decode("", ""));
        views.setImageViewBitmap(R.id.jx, DrawableConverter.toBitmap(drawable));
        return views;
    }

    /**
     * Builds the tap action that opens SplashActivity with the action and state as extras.
     */
    public final PendingIntent createActionIntent(String action, int state, int requestCode) {
        Object[] args = {action, new Integer(state), new Integer(requestCode)};
        ChangeQuickRedirect changeQuickRedirect = ResidentNotificationHelper.changeQuickRedirect;
        Class[] paramTypes = new Class[3];
        paramTypes[0] = String.class;
        paramTypes[2] = paramTypes[1] = int.class;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 2638, paramTypes,
                PendingIntent.class);
        if (result.isSupported) {
            return (PendingIntent) result.result;
        }
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode("", ""));
        Intent intent = new Intent(IdiomApp.getInstance(), SplashActivity.class);
        // The key extra carries the action with the state appended, for example the action
        // followed by 4. The index extra carries the state as an int.
        intent.putExtra(extraKey, action + state);
        intent.putExtra(extraIndexKey, state);
        // These are FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK. The activity starts from
        // the application context, which needs a new task, and any existing task is cleared first.
        intent.addFlags(32768);
        intent.addFlags(268435456);
        PendingIntent pendingIntent = PendingIntent.getActivity(IdiomApp.getInstance(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, StringDecoder.decode("", ""));
        return pendingIntent;
    }

    /**
     * Static entry point that runs checkNotification on the given helper, after the same
     * PatchProxy check.
     */
    public static final void runRefresh(ResidentNotificationHelper helper) {
        if (PatchProxy.proxy(new Object[]{helper}, null, changeQuickRedirect, true, 2640,
                new Class[]{ResidentNotificationHelper.class}, void.class).isSupported) {
            return;
        }
        helper.checkNotification();
    }
}
