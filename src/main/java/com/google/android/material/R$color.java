/*
 * Holds Android color resource IDs as int constants; each name's value differs from the same name
 * in the other resource classes.
 */
package com.google.android.material;

public final class R$color {
   public static final int 刻槒唱镧詴 = 2131100782;
   public static final int 垡玖 = 2131100837;
   public static final int 灞酞輀攼嵞漁綬迹 = 2131100834;
   public static final int 肌緭 = 2131100247;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2131100810;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131100833;
}
