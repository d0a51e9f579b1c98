/*
 * Reuses Task objects. acquire polls the queue, or calls create when it is empty. release keeps an
 * object only while fewer than 20 are pooled and drops the rest.
 */
package app.core;

import java.util.Queue;
import com.bumptech.glide.util.Util;

public abstract class ObjectPool<T extends Task> {
    // 池中最多保留 20 个对象
    public final Queue<T> pool= Util.createQueue(20);

    public T acquire() {
        T poll = pool.poll();
        return poll == null ? create() : poll;
    }

    public abstract T create();

    public void release(T t) {
        if (pool.size() < 20) {
            pool.offer(t);
        }
    }
}
