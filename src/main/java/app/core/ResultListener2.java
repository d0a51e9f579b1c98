package app.core;

/**
 * Separate callbacks for the error path and for the result path.
 */
public interface ResultListener2 {
    void onError(ParsableByteArray parsableByteArray);

    void onResult(TimestampAdjuster timestampAdjuster, LoadListener loadListener, ResultHandler.Callback callback);
}
