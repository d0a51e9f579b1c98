package app.core;

public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public Executor2 dispatcher;

    public DelayedTask(long j, Executor2 executor2) {
        this.delayMillis = j;
        this.dispatcher = executor2;
    }

    /**
     * Defaults to no delay on Schedulers2.DEFAULT.
     */
    public DelayedTask() {
        this(0L, Schedulers2.DEFAULT);
    }
}
