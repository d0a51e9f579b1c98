/*
 * Lets many threads agree on one result per node: the first proposal to win a compare-and-set on
 * _consensus becomes the value every later call sees. resolve computes a proposal only while
 * nothing is decided, then calls complete with the decided value on every call.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusNode<T> extends SortableItem {

    private volatile Object _consensus = UnsetSentinel.UNSET;

    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                    ConsensusNode.class, Object.class, "_consensus"
            );

    public final Object decide(Object proposal) {
        Object c = _consensus;
        if (c != UnsetSentinel.UNSET) {
            return c;
        }
        // A failed CAS means another thread decided first, so its value is read back and this
        // proposal is dropped.
        if (consensusUpdater.compareAndSet(this, UnsetSentinel.UNSET, proposal)) {
            return proposal;
        }
        return _consensus;
    }

    /**
     * 计算提议：
     * 在共识尚未决定时调用，返回当前线程的提议。
     * @param value 提议参数
     */
    public abstract Object compute(T value);

    /**
     * 完成提议：
     * 每次执行时调用，传入输入和已决定的结果。
     * @param input 执行的输入
     * @param result 计算结果
     */
    public abstract void complete(T input, Object result);

    public long getDelay() {
        return 0L;
    }

    /**
     * 执行：
     * 一种共识协议，所有调用返回的值是相同的。
     * @param value 执行的输入
     */
    @Override
    public final Object resolve(Object value) {
        Object final_ = _consensus; // memoization
        // Several threads can reach compute at once before any decision; decide keeps one proposal
        // and discards the rest.
        if (final_ == UnsetSentinel.UNSET) {
            // 共识尚未决定：计算提议并尝试将其设为结果。
            final_ = decide(compute((T) value));
        }

        // 执行阶段：每次调用都会执行
        complete((T) value, final_);
        return final_;
    }

    @Override
    public ConsensusNode<?> getSortKey() {
        return this;
    }

}
