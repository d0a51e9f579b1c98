package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.hx.question.xgw.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Home-screen widget, posted notifications and the resident notification. */
@RunWith(RobolectricTestRunner.class)
public class WidgetNotificationTest {
    public static final class FlagListener {
        final List<LabeledFlag> flags = new ArrayList<>();

        @Subscribe
        public void onFlag(LabeledFlag flag) {
            flags.add(flag);
        }
    }

    @After
    public void tearDown() {
        AppConfig.setConfig(null);
        SettingsStore.getInstance().setDisagreed(false);
    }

    @Test
    public void enablingWidgetPostsItsEventAndUpdatesItInBothPrivacyBranches() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.db);
        FlagListener listener = new FlagListener();
        EventBus.getDefault().register(listener);
        try {
            new WidgetProvider().onEnabled(context);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(1, listener.flags.size());

        View view = shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.mr).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.mp).getVisibility());
        view.findViewById(R.id.bn).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());

        SettingsStore.getInstance().setDisagreed(true);
        new WidgetProvider().onUpdate(context, manager, new int[]{id});
        view = shadowOf(manager).getViewFor(id);
        assertEquals(View.GONE, view.findViewById(R.id.mr).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.mp).getVisibility());
    }

    /** The separators SendNoteCoroutine splits its time ranges with (hidden strings: call-site tokens). */
    private static String[] separators() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("src/main/java/app/core/SendNoteCoroutine.java"));
        List<String> tokens = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).contains("new String[]{StringDecoder.decode(\"\", \"\")}, false, 0)")) {
                String site = "app.core.SendNoteCoroutine:" + (i + 1);
                tokens.add(String.format("#ff%06x", site.hashCode() & 0xffffff));
            }
        }
        return tokens.toArray(new String[0]);
    }

    private static int postedAfterPolling(String ranges) throws Exception {
        return postedAfterPolling(ranges, 0);
    }

    private static int postedAfterPolling(String ranges, int intervalMinutes) throws Exception {
        AppSettings.setLimitCount(0);
        Session2 config = new Session2();
        config.getAdSlots().add(new AdSlot2("", intervalMinutes, 5, ranges, Collections.singletonList("title"),
                Collections.singletonList("text")));
        AppConfig.setConfig(config);
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        int before = shadowOf(manager).getAllNotifications().size();
        NotificationHelper2.INSTANCE.launchNotification(context);
        long end = System.currentTimeMillis() + 3000;
        while (shadowOf(manager).getAllNotifications().size() == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(manager).getAllNotifications().size() - before;
    }

    @Test
    public void notificationIsPostedWithinItsTimeWindowAndNotOutside() throws Exception {
        String[] sep = separators();
        String ranges = "00" + sep[1] + "00" + sep[0] + "23" + sep[1] + "59";
        assertEquals(1, postedAfterPolling(ranges));

        Calendar now = Calendar.getInstance();
        int past = Math.max(0, now.get(Calendar.HOUR_OF_DAY) - 1);
        String closed = "00" + sep[1] + "00" + sep[0] + String.format("%02d", past) + sep[1] + "00";
        if (now.get(Calendar.HOUR_OF_DAY) > 0) {
            assertEquals(0, postedAfterPolling(closed));
        }
    }

    @Test
    public void noSecondNotificationWithinTheSlotsInterval() throws Exception {
        String[] sep = separators();
        String allDay = "00" + sep[1] + "00" + sep[0] + "23" + sep[1] + "59";
        AppSettings.setSampleCount(0);
        assertEquals(1, postedAfterPolling(allDay, 30));
        assertEquals(0, postedAfterPolling(allDay, 30));
    }

    /** J18: leaving the app refreshes the widget; back in front, the screen left is opened again. */
    @Test
    public void appBackToTheFrontReopensTheScreenItLeft() {
        AppSettings.setRetryDelay(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider.class, R.layout.db);

        ActivityController<RewardActivity> page = leaveTheApp();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(WidgetProvider.ACTION_REFRESH, sent.get(sent.size() - 1).getAction());

        page.start();
        Intent reopened = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(1, AppSettings.getRetryDelay());
    }

    /** J14/J18: leaving the app with a widget placed updates the widget's total. */
    @Test
    @Config(shadows = ProviderUpdates.class)
    public void leavingTheAppUpdatesThePlacedWidgetsTotal() {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.db);
        AppSettings.setHeaderMap(Collections.singletonMap("1", new PaymentRecord(1, 250, System.currentTimeMillis(), 0, "")));
        leaveTheApp();
        TextView total = shadowOf(manager).getViewFor(id).findViewById(R.id.y5);
        assertEquals(NumberFormatter.formatNumber(2.5), total.getText().toString());
    }

    /** The system's widget service: an update addressed to a provider reaches each of its placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /** The app's one screen (a task page) goes to the background: the app's lifecycle stops with it. */
    private static ActivityController<RewardActivity> leaveTheApp() {
        AppLifecycleOwner owner = AppLifecycleOwner.INSTANCE;
        owner.startCount = 0;
        owner.resumeCount = 0;
        owner.paused = true;
        owner.stopped = true;
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        ActivityController<RewardActivity> page = Robolectric.buildActivity(RewardActivity.class).setup();
        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void residentNotificationClickOpensSplash() {
        NotificationHelper3 helper = NotificationHelper3.INSTANCE;
        PendingIntent click = helper.createActionIntent(NotificationHelper3.actionName, 2, 2 + 5300);
        Intent intent = shadowOf(click).getSavedIntent();
        assertTrue(shadowOf(click).isActivityIntent());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra(NotificationHelper3.extraIndexKey, -1));
    }
}
