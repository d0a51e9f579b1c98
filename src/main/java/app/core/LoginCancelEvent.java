package app.core;

/**
 * EventBus event: the WeChat sign-in was cancelled or denied (posted by the WeChat callback
 * activity, received by WxLoginDialog and WxLoginFragment).
 */
public final class LoginCancelEvent {
}
