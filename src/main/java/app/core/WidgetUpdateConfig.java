/*
 * Immutable holder of three remote-config ints, set once in the constructor and only read back
 * through the getters. No field is checked or limited here, so a switch of 0 or any other value
 * passes through exactly as given.
 */
package app.core;

/**
 * Remote-config part PinWidgetHelper.isValidUpdate reads: whether the widget update prompt is on
 * (switch 0 = off) and the stage (target id) and progress (target version) it is shown at.
 */
public final class WidgetUpdateConfig {
    private final int switchValue;
    private final int targetId;
    private final int targetVersion;

    public WidgetUpdateConfig(int switchValue, int targetId, int targetVersion) {
        this.switchValue = switchValue;
        this.targetId = targetId;
        this.targetVersion = targetVersion;
    }

    public int getSwitch() { return switchValue; }
    public int getTargetId() { return targetId; }
    public int getTargetVersion() { return targetVersion; }
}
