/*
 * Adds nothing to AppCompatTextView; both constructors forward, so XML attributes and text styling
 * work as on a plain text view.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used in layouts as a button (QuestionUploadActivity's upload button).
 */
public class ExitButton extends AppCompatTextView {
    public ExitButton(Context context) {
        super(context);
    }

    public ExitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
