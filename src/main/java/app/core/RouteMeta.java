/*
 * Deprecated type-level annotation kept at runtime, so reflection can read its path and title,
 * both of which default to empty strings.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteMeta {
    String path() default "";

    String title() default "";
}
