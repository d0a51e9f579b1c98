/*
 * Mutable pair of float width and height, compared exactly and printed as width, x, height.
 */
package app.core;

/**
 * A size holder to hold floating point dimensions.
 */

public class FloatSize {
    public float width;
    public float height;


    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }


    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }


    /**
     * Defaults to 1 by 1, not to zero.
     */
    public FloatSize() {
        this(1, 1);
    }

    /**
     * For example, width 2.5 and height 4 print as 2.5x4.0.
     */
    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }

    public float getWidth() {
        return width;
    }

    /**
     * Exact == comparison, so values that differ only by rounding do not match, and a NaN field
     * never matches.
     */
    public boolean matches(float width, float height) {
        return this.width == width && this.height == height;
    }

    public float getHeight() {
        return height;
    }
}
