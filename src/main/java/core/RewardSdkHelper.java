/*
 * launch starts one server request and returns at once. All later work happens in the Emitter
 * callbacks, which hold only the application context taken up front and never the Activity itself.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.core.Emitter;
import app.core.LayoutHelper;
import app.core.RewardApi;
import app.core.SplashActivity;
import app.core.TokenProvider;

/**
 * The account removal dialog/RewardDialog confirms (all three toggles checked): launch asks the
 * app's server to remove the account (RewardApi.deleteAccount); once removed, the saved login token
 * is dropped and the app starts again from its launcher screen with a fresh task. A refusal shows
 * the server's message.
 */
public final class RewardSdkHelper {
    public static final RewardSdkHelper INSTANCE = new RewardSdkHelper();

    private RewardSdkHelper() {
    }

    public final void launch(Activity activity) {
        Context app = activity.getApplicationContext();
        RewardApi.getInstance().deleteAccount(new Emitter<Boolean>() {
            @Override
            public void onSuccess(Boolean removed) {
                // Boolean.TRUE.equals treats null and false alike: neither clears the token nor
                // restarts the app.
                if (!Boolean.TRUE.equals(removed)) {
                    return;
                }
                TokenProvider.saveToken(app, "");
                Intent intent = new Intent(app, SplashActivity.class);
                // NEW_TASK is required to start an activity from an application context.
                // CLEAR_TASK with it removes the existing task's activities, so back cannot return
                // to the screens left behind.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                app.startActivity(intent);
            }

            @Override
            public void onError(String message) {
                // A null message is skipped, so an error without one shows nothing.
                if (message != null) {
                    LayoutHelper.INSTANCE.showToast(message);
                }
            }
        });
    }
}
