/*
 * A head node for the kotlinx lock-free linked list that always reports itself as not removed and
 * throws if asked to remove itself.
 */
package app.core;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class ListHead extends LockFreeLinkedListNode {
    @Override // kotlinx.coroutines.internal.LockFreeLinkedListNode
    public boolean isRemoved() {
        return false;
    }

    public final Void rejectRemoval() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override // kotlinx.coroutines.internal.LockFreeLinkedListNode
    public boolean remove() {
        // rejectRemoval always throws, so the cast and unboxing are never reached.
        return ((Boolean) (Object) rejectRemoval()).booleanValue();
    }

    public final boolean isHead() {
        // The list is circular, so a head whose next node is itself holds no other nodes.
        return getNext() == this;
    }
}
