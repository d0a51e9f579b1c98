/*
 * Holds Android layout resource IDs as int constants used to inflate view hierarchies. Because the
 * literals are inlined at compile time, classes that reference them must be rebuilt whenever a
 * value here changes, or they inflate whatever layout the old number now names.
 */
package com.google.android.material;

public final class R$layout {
   public static final int 偣炱嘵蟴峗舟轛 = 2131493225;
   public static final int 刻槒唱镧詴 = 2131492937;
   public static final int 垡玖 = 2131493209;
   public static final int 旞莍癡 = 2131493211;
   public static final int 朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = 2131493233;
   public static final int 櫓昛刓叡賜 = 2131493227;
   public static final int 灞酞輀攼嵞漁綬迹 = 2131493208;
   public static final int 睳堋弗粥辊惶 = 2131493223;
   public static final int 瞙餃莴埲 = 2131493238;
   public static final int 祴嚚橺谋肬鬧舘 = 2131493212;
   public static final int 綩私 = 2131493232;
   public static final int 耣怳匮色紝参凵蛴纆勚躄 = 2131493239;
   public static final int 肌緭 = 2131492936;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2131492938;
   public static final int 蝸餺閃喍 = 2131493229;
   public static final int 酸恚辰橔纋黺 = 2131493224;
   public static final int 镐藻 = 2131493213;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131493207;
}
