/*
 * Exposes one shared two-entry PrivacyOption array: FIRST, then SECOND.
 */
package app.core;

public final class DefaultTypes {
    public static final PrivacyOption[] pairs;

    static {
        pairs = new PrivacyOption[]{PrivacyType.FIRST, PrivacyType.SECOND};
    }
}
