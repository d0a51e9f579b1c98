package com.jaldeto.tools.main;

/**
 * Int constants for four drawable resource ids; being static final, they are inlined wherever
 * used.
 */
public final class R$drawable {
    public static final int drawableSlot01 = 2131231567;
    public static final int drawableSlot02 = 2131231566;
    public static final int drawableSlot03 = 2131231568;
    public static final int drawableSlot04 = 2131231569;
}
