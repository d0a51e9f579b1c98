/*
 * Holds Android drawable resource IDs as int constants; the image comes from resolving a value
 * through the resources.
 */
package com.google.android.material;

public final class R$drawable {
   public static final int 刻槒唱镧詴 = 2131231595;
   public static final int 垡玖 = 2131231608;
   public static final int 旞莍癡 = 2131231614;
   public static final int 灞酞輀攼嵞漁綬迹 = 2131231606;
   public static final int 肌緭 = 2131231000;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2131231597;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2131231605;
}
