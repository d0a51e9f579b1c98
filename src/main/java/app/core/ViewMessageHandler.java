/*
 * Dispatches messages for a ScrollPickerView by their what code. Code 1000 redraws the view, 2000
 * starts a FLING smooth scroll, 3000 calls onItemSelected, and any other code is ignored.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

public final class ViewMessageHandler extends Handler {
    public final ScrollPickerView view;

    public ViewMessageHandler(ScrollPickerView view) {
        this.view = view;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        // Code 1000 skips both branches and reaches the invalidate call below; each other handled
        // code returns right after its single action.
        if (i != 1000) {
            if (i != 2000) {
                if (i == 3000) {
                    this.view.onItemSelected();
                    return;
                }
                return;
            } else {
                this.view.smoothScroll(ScrollPickerView.ScrollAction.FLING);
                return;
            }
        }
        this.view.invalidate();
    }
}
