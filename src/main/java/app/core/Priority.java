/*
 * Three priority levels, each carrying a float scale factor.
 */
package app.core;

public enum Priority {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    public final float scale;

    private Priority(float scale) {
        this.scale = scale;
    }
}
