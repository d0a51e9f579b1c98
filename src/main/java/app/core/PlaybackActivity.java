package app.core;

import android.app.Activity;

/**
 * The screen LogConfig's activity notifier (ActivityLaunchFunction, via LogManager.notifyActivity)
 * opens. The code gives it no content of its own.
 */
public class PlaybackActivity extends Activity {
}
