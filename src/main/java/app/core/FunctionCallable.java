/*
 * Describes a callable element that is invoked by position or by a parameter map, and exposes its
 * parameters, return type, visibility and modifiers.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KAnnotatedElement;

public interface FunctionCallable<R> extends KAnnotatedElement {
    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    List<Object> getParameters();

    ImageSink getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
