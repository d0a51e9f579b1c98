package com.meituan.robust.utils;

import com.meituan.robust.ExceptionReporter;

// Stand-in for the Robust runtime's com.meituan.robust.utils.EnhancedRobustUtils (not served by
// any registry): keeps the exception reporter the app registers and hands it what goes wrong
// while a patch is applied.
public final class EnhancedRobustUtils {
    private static volatile ExceptionReporter exceptionReporter;

    private EnhancedRobustUtils() {
    }

    public static void registerExceptionReporter(ExceptionReporter reporter) {
        exceptionReporter = reporter;
    }

    public static void reportException(Throwable throwable) {
        ExceptionReporter reporter = exceptionReporter;
        if (reporter != null) {
            reporter.report(throwable);
        }
    }
}
