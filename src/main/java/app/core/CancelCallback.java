/*
 * Wraps a Throwable callback as a CancelHandler2, so cancellation with a cause runs it. invoke and
 * cancel lead to the same callback, and toString names the callback's class plus this object's
 * identity.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelCallback extends CancelHandler2 {
    public final Function1<Throwable, Unit> onCancel;

    public CancelCallback(Function1<? super Throwable, Unit> function1) {
        // The unchecked cast holds because only cancel passes a value in, and that value is always
        // a Throwable.
        this.onCancel = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails the cast with ClassCastException; null passes through to
        // the callback.
        cancel((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "InvokeOnCancel[" + ObjectDescriptions.simpleClassName(this.onCancel) + '@' + ObjectDescriptions.identityHex(this) + ']';
    }

    @Override
    public void cancel(Throwable cause) {
        this.onCancel.invoke(cause);
    }
}
