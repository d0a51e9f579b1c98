/*
 * Builds debug strings for continuations. A dispatched continuation uses its own string form, and
 * any other gets its string form plus its identity hash in hex, falling back to the class name if
 * that string form throws.
 */
package app.core;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.coroutines.Continuation;

/**
 * Describes continuations for debugging, falling back to the class name
 * when the object's own string form fails.
 */
public final class ObjectDescriptions {

 public static final String describe(Continuation<?> continuation) {
     String description;
     if (continuation instanceof DispatchedContinuation) {
         description = continuation.toString();
     } else {
         try {
             description = continuation + "@" + identityHex(continuation);
         } catch (Throwable e) {
             description = continuation.getClass().getName() + "@" + identityHex(continuation);
         }
     }
     return description;
 }

 public static final String simpleClassName(Object obj) {
     return obj.getClass().getSimpleName();
 }

 /**
  * The identity hash ignores any overridden hashCode, so equal objects still get distinct tags.
  */
 public static final String identityHex(Object obj) {
     return Integer.toHexString(System.identityHashCode(obj));
 }
}
