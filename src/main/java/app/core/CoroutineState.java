/*
 * Enumerates three coroutine states; allStates builds a fresh array holding them on every call.
 */
package app.core;

public enum CoroutineState {
    COROUTINE_SUSPENDED,UNDECIDED,RESUMED;

    private CoroutineState() {
    }

    public static final CoroutineState[] allStates() {
        return new CoroutineState[]{COROUTINE_SUSPENDED, UNDECIDED, RESUMED};
    }
}
