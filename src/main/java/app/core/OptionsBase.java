package app.core;

public abstract class OptionsBase extends OptionsNode implements CancellableContinuation {

    public OptionsBase() {}

    public OptionsBase(ConstructorMarker marker) {
        this();
    }

    public abstract OptionsBase apply();
}
