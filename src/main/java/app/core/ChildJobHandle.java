/*
 * Links a PlayerListener to the parent job supplied by AbstractBase. A cancellation is reported to
 * the listener, and a child failure is passed up to that parent.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class ChildJobHandle extends AbstractBase implements JobHandle {
   public ChildJobHandle(PlayerListener job) {
      this.job = job;
   }

   public final PlayerListener job;

   @Override
   public boolean onChildCancelled(Throwable cause) {
      return parentJob().childCancelled(cause);
   }

   /**
    * The cause is ignored. The listener receives the parent job instead.
    */
   @Override
   public void invokeCancel(Throwable cause) {
      job.onPlayerEvent(parentJob());
   }

   @Override
   public Object invoke(Object o) {
      invokeCancel((Throwable) o);
      return Unit.INSTANCE;
   }

   @Override
   public Job getParent() {
      return parentJob();
   }
}
