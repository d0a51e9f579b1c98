/*
 * Wraps another Window.Callback and forwards each overridden callback to it. When the delegate is
 * null, boolean callbacks return false, View and ActionMode callbacks return null, and void
 * callbacks do nothing. Each method first asks Robust's PatchProxy whether a patch set in
 * changeQuickRedirect handles the call, and if so returns the patch result without touching the
 * delegate. dispatchTouchEvent also passes down and up events to AdTouchTracker before forwarding,
 * and it ignores any exception thrown there. clearDelegate detaches the wrapped callback.
 */
package app.core;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * Static patch hook shared by every PatchProxy.proxy call in this class; a method runs its own
     * body only when the proxy reports the call unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Target of all forwarding; it is public and becomes null after clearDelegate, so each method
     * checks it before calling.
     */
    public Window.Callback delegate;

    /**
     * The callback may be null; every forward tolerates a null delegate.
     */
    public WindowCallbackWrapper(Window.Callback callback) {
        this.delegate = callback;
    }

    public Window.Callback getDelegate() {
        return this.delegate;
    }

    /**
     * After this the wrapper answers as if no callback were set: false for boolean events and null
     * for view or action-mode requests.
     */
    public void clearDelegate() {
        this.delegate = null;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // The event and its type are passed so a patch can match the call; a supported result is
        // unboxed from Boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 179, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Window.Callback callback = this.delegate;
        // Copied to a local so the null check and the call use the same reference.
        return callback != null && callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Same pattern for keys: the patch decides first, otherwise the delegate decides, and with
        // no delegate the key is unhandled.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 175, new Class[]{KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Window.Callback callback = this.delegate;
        return callback != null && callback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // Shortcut keys follow the same path as ordinary keys, under their own patch entry.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 176, new Class[]{KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Window.Callback callback = this.delegate;
        return callback != null && callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Accessibility population is also reported as not handled when there is no delegate.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 180, new Class[]{AccessibilityEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Window.Callback callback = this.delegate;
        return callback != null && callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 177, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The tracker sees the event before the delegate, so it observes the touch even when the
        // delegate consumes it.
        try {
            // Only action 0 (down) and 1 (up) go to AdTouchTracker, ahead of the delegate.
            int action = event.getAction();
            if (action == 0 || action == 1) {
                event.getAction();
                event.getX();
                event.getY();
                // Only the down and up actions reach the tracker; moves and cancels go straight to
                // the delegate.
                AdTouchTracker.getInstance().handleTouch(event);
            }
        } catch (Exception e) {
        }
        // Because tracker failures are caught above, the delegate still receives the event.
        Window.Callback callback = this.delegate;
        return callback != null && callback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        // Trackball events are forwarded without tracking, unlike touch events.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 178, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Window.Callback callback = this.delegate;
        return callback != null && callback.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Void callbacks forward only when no patch handled the call and a delegate is set.
        if (!PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 197, new Class[]{ActionMode.class}, Void.TYPE).isSupported && this.delegate != null) {
            this.delegate.onActionModeFinished(mode);
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (!PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 196, new Class[]{ActionMode.class}, Void.TYPE).isSupported && this.delegate != null) {
            this.delegate.onActionModeStarted(mode);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Attach and detach go to the delegate only while one is set; once cleared, they are
        // dropped.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 189, new Class[0], Void.TYPE).isSupported && this.delegate != null) {
            this.delegate.onAttachedToWindow();
        }
    }

    @Override
    public void onContentChanged() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 187, new Class[0], Void.TYPE).isSupported && this.delegate != null) {
            this.delegate.onContentChanged();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        // featureId is boxed with Integer.TYPE so the patch sees the primitive signature; without
        // a delegate no panel menu is reported.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(featureId), menu}, this, changeQuickRedirect, false, 182, new Class[]{Integer.TYPE, Menu.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Window.Callback callback = this.delegate;
        return callback != null && callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    @Nullable
    public View onCreatePanelView(int featureId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(featureId)}, this, changeQuickRedirect, false, 181, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        Window.Callback callback = this.delegate;
        // Without a delegate, null is returned for the panel view.
        return callback != null ? callback.onCreatePanelView(featureId) : null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 190, new Class[0], Void.TYPE).isSupported && this.delegate != null) {
            this.delegate.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onMenuItemSelected(int strawberry, @NonNull MenuItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(strawberry), item}, this, changeQuickRedirect, false, 185, new Class[]{Integer.TYPE, MenuItem.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this.delegate != null) {
            return this.delegate.onMenuItemSelected(strawberry, item);
        }
        return false;
    }

    @Override
    public boolean onMenuOpened(int strawberry, @NonNull Menu menu) {
        // A menu-open request returns false when neither a patch nor a delegate handles it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(strawberry), menu}, this, changeQuickRedirect, false, 184, new Class[]{Integer.TYPE, Menu.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this.delegate != null) {
            return this.delegate.onMenuOpened(strawberry, menu);
        }
        return false;
    }

    @Override
    public void onPanelClosed(int strawberry, @NonNull Menu menu) {
        // Panel closing is a void callback, forwarded with the same int and menu.
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(strawberry), menu}, this, changeQuickRedirect, false, 191, new Class[]{Integer.TYPE, Menu.class}, Void.TYPE).isSupported && this.delegate != null) {
            this.delegate.onPanelClosed(strawberry, menu);
        }
    }

    @Override
    public boolean onPreparePanel(int strawberry, @Nullable View v, @NonNull Menu menu) {
        // The nullable view goes to both the patch and the delegate unchanged; with no delegate
        // the panel is reported as not prepared.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(strawberry), v, menu}, this, changeQuickRedirect, false, 183, new Class[]{Integer.TYPE, View.class, Menu.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this.delegate != null) {
            return this.delegate.onPreparePanel(strawberry, v, menu);
        }
        return false;
    }

    @Override
    public boolean onSearchRequested() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 192, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Reads the field twice rather than through a local, unlike dispatchTouchEvent.
        return this.delegate != null && this.delegate.onSearchRequested();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        // Attribute changes are passed on unchanged; nothing here inspects the params.
        if (!PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 186, new Class[]{WindowManager.LayoutParams.class}, Void.TYPE).isSupported && this.delegate != null) {
            this.delegate.onWindowAttributesChanged(params);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The patch receives the boolean as Byte 1 or 0 while its declared type is Boolean.TYPE;
        // the delegate still gets the original boolean.
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf(hasFocus ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 188, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported && this.delegate != null) {
            this.delegate.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    @Nullable
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // A patch or the delegate may supply the ActionMode; otherwise null is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 194, new Class[]{ActionMode.Callback.class}, ActionMode.class);
        if (result.isSupported) {
            return (ActionMode) result.result;
        }
        if (this.delegate != null) {
            return this.delegate.onWindowStartingActionMode(callback);
        }
        return null;
    }

    @Override
    public boolean onSearchRequested(SearchEvent event) {
        // The SearchEvent overload has its own patch entry, separate from the no-argument form.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 193, new Class[]{SearchEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return this.delegate != null && this.delegate.onSearchRequested(event);
    }

    @Override
    @Nullable
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The typed overload forwards the same type value and never falls back to the one-argument
        // form.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callback, Integer.valueOf(type)}, this, changeQuickRedirect, false, 195, new Class[]{ActionMode.Callback.class, Integer.TYPE}, ActionMode.class);
        if (result.isSupported) {
            return (ActionMode) result.result;
        }
        if (this.delegate != null) {
            return this.delegate.onWindowStartingActionMode(callback, type);
        }
        return null;
    }
}
