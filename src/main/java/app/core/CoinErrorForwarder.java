package app.core;

import kotlin.jvm.functions.Function1;

public final class CoinErrorForwarder extends LambdaBase implements Function1 {
    public final AdCallbackBase callback;

    public CoinErrorForwarder(AdCallbackBase adCallbackBase) {
        super(1);
        this.callback = adCallbackBase;
    }

    @Override
    public Object invoke(Object obj) {
        forwardError((ServerResponse)obj);
        return UnitValue.INSTANCE;
    }

	public final void forwardError(ServerResponse serverResponse) {
		AdCallbackBase adCallbackBase = this.callback;
		adCallbackBase.onFailed(serverResponse);
	}
}
