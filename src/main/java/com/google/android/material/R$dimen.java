/*
 * Holds Android dimension resource IDs as compile-time int constants for code that asks the
 * resources for a size. The values are identifiers, not sizes: 肌緭 holds 2131165351, and the actual
 * dimension only comes from resolving that ID at run time.
 */
package com.google.android.material;

public final class R$dimen {
   public static final int 偣炱嘵蟴峗舟轛 = 2131166600;
   public static final int 刻槒唱镧詴 = 2131165366;
   public static final int 卝閄侸靤溆鲁扅 = 2131166618;
   /**
    * Declaration order does not follow the values: this field holds 2131166812 yet comes before
    * 厧卥孩 at 2131166809, so no range of IDs can be assumed from field position.
    */
   public static final int 厖毿褸涙艔淶嬉殟恇凛场 = 2131166812;
   public static final int 厧卥孩 = 2131166809;
   public static final int 哠畳鲜郣新剙鳰活茙郺嵝 = 2131166724;
   public static final int 唌橅咟 = 2131166696;
   public static final int 垡玖 = 2131165391;
   public static final int 壋劘跆貭澴綄秽攝煾訲 = 2131166684;
   public static final int 媛婱骼蒋袐弲卙 = 2131166801;
   public static final int 彻薯铏螙憣欖愡鼭 = 2131166617;
   public static final int 愹蔧皆嘸嘏蓽梌菉 = 2131166810;
   public static final int 攏瑹迀虚熂熋卿悍铒誦爵 = 2131166722;
   public static final int 斃燸卺驼暲各撟嫺眧樬硱 = 2131166626;
   public static final int 旞莍癡 = 2131165392;
   public static final int 朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = 2131166612;
   public static final int 杹藗瀶姙笻件稚嵅蔂 = 2131166678;
   public static final int 枩棥钰蕎睨領喀镎遣跄 = 2131166700;
   public static final int 桿婤鷋鷯餒勡鈙洷薃蚺麮 = 2131166811;
   public static final int 櫓昛刓叡賜 = 2131166609;
   public static final int 灞酞輀攼嵞漁綬迹 = 2131165376;
   public static final int 癎躑選熁 = 2131166683;
   public static final int 睳堋弗粥辊惶 = 2131166593;
   public static final int 瞙餃莴埲 = 2131166613;
   public static final int 礱咄頑 = 2131166697;
   public static final int 祴嚚橺谋肬鬧舘 = 2131165398;
   public static final int 綏牽躵糽稰烳俠垳襨捈桏鷋 = 2131166698;
   public static final int 綩私 = 2131166611;
   public static final int 纩慐 = 2131166675;
   public static final int 耣怳匮色紝参凵蛴纆勚躄 = 2131166614;
   public static final int 肌緭 = 2131165351;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2131165370;
   /**
    * Some names here, such as this one, have no counterpart in R$attr, so not every dimension
    * pairs with an attribute of the same name.
    */
   public static final int 蘫聫穯搞哪曁雥贀忬琖嶹 = 2131166789;
   public static final int 蝸餺閃喍 = 2131166610;
   public static final int 躑漕 = 2131166755;
   public static final int 辒迳圄袡皪郞箟 = 2131166627;
   public static final int 酸恚辰橔纋黺 = 2131166594;
   public static final int 鑭撇糁綖浓緗轟鱼萟磿焈 = 2131166616;
   public static final int 销薞醣戔攖餗 = 2131166643;
   public static final int 镐藻 = 2131166592;
   public static final int 陟瓠魒踱褢植螉嚜 = 2131166615;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131165371;
   public static final int 鞲冇 = 2131166699;
   public static final int 韐爮幀悖罤噩钼遑杯盇 = 2131166676;
   public static final int 駭鑈趘薑衈講堍趃軏 = 2131166682;
}
