/*
 * ViewStep backed by final fields for the view, the shape, the corner radius and the padding, with
 * options assigned after construction.
 */
package app.core;

import android.view.View;

/** Guide overlay: a highlighted view with its shape, corner radius, padding and options. */
public class TransitionStep implements ViewStep {
    public final View view;
    public final ViewStep.Shape shape;
    /**
     * round and padding are not part of ViewStep, so callers read them from these fields.
     */
    public final int round;
    public final int padding;
    /**
     * Stays null until setOptions is called, and getOptions returns it unchanged.
     */
    public StepOptions options;

    public TransitionStep(View view, ViewStep.Shape shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    public void setOptions(StepOptions options) {
        this.options = options;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public ViewStep.Shape getShape() {
        return shape;
    }

    @Override
    public StepOptions getOptions() {
        return options;
    }
}
