package app.core;

public interface JobHandle extends Cancellable {

    Job getParent();

    boolean onChildCancelled(Throwable cause);
}
