/*
 * Holds Android string resource IDs as int constants; text is obtained by resolving a value
 * through the resources, so the same ID can yield different text per locale.
 */
package com.google.android.material;

public final class R$string {
   /**
    * Here 偣炱嘵蟴峗舟轛 is 2131820866, unrelated to its value of 2131166600 in R$dimen.
    */
   public static final int 偣炱嘵蟴峗舟轛 = 2131820866;
   public static final int 刻槒唱镧詴 = 2131820609;
   public static final int 垡玖 = 2131820637;
   public static final int 旞莍癡 = 2131820692;
   public static final int 朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = 2131820882;
   public static final int 櫓昛刓叡賜 = 2131820867;
   public static final int 灞酞輀攼嵞漁綬迹 = 2131820614;
   public static final int 睳堋弗粥辊惶 = 2131820847;
   public static final int 祴嚚橺谋肬鬧舘 = 2131820836;
   public static final int 綩私 = 2131820869;
   public static final int 肌緭 = 2131820600;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2131820610;
   public static final int 蝸餺閃喍 = 2131820868;
   public static final int 酸恚辰橔纋黺 = 2131820852;
   public static final int 镐藻 = 2131820841;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131820611;
}
