/*
 * An immutable value object: the constructor stores the four numbers exactly as given, with no
 * range checks.
 */
package app.core;

/**
 * Remote-config part PinWidgetHelper.canUpdate reads for the pin-widget prompt: on/off (switch 0 =
 * off), minutes since the last notification, minutes between prompts, and the most prompts.
 */
public final class PinWidgetConfig {
    private final int switchValue;
    private final int showIntervalMinutes;
    private final int requestIntervalMinutes;
    private final int maxRequestCount;

    /**
     * Zero or negative minutes and counts pass through unchanged; it is up to the reader of these
     * getters to handle them.
     */
    public PinWidgetConfig(int switchValue, int showIntervalMinutes, int requestIntervalMinutes, int maxRequestCount) {
        this.switchValue = switchValue;
        this.showIntervalMinutes = showIntervalMinutes;
        this.requestIntervalMinutes = requestIntervalMinutes;
        this.maxRequestCount = maxRequestCount;
    }

    /**
     * getSwitch returns the raw int, not a boolean.
     */
    public int getSwitch() { return switchValue; }
    public int getShowIntervalMinutes() { return showIntervalMinutes; }
    public int getRequestIntervalMinutes() { return requestIntervalMinutes; }
    public int getMaxRequestCount() { return maxRequestCount; }
}
