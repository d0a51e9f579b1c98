/*
 * Drives a home-screen widget that shows two formatted amounts and opens SplashActivity when
 * tapped. Every entry point first asks PatchProxy whether a replacement handles the call, and
 * returns early if one does. Lifecycle callbacks and the custom refresh broadcast all go through
 * buildViews, which reads AppSettings and app resources again on each call. onUpdate applies the
 * views to the given ids, while refreshWidget applies them to every instance.
 */
package app.core;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class WidgetProvider extends AppWidgetProvider {
    /**
     * Patch hook that is passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Action that onReceive checks for in order to trigger a full refresh.
     */
    public static final String ACTION_REFRESH =
            StringDecoder.decode("", "");

    public static final String EXTRA_WIDGET_TAG =
            StringDecoder.decode("", "");

    public static final String CLASS_NAME = WidgetProvider.class.getName();

    @Override 
    public void onDisabled(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4163, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs when the last widget instance is removed; the Analytics flag is set to false here
        // and to true in onEnabled.
        super.onDisabled(context);
        Analytics.addExtra(StringDecoder.decode("", ""), String.valueOf(false));
        EventReporter2.reportKeyValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override 
    public void onEnabled(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4164, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onEnabled(context);
        Analytics.addExtra(StringDecoder.decode("", ""), String.valueOf(true));
        EventReporter2.reportKeyValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Posts the current sync setting and region on the default EventBus before the widget is
        // drawn.
        EventBus.getDefault().post(new LabeledFlag(AppSettings.isSyncEnabled(), AppSettings.getRegion()));
        // Redraws every instance right away instead of waiting for the next onUpdate.
        refreshWidget(context);
    }

    @Override 
    public void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 4165, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.onReceive routes the standard widget broadcasts to onUpdate, onEnabled and the
        // other callbacks; the custom action is checked afterwards.
        super.onReceive(context, intent);
        // Calling equals on the constant keeps a null action from throwing.
        if (ACTION_REFRESH.equals(intent.getAction())) {
            refreshWidget(context);
        }
    }

    @Override 
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (PatchProxy.proxy(new Object[]{context, appWidgetManager, appWidgetIds}, this, changeQuickRedirect, false, 4166, new Class[]{Context.class, AppWidgetManager.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        updateWidgets(appWidgetManager, context, appWidgetIds);
    }

    public final void updateWidgets(AppWidgetManager appWidgetManager, Context context, int[] appWidgetIds) {
        if (PatchProxy.proxy(new Object[]{appWidgetManager, context, appWidgetIds}, this, changeQuickRedirect, false, 4167, new Class[]{AppWidgetManager.class, Context.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Builds a separate RemoteViews for each id; an empty id array updates nothing.
        for (int appWidgetId:appWidgetIds ) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context));
        }
    }

    public final void refreshWidget(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4168, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        RemoteViews remoteViews = buildViews(context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Targets all instances of this provider through its component, not a given list of ids.
        ComponentName componentName = new ComponentName(context, WidgetProvider.class);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    public final String getTotalText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4169, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Sums the amounts of records whose status is not 1, then divides by 100.0 before
        // formatting. Example: amounts 1250 (status 0), 300 (status 1) and 50 (status 2) give
        // 1300, which is passed on as 13.0; an empty map gives 0.0.
        long total = 0L;
        Iterator<PaymentRecord> iterator = AppSettings.getHeaderMap().values().iterator();
        // The loop leaves only through the return, once the iterator is used up.
        while (true) {
            if (!iterator.hasNext()) {
                return NumberFormatter.formatNumber(total / 100.0);
            }
            PaymentRecord record = iterator.next();
            long amountLong = record.getAmountLong();
            int status = record.getStatus();
            if (status != 1) {
                total += amountLong;
            }
        }
    }

    public final RemoteViews buildViews(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4162, new Class[]{Context.class}, RemoteViews.class);
        if (proxy.isSupported) {
            return (RemoteViews) proxy.result;
        }
        // Basic mode shows only the mp view and returns early, setting no text and no click
        // action.
        if (IdiomApp.isBasicMode()) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.db);
            remoteViews.setViewVisibility(R.id.mr, android.view.View.GONE);
            remoteViews.setViewVisibility(R.id.mp, android.view.View.VISIBLE);
            return remoteViews;
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.db);
        rv.setViewVisibility(R.id.mr, android.view.View.VISIBLE);
        rv.setViewVisibility(R.id.mp, android.view.View.GONE);
        rv.setTextViewText(R.id.a07, IdiomApp.getInstance().getResources().getText(R.string.e4));
        rv.setTextViewText(R.id.a0_, IdiomApp.getInstance().getResources().getText(R.string.db));
        rv.setImageViewBitmap(R.id.k8, DrawableConverter.toBitmap(IdiomApp.getInstance().getResources().getDrawable(R.drawable.sg)));
        rv.setTextViewText(R.id.yw, IdiomApp.getInstance().getResources().getText(R.string.db));
        rv.setTextViewText(R.id.yu, IdiomApp.getInstance().getResources().getText(R.string.e3));
        // Tapping the bn view opens SplashActivity with fixed extras, one of which is
        // EXTRA_WIDGET_TAG.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), EXTRA_WIDGET_TAG);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        rv.setTextViewText(R.id.y5, getTotalText());
        // The second amount uses the same divide-by-100.0 scaling as the total.
        rv.setTextViewText(R.id.y4, NumberFormatter.formatNumber(AppSettings.getCacheTtl() / 100.0));
        // From API 31 on, a PendingIntent must state its mutability or creating it fails, hence
        // FLAG_IMMUTABLE. Older versions use FLAG_UPDATE_CURRENT, so an existing PendingIntent
        // with request code 1 takes on this intent's extras.
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent activity = android.app.PendingIntent.getActivity(context, 1, intent, android.app.PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.bn, activity);
        } else {
            PendingIntent activity2 = android.app.PendingIntent.getActivity(context, 1, intent, android.app.PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.bn, activity2);
        }
        return rv;
    }
}
