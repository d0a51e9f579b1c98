/*
 * Exercises RewardApi against a local AppServer: sign-in, a reward, the balance, a withdrawal
 * above the balance and one within it, and the withdrawal list. Every call is asynchronous and
 * reports to an Emitter. Result records what arrives, and await() pumps the main looper until
 * onSuccess or onError has run, so each step must await before the next step uses its value. The
 * single test keeps the order the server state needs: the login token is required by every later
 * call, and the reward's effect on the balance decides which withdrawal is refused.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AppServer;

/** The app's own RewardApi calls, against the local replacement server named by app.api.base. */
@RunWith(RobolectricTestRunner.class)
public class RewardApiServerTest {
    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
    }

    /** Records what an Emitter was handed: the raw answer, the value, or the refusal. */
    static final class Result<T> extends Emitter<T> {
        /**
         * Atomic references and a volatile flag, because the callbacks may run on another thread
         * while await() polls on the test thread.
         */
        final AtomicReference<String> raw = new AtomicReference<>();
        final AtomicReference<T> value = new AtomicReference<>();
        final AtomicReference<ServerResponse> error = new AtomicReference<>();
        volatile boolean done;

        @Override
        public void onComplete(String text) {
            // Does not set done, so raw text on its own never ends await().
            raw.set(text);
        }

        @Override
        public void onSuccess(T result) {
            value.set(result);
            done = true;
        }

        @Override
        public void onError(ServerResponse response) {
            error.set(response);
            done = true;
        }

        /**
         * Polls every 5 ms for up to 10 s of wall-clock time, idling the main looper each round so
         * callbacks posted there can run. It fails with "no answer from the server" if neither
         * onSuccess nor onError arrived, and returns this so calls can be chained.
         */
        Result<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue("no answer from the server", done);
            return this;
        }
    }

    @Test
    public void rewardRaisesTheBalanceAndAWithdrawalOverItIsRefused() throws Exception {
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        RewardApi api = RewardApi.getInstance();
        // Handed to init as token::get rather than as a value, so the token set after login is
        // what later reads of the supplier return.
        AtomicReference<String> token = new AtomicReference<>("");
        api.init(RuntimeEnvironment.getApplication(), token::get);

        Result<String> login = new Result<>();
        api.loginWeChat("wx-code-1", "state", true, login);
        token.set(login.await().value.get());
        assertFalse(token.get().isEmpty());

        SettingsBase.DefaultSettings reward = new SettingsBase.DefaultSettings();
        // With this request the server is expected to answer amount 15000, and the balance then
        // reads 150.
        reward.host = "1500";
        reward.userId = "trans-1";
        Result<RewardResult> credited = new Result<>();
        api.submitReward(reward, credited);
        assertEquals(15000, credited.await().value.get().amount);

        Result<Session> user = new Result<>();
        api.getUserInfo(user);
        assertNotNull(user.await().value.get());
        assertEquals(150, new JSONObject(user.raw.get()).getLong("balance"));

        Result<Boolean> tooMuch = new Result<>();
        // Worked numbers: the balance is 150, so "151" is one over and is refused with
        // BALANCE_TOO_LOW, while "100" fits and succeeds.
        api.requestWithdrawal("151", 1, tooMuch);
        assertEquals(AppServer.BALANCE_TOO_LOW, tooMuch.await().error.get().code);

        Result<Boolean> withdrawn = new Result<>();
        api.requestWithdrawal("100", 1, withdrawn);
        assertTrue(withdrawn.await().value.get());

        Result<List<TransferRecord>> records = new Result<>();
        api.getWithdrawRecords(records);
        List<TransferRecord> list = records.await().value.get();
        // Exactly one record: the refused withdrawal left none.
        assertEquals(1, list.size());
        assertEquals(100, list.get(0).amount);
    }
}
