/*
 * Test helper: call reset once the test's Application exists and before any code reads
 * SettingsStore or AppSettings.
 */
package app.core;

import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric makes a new Application for each test but keeps the classes' static fields: the
 * stores that IdiomApp sets up once a process would keep the previous test's preferences. This
 * sets them up again on this test's Application, as on a fresh install.
 */
final class FreshInstall {
    private FreshInstall() {
    }

    static void reset() {
        // Each static is cleared right before its init call, so that store is set up again on this
        // test's Application.
        SettingsStore.instance = null;
        SettingsStore.init(RuntimeEnvironment.getApplication());
        AppSettings.initialized = false;
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
    }
}
