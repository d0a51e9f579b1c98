/*
 * Holds a single string resource identifier, set in a static initializer.
 */
package com.bytedance.gromore;

public final class R$string {
    public static final int 肌緭;

    static {
        肌緭 = 2131820781;
    }
}
