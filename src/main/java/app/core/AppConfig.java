/*
 * Gives the app one shared config object: fixed ad and reward limits as constants with instance
 * getters, fixed answers for the withdraw, login and stage settings, and a static AppRemoteConfig
 * read from a shipped asset. load must run before getConfig returns anything but null, and each
 * call replaces the static config. None of the getters except getConfig reads the loaded file.
 */
package app.core;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's remote-config values. No answer of the app's server carries them, so they keep these
 * defaults: at most MAX_LOADING ad loads in flight, AD_COUNT ads a feed load, and the reward
 * check's pace (after THRESHOLD quick rewards a reward waits INTERVAL_SECONDS, see RewardCoroutine).
 */
public final class AppConfig {
    public static final int MAX_LOADING = 3;
    public static final int AD_COUNT = 1;
    public static final int INTERVAL_SECONDS = 10;
    public static final int THRESHOLD = 3;
    public static final int MAX_RETRY = 3;
    /**
     * In fen, so AmountFormatter.format(FIRST_COST) shows 100 / 100 = "1".
     */
    public static final long FIRST_COST = 100L;
    public static final long SECOND_COST = 100L;
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    // The remote config of the withdraw tiers, notification slots and widget prompts (AppRemoteConfig): no
    // API gives it, so the app ships it (assets/remote_config.json) and load reads it at the start.
    // The resident notification's switch (RemoteConfig.screenWidth 1 = on) keeps its default, off.
    private static AppRemoteConfig config;
    /**
     * One RemoteConfig per instance, made with its default values and never replaced.
     */
    private final RemoteConfig screenMetrics = new RemoteConfig();

    public static AppRemoteConfig getConfig() {
        return config;
    }

    /**
     * Reads the shipped config into the remote config with Gson. Fields whose JSON names are hidden
     * (@SerializedName("")) keep their defaults, but for the notification slots, which the file gives
     * under their field name, adSlots.
     */
    public static void load(Context context) {
        // The strategy applies to every class Gson visits, nested ones too, so any field annotated
        // with an empty name keeps whatever its constructor set.
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                return name != null && name.value().isEmpty();
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return false;
            }
        }).create();
        // The asset must exist. An IOException from opening or reading it is rethrown unchecked,
        // and malformed JSON fails with the parser's own unchecked exception.
        try (Reader reader = new InputStreamReader(context.getAssets().open("remote_config.json"))) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // Gson creates the object through AppRemoteConfig's no-arg constructor, so the fields
            // it skips hold the defaults set there.
            config = gson.fromJson(json, AppRemoteConfig.class);
            // adSlots is skipped in the pass above, so it is read again by its JSON key and
            // appended to the default list, which the no-arg constructor makes as a mutable
            // ArrayList. A file without adSlots fails here, because fromJson of a missing element
            // gives null and Arrays.asList rejects a null array.
            config.getAdSlots().addAll(Arrays.asList(gson.fromJson(json.get("adSlots"), NotificationSlot[].class)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public RemoteConfig getScreenMetrics() {
        return screenMetrics;
    }

    public int getMaxLoading() {
        return MAX_LOADING;
    }

    public int getAdCount() {
        return AD_COUNT;
    }

    public int getIntervalSeconds() {
        return INTERVAL_SECONDS;
    }

    public int getThreshold() {
        return THRESHOLD;
    }

    /**
     * How many times in all AppLifecycleManager reopens the screen the user left when the app comes
     * back to the front (AppSettings.getRetryDelay() counts them); none is configured, so MAX_RETRY.
     */
    public int getMaxRetry() {
        return MAX_RETRY;
    }

    /** The tip over the WeChat login button (WxLoginFragment); none is configured, so the tip stays hidden. */
    public String getLoginTip() {
        return "";
    }

    /**
     * The withdraw mode (WithdrawConfirmAction, added by dialogs): 1 shows the reward-progress
     * dialog before the withdraw, any other value withdraws at once; none is configured, so 0.
     */
    public int getMode() {
        return 0;
    }

    /**
     * The withdraw settings RedWithdrawItemDelegate reads (getMode, getRangeList, getIdRangeList):
     * this config itself.
     */
    public AppConfig getSettings() {
        // Returns this same singleton, so getSettings().getMode() gives the value shown here.
        return this;
    }

    /**
     * The level ranges ("low" + separator + "high") within which RedWithdrawItemDelegate lets a
     * withdraw go through its confirm dialog; none is configured, so none.
     */
    public List<String> getRangeList() {
        return Collections.emptyList();
    }

    /** The amount ranges, in the same form, for that check; none is configured, so none. */
    public List<String> getIdRangeList() {
        return Collections.emptyList();
    }

    /** The seconds LuckyRewardDialog waits before it shows its receive button; none is configured, so 3. */
    public int getDelaySeconds() {
        return 3;
    }

    /** The stage task settings (QuizStageFragment.checkTaskReward); none is configured, so tasks are off. */
    public SplashStyle getSplashStyle() {
        // Builds a new SplashStyle on each call, so a caller that changes it affects no one else.
        return new SplashStyle(0, null);
    }

    /** The red packet of stage 1 and of stage 2 (QuizStageFragment), in fen; none is configured. */
    public long getFirstCost() {
        return FIRST_COST;
    }

    public long getSecondCost() {
        return SECOND_COST;
    }

    /** The stage up to which QuizStageFragment opens the guide dialog; none is configured, so 0 (never). */
    public int getRewardLimit() {
        return 0;
    }
}
