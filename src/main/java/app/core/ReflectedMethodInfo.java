/*
 * Pairs a reflected Method with its arguments and formats them as ClassName.methodName() [args] in
 * toString.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ReflectedMethodInfo {
    public final List<?> arguments;
    public final Method method;

    @Override
    public String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
    }

    public Method getMethod() {
        return this.method;
    }

    public ReflectedMethodInfo(Method method, List<?> list) {
        this.method = method;
        // A read-only view, so later edits to the caller's list still show through.
        this.arguments = Collections.unmodifiableList(list);
    }
}
