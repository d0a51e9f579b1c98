/*
 * Provides varargs minimum and maximum over float values that include a receiver.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public class FloatMathKt {

   public static final float min(float receiver, float... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      // Starts from the receiver, so a call with no extra values returns it unchanged; min(3f, 1f,
      // 5f) yields 1f, and any NaN makes the result NaN.
      float result = receiver;
      float[] values = other;
      int count = other.length;

      for(int index = 0; index < count; ++index) {
         float element = values[index];
         result = Math.min(result, element);
      }

      return result;
   }

   public static final float max(float receiver, float... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      float result = receiver;
      float[] values = other;
      int count = other.length;

      for(int index = 0; index < count; ++index) {
         float element = values[index];
         result = Math.max(result, element);
      }

      return result;
   }

}
