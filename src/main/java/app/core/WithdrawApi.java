/*
 * Singleton front for the WeChat withdraw. requestWithdraw sends the amount as a decimal string on
 * channel 1. When the server accepts, it first starts a balance refresh and then reports the
 * requested amount. refreshBalance spreads one server status out to the settings, an EventBus
 * event and the progress tracker.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;

/**
 * The WeChat withdraw of WxWithdrawDialog: asks the server (RewardApi.requestWithdrawal, channel
 * 1 = WeChat) for the amount; success reports the amount withdrawn through onProgress, a refusal
 * or failure the server's message through onFail. The dialog's type string names the choice for
 * event tracking only. refreshBalance keeps the user's red-packet balance from the server.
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
                refreshBalance();
                // The amount reported is the one that was asked for, not a figure read from the
                // server's answer.
                listener.onProgress(amount);
            }

            @Override
            public void onError(String message) {
                // A null server message is replaced before the call, so onFail never receives
                // null.
                listener.onFail(message == null ? "" : message);
            }
        });
    }

    /**
     * Asks the server for the user's balance (cents; RewardApi.getWithdrawalStatus), keeps it
     * (AppSettings.setCacheTtl, which the withdraw entry, tiers, widget and notification read, and
     * setOffsetValue, RedWithdrawDialog's headline), tells the withdraw entry
     * (ProgressTracker.applyProgress) and an open RedWithdrawDialog (ConfigEvent). Called where the
     * balance changes: after sign-in, a credited reward and a withdraw the server accepted.
     */
    public void refreshBalance() {
        RewardApi.getInstance().getWithdrawalStatus(new Emitter<WithdrawalStatus>() {
            @Override
            public void onSuccess(WithdrawalStatus status) {
                AppSettings.setCacheTtl(status.balance);
                // The int copy truncates balances outside the int range; a balance of 12345 cents
                // is stored as 12345 in both settings.
                AppSettings.setOffsetValue((int) status.balance);
                // This is posted after both settings are written, so a receiver that reads them
                // sees the new balance. The tracker then gets yuan: for example, 12345 cents
                // becomes 123.45.
                EventBus.getDefault().post(new ConfigEvent());
                ProgressTracker.getInstance().applyProgress(status.balance / 100.0d, true);
            }
        });
    }
}
