/*
 * Gives the ad-flow activities a page name for tracking.
 */
package app.core;

/** The activity base of AbstractAdActivity (the splash screen's ad flow): the app's BaseActivity. */
public abstract class AdActivityBase extends BaseActivity {
    /** The screen's name for page tracking; SplashActivity names its own. */
    public String getPageName() {
        // A subclass that does not override this reports its own class's simple name.
        return getClass().getSimpleName();
    }
}
