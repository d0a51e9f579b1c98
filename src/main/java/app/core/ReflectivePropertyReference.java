package app.core;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty0;
import kotlin.jvm.internal.Reflection;

/**
 * Invoking the reference reads the property through get(). computeReflected delegates to
 * ConfigFactory.create with this reference.
 */
public abstract class ReflectivePropertyReference extends PropertyReference implements KProperty0 {
    public ReflectivePropertyReference(Object owner, Class owner2, String calleeName, String signature, int flags) {
        super(owner, owner2, calleeName, signature, flags);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public FunctionCallable computeReflected() {
        return Reflection.property0(this);
    }
}
