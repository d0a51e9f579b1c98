/*
 * Shows a custom notification for an ad slot, loading its icon off the main thread first.
 * showNotification builds the RemoteViews and starts an RxJava chain. On the IO scheduler,
 * emitIconBitmap gets the icon, either from the slot's URL through loadBitmap or from a bundled
 * drawable. On the main thread, bindViews fills the views and calls buildAndNotify. That method
 * makes sure the channel exists, attaches the tap and full-screen PendingIntents, reports an
 * event, posts the notification and records the time. Every method first hands its arguments to
 * the Robust patch proxy through the shared static changeQuickRedirect field.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.text.HtmlCompat;
import com.bumptech.glide.Glide;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.ExecutionException;

public class NotificationHelper {
    //Robust 热修复补丁入口,每个方法先交给补丁处理
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same channel id is used to look up or create the channel and to build the notification;
     * the name is only used when the channel is created.
     */
    public static final String channelId = StringDecoder.decode("", "");
    public static final String channelName = StringDecoder.decode("", "");
    /**
     * Extra key under which createPendingIntent stores the notification id in the launched
     * activity's intent.
     */
    public static final String EXTRA_POSITION = StringDecoder.decode("", "");
    public static final String TAG = NotificationHelper.class.getSimpleName();


    /**
     * 显示自定义通知栏
     *
     * @param slot      广告
     * @param type      广告类型
     * @param destClazz 点击后启动的
     */
    @SuppressLint("CheckResult")
    public static void showNotification(final AdSlotInfo slot, final String type, final Class destClazz) {
        // If the proxy reports isSupported, a patch has handled the call and the method body below
        // is skipped.
        if (PatchProxy.proxy(new Object[]{slot, type, destClazz}, null, changeQuickRedirect, true, 2625,
                new Class[]{AdSlotInfo.class, String.class, Class.class}, void.class).isSupported) {
            return;
        }
        IdiomApp app = IdiomApp.getInstance();
        // This one RemoteViews instance is handed through the chain below; bindViews fills it on
        // the main thread after the icon is ready, and buildAndNotify then attaches it to the
        // notification.
        final RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.da);
        //rxjava 加载图片
        Observable
                .create((ObservableOnSubscribe<Bitmap>) emitter -> emitIconBitmap(slot, app, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> bindViews(views, slot, type, destClazz, bitmap), error -> onLoadError(error));
    }

    public static void onLoadError(final Throwable t) {
    }

    public static void emitIconBitmap(AdSlotInfo slot, Context context, ObservableEmitter<Bitmap> emitter) {
        if (PatchProxy.proxy(new Object[]{slot, context, emitter}, null, changeQuickRedirect, true, 2630,
                new Class[]{AdSlotInfo.class, Context.class, ObservableEmitter.class}, void.class).isSupported) {
            return;
        }
        // slot.name is used as the image URL; null or empty falls back to the bundled o6 drawable,
        // turned into a Bitmap.
        if (!TextUtils.isEmpty(slot.name)) {
            // loadBitmap blocks until Glide finishes, which is acceptable only because this
            // emitter runs on the IO scheduler.
            Bitmap bitmap = loadBitmap(slot.name, context);
            emitter.onNext(bitmap);
        } else {
            Drawable drawable = IdiomApp.getInstance().getResources().getDrawable(R.drawable.o6);
            Bitmap defaultBm = DrawableConverter.toBitmap(drawable);
            emitter.onNext(defaultBm);
        }
    }

    public static void buildAndNotify(AdSlotInfo slot, String type, RemoteViews views, Class destClazz) {
        if (PatchProxy.proxy(new Object[]{slot, type, views, destClazz}, null, changeQuickRedirect, true, 2626,
                new Class[]{AdSlotInfo.class, String.class, RemoteViews.class, Class.class}, void.class).isSupported) {
            return;
        }
        // A new Random picks an id from 0 to 111110; the id is also the PendingIntent request
        // code, so a repeated id replaces the earlier notification and its intent.
        int notificationId = new Random().nextInt(111111);
        IdiomApp app = IdiomApp.getInstance();
        //新建一个通知栏渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; an existing channel is reused as it is, and a new
            // one is created with high importance and no sound.
            NotificationManagerCompat manager = NotificationManagerCompat.from(app);
            NotificationChannel mChannel = manager.getNotificationChannel(channelId);
            if (mChannel == null) {
                mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(null, null);
                manager.createNotificationChannel(mChannel);
            }
        }
        //点击事件
        PendingIntent pendingIntent = createPendingIntent(app, notificationId, slot.type, destClazz);
        // Title and text come from slot.type and slot.source, parsed as HTML with flag 0, the
        // legacy mode.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, channelId)
                .setSmallIcon(R.drawable.o6)
                .setContentTitle(HtmlCompat.fromHtml(slot.type, 0))
                .setContentText(HtmlCompat.fromHtml(slot.source, 0))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // The same views serve as the expanded view and the heads-up view, and the root view's
        // click uses the same PendingIntent as a tap on the notification.
        builder.setCustomBigContentView(views);
        if (!DeviceUtils.isMiui() || !DeviceUtils.isEmui()) {
            builder.setCustomContentView(views);
        }
        views.setOnClickPendingIntent(com.kwad.sdk.R.id.root, pendingIntent);
        builder.setCustomHeadsUpContentView(views);
        // The second argument marks the full-screen intent as high priority, which lets the system
        // launch destClazz directly instead of only showing the notification.
        builder.setFullScreenIntent(createFullScreenIntent(app, destClazz), true);
        NotificationManagerCompat manager = NotificationManagerCompat.from(app);
        manager.cancel(notificationId);
        NotificationChannel mChannel = manager.getNotificationChannel(channelId);
        //新建一个通知栏渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mChannel == null) {
            mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(null, null);
            manager.createNotificationChannel(mChannel);
        }
        // The event is reported with type and slot.type before the notification is posted.
        String event = StringDecoder.decode("", "");
        EventReporter2.INSTANCE.reportTriple(event, type, slot.type);
        Notification notify = builder.build();
        manager.notify(notificationId, notify);
        // Stores the post time through AppSettings once notify has been called.
        AppSettings.setLastSeenTime(System.currentTimeMillis());
    }

    public static void bindViews(final RemoteViews views, AdSlotInfo slot, String
            type, Class destClazz, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{views, slot, type, destClazz, bitmap}, null, changeQuickRedirect, true, 2629,
                new Class[]{RemoteViews.class, AdSlotInfo.class, String.class, Class.class, Bitmap.class},
                void.class).isSupported) {
            return;
        }
        views.setImageViewBitmap(R.id.lq, bitmap);
        views.setTextViewText(R.id.zh, HtmlCompat.fromHtml(slot.type, 0));
        // When there is no source text, its view is hidden instead of being left blank.
        if (!TextUtils.isEmpty(slot.source)) {
            views.setTextViewText(R.id.x5, HtmlCompat.fromHtml(slot.source, 0));
        } else {
            views.setViewVisibility(R.id.x5, View.GONE);
        }
        // bindViews runs on the main thread because of observeOn, so buildAndNotify runs there
        // too.
        buildAndNotify(slot, type, views, destClazz);
    }


    public static PendingIntent createPendingIntent(Context context, int notificationId,
                                                    String ad, Class destClazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, Integer.valueOf(notificationId), ad, destClazz},
                null, changeQuickRedirect, true, 2628,
                new Class[]{Context.class, int.class, String.class, Class.class}, PendingIntent.class);
        if (result.isSupported) {
            return (PendingIntent) result.result;
        }
        // From Android 12 every PendingIntent must declare whether it is mutable; FLAG_IMMUTABLE
        // is added only there, and older versions get FLAG_UPDATE_CURRENT alone.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        Intent intent = new Intent(context, destClazz);
        // NEW_TASK is needed to start an activity from an application context, and CLEAR_TASK with
        // it replaces any task already running.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_POSITION, notificationId);
        intent.putExtra(StringDecoder.decode("", ""), ad);
        // Because the request code is the notification id, each notification gets its own
        // PendingIntent unless two ids collide, in which case FLAG_UPDATE_CURRENT overwrites the
        // extras.
        return PendingIntent.getActivity(context, notificationId, intent, flag);
    }

    public static PendingIntent createFullScreenIntent(Context context, Class destClazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, destClazz}, null, changeQuickRedirect, true,
                2627, new Class[]{Context.class, Class.class}, PendingIntent.class);
        if (result.isSupported) {
            return (PendingIntent) result.result;
        }
        // The fixed request code 0x1111 (4369) makes every call share one PendingIntent for
        // destClazz; this intent carries no extras or flags.
        final int FULL_SCREEN_REQUEST_CODE = 0x1111;
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        Intent intent = new Intent(context, destClazz);
        return PendingIntent.getActivity(context, FULL_SCREEN_REQUEST_CODE, intent, flag);
    }

    public static Bitmap loadBitmap(String url, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, context}, null, changeQuickRedirect, true, 2624,
                new Class[]{String.class, Context.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        Bitmap bitmap = null;
        try {
            // Integer.MIN_VALUE for both sizes is Glide's original-size value; get() blocks, and
            // on interruption or load failure the error is logged and null is returned.
            bitmap = Glide.with(context).asBitmap().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException | ExecutionException e) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
        }
        return bitmap;
    }


}
