/*
 * A plain AppCompatTextView subclass that only passes its constructor arguments through and adds
 * no behaviour of its own.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used in layouts as a tappable, selectable label (QuizActivity's exit button).
 */
public class CheckableView extends AppCompatTextView {
    public CheckableView(Context context) {
        super(context);
    }

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
