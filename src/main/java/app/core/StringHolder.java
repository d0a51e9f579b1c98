package app.core;

public interface StringHolder extends ArrayListener<String> {
}
