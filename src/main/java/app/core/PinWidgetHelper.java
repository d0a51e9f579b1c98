/*
 * Decides when the app may ask the launcher to pin its home-screen widget, and makes that request.
 * onReceive maps an action string to requestPinWidget. That method skips the request if a
 * WidgetProvider widget already exists, reports the event, then on API 26+ asks AppWidgetManager
 * to pin with a PendingIntent that opens SplashActivity. canUpdate and isValidUpdate are gates
 * that return false on the first failed condition, logging the reason when
 * ScreenUtils2.isFeatureEnabled(). State is shared through AppSettings: onReceive's first action
 * bumps the weight level and stamps the ticket timeout, and canUpdate later compares both against
 * the PinWidgetConfig limits.
 */
package app.core;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class PinWidgetHelper {
    /**
     * Each public method first passes its arguments, their types and its return type to PatchProxy
     * with this field. When the result isSupported, that result is returned and the rest of the
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Log prefix used by onReceive and requestPinWidget; the other methods use the class's simple
     * name instead.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Single shared instance. The class has only static fields, and its counters live in
     * AppSettings.
     */
    public static final PinWidgetHelper INSTANCE = new PinWidgetHelper();

    public final void onReceive(Context context, String str) {
        if (PatchProxy.proxy(
                new Object[]{context, str},
                this,
                changeQuickRedirect,
                false,
                4161,
                new Class[]{Context.class, String.class},
                Void.TYPE
        ).isSupported) return;
        // str must be non-null or the Kotlin Intrinsics check throws. context is not checked here;
        // it is passed on, and requestPinWidget tolerates null.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        String str2 = TAG;
        // The debug line carries the device brand and manufacturer. It is built only when the
        // feature flag is on, and is prefixed by the current thread name.
        if (ScreenUtils2.isFeatureEnabled()) {
            Timber.Tree builder = Timber.tag(StringDecoder.decode("", ""));
            Thread currentThread = Thread.currentThread();
            String str3 = '[' + str2 + StringDecoder.decode("", "")
                    + StringDecoder.decode("", "") + Build.BRAND + StringDecoder.decode(
                    "",
                    ""
            ) + Build.MANUFACTURER;

            builder.d('[' + currentThread.getName() + ']' + str3);
        }
        // Switches on hashCode and then confirms with equals, so a different string that shares a
        // hash falls through and returns without action.
        switch (str.hashCode()) {
            case -1076464598:
                if (!str.equals(StringDecoder.decode("", ""))) return;
                // Only this action passes false and updates the counters. The weight level rises
                // and the ticket timeout is stamped even when requestPinWidget returned early
                // because a widget existed or the API level is below 26. For example, three such
                // calls take a weight level from 0 to 3.
                requestPinWidget(context, WidgetProvider.class, false, str);
                AppSettings.setWeightLevel(AppSettings.getWeightLevel() + 1);
                AppSettings.setTicketTimeout(System.currentTimeMillis());
                return;
            case -785639750:
                if (str.equals(StringDecoder.decode("", ""))) {
                    // The other three actions request the same provider with true and leave the
                    // counters unchanged.
                    requestPinWidget(context, WidgetProvider.class, true, str);
                    return;
                }
                return;
            case -311819347:
                if (str.equals(StringDecoder.decode("", ""))) {
                    requestPinWidget(context, WidgetProvider.class, true, str);
                    return;
                }
                return;
            case 604189515:
                if (str.equals(StringDecoder.decode("", ""))) {
                    requestPinWidget(context, WidgetProvider.class, true, str);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * True when at least one WidgetProvider instance is placed, as reported by hasWidgets.
     */
    public final boolean hasPinnedWidget(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{context},
                this,
                changeQuickRedirect,
                false,
                4154,
                new Class[]{Context.class},
                Boolean.TYPE
        );
        if (proxy.isSupported) return ((Boolean) proxy.result).booleanValue();
        return hasWidgets(context, WidgetProvider.class);
    }

    /**
     * Returns true only when every check passes, in this order: not basic mode, no WidgetProvider
     * pinned, a config present, warm-up off, the update switch nonzero, targetId equal to i, and
     * targetVersion equal to i2. For example, with a config targeting id 7 and version 2,
     * isValidUpdate(7, 3) fails only at the last check and returns false.
     */
    public final boolean isValidUpdate(int i, int i2) {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{Integer.valueOf(i), Integer.valueOf(i2)},
                this,
                changeQuickRedirect,
                false,
                4158,
                new Class[]{Integer.TYPE, Integer.TYPE},
                Boolean.TYPE
        );
        if (proxy.isSupported) return ((Boolean) proxy.result).booleanValue();
        if (IdiomApp.isBasicMode()) return false;

        // An already pinned widget ends the check before AppConfig is read at all.
        if (hasPinnedWidget(IdiomApp.getInstance())) {
            String message = StringDecoder.decode("", "");
            Class<?> cls = PinWidgetHelper.class;
            String simpleName = cls.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(
                    simpleName,
                    StringDecoder.decode("", "")
            );
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread = Thread.currentThread();
                String str = '[' + simpleName + StringDecoder.decode("", "") + message;

                builder.d('[' + currentThread.getName() + ']' + str);
            }
            return false;
        }

        // This null check guards the getConfig().getUpdateConfig() call further down, which calls
        // getConfig again.
        if (AppConfig.getConfig() == null) return false;

        if (AppSettings.isWarmupEnabled()) {
            String message2 = StringDecoder.decode("", "");
            Class<?> cls2 = PinWidgetHelper.class;
            String simpleName2 = cls2.getSimpleName();

            Intrinsics.checkNotNullExpressionValue(
                    simpleName2,
                    StringDecoder.decode("", "")
            );
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder2 = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread2 = Thread.currentThread();
                String str2 = '[' + simpleName2 + StringDecoder.decode("", "") + message2;

                builder2.d('[' + currentThread2.getName() + ']' + str2);
            }
            return false;
        }
        WidgetUpdateConfig updateConfig = AppConfig.getConfig().getUpdateConfig();

        // A switch of 0 turns the update off; any other value lets the checks continue.
        if (updateConfig.getSwitch() == 0) {
            String message3 = StringDecoder.decode("", "");
            Class<?> cls3 = PinWidgetHelper.class;
            String simpleName3 = cls3.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(
                    simpleName3,
                    StringDecoder.decode("", "")
            );
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder3 = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread3 = Thread.currentThread();
                String str3 = '[' + simpleName3 + StringDecoder.decode("", "") + message3;

                builder3.d('[' + currentThread3.getName() + ']' + str3);
            }
            return false;
        }
        // The log text carries the requested id and the configured target id.
        if (updateConfig.getTargetId() != i) {
            String message4 = StringDecoder.decode("", "") + i + StringDecoder.decode(
                    "",
                    ""
            ) + updateConfig.getTargetId();
            Class<?> cls4 = PinWidgetHelper.class;
            String simpleName4 = cls4.getSimpleName();

            Intrinsics.checkNotNullExpressionValue(
                    simpleName4,
                    StringDecoder.decode("", "")
            );
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder4 = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread4 = Thread.currentThread();
                String str4 = '[' + simpleName4 + StringDecoder.decode("", "") + message4;

                builder4.d('[' + currentThread4.getName() + ']' + str4);
            }
            return false;
        }
        if (updateConfig.getTargetVersion() != i2) {
            String message5 = StringDecoder.decode("", "") + i2 + StringDecoder.decode(
                    "",
                    ""
            ) + updateConfig.getTargetId() + "";

            Class<?> cls5 = PinWidgetHelper.class;
            String simpleName5 = cls5.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(
                    simpleName5,
                    StringDecoder.decode("", "")
            );
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder5 = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread5 = Thread.currentThread();
                String str5 = '[' + simpleName5 + StringDecoder.decode("", "") + message5;

                builder5.d('[' + currentThread5.getName() + ']' + str5);
            }
            return false;
        }
        return true;
    }

    /**
     * Gates a pin request on remote config and stored history. It returns false in basic mode,
     * with no config, with the switch at 0, too soon after the last-seen time, too soon after the
     * last ticket stamp, or once the weight level reaches the maximum; otherwise it returns true.
     */
    public final boolean canUpdate() {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[0],
                this,
                changeQuickRedirect,
                false,
                4159,
                new Class[0],
                Boolean.TYPE
        );
        if (proxy.isSupported) return ((Boolean) proxy.result).booleanValue();
        if (IdiomApp.isBasicMode()) return false;

        if (AppConfig.getConfig() == null) return false;

        PinWidgetConfig config = AppConfig.getConfig().getPinWidgetConfig();
        long currentTimeMillis = System.currentTimeMillis();

        if (config.getSwitch() == 0) {
            String message = StringDecoder.decode("", "");
            Class<?> cls = PinWidgetHelper.class;
            String simpleName = cls.getSimpleName();

            Intrinsics.checkNotNullExpressionValue(simpleName, StringDecoder.decode("", ""));
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread = Thread.currentThread();
                String str = '[' + simpleName + StringDecoder.decode("", "") + message;

                builder.d('[' + currentThread.getName() + ']' + str);
            }
            return false;
        }
        long elapsedRealtime = currentTimeMillis - AppSettings.getLastSeenTime();

        // Minutes are turned into milliseconds by multiplying by 60 and 1000. For example, a show
        // interval of 30 means 1,800,000 ms must pass since AppSettings.getLastSeenTime().
        if (elapsedRealtime < config.getShowIntervalMinutes() * 60 * 1000L) {
            String message2 = StringDecoder.decode("", "");
            Class<?> cls2 = PinWidgetHelper.class;
            String simpleName2 = cls2.getSimpleName();

            Intrinsics.checkNotNullExpressionValue(
                    simpleName2,
                    StringDecoder.decode("", "")
            );
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder2 = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread2 = Thread.currentThread();
                String str2 = '[' + simpleName2 + StringDecoder.decode("", "") + message2;

                builder2.d('[' + currentThread2.getName() + ']' + str2);
            }
            return false;
        }
        long elapsedRealtime2 = currentTimeMillis - AppSettings.getTicketTimeout();

        // The ticket timeout is the timestamp that onReceive stores for its first action, so this
        // spaces out repeated requests. For example, a request interval of 60 blocks for 3,600,000
        // ms after that stamp.
        if (elapsedRealtime2 < config.getRequestIntervalMinutes() * 60 * 1000L) {
            String message3 = StringDecoder.decode("", "");
            Class<?> cls3 = PinWidgetHelper.class;
            String simpleName3 = cls3.getSimpleName();

            Intrinsics.checkNotNullExpressionValue(
                    simpleName3,
                    StringDecoder.decode("", "")
            );
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder3 = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread3 = Thread.currentThread();
                String str3 = '[' + simpleName3 + StringDecoder.decode("", "") + message3;

                builder3.d('[' + currentThread3.getName() + ']' + str3);
            }
            return false;
        }
        // Reaching the limit blocks further requests. For example, with a maximum of 3, a weight
        // level of 3 already returns false.
        if (AppSettings.getWeightLevel() >= config.getMaxRequestCount()) {
            String message4 = StringDecoder.decode("", "");
            Class<?> cls4 = PinWidgetHelper.class;
            String simpleName4 = cls4.getSimpleName();

            Intrinsics.checkNotNullExpressionValue(
                    simpleName4,
                    StringDecoder.decode("", "")
            );
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder4 = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread4 = Thread.currentThread();
                String str4 = '[' + simpleName4 + StringDecoder.decode("", "") + message4;

                builder4.d('[' + currentThread4.getName() + ']' + str4);
            }
            return false;
        }
        return true;
    }

    public final void requestPinWidget(
            Context context,
            Class<? extends AppWidgetProvider> cls,
            boolean z,
            String str
    ) {
        if (PatchProxy.proxy(
                new Object[]{context, cls, Byte.valueOf(z ? (byte) 1 : (byte) 0), str},
                this,
                changeQuickRedirect,
                false,
                4157,
                new Class[]{Context.class, Class.class, Boolean.TYPE, String.class},
                Void.TYPE
        ).isSupported) return;
        // cls and str must be non-null. context may be null; in that case the event is still
        // reported but no pin is requested.
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));

        // An existing instance of the provider ends the call before any event is reported or any
        // setting is changed.
        if (hasWidgets(context, cls)) {
            String str2 = TAG;
            if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree builder = Timber.tag(StringDecoder.decode("", ""));
                Thread currentThread = Thread.currentThread();
                String str3 = '[' + str2 + StringDecoder.decode("", "") + StringDecoder.decode(
                        "",
                        ""
                );
                builder.d('[' + currentThread.getName() + ']' + str3);
            }
            return;
        }
        String simpleName = cls.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, StringDecoder.decode("", ""));
        // Reported before the API-level check, so it is sent even when no pin request follows.
        EventReporter2.reportPairWithStatus(str, simpleName);

        // requestPinAppWidget needs API 26. On older systems, or with no context, nothing more
        // happens.
        if (context != null && Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(context, cls);

            PendingIntent broadcast = null;
            // The PendingIntent is built only when the launcher supports pinning. Otherwise
            // broadcast stays null and the request below is skipped.
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                // Opens SplashActivity; the system sends this intent as the success callback once
                // the pin is accepted.
                broadcast = PendingIntent.getActivity(
                        context,
                        0,
                        new Intent(context, SplashActivity.class).addFlags(
                                268435456
                        ).addFlags(32768),
                        201326592
                );
            }
            if (broadcast != null) {
                try {
                    if (false) throw new RemoteException();
                    // Extras are passed as null. The returned boolean is not read, so z and str
                    // are stored whenever this call does not throw.
                    appWidgetManager.requestPinAppWidget(componentName, null, broadcast);
                    AppSettings.setSyncEnabled(z);
                    AppSettings.setRegion(str);
                } catch (IllegalStateException illegalStateException) {
                    // Failures are only printed, and the two settings above are then left
                    // unchanged.
                    illegalStateException.printStackTrace();
                } catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                }
            }
        }
    }

    /**
     * Also false for a null context, since getWidgetIds then returns null. It is true only for a
     * non-empty id array.
     */
    public final boolean hasWidgets(Context context, Class<? extends AppWidgetProvider> cls) {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{context, cls},
                this,
                changeQuickRedirect,
                false,
                4160,
                new Class[]{Context.class, Class.class},
                Boolean.TYPE
        );
        if (proxy.isSupported) return ((Boolean) proxy.result).booleanValue();
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode("", ""));

        int[] widgetIds = getWidgetIds(context, cls);
        if (widgetIds == null || widgetIds.length == 0) return false;
        return true;
    }

    /**
     * Asks AppWidgetManager for the ids placed for this provider's component. It returns null
     * rather than an empty array when context is null.
     */
    public final int[] getWidgetIds(Context context, Class<? extends AppWidgetProvider> cls) {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{context, cls},
                this,
                changeQuickRedirect,
                false,
                4156,
                new Class[]{Context.class, Class.class},
                int[].class
        );
        if (proxy.isSupported) return (int[]) proxy.result;
        if (context != null) return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(
                context,
                cls
        ));
        return null;
    }

}
