package com.jaldeto.tools.main;

/**
 * Holds compile-time int constants for view resource ids, used in place of raw numbers in lookups.
 * Because each field is static final with a constant value, the compiler inlines the number at
 * every use. Changing a value therefore has no effect on already compiled callers until they are
 * rebuilt as well.
 */
public final class R$id {
    public static final int idSlot01 = 2131297467;
    public static final int idSlot02 = 2131296669;
    public static final int idSlot03 = 2131297846;
    public static final int idSlot04 = 2131297968;
    public static final int idSlot05 = 2131296742;
    public static final int idSlot06 = 2131297967;
    public static final int idSlot07 = 2131297845;
    public static final int idSlot08 = 2131297848;
    public static final int idSlot09 = 2131296745;
    public static final int idSlot10 = 2131297626;
    public static final int idSlot11 = 2131297927;
    public static final int idSlot12 = 2131297468;
    public static final int idSlot13 = 2131296739;
    public static final int idSlot14 = 2131297966;
    public static final int idSlot15 = 2131297465;
    public static final int idSlot16 = 2131297627;
    public static final int idSlot17 = 2131298037;
    public static final int idSlot18 = 2131296746;
    public static final int idSlot19 = 2131298038;
    public static final int idSlot20 = 2131297625;
    public static final int idSlot21 = 2131297895;
    public static final int idSlot22 = 2131297638;
    /**
     * This is the only id here with a descriptive name rather than a numbered slot. Like the
     * others, its value is inlined into callers at compile time.
     */
    public static final int btn_cancel_dialog = 2131296369;
    public static final int idSlot24 = 2131296675;
    public static final int idSlot25 = 2131297624;
    public static final int idSlot26 = 2131297849;
    public static final int idSlot27 = 2131297466;
    public static final int idSlot28 = 2131297811;
    public static final int idSlot29 = 2131297870;
    public static final int idSlot30 = 2131297464;
    public static final int idSlot31 = 2131297803;
    public static final int idSlot32 = 2131296683;
    public static final int idSlot33 = 2131297922;
    public static final int idSlot34 = 2131297965;
}
