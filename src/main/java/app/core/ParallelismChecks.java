package app.core;

public final class ParallelismChecks {
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            String message = Preconditions.concatValue("Expected positive parallelism level, but got ", parallelism);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
