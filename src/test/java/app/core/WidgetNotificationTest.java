/*
 * Covers the home-screen widget, the reminder notification and the resident notification. The
 * widget tests create a widget with Robolectric's ShadowAppWidgetManager and drive WidgetProvider
 * either directly or by sending the app to the background through leaveTheApp. They then inspect
 * the view inflated from the widget's RemoteViews. The reminder test replaces RxJava's computation
 * scheduler with a TestScheduler, so time moves only by hand, and its I/O scheduler with
 * trampoline, so that work runs inline. Singletons such as SettingsStore and AppLifecycleOwner
 * carry over between tests, so tearDown and leaveTheApp set the fields the tests depend on.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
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
import com.jaldeto.rewardmore.app.IdiomApp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
        // The disagreed flag lives in a shared singleton; clearing it keeps the second branch of
        // the first test from affecting later tests.
        SettingsStore.getInstance().setDisagreed(false);
    }

    @Test
    public void enablingWidgetPostsItsEventAndUpdatesItInBothPrivacyBranches() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Binds a widget of WidgetProvider with layout R.layout.db; the returned id is used below
        // to fetch the widget's current view.
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.db);
        FlagListener listener = new FlagListener();
        EventBus.getDefault().register(listener);
        // The listener is registered only around onEnabled, so the count below covers only what
        // onEnabled posts.
        try {
            new WidgetProvider().onEnabled(context);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(1, listener.flags.size());

        View view = shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.mr).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.mp).getVisibility());
        // Performing the click fires the view's click PendingIntent, which must start
        // SplashActivity.
        view.findViewById(R.id.bn).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());

        SettingsStore.getInstance().setDisagreed(true);
        // With the flag set, onUpdate must swap which of R.id.mr and R.id.mp is visible.
        new WidgetProvider().onUpdate(context, manager, new int[]{id});
        view = shadowOf(manager).getViewFor(id);
        assertEquals(View.GONE, view.findViewById(R.id.mr).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.mp).getVisibility());
    }

    /** After the privacy choice the poll posts a reminder from the shipped config's slot; none again within its interval. */
    @Test
    public void afterThePrivacyChoiceThePollPostsAReminderFromTheShippedSlot() {
        FreshInstall.reset();
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now waits on clock and fires only on advanceTimeBy;
        // I/O work runs at once on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        try {
            Bootstrap.instance.init(IdiomApp.getInstance()); // logging, as the splash sets it up first
            IdiomApp.getInstance().initAfterPrivacy();
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shadowOf(manager).getAllNotifications().size());
            assertEquals(AppConfig.getConfig().getAdSlots().get(0).getTitles().get(0),
                    shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

            // Another 60 virtual seconds must not add a second notification.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shadowOf(manager).getAllNotifications().size());
        } finally {
            // The poll's subscription is disposed so that it does not stay on the TestScheduler;
            // RxJavaPlugins.reset then restores the default schedulers for later tests.
            NoteNotificationScheduler.pollTimer.dispose();
            RxJavaPlugins.reset();
        }
    }

    /** Leaving the app refreshes the widget; back in front, the screen left is opened again. */
    @Test
    public void appBackToTheFrontReopensTheScreenItLeft() {
        // The delay is 0 here and must read 1 once the page has been started again.
        AppSettings.setRetryDelay(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider.class, R.layout.db);

        ActivityController<RewardActivity> page = leaveTheApp();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast sent while the app leaves must be WidgetProvider.ACTION_REFRESH.
        assertEquals(WidgetProvider.ACTION_REFRESH, sent.get(sent.size() - 1).getAction());

        // Starting the stopped page brings the app back to the front; the reopening intent is read
        // from that activity's shadow.
        page.start();
        Intent reopened = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(1, AppSettings.getRetryDelay());
    }

    /** Leaving the app with a widget placed updates the widget's total. */
    @Test
    @Config(shadows = ProviderUpdates.class)
    public void leavingTheAppUpdatesThePlacedWidgetsTotal() {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.db);
        // One record under key "1" whose second field is 250; the widget must show 2.5, formatted
        // by NumberFormatter, so 250 becomes 2.5 on the widget.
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
        // AppLifecycleOwner is a singleton shared by all tests; its counts, flags and registry are
        // put into a backgrounded state so that the single page below drives it from a known
        // start.
        AppLifecycleOwner owner = AppLifecycleOwner.INSTANCE;
        owner.startCount = 0;
        owner.resumeCount = 0;
        owner.paused = true;
        owner.stopped = true;
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        ActivityController<RewardActivity> page = Robolectric.buildActivity(RewardActivity.class).setup();
        // Pausing and then stopping the only activity is how the app goes to the background here;
        // idling runs whatever that posts to the main looper.
        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void residentNotificationClickOpensSplash() {
        ResidentNotificationHelper helper = ResidentNotificationHelper.INSTANCE;
        // The second argument, 2, must come back as the index extra under extraIndexKey; the third
        // is 2 + 5300.
        PendingIntent click = helper.createActionIntent(ResidentNotificationHelper.actionName, 2, 2 + 5300);
        Intent intent = shadowOf(click).getSavedIntent();
        assertTrue(shadowOf(click).isActivityIntent());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra(ResidentNotificationHelper.extraIndexKey, -1));
    }
}
