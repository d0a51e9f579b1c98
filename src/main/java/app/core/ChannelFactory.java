/*
 * Builds a Channel from a capacity value and an overflow policy. The capacity value picks one of
 * four channel classes, and createChannel$default fills in default arguments before delegating to
 * createChannel.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChannelFactory {
   /**
    * Each set bit in i2 replaces one argument with its default: bit 1 sets capacity to 0, bit 2
    * sets SUSPEND and bit 4 sets no undelivered-element callback. For example, i2 = 3 yields
    * createChannel(0, SUSPEND, function1), which is a RendezvousChannel. obj is ignored.
    */
   public static Channel createChannel$default(int i, BufferOverflow bufferOverflow, Function1 function1, int i2, Object obj) {
      if ((i2 & 1) != 0) {
         i = 0;
      }
      if ((i2 & 2) != 0) {
         bufferOverflow = BufferOverflow.SUSPEND;
      }
      if ((i2 & 4) != 0) {
         function1 = null;
      }
      return createChannel(i, bufferOverflow, function1);
   }

   /**
    * -2 gives a BufferedChannel sized by defaultCapacity() under SUSPEND, or 1 otherwise. -1 gives
    * a ConflatedChannel and throws for any policy but SUSPEND. 0 gives a RendezvousChannel under
    * SUSPEND, or a BufferedChannel(1) otherwise. Integer.MAX_VALUE gives an UnlimitedQueueChannel.
    * capacity 1 with DROP_OLDEST gives a ConflatedChannel. Any other value gives a BufferedChannel
    * of that size.
    */
   public static final <E> Channel<E> createChannel(int capacity, BufferOverflow onBufferOverflow, Function1<? super E, Unit> onUndeliveredElement) {
      int defaultCapacity;
      if (capacity != -2) {
         if (capacity != -1) {
            if (capacity != 0) {
               if (capacity != Integer.MAX_VALUE) {
                  if (capacity != 1 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
                     return new BufferedChannel(capacity, onBufferOverflow, onUndeliveredElement);
                  }
                  return new ConflatedChannel(onUndeliveredElement);
               }
               return new UnlimitedQueueChannel(onUndeliveredElement);
            } else if (onBufferOverflow != BufferOverflow.SUSPEND) {
               return new BufferedChannel(1, onBufferOverflow, onUndeliveredElement);
            } else {
               return new RendezvousChannel(onUndeliveredElement);
            }
         } else if (onBufferOverflow != BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
         } else {
            return new ConflatedChannel(onUndeliveredElement);
         }
      } else {
         if (onBufferOverflow == BufferOverflow.SUSPEND) {
            defaultCapacity = Channel.Companion.defaultCapacity();
         } else {
            defaultCapacity = 1;
         }
         return new BufferedChannel(defaultCapacity, onBufferOverflow, onUndeliveredElement);
      }
   }
}
