/*
 * Builder fills a single StepOptions through chained setters, and fields left unset stay null.
 * build returns that same instance every time, so a setter called after build still changes the
 * object already returned.
 */
package app.core;

import android.view.View;

/** Guide overlay: options of one highlighted view (its click listener, its step listener). */
public class StepOptions {
    public StepListener listener;
    public View.OnClickListener onClickListener;

    public static class Builder {
        private final StepOptions options = new StepOptions();

        public Builder setListener(StepListener listener) {
            options.listener = listener;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            options.onClickListener = onClickListener;
            return this;
        }

        public StepOptions build() {
            return options;
        }
    }
}
