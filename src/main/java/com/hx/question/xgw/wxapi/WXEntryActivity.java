/*
 * Receives WeChat SDK callbacks through handleWxIntent, which hands each intent to the app's
 * IWXAPI. Requests are ignored. Only an authorisation response with ERR_OK and a non-empty code
 * starts login, which chains the token exchange and the user-info request. Each branch ends in
 * finish, either at once or after the server answers.
 */
package com.hx.question.xgw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.core.AppSettings;
import app.core.Emitter;
import app.core.FlagBox;
import app.core.LoginCancelEvent;
import app.core.RewardApi;
import app.core.Session;
import app.core.TokenProvider;
import app.core.WithdrawApi;

/**
 * The activity the WeChat SDK calls back after a sign-in request (WeChatLogin.login). A granted
 * SendAuth.Resp carries a code that is exchanged for the user's token through
 * RewardApi.loginWeChat; the token is kept (TokenProvider), the user's info is asked
 * (RewardApi.getUserInfo) and kept (AppSettings.setSessionInfo), the balance refreshed
 * (WithdrawApi.refreshBalance), and FlagBox(true) is posted, which
 * closes the login page (SetupActivity opens MainActivity; or WxLoginDialog) and the splash. A refused login posts
 * FlagBox(false). A login that went through also posts LoginCancelEvent: no longer pending, so the
 * login page's resume check leaves it; after a cancel, a denial or a refusal it takes the loading down.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback while the activity is reused.
        setIntent(intent);
        handleWxIntent(intent);
    }

    private void handleWxIntent(Intent intent) {
        IWXAPI api = IdiomApp.getInstance().wxApi;
        // With no IWXAPI, or an intent the SDK does not recognise, there is nothing to wait for,
        // so the activity closes.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in responses matter here; other response types close the activity without
        // posting any event.
        if (!(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        if (authResp.errCode == BaseResp.ErrCode.ERR_OK && !TextUtils.isEmpty(authResp.code)) {
            login(authResp.code, authResp.state);
        } else {
            // A cancelled or denied sign-in, or one that arrives without a code, only finishes; no
            // FlagBox is posted on this path.
            finish();
        }
    }

    private void login(String code, String state) {
        // A null state is replaced before the call, so the server request never gets null.
        RewardApi.getInstance().loginWeChat(code, state == null ? "" : state, false, new Emitter<String>() {
            @Override
            public void onSuccess(String token) {
                // A token-less answer counts as a failure. Passing null to onError skips the toast
                // and still posts FlagBox(false).
                if (TextUtils.isEmpty(token)) {
                    onError((String) null);
                    return;
                }
                TokenProvider.saveToken(IdiomApp.getInstance(), token);
                // Captures the outer emitter, because this inside the nested anonymous class would
                // refer to the user-info emitter instead.
                Emitter<String> login = this;
                RewardApi.getInstance().getUserInfo(new Emitter<Session>() {
                    @Override
                    public void onSuccess(Session session) {
                        AppSettings.setSessionInfo(session);
                        WithdrawApi.INSTANCE.refreshBalance();
                        // Posted only after the session info is stored and the balance refresh has
                        // started, so receivers reacting to success can read the new session.
                        EventBus.getDefault().post(new FlagBox(true));
                        EventBus.getDefault().post(new LoginCancelEvent());
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        login.onError(message);
                    }
                });
            }

            @Override
            public void onError(String message) {
                // The toast appears only for a non-empty message; the failure event and finish
                // happen in every case.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(IdiomApp.getInstance(), message, Toast.LENGTH_SHORT).show();
                }
                EventBus.getDefault().post(new FlagBox(false));
                finish();
            }
        });
    }
}
