package app.core;

/**
 * The window service's name is a hidden string (getSystemService answers null for its token), so
 * tests put the screen metrics ScreenUtils3 would read from the device in its caches.
 */
final class ScreenMetricsSeed {
    private ScreenMetricsSeed() {
    }

    static void seed() {
        ScreenUtils3.screenWidthCache = 720;
        ScreenUtils3.screenHeightCache = 1280;
        ScreenUtils3.densityDpiCache = 320;
        ScreenUtils3.density = 2f;
    }
}
