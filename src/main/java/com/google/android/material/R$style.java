/*
 * Holds Android style resource IDs as int constants, used where a style or theme is applied by ID.
 */
package com.google.android.material;

public final class R$style {
   public static final int 偣炱嘵蟴峗舟轛 = 2131887147;
   public static final int 刻槒唱镧詴 = 2131886899;
   public static final int 垡玖 = 2131886974;
   public static final int 旞莍癡 = 2131886975;
   public static final int 朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = 2131887165;
   public static final int 櫓昛刓叡賜 = 2131887157;
   public static final int 灞酞輀攼嵞漁綬迹 = 2131886969;
   public static final int 睳堋弗粥辊惶 = 2131887145;
   public static final int 瞙餃莴埲 = 2131887166;
   public static final int 祴嚚橺谋肬鬧舘 = 2131887125;
   public static final int 綩私 = 2131887161;
   public static final int 耣怳匮色紝参凵蛴纆勚躄 = 2131887201;
   /**
    * Declaration order does not follow the values: 肌緭 holds 2131886560, the lowest in this class,
    * while the field just before it holds 2131887201.
    */
   public static final int 肌緭 = 2131886560;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2131886965;
   public static final int 蝸餺閃喍 = 2131887158;
   public static final int 酸恚辰橔纋黺 = 2131887151;
   public static final int 鑭撇糁綖浓緗轟鱼萟磿焈 = 2131887232;
   public static final int 镐藻 = 2131887133;
   public static final int 陟瓠魒踱褢植螉嚜 = 2131887224;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131886967;
}
