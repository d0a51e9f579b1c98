/*
 * Client for a rewards backend, kept as one process-wide instance. init stores an Android Context
 * and a token supplier. Each request method then builds its endpoint URL with
 * UrlBuilder.addCommonParams using that context, sends a JsonRequest by GET or POST, and passes
 * the response to a callback that reports to the caller's Emitter. Results arrive asynchronously,
 * so the request methods return nothing.
 */
package app.core;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardApi {
    /**
     * Marked volatile so that the double-checked lock in getInstance hands other threads a fully
     * built object.
     */
    public static volatile RewardApi instance;
    public Context context;
    public Function0<String> tokenProvider;

    public boolean initialized = false;

    public static RewardApi getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (RewardApi.class) {
                if (instance == null) instance = new RewardApi();
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getToken() {
        // Calls the supplier on every use, so the token is fetched fresh each time; before init
        // the field is null and this throws NullPointerException.
        return tokenProvider.invoke();
    }

    public void init(Context context, Function0<String> tokenProvider) {
        this.context = context;
        this.tokenProvider = tokenProvider;
        this.initialized = true;
    }

    public void getWithdrawalStatus(Emitter<WithdrawalStatus> resultEmitter) {
        // Uses the singleton's context rather than this object's, so init must have been called on
        // getInstance().
        String url = UrlBuilder.addCommonParams(getInstance().getContext(), "https://rw.service.example/api/v1/task/withdrawal");
        new JsonRequest(url, new JSONObject(), new WithdrawalStatusCallback(resultEmitter)).getAsync();
    }

    public void reset() {
    }

    public void getUserInfo(Emitter<Session> resultEmitter) {
        String url = UrlBuilder.addCommonParams(getInstance().getContext(), "https://rw.service.example/api/v1/users");
        new JsonRequest(url, new JSONObject(), new ResponseCallback(resultEmitter)).getAsync();
    }

    public void loginWeChat(String code, String state, boolean isNew, Emitter<String> resultEmitter) {
        // code and state are appended exactly as given, without URL encoding; invt is 1 when isNew
        // is true and 0 otherwise.
        String url = UrlBuilder.addCommonParams(getInstance().getContext(), "https://rw.service.example/api/v1/users/login") + "&code=" + code + "&state=" + state + "&type=WeChat&invt=" + (isNew ? 1 : 0);
        JsonRequest request = new JsonRequest(url, new JSONObject(), new LoginCallback(resultEmitter));
        // Login is sent with cookies disabled, unlike the other requests here.
        request.cookiesEnabled = false;
        request.getAsync();
    }

    public void deleteAccount(Emitter<Boolean> resultEmitter) {
        // Account removal goes to a different host from most calls here; requestWithdrawal uses
        // that host too.
        String url = UrlBuilder.addCommonParams(getInstance().getContext(), "https://wd.service.example/api/v1/users/remove");
        new JsonRequest(url, new JSONObject(), new ResultForwarder(resultEmitter)).postAsync();
    }

    public void getProgress(JSONObject requestParams, Emitter<LevelResult> resultEmitter) {
        String url = UrlBuilder.addCommonParams(getInstance().getContext(), "https://rw.service.example/api/v1/users/progress");
        new JsonRequest(url, requestParams, new ProgressCallback(resultEmitter)).postAsync();
    }

    public void submitReward(SettingsBase rewardRequest, Emitter<RewardResult> resultEmitter) {
        JSONObject json = new JSONObject();
        // Copies fields of the request into the body's keys; if a JSONException occurs, filling
        // stops but the request is still sent with the keys added so far.
        try {
            json.put("taskCode", rewardRequest.name);
            json.put("adPid", rewardRequest.path);
            json.put("tid", rewardRequest.token);
            json.put("vsTs", rewardRequest.updatedAt);
            json.put("vfTs", rewardRequest.createdAt);
            json.put("vdur", rewardRequest.expiresAt);
            json.put("transId", rewardRequest.userId);
            json.put("preEcpm", rewardRequest.host);
            json.put("adnName", rewardRequest.email);
            json.put("biddingType", rewardRequest.retryCount);
            // This cast throws ClassCastException for any other SettingsBase subtype, and the
            // JSONException handler does not catch it.
            SettingsBase.DefaultSettings settings = (SettingsBase.DefaultSettings) rewardRequest;
            // Every reward request sends the same fixed ptype value.
            json.put("ptype", "wz");
            json.put("rewardType", settings.maxRetries);
            json.put("arpuChannel", settings.label);
            json.put("beginTime", settings.maxAge);
        } catch (JSONException e) {
        }

        String url = UrlBuilder.addCommonParams(getInstance().getContext(), "https://rw.service.example/api/v1/red/reward");
        new JsonRequest(url, json, new ResultCallbackWrapper(resultEmitter)).postAsync();
    }

    public void requestWithdrawal(String amount, int channel, Emitter<Boolean> resultEmitter) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", amount);
            // amount is sent as a string under the key code, and channel as a number.
            params.put("channel", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = UrlBuilder.addCommonParams(getInstance().getContext(), "https://wd.service.example/api/v1/task/withdrawal");
        new JsonRequest(url, params, new WithdrawCallback(resultEmitter)).postAsync();
    }

    public void getWithdrawRecords(Emitter<List<TransferRecord>> resultEmitter) {
        String url = UrlBuilder.addCommonParams(getInstance().getContext(), "https://rw.service.example/api/v1/task/withdrawal/record");
        new JsonRequest(url, new JSONObject(), new JsonArrayCallback(resultEmitter)).getAsync();
    }
}
