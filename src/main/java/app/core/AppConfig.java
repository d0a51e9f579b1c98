package app.core;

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
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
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
}
