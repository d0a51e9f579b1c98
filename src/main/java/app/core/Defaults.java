/*
 * Holds one static string, read from the logger's newline value when the class loads.
 */
package app.core;

public class Defaults {
    public static String defaultName = Logger.getLogger().getNewLine();
}
