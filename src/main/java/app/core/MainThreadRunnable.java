/*
 * Adapts a Kotlin Function0 to Runnable: run invokes the block and discards the value it returns.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class MainThreadRunnable implements Runnable {
    public final Function0 block;

    public MainThreadRunnable(Function0 function) {
        this.block = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.block.invoke();
    }
}
