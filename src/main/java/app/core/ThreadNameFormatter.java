package app.core;

public class ThreadNameFormatter implements ThreadListener {

    @Override
    public String describe(Thread t) {
        return "Thread: " + t.getName();
    }
}
