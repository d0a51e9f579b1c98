/*
 * Base for one-argument Kotlin property references. Reflection data comes from
 * Reflection.property1 through computeReflected, calling the reference reads the property on the
 * given receiver, and the getter is taken from the reflected KProperty1.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KCallable;
import kotlin.jvm.internal.PropertyReference1;

public abstract class ReflectedProperty extends PropertyReference1 implements KProperty1 {


    public ReflectedProperty(Object receiver, Class parentClass, String functionName, String methodId, int flags) {
        super(receiver, parentClass, functionName, methodId, flags);
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public Object invoke(Object instance) {
        // Invoking the reference is only a read of the property on the given instance.
        return get(instance);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }
}
