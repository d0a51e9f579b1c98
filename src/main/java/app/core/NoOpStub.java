package app.core;

public class NoOpStub implements StringListener {
    // A no-op formatter: the text stays as it is.
    @Override
    public String format(String data) {
        return data;
    }
}
