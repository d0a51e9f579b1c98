package app.core;

public final class DisabledPool extends BasePool<DelayedTask> {

    public DisabledPool() {
        super(false);
    }
}
