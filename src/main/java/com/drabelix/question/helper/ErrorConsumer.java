/*
 * Handles Rx error signals by printing the stack trace when there is one and then passing the
 * throwable, null included, to the crash reporter.
 */
package com.drabelix.question.helper;

import io.reactivex.functions.Consumer;

import app.core.CrashReporter;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final ErrorConsumer<Throwable> INSTANCE = new ErrorConsumer<>();

    // 实现 RxJava Consumer：处理错误
    @Override
    public void accept(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }

        // 错误上报
        CrashReporter.reportCrash(e);
    }
}
