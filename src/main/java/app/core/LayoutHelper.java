/*
 * Shows toasts from any thread by posting each one to a Handler on the main looper, always with
 * the application context from IdiomApp.getInstance(). Layout toasts inflate a fresh view on every
 * call. All the text variants reduce to one short makeText toast, and the mask-based forms reduce
 * to showWithLevel.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.jaldeto.rewardmore.app.IdiomApp;

/**
 * The app's overlay toasts: a layout shown as a toast (show, showWithLevel: a level above 0 keeps it
 * up longer) or a line of text (showText). They are shown on the main thread.
 */
public final class LayoutHelper {
    public static final LayoutHelper INSTANCE = new LayoutHelper();
    /**
     * Built when the class loads and bound to the main looper. Callers on background threads can
     * therefore post, and each toast is built inside the posted runnable, not on the caller's
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LayoutHelper() {
    }

    public static void show(int layoutRes) {
        showWithLevel(layoutRes, 0);
    }

    public static void showWithLevel(int layoutRes, int level) {
        MAIN.post(() -> {
            Context context = IdiomApp.getInstance();
            Toast toast = new Toast(context);
            // Inflated with a null parent, so no container's layout parameters are applied to the
            // layout's root.
            toast.setView(LayoutInflater.from(context).inflate(layoutRes, null));
            // Any positive level picks LENGTH_LONG; zero and negative levels pick LENGTH_SHORT.
            toast.setDuration(level > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public void showText(String text) {
        MAIN.post(() -> Toast.makeText(IdiomApp.getInstance(), text, Toast.LENGTH_SHORT).show());
    }

    // Members the withdraw dialogs and the layout tasks call (added by names).
    public void showToast(CharSequence text) {
        MAIN.post(() -> Toast.makeText(IdiomApp.getInstance(), text, Toast.LENGTH_SHORT).show());
    }

    public void showSpanned(CharSequence text) {
        showToast(text);
    }

    public void showMessage(CharSequence text) {
        showToast(text);
    }

    /** Default-argument form of showWithLevel: bit 2 of the mask selects the default level 0. */
    public static void switchLayout$default(int layoutRes, int level, int mask, Object ignored) {
        // Example: mask 2 with level 5 gives level 0 and a short toast, while mask 0 with level 5
        // keeps 5 and a long toast. Other bits of the mask and the last argument have no effect.
        showWithLevel(layoutRes, (mask & 2) != 0 ? 0 : level);
    }

    /**
     * Passes every argument unchanged to switchLayout$default, so it follows the same mask rule.
     */
    public static void setLayout(int layoutRes, int level, int mask, Object ignored) {
        switchLayout$default(layoutRes, level, mask, ignored);
    }
}
