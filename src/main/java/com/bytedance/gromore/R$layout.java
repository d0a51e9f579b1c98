/*
 * Holds layout resource identifiers as static final int fields, which are assigned in the static
 * initializer.
 */
package com.bytedance.gromore;

public final class R$layout {
    public static final int 刻槒唱镧詴;
    public static final int 灞酞輀攼嵞漁綬迹;
    public static final int 肌緭;
    public static final int 葋申湋骶映鍮秄憁鎓羭;
    public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐;

    static {
        刻槒唱镧詴 = 2131493293;
        灞酞輀攼嵞漁綬迹 = 2131493298;
        肌緭 = 2131493197;
        葋申湋骶映鍮秄憁鎓羭 = 2131493296;
        鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131493297;
    }
}
