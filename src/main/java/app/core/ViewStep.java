/*
 * Contract for a highlighted step: it exposes its view, its shape and its options.
 */
package app.core;

import android.view.View;

/** Guide overlay: one highlighted view. */
public interface ViewStep {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    View getView();

    Shape getShape();

    StepOptions getOptions();
}
