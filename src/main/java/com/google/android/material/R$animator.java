/*
 * Holds Android animator resource IDs as int constants for loading animators by ID.
 */
package com.google.android.material;

public final class R$animator {
   public static final int 刻槒唱镧詴 = 2130837533;
   public static final int 肌緭 = 2130837532;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2130837534;
   public static final int 鞈鵚主瀭孩濣痠閕讠陲檓敐 = 2130837535;
}
