package app.core;

/**
 * Adapts a reflective property so that it can be invoked as a one-argument function.
 */
public abstract class ReflectedProperty extends ReflectiveCallBase implements Reflective {


    public ReflectedProperty(Object receiver, Class parentClass, String functionName, String methodId, int flags) {
        super(receiver, parentClass, functionName, methodId, flags);
    }

    @Override
    public FunctionCallable computeReflected() {
        return ConfigFactory.reflectProperty(this);
    }

    @Override
    public Object invoke(Object instance) {
        return get(instance);
    }

    @Override
    public Property2.Reference2 getGetter() {
        ((Reflective) getReflected()).getGetter();
        return null;
    }
}
