/*
 * Shares one pool that may lose work under load. With no core threads every idle worker ends after
 * 60 seconds, and a full pool drops tasks instead of throwing.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class DiscardingExecutorHolder {
    /**
     * One thread runs until the 2048-slot queue fills, then up to three; after that, tasks are
     * dropped silently.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0,
            3,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(2048),
            new ThreadPoolExecutor.DiscardPolicy()
    );
}
