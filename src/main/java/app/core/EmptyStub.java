package app.core;

public class EmptyStub implements StringHolder {
}
