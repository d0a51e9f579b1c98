/*
 * A static guard around an option: apply returns the same option it was given, and throws
 * NullPointerException with the message "option" when given null.
 */
package app.core;

/** Checks an option passed to the deprecated AppModules.ModuleBuilder.withOption. */
public final class ModuleOptions {
    private ModuleOptions() {
    }

    /** The option is not used; a null one is refused. */
    public static ModuleOption apply(ModuleOption option) {
        if (option == null) {
            throw new NullPointerException("option");
        }
        return option;
    }
}
