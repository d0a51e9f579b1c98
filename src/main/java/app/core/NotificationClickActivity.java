/*
 * A trampoline activity: in onCreate it forwards its intent extras to a fresh SplashActivity and
 * then finishes itself.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Target of the launcher shortcuts (ShortcutHelper): hands the click, with its extras (the
 * shortcut id), on to the launcher SplashActivity, which reports where the start came from, and
 * closes.
 */
public class NotificationClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // CLEAR_TASK together with NEW_TASK drops the app's existing task, so the splash screen
        // starts as the only screen in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
