package app.core;

public interface StringArraySource extends ArrayListener<String[]> {
}
