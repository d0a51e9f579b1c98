/*
 * Collects an ordered list of view steps, together with optional enter and exit animations, a
 * layout with item ids, a theme and a binder config. Its setters return this, so calls can be
 * chained. addView and addStep wrap each view in a TransitionStep. When a listener is given, its
 * step field is pointed at that step and the listener is carried in the step's options.
 * getListeners later walks the items in insertion order and gathers the listeners back.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TransitionBuilder {
    /**
     * Steps in the order they were added; getListeners returns listeners in the same order.
     */
    public List<ViewStep> items = new ArrayList<>();
    public boolean enabled = true;
    public Animation enterAnimation;

    public Animation exitAnimation;

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    public TransitionBuilder setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    /**
     * Set only by setLayout, together with layoutRes, and null until then.
     */
    public int[] itemIds;


    public int[] getItemIds() {
        return itemIds;
    }

    public ViewBinder getConfig() {
        return config;
    }

    public List<ViewStep> getItems() {
        return items;
    }

    public ViewBinder config;

    public int layoutRes;
    /**
     * Has a getter but no setter here, so it stays 0 unless assigned directly.
     */
    public int themeRes;

    public int getThemeRes() {
        return themeRes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TransitionBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public TransitionBuilder setConfig(ViewBinder config) {
        this.config = config;
        return this;
    }

    public TransitionBuilder addView(View view) {
        // A plain view gets a rectangle shape, both colours 0 and no listener, so the step gets no
        // options.
        return addStep(view, ViewStep.Shape.RECTANGLE, 0, 0, null);
    }


    public static TransitionBuilder create() {
        return new TransitionBuilder();
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public TransitionBuilder setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    /**
     * With no item ids passed, varargs stores an empty array, not null.
     */
    public TransitionBuilder setLayout(@LayoutRes int layoutRes, int... itemIds) {
        this.layoutRes = layoutRes;
        this.itemIds = itemIds;
        return this;
    }

    public TransitionBuilder addStep(View view, ViewStep.Shape shape, int mainPanelColor, int circleColor, @Nullable StepListener stepListener) {
        TransitionStep step = new TransitionStep(view, shape, mainPanelColor, circleColor);

        if (stepListener != null) {
            // Points the listener at the step it is attached to before the listener is wrapped in
            // new options.
            stepListener.step = step;
            step.setOptions(
                    new StepOptions.Builder()
                            .setListener(stepListener)
                            .build()
            );
        }

        items.add(step);
        return this;
    }

    public List<StepListener> getListeners() {
        List<StepListener> listeners = new ArrayList<>();
        for (ViewStep step : items) {
            StepOptions stepOptions = step.getOptions();
            // Steps with no options or no listener are skipped, so the result can be shorter than
            // items.
            if (stepOptions != null && stepOptions.listener != null) {
                listeners.add(stepOptions.listener);
            }
        }
        return listeners;
    }

    public TransitionBuilder addStepWithOptions(View view, ViewStep.Shape shape, int mainPanelColor, int circleColor,
                                                StepOptions stepOptions) {
        TransitionStep step = new TransitionStep(view, shape, mainPanelColor, circleColor);

        // Null options are still stored on the step; only a non-null listener is linked back to
        // it.
        if (stepOptions != null && stepOptions.listener != null) {
            stepOptions.listener.step = step;
        }

        step.setOptions(stepOptions);
        items.add(step);

        return this;
    }

}
