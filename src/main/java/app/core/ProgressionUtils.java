/*
 * Integer arithmetic for arithmetic progressions: a modulo whose result is never negative, and the
 * last element a stepped range actually reaches.
 */
package app.core;

public final class ProgressionUtils {
   public static final int mod(int value, int other) {
      int mod = value % other;
      // Shifts a negative remainder into range. For example, mod(-7, 3) computes -1 and returns 2.
      return mod >= 0 ? mod : mod + other;
   }

   public static final int differenceModulo(int a, int b, int c) {
      return mod(mod(a, c) - mod(b, c), c);
   }

   /**
    * For start 1, end 9, step 3, differenceModulo(9, 1, 3) is mod(0 - 1, 3) = 2, giving 7, the
    * last of 1, 4, 7. If start is already past end, end is returned unchanged. A zero step throws.
    */
   public static final int getProgressionLastElement(int start, int end, int step) {
      if (step > 0) {
         return start < end ? end - differenceModulo(end, start, step) : end;
      } else if (step < 0) {
         return start > end ? end + differenceModulo(start, end, -step) : end;
      } else {
         throw new IllegalArgumentException("Step is zero.");
      }
   }
}
