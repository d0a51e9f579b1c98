package app.core;

public abstract interface Continuation<T> {
    public abstract Call getContext();

    public abstract void resumeWith(Object result);
}
