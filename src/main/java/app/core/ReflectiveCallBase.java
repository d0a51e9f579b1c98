package app.core;

public abstract class ReflectiveCallBase extends MethodCall {

    public ReflectiveCallBase(Object receiver, Class<?> declaringClass, String methodName,
                       String baseSignature, int literalInstructionSize) {
        super(receiver, declaringClass, methodName, baseSignature, literalInstructionSize);
    }
}
