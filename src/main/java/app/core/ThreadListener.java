package app.core;

public interface ThreadListener extends ArrayListener<Thread> {}
