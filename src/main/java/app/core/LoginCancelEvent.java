package app.core;

/**
 * EventBus event: the WeChat login is no longer pending (posted by the WeChat callback activity once
 * the user is signed in, received by WxLoginDialog and WxLoginFragment).
 */
public final class LoginCancelEvent {
}
