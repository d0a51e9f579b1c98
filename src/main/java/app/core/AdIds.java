/*
 * Maps the many slot-id accessor names the callers use onto six constants, all built once when the
 * class loads. Also gives a hash for reporting a slot without its raw id.
 */
package app.core;

/**
 * The app's ad slot ids. The real code ids are hidden like the app's other strings (opaque values,
 * see StringDecoder); the six slots AdSlotManager knows are the splash, three full-screen slots (the
 * primary and secondary ones FullScreenAdController keeps apart, and a fallback one), the reward
 * video and the feed. The callers' other names are aliases of these, by the role their callers give
 * them: the reward flow tries the reward video, then the full-screen slot, then the interaction
 * (secondary full-screen) slot; the splash screen loads and shows the splash slot; the feed slot
 * fills a container.
 */
public final class AdIds {
    /**
     * These are decoded once when the class is initialised, and every accessor below returns one
     * of these six shared strings.
     */
    private static final String SPLASH = StringDecoder.decode("", "");
    private static final String FULL_SCREEN = StringDecoder.decode("", "");
    private static final String REWARD = StringDecoder.decode("", "");
    private static final String FEED = StringDecoder.decode("", "");
    private static final String INTERACTION = StringDecoder.decode("", "");
    private static final String FALLBACK = StringDecoder.decode("", "");

    private AdIds() {
    }

    // The six slots AdSlotManager maps to their ad type.
    public static String splashAdId() {
        return SPLASH;
    }

    public static String fullScreenAdId() {
        return FULL_SCREEN;
    }

    public static String rewardAdId() {
        return REWARD;
    }

    public static String feedAdId() {
        return FEED;
    }

    public static String nativeAdId() {
        return INTERACTION;
    }

    /**
     * bannerAdId returns the fallback full-screen slot, while getBannerId further down returns the
     * splash slot.
     */
    public static String bannerAdId() {
        return FALLBACK;
    }

    // FullScreenAdController's primary and secondary slots (any other is its fallback).
    public static String primaryId() {
        return FULL_SCREEN;
    }

    public static String secondaryId() {
        return INTERACTION;
    }

    // The splash slot: SplashActivity's readiness check, AbstractAdActivity's load and show.
    public static String getSplashId() {
        return SPLASH;
    }

    /**
     * Like getSplashId, these two return the splash slot, so code that uses them loads and shows
     * the splash loader.
     */
    public static String rewardVideoId() {
        return SPLASH;
    }

    public static String getBannerId() {
        return SPLASH;
    }

    // The reward flow's three slots, best first.
    public static String getFirstAdId() {
        return REWARD;
    }

    public static String getSecondAdId() {
        return FULL_SCREEN;
    }

    public static String getThirdAdId() {
        return INTERACTION;
    }

    /**
     * getRewardId and the three video names after it all return the reward video slot.
     */
    public static String getRewardId() {
        return REWARD;
    }

    public static String getFullScreenVideoAdId() {
        return REWARD;
    }

    public static String fullScreenVideoId() {
        return REWARD;
    }

    public static String getVideoId() {
        return REWARD;
    }

    /**
     * These three names all return the primary full-screen slot.
     */
    public static String getFullScreenAdId() {
        return FULL_SCREEN;
    }

    public static String fullScreenId() {
        return FULL_SCREEN;
    }

    public static String getInterstitialId() {
        return FULL_SCREEN;
    }

    /**
     * The interaction, express and plain ad-id names all return the secondary (interaction) slot,
     * which is the one AdManager.showInterstitial checks.
     */
    public static String getInteractionAdId() {
        return INTERACTION;
    }

    public static String interactionId() {
        return INTERACTION;
    }

    public static String getInteractionId() {
        return INTERACTION;
    }

    public static String getExpressId() {
        return INTERACTION;
    }

    public static String getAdId() {
        return INTERACTION;
    }

    // The feed slot, shown into a container (three ads a load).
    public static String getFallbackId() {
        return FEED;
    }

    /** The value reported in place of a slot id: its hash, in hex. */
    public static String hash(String value) {
        // Null gives an empty string; anything else gives String.hashCode in unsigned hex. For
        // example "abc" hashes to 96354 and is reported as "17862", while a negative hash such as
        // -1 gives eight digits, "ffffffff". Different ids can share a hash.
        return value == null ? "" : Integer.toHexString(value.hashCode());
    }
}
