/*
 * Holds view id resource identifiers as static final int fields, which are all assigned once in
 * the static initializer.
 */
package com.bytedance.gromore;

public final class R$id {
    public static final int 偣炱嘵蟴峗舟轛;
    public static final int 刻槒唱镧詴;
    public static final int 垡玖;
    public static final int 旞莍癡;
    public static final int 朽劔蚁灋嵿齩鶴琓麃沼瀙缹;
    public static final int 櫓昛刓叡賜;
    public static final int 灞酞輀攼嵞漁綬迹;
    public static final int 睳堋弗粥辊惶;
    public static final int 瞙餃莴埲;
    public static final int 祴嚚橺谋肬鬧舘;
    public static final int 綩私;
    public static final int 耣怳匮色紝参凵蛴纆勚躄;
    public static final int 肌緭;
    public static final int 葋申湋骶映鍮秄憁鎓羭;
    public static final int 蝸餺閃喍;
    public static final int 酸恚辰橔纋黺;
    public static final int 镐藻;
    public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐;

    static {
        // Because they are assigned here rather than at declaration, these fields are not
        // compile-time constants. Code that uses them therefore reads the values at run time and
        // cannot treat them as constant expressions.
        偣炱嘵蟴峗舟轛 = 2131297860;
        刻槒唱镧詴 = 2131296453;
        垡玖 = 2131296728;
        旞莍癡 = 2131297447;
        朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = 2131297865;
        櫓昛刓叡賜 = 2131297861;
        灞酞輀攼嵞漁綬迹 = 2131296692;
        睳堋弗粥辊惶 = 2131297597;
        瞙餃莴埲 = 2131297890;
        祴嚚橺谋肬鬧舘 = 2131297457;
        綩私 = 2131297863;
        耣怳匮色紝参凵蛴纆勚躄 = 2131297894;
        肌緭 = 2131296408;
        葋申湋骶映鍮秄憁鎓羭 = 2131296480;
        蝸餺閃喍 = 2131297862;
        酸恚辰橔纋黺 = 2131297603;
        镐藻 = 2131297505;
        鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131296675;
    }
}
