package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reward callbacks the reward path (RewardAds.trackAdRequest / RewardCoroutine) ends in: the
 * server's answer goes through the app's forwarders into the screen's AdCallbackBase.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdsTest {

    /** What a screen's reward callback was handed (the quiz screen overrides these names). */
    static final class ScreenCallback extends AdCallbackBase {
        RewardInfo reward;
        ServerResponse serverError;
        AdError adError;
        boolean shown;
        boolean closed;

        @Override
        public void onReward(RewardInfo rewardInfo) {
            reward = rewardInfo;
        }

        @Override
        public void onServerError(ServerResponse response) {
            serverError = response;
        }

        @Override
        public void onAdError(AdError error) {
            adError = error;
        }

        @Override
        public void onAdShow() {
            shown = true;
        }

        @Override
        public void onAdClosed() {
            closed = true;
        }
    }

    @Test
    public void creditedRewardReachesTheScreenInYuan() throws Exception {
        ScreenCallback screen = new ScreenCallback();
        RewardResult credited = RewardResult.fromJson(new JSONObject().put("amount", 250));
        new AdRewardForwarder(screen).invoke(credited);
        assertEquals(2, screen.reward.getAmount());
        assertNull(screen.serverError);
    }

    @Test
    public void refusedRewardReachesTheScreenAsServerError() {
        ScreenCallback screen = new ScreenCallback();
        new CoinErrorForwarder(screen).invoke(new ServerResponse(409, "reward already given"));
        assertEquals(409, screen.serverError.code);
        assertNull(screen.reward);
    }

    @Test
    public void showCloseAndLoadErrorNamesLeadToTheScreensHooks() {
        ScreenCallback screen = new ScreenCallback();
        screen.onFinish();
        assertTrue(screen.shown);
        assertFalse(screen.closed);
        screen.onComplete();
        assertTrue(screen.closed);
        screen.onLoadError(new AdError("no ad"));
        assertEquals("no ad", screen.adError.getMessage());
    }
}
