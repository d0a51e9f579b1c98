package app.core;

/**
 * EventBus event: the user's balance or config changed; RedWithdrawDialog.updateUserInfo receives
 * it and refreshes its balance, tip and tiers.
 */
public final class ConfigEvent {
}
