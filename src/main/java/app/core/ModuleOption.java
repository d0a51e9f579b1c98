package app.core;

/** An option (module) given to AppModules.ModuleBuilder.withOption; the built module uses none. */
public class ModuleOption {
}
