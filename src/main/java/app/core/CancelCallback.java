package app.core;

import kotlin.jvm.functions.Function1;

public final class CancelCallback extends CancelHandler2 {
    public final Function1<Throwable, EmptyResult> onCancel;

    public CancelCallback(Function1<? super Throwable, EmptyResult> function1) {
        this.onCancel = (Function1<Throwable, EmptyResult>) function1;
    }

    @Override
    public Object invoke(Object o) {
        cancel((Throwable) o);
        return EmptyResult.INSTANCE;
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
