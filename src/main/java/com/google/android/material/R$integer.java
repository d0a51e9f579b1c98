/*
 * Holds Android integer resource IDs, not the integer values themselves.
 */
package com.google.android.material;

public final class R$integer {
   public static final int 刻槒唱镧詴 = 2131427363;
   public static final int 肌緭 = 2131427331;
   public static final int 葋申湋骶映鍮秄憁鎓羭 = 2131427376;
}
