/*
 * Formats a thread as the text "Thread: " followed by its name, for example "Thread: main".
 */
package app.core;

public class ThreadNameFormatter implements ThreadListener {

    @Override
    public String format(Thread t) {
        return "Thread: " + t.getName();
    }
}
