/*
 * Robolectric tests that drive the hot patch path end to end against a local AppServer. setUp
 * points the app at the server and initializes RobustPatchLoader. Each test publishes a patch or
 * none, triggers a request, then pumps the main looper with waitFor. Results are judged by
 * counting "patch applied" log lines and by the patch state PatchPerfKt reports. tearDown stops
 * the server and clears the property, so a later test never reaches a stopped server.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.meituan.robust.manager.PatchManager;
import com.meituan.robust.manager.PatchPerfKt;
import com.meituan.robust.manager.RobustCallbackImp;
import com.meituan.robust.util.DigestUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.AppServer;

/** Hot patch: RobustPatchLoader asks the local server for a patch, checks it, stores and applies it. */
@RunWith(RobolectricTestRunner.class)
public class HotPatchTest {
    private final AppServer server = new AppServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        // start() returns the server's base address, and the API base property hands it to the
        // app's URL building.
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        context = RuntimeEnvironment.getApplication();
        RobustPatchLoader.initialize(context);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
    }

    /**
     * Polls done about every 20 ms and idles the main looper each round, so callbacks posted from
     * download threads run. It never fails on timeout, so callers assert afterwards. The last idle
     * runs even after the deadline.
     */
    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long appliedLogs() {
        return ShadowLog.getLogsForTag(RobustCallbackImp.TAG).stream()
                .filter(l -> l.msg.startsWith("patch applied")).count();
    }

    /**
     * Recomputes the hash the check expects: the MD5 of appId, appSecret and the patch's own MD5,
     * joined by underscores. Publishing a patch with this hash is what lets the check pass.
     */
    private static String appHash(byte[] patch) {
        return DigestUtils.md5DigestAsHex(RobustPatchLoader.appId + "_" + RobustPatchLoader.appSecret + "_"
                + DigestUtils.md5DigestAsHex(patch));
    }

    @Test
    public void goodPatchIsStoredAppliedAndLoadedAtNextStart() throws Exception {
        byte[] patch = "patch-classes".getBytes(StandardCharsets.UTF_8);
        String hash = server.publishPatch(patch, null, appHash(patch));

        // From the start: the splash (config switch off) initializes the loader and asks for the patch.
        server.setConfigSwitch(Boolean.FALSE);
        FreshInstall.reset();
        org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> appliedLogs() > 0, 10_000);

        assertEquals(1, appliedLogs());
        assertEquals(hash, PatchPerfKt.getPatchHash(context));
        assertTrue(PatchPerfKt.hasPatch(context));

        // Loading the stored patch again logs a second apply, taking the count from 1 to 2. This
        // shows the stored copy works without the server.
        PatchManager.INSTANCE.loadLocalPatch();
        assertEquals(2, appliedLogs());
    }

    @Test
    public void patchFailingItsCheckIsRefused() throws Exception {
        byte[] patch = "tampered".getBytes(StandardCharsets.UTF_8);
        // Published with the two-argument form, without the hash appHash would give, so the
        // download proceeds but the check refuses it.
        server.publishPatch(patch, null);

        RobustPatchLoader.requestPatch();
        // the download has begun once the lock file is there; then give the check time to run
        waitFor(() -> new File(PatchPerfKt.getPatchRootDir(context), "patch_w.lock").exists(), 10_000);
        // A condition that is never true turns waitFor into a fixed 1.5 s of looper pumping.
        waitFor(() -> false, 1500);

        assertEquals(0, appliedLogs());
        assertFalse(PatchPerfKt.hasPatch(context));
    }

    @Test
    public void noPatchOnServerLeavesAppUnpatched() throws Exception {
        // Nothing was published, so the request finds no patch. The 2 s wait only pumps the looper
        // before checking that nothing was applied or stored.
        RobustPatchLoader.requestPatch();
        waitFor(() -> false, 2000);

        assertEquals(0, appliedLogs());
        assertFalse(PatchPerfKt.hasPatch(context));
    }
}
