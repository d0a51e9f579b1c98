package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that finishes the given QuizActivity. Passed to the result dialog and the
 * exit navigation.
 */
public final class FinishAction extends FunctionBase implements Function0 {

    public final QuizActivity activity;

    public FinishAction(QuizActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void finishActivity() {
        this.activity.finish();
    }

    @Override
    public Object invoke() {
        finishActivity();
        return UnitResult.INSTANCE;
    }
}
