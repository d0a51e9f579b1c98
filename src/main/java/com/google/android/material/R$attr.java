/*
 * Holds Android attribute resource IDs as compile-time int constants, one per name, for code that
 * reads styled attributes. Each value is a static final literal, so the Java compiler copies it
 * into every class that reads it; after a value here changes, referencing classes must be
 * recompiled or they keep the old number.
 */
package com.google.android.material;

public final class R$attr {
   public static final int 偣炱嘵蟴峗舟轛 = 2130968992;
   /**
    * A name can recur across the resource classes with a different value for each type: 刻槒唱镧詴 is
    * 2130968693 here but 2130837533 in R$animator, so the constant must come from the class
    * matching the kind of resource being requested.
    */
   public static final int 刻槒唱镧詴 = 2130968693;
   public static final int 卝閄侸靤溆鲁扅 = 2130969494;
   public static final int 唌橅咟 = 2130969843;
   public static final int 垡玖 = 2130968811;
   public static final int 壋劘跆貭澴綄秽攝煾訲 = 2130969760;
   public static final int 彻薯铏螙憣欖愡鼭 = 2130969458;
   public static final int 斃燸卺驼暲各撟嫺眧樬硱 = 2130969504;
   public static final int 旞莍癡 = 2130968812;
   public static final int 朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = 2130969155;
   public static final int 杹藗瀶姙笻件稚嵅蔂 = 2130969757;
   public static final int 櫓昛刓叡賜 = 2130968994;
   public static final int 灞酞輀攼嵞漁綬迹 = 2130968772;
   public static final int 癎躑選熁 = 2130969759;
   public static final int 睳堋弗粥辊惶 = 2130968836;
   public static final int 瞙餃莴埲 = 2130969432;
   public static final int 礱咄頑 = 2130969874;
   public static final int 祴嚚橺谋肬鬧舘 = 2130968825;
   public static final int 綏牽躵糽稰烳俠垳襨捈桏鷋 = 2130969887;
   public static final int 綩私 = 2130968996;
   public static final int 纩慐 = 2130969734;
   public static final int 耣怳匮色紝参凵蛴纆勚躄 = 2130969433;
   public static final int 肌緭 = 2130968639;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2130968743;
   public static final int 蝸餺閃喍 = 2130968995;
   public static final int 辒迳圄袡皪郞箟 = 2130969540;
   public static final int 酸恚辰橔纋黺 = 2130968840;
   public static final int 鑭撇糁綖浓緗轟鱼萟磿焈 = 2130969454;
   public static final int 销薞醣戔攖餗 = 2130969608;
   public static final int 镐藻 = 2130968831;
   public static final int 陟瓠魒踱褢植螉嚜 = 2130969446;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2130968757;
   public static final int 鞲冇 = 2130969924;
   public static final int 韐爮幀悖罤噩钼遑杯盇 = 2130969756;
   public static final int 駭鑈趘薑衈講堍趃軏 = 2130969758;
}
