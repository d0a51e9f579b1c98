/*
 * Two global boolean switches, both false until some code sets them.
 */
package app.core;

public class FeatureFlags {
    public static boolean firstFlag;
    public static boolean secondFlag;
}
