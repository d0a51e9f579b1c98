/*
 * Linked FIFO of QueueNode objects whose methods all lock on the queue itself. offer appends at
 * the tail and wakes waiting threads; poll and pollWithTimeout remove from the head.
 */
package app.core;

public final class WaitQueue {
    public QueueNode tail;
    public QueueNode head;

    public synchronized QueueNode poll() {
        QueueNode temp = head;
        if (temp != null) {
            head = temp.next;
            // Taking the last node clears tail too, so offer sees an empty queue and sets both
            // ends again.
            if (head == null) {
                tail = null;
            }
        }
        return temp;
    }


    public synchronized void offer(QueueNode newNode) {
        if (newNode == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if(tail != null) {
            final QueueNode oldTail = tail;
            oldTail.next = newNode;
            tail = newNode;
        } else {
            if (head != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            tail = newNode;
            head = newNode;
        }
        // This wakes every thread blocked in pollWithTimeout, so a node offered during a wait is
        // returned at once.
        notifyAll();
    }


    public synchronized QueueNode pollWithTimeout(int timeoutMillis) throws InterruptedException {
        if (head == null) {
            // The wait happens at most once, so a timeout or an early wake with the queue still
            // empty returns null. A timeout of 0 waits until notified.
            wait(timeoutMillis);
        }
        return poll();
    }
}
