/*
 * Holds a single drawable resource identifier, set in a static initializer.
 */
package com.bytedance.gromore;

public final class R$drawable {
    public static final int 肌緭;

    static {
        肌緭 = 2131231690;
    }
}
