/*
 * Abstract Kotlin PropertyReference base that passes its receiver, class, name, signature and
 * final int argument straight to the superclass.
 */
package app.core;

import kotlin.jvm.internal.PropertyReference;

public abstract class ReflectiveCallBase extends PropertyReference {

    public ReflectiveCallBase(Object receiver, Class<?> declaringClass, String methodName,
                       String baseSignature, int literalInstructionSize) {
        super(receiver, declaringClass, methodName, baseSignature, literalInstructionSize);
    }
}
