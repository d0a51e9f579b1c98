/*
 * The login fragment is added only on a fresh start. The subscriber ignores FlagBox(false), so
 * only a true value marks setup done and moves on.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First run (SplashActivity starts it while AppSettings.isSetupDone() is false): the WeChat login
 * page (WxLoginFragment). A successful login (FlagBox(true), posted by WXEntryActivity) marks the
 * setup done and opens MainActivity with this page's extras.
 */
@EventBusSubscriber
public class SetupActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager has already recreated the login fragment; replacing
        // it again would discard that instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, WxLoginFragment.Companion.newInstance())
                    .commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(FlagBox e) {
        if (!e.getValue()) {
            return;
        }
        AppSettings.setSetupDone(true);
        Intent intent = new Intent(this, MainActivity.class);
        // The extras that opened this page are forwarded to MainActivity. finish then takes the
        // login page off the back stack, so Back does not return to it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
}
