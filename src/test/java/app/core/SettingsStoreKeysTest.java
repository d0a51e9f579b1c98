/*
 * Writes two values through SettingsStore and reads them back, showing that pageSizeKey and
 * startPageKey are separate keys: the launch count set to 7 stays 7, while the 3 written through
 * setVolumeLevel is what getPageSize returns.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two hidden keys of SettingsStore (two StringDecoder call sites) keep their values apart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreKeysTest {
    @Test
    public void twoCallSitesAreTwoKeys() {
        // init must come before getInstance.
        SettingsStore.init(RuntimeEnvironment.getApplication());
        SettingsStore store = SettingsStore.getInstance();
        assertNotEquals(SettingsStore.pageSizeKey, SettingsStore.startPageKey);

        store.setLaunchCount(7);
        store.setVolumeLevel(3);

        assertEquals(7, store.getLaunchCount());
        assertEquals(3, store.getPageSize());
    }
}
