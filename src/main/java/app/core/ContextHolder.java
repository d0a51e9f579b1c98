package app.core;

public interface ContextHolder {
    Call getCoroutineContext();
}
