/*
 * A one-shot gate built on this object's monitor. open() sets the signaled flag once and wakes
 * every waiting thread. await() and block() both loop on wait() until the flag is set. detach()
 * reads the flag and clears it, so the same gate can be opened and waited on again.
 */
package app.core;

import com.google.android.exoplayer2.util.Clock;

public class Gate {
    /** 时钟 */
    public final Clock clock;
    /** 门是否已打开 */
    public boolean signaled;

    /** 默认时钟 */
    public Gate() {
        this(Clock.DEFAULT);
    }

    /**
     * @param clock 时钟
     */
    public Gate(Clock clock) {
        this.clock = clock;
    }

    /* 等待门被打开（不可中断，结束后恢复中断状态） */
    public synchronized void await() {
        boolean interrupted = false;
        // The flag is checked again after each wakeup, so a spurious or early notify never
        // releases a waiter while the gate is still closed.
        while (!signaled) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt(); // 恢复中断状态
        }
    }

    /* 等待门被打开（可被中断，抛出InterruptedException） */
    public synchronized void block() throws InterruptedException {
        while (!signaled) {
            wait();
        }
    }

    /** 打开门，并唤醒所有等待中的线程；若已打开则返回false。 */
    public synchronized boolean open() {
        if (signaled) {
            return false;
        }
        signaled = true;
        notifyAll();
        return true;
    }

    /**
     * 消费信号并关闭门（仅一次性消费）：
     * - 若之前已 open()，本次返回 true，并将内部状态重置为未打开；
     * - 若未 open()，返回 false。
     */
    public synchronized boolean detach() {
        // Clearing the flag wakes no one, and threads that have already returned from await() or
        // block() stay released.
        boolean wasOpen = signaled;
        signaled = false;
        return wasOpen;
    }

    /** 查询阀门是否已打开 */
    public synchronized boolean isOpen() {
        return signaled;
    }
}
