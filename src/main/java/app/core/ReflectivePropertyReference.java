/*
 * Abstract base for zero-argument Kotlin property references. invoke simply returns get(), and
 * computeReflected resolves the reference through Reflection.property0. The constructor passes all
 * five arguments unchanged to PropertyReference0.
 */
package app.core;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.jvm.internal.PropertyReference0;

public abstract class ReflectivePropertyReference extends PropertyReference0 implements KProperty0 {
    public ReflectivePropertyReference(Object owner, Class owner2, String calleeName, String signature, int flags) {
        super(owner, owner2, calleeName, signature, flags);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.property0(this);
    }
}
