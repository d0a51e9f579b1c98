/*
 * Animation resource identifiers, held as static final int fields.
 */
package com.bytedance.gromore;

public final class R$anim {
    public static final int 刻槒唱镧詴;
    public static final int 垡玖;
    public static final int 旞莍癡;
    public static final int 灞酞輀攼嵞漁綬迹;
    public static final int 祴嚚橺谋肬鬧舘;
    public static final int 肌緭;
    public static final int 葋申湋骶映鍮秄憁鎓羭;
    public static final int 镐藻;
    public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐;

    static {
        // Assigning the fields in a static block makes them non-constant finals, so callers read
        // them at run time rather than inlining them.
        刻槒唱镧詴 = 2130772009;
        垡玖 = 2130772014;
        旞莍癡 = 2130772016;
        灞酞輀攼嵞漁綬迹 = 2130772013;
        祴嚚橺谋肬鬧舘 = 2130772017;
        肌緭 = 2130772008;
        葋申湋骶映鍮秄憁鎓羭 = 2130772010;
        镐藻 = 2130772018;
        鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2130772011;
    }
}
