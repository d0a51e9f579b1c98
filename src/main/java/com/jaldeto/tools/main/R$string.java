package com.jaldeto.tools.main;

/**
 * Int constants for four string resource ids; being static final, they are inlined wherever used.
 */
public final class R$string {
    public static final int stringSlot01 = 2131820776;
    public static final int stringSlot02 = 2131820775;
    public static final int stringSlot03 = 2131820777;
    public static final int stringSlot04 = 2131820778;
}
