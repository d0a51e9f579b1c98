package app.core;

import android.app.Activity;

/**
 * A screen on which AppLifecycleManager does not reopen the pending target screen (it skips the
 * relaunch while this activity is the resumed one). The code gives it no content of its own.
 */
public class SkipActivity extends Activity {
}
