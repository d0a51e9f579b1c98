/*
 * Single-method callback that is handed each Throwable to report.
 */
package com.meituan.robust;

/**
 * sometimes you want to know what happen in dynamic realm
 * just implement this abstract function and register to infrastructure
 */
public interface ExceptionReporter {
    void report(Throwable throwable);
}
