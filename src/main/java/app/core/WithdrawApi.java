package app.core;

/**
 * The WeChat withdraw of WxWithdrawDialog: asks the server (RewardApi.requestWithdrawal, channel
 * 1 = WeChat) for the amount; success reports the amount withdrawn through onProgress, a refusal
 * or failure the server's message through onFail. The dialog's type string names the choice for
 * event tracking only.
 */
public final class WithdrawApi {
    public static final WithdrawApi INSTANCE = new WithdrawApi();

    public static final int CHANNEL_WECHAT = 1;

    private WithdrawApi() {
    }

    public void requestWithdraw(final long amount, String type, final ProgressListener listener) {
        RewardApi.getInstance().requestWithdrawal(String.valueOf(amount), CHANNEL_WECHAT, new Emitter<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                listener.onProgress(amount);
            }

            @Override
            public void onError(String message) {
                listener.onFail(message == null ? "" : message);
            }
        });
    }
}
