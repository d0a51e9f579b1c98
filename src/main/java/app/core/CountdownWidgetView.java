/*
 * A text view that keeps a running count, which onEvent raises and displays. show and hide toggle
 * visibility, and release resets the count.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The quiz stage's countdown widget: shown or hidden by the settings switch, it counts the type-1
 * MessageEvents forwarded to it and shows the count.
 */
public class CountdownWidgetView extends AppCompatTextView {
    private int count;

    public CountdownWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onEvent(MessageEvent event) {
        // The event's contents are not read. Each call adds one, so three calls show "3".
        count++;
        setText(String.valueOf(count));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // INVISIBLE keeps the widget's space in the layout, unlike GONE.
        setVisibility(View.INVISIBLE);
    }

    public void release() {
        // Only the counter is reset. After a release, the next event shows "1".
        count = 0;
    }
}
