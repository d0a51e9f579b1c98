package app.core;

public class EmptyStub implements StringHolder {
    // Changes nothing: the text stays as it is.
    @Override
    public String format(String data) {
        return data;
    }
}
