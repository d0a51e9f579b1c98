/*
 * Immutable value holder for a subtitle's text and nine layout values. It has no logic; each value
 * is stored exactly as given.
 */
package app.core;

/** Text together with its position, size and anchoring values. */
public final class SubtitleCue {
    public final String text;

    public final float position;

    public final float line;

    public final int lineType;

    public final int lineAnchor;

    public final float size;

    public final float bitmapHeight;

    public final int positionAnchor;

    public final float textSize;

    public final int windowColor;

    /** Creates an instance whose other values are all at their sentinels. */
    public SubtitleCue(String text) {
        // Float values get -Float.MAX_VALUE and int values get Integer.MIN_VALUE, so only text
        // carries real data. The class itself never checks these sentinels.
        this(
                text,
                -3.4028235E38F,
                -3.4028235E38F,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE,
                -3.4028235E38F,
                -3.4028235E38F,
                Integer.MIN_VALUE,
                -3.4028235E38F,
                Integer.MIN_VALUE);
    }

    public SubtitleCue(
            String text,
            float position,
            float line,
            int lineType,
            int lineAnchor,
            float size,
            float bitmapHeight,
            int positionAnchor,
            float textSize,
            int windowColor) {
        // No argument is validated or normalized, so any value, sentinel or not, is kept as
        // passed.
        this.text = text;
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.positionAnchor = positionAnchor;
        this.textSize = textSize;
        this.windowColor = windowColor;
    }
}
