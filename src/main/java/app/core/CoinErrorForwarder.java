/*
 * Error path that RewardCoroutine passes to trackAdRequest: invoke casts its argument to
 * ServerResponse and hands it to onFailed of the wrapped callback, returning Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CoinErrorForwarder extends Lambda implements Function1 {
    public final AdCallbackBase callback;

    public CoinErrorForwarder(AdCallbackBase adCallbackBase) {
        super(1);
        this.callback = adCallbackBase;
    }

    @Override
    public Object invoke(Object obj) {
        forwardError((ServerResponse)obj);
        return Unit.INSTANCE;
    }

	public final void forwardError(ServerResponse serverResponse) {
		AdCallbackBase adCallbackBase = this.callback;
		adCallbackBase.onFailed(serverResponse);
	}
}
