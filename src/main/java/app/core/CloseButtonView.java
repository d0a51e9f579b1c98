/*
 * An AppCompatImageView with just the XML-inflation constructor, so it can only be created from a
 * layout.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The close button of the stage red-packet dialog (RewardDialog's layout; its click listener casts to it). */
public class CloseButtonView extends AppCompatImageView {
    public CloseButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
