package app.core;

/**
 * Parameter annotation carrying a name and a transfer encoding ("binary" by default).
 */
@java.lang.annotation.Documented
@java.lang.annotation.Target(java.lang.annotation.ElementType.PARAMETER)
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EncodedParam {
    /**
     * The name defaults to empty; runtime retention lets reflection read both values.
     */
    java.lang.String value() default "";

    java.lang.String encoding() default "binary";
}
