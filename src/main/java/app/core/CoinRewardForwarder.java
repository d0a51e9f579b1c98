/*
 * Success path that RewardCoroutine passes to trackAdRequest: invoke casts its argument to
 * RewardResult, and forwardReward turns the amount into a RewardAmount for the wrapped callback.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CoinRewardForwarder extends Lambda implements Function1 {
    public final AdCallbackBase callback;

    public CoinRewardForwarder(AdCallbackBase adCallbackBase) {
        super(1);
        this.callback = adCallbackBase;
    }

    @Override
    public Object invoke(Object obj) {
        forwardReward((RewardResult)obj);
        return Unit.INSTANCE;
    }

	public final void forwardReward(RewardResult rewardResult) {
		Intrinsics.checkNotNull(rewardResult, StringDecoder.decode("", ""));
		AdCallbackBase adCallbackBase = this.callback;
		// amount / 100 is integer division, so 199 yields 1 and 99 yields 0.
		RewardAmount rewardAmount = new RewardAmount(rewardResult.amount / 100);
		adCallbackBase.onReward(rewardAmount);
	}
}
