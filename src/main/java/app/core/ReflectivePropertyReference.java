package app.core;

/**
 * Invoking the reference reads the property through get(). computeReflected delegates to
 * ConfigFactory.create with this reference.
 */
public abstract class ReflectivePropertyReference extends PropertyReferenceBase implements ReadableProperty {
    public ReflectivePropertyReference(Object owner, Class owner2, String calleeName, String signature, int flags) {
        super(owner, owner2, calleeName, signature, flags);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public FunctionCallable computeReflected() {
        return ConfigFactory.create(this);
    }
}
