package app.core;

public class NoOpStub implements StringListener {

}
