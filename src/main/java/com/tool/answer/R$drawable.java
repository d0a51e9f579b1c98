/*
 * Declares 103 public static final int constants, drawable000 to drawable102, which other code
 * reads by name; there are no methods and no instance state. Every value here is an int literal,
 * so each field is a compile-time constant. Java copies such a value into every class that reads
 * it, so a changed number takes effect only after those readers are recompiled. The numbers in the
 * names follow declaration order, not the values, so the two must not be confused.
 */
package com.tool.answer;

/**
 * Final with no declared constructor, so it cannot be subclassed; an instance is not needed to
 * read any field, since every member is static.
 */
public final class R$drawable {
    /**
     * The smallest value here, 2131230918, is 0x7F0800C6 in hex; every later value is larger, so
     * the list runs in ascending order from this field to drawable102.
     */
    public static final int drawable000 = 2131230918;
    /**
     * Values are not consecutive: drawable001 is two above drawable000 and drawable002 jumps by
     * 48, so no identifier can be derived from a neighbour or from the number in its name.
     */
    public static final int drawable001 = 2131230920;
    public static final int drawable002 = 2131230968;
    public static final int drawable003 = 2131231118;
    public static final int drawable004 = 2131231119;
    public static final int drawable005 = 2131231120;
    public static final int drawable006 = 2131231121;
    public static final int drawable007 = 2131231122;
    public static final int drawable008 = 2131231123;
    public static final int drawable009 = 2131231168;
    public static final int drawable010 = 2131231169;
    public static final int drawable011 = 2131231170;
    public static final int drawable012 = 2131231171;
    public static final int drawable013 = 2131231172;
    public static final int drawable014 = 2131231173;
    public static final int drawable015 = 2131231174;
    public static final int drawable016 = 2131231175;
    public static final int drawable017 = 2131231176;
    public static final int drawable018 = 2131231177;
    public static final int drawable019 = 2131231178;
    public static final int drawable020 = 2131231179;
    public static final int drawable021 = 2131231180;
    public static final int drawable022 = 2131231181;
    public static final int drawable023 = 2131231182;
    public static final int drawable024 = 2131231183;
    public static final int drawable025 = 2131231184;
    public static final int drawable026 = 2131231185;
    public static final int drawable027 = 2131231186;
    public static final int drawable028 = 2131231187;
    public static final int drawable029 = 2131231188;
    public static final int drawable030 = 2131231189;
    public static final int drawable031 = 2131231190;
    /**
     * 2131231191 is skipped between drawable031 and this field, and 2131231197 is skipped again
     * before drawable037.
     */
    public static final int drawable032 = 2131231192;
    public static final int drawable033 = 2131231193;
    public static final int drawable034 = 2131231194;
    public static final int drawable035 = 2131231195;
    public static final int drawable036 = 2131231196;
    public static final int drawable037 = 2131231198;
    public static final int drawable038 = 2131231205;
    public static final int drawable039 = 2131231208;
    public static final int drawable040 = 2131231209;
    public static final int drawable041 = 2131231210;
    public static final int drawable042 = 2131231211;
    public static final int drawable043 = 2131231212;
    public static final int drawable044 = 2131231213;
    public static final int drawable045 = 2131231214;
    public static final int drawable046 = 2131231215;
    public static final int drawable047 = 2131231216;
    public static final int drawable048 = 2131231217;
    public static final int drawable049 = 2131231218;
    public static final int drawable050 = 2131231219;
    public static final int drawable051 = 2131231220;
    public static final int drawable052 = 2131231221;
    public static final int drawable053 = 2131231222;
    public static final int drawable054 = 2131231223;
    public static final int drawable055 = 2131231224;
    public static final int drawable056 = 2131231225;
    public static final int drawable057 = 2131231226;
    public static final int drawable058 = 2131231227;
    public static final int drawable059 = 2131231228;
    public static final int drawable060 = 2131231229;
    public static final int drawable061 = 2131231230;
    public static final int drawable062 = 2131231231;
    public static final int drawable063 = 2131231232;
    public static final int drawable064 = 2131231233;
    public static final int drawable065 = 2131231234;
    public static final int drawable066 = 2131231235;
    public static final int drawable067 = 2131231236;
    public static final int drawable068 = 2131231237;
    public static final int drawable069 = 2131231238;
    /**
     * A gap of seven follows drawable069 (2131231238 to 2131231245); from here to drawable097 the
     * values rise by exactly one at each step.
     */
    public static final int drawable070 = 2131231245;
    public static final int drawable071 = 2131231246;
    public static final int drawable072 = 2131231247;
    public static final int drawable073 = 2131231248;
    public static final int drawable074 = 2131231249;
    public static final int drawable075 = 2131231250;
    public static final int drawable076 = 2131231251;
    public static final int drawable077 = 2131231252;
    public static final int drawable078 = 2131231253;
    public static final int drawable079 = 2131231254;
    public static final int drawable080 = 2131231255;
    public static final int drawable081 = 2131231256;
    public static final int drawable082 = 2131231257;
    public static final int drawable083 = 2131231258;
    public static final int drawable084 = 2131231259;
    public static final int drawable085 = 2131231260;
    public static final int drawable086 = 2131231261;
    public static final int drawable087 = 2131231262;
    public static final int drawable088 = 2131231263;
    public static final int drawable089 = 2131231264;
    public static final int drawable090 = 2131231265;
    public static final int drawable091 = 2131231266;
    public static final int drawable092 = 2131231267;
    public static final int drawable093 = 2131231268;
    public static final int drawable094 = 2131231269;
    public static final int drawable095 = 2131231270;
    public static final int drawable096 = 2131231271;
    public static final int drawable097 = 2131231272;
    /**
     * The widest gap in the list, 34, separates drawable097 (2131231272) from this field;
     * drawable098 to drawable102 are consecutive again, ending at 2131231310, which is 0x7F08024E.
     */
    public static final int drawable098 = 2131231306;
    public static final int drawable099 = 2131231307;
    public static final int drawable100 = 2131231308;
    public static final int drawable101 = 2131231309;
    public static final int drawable102 = 2131231310;
}
