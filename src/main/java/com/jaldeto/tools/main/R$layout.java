package com.jaldeto.tools.main;

/**
 * Int constants for four layout resource ids; being static final, they are inlined wherever used.
 */
public final class R$layout {
    public static final int layoutSlot01 = 2131493191;
    public static final int layoutSlot02 = 2131493190;
    public static final int layoutSlot03 = 2131493192;
    public static final int layoutSlot04 = 2131493193;
}
