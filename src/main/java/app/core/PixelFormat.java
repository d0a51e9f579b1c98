package app.core;

/**
* Bevorzugtes Pixelformat für die Dekodierung.
*/
public enum PixelFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final PixelFormat DEFAULT = PREFER_ARGB_8888;
}
