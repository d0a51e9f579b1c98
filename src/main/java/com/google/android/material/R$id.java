/*
 * Holds Android view ID resource constants, the values that layouts assign to views and that code
 * matches when it looks up a view by ID. Every value is a static final int literal that the
 * compiler inlines into its readers, so a changed value needs those readers rebuilt.
 */
package com.google.android.material;

public final class R$id {
   public static final int 偣炱嘵蟴峗舟轛 = 2131297489;
   public static final int 刻槒唱镧詴 = 2131296428;
   public static final int 卝閄侸靤溆鲁扅 = 2131297521;
   /**
    * This name appears here and in R$dimen but not in R$attr, and the two entries share only the
    * name, not the value: 2131297794 here against 2131166724 there.
    */
   public static final int 哠畳鲜郣新剙鳰活茙郺嵝 = 2131297794;
   public static final int 唌橅咟 = 2131297703;
   public static final int 垡玖 = 2131296618;
   public static final int 壋劘跆貭澴綄秽攝煾訲 = 2131297664;
   public static final int 媛婱骼蒋袐弲卙 = 2131297797;
   public static final int 彻薯铏螙憣欖愡鼭 = 2131297520;
   public static final int 攏瑹迀虚熂熋卿悍铒誦爵 = 2131297793;
   public static final int 斃燸卺驼暲各撟嫺眧樬硱 = 2131297522;
   public static final int 旞莍癡 = 2131297481;
   public static final int 朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = 2131297513;
   public static final int 杹藗瀶姙笻件稚嵅蔂 = 2131297533;
   public static final int 枩棥钰蕎睨領喀镎遣跄 = 2131297792;
   public static final int 櫓昛刓叡賜 = 2131297491;
   public static final int 灞酞輀攼嵞漁綬迹 = 2131296487;
   public static final int 癎躑選熁 = 2131297539;
   public static final int 睳堋弗粥辊惶 = 2131297486;
   public static final int 瞙餃莴埲 = 2131297514;
   public static final int 礱咄頑 = 2131297716;
   public static final int 祴嚚橺谋肬鬧舘 = 2131297482;
   public static final int 綏牽躵糽稰烳俠垳襨捈桏鷋 = 2131297717;
   public static final int 綩私 = 2131297511;
   public static final int 纩慐 = 2131297528;
   public static final int 耣怳匮色紝参凵蛴纆勚躄 = 2131297515;
   public static final int 肌緭 = 2131296407;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2131296452;
   public static final int 蘫聫穯搞哪曁雥贀忬琖嶹 = 2131297796;
   public static final int 蝸餺閃喍 = 2131297499;
   public static final int 躑漕 = 2131297795;
   public static final int 辒迳圄袡皪郞箟 = 2131297523;
   public static final int 酸恚辰橔纋黺 = 2131297488;
   public static final int 鑭撇糁綖浓緗轟鱼萟磿焈 = 2131297519;
   public static final int 销薞醣戔攖餗 = 2131297526;
   public static final int 镐藻 = 2131297483;
   public static final int 陟瓠魒踱褢植螉嚜 = 2131297516;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131296486;
   /**
    * Each value in this class is distinct, which matters because a view lookup compares only the
    * integer.
    */
   public static final int 鞲冇 = 2131297789;
   public static final int 韐爮幀悖罤噩钼遑杯盇 = 2131297529;
   public static final int 駭鑈趘薑衈講堍趃軏 = 2131297535;
}
