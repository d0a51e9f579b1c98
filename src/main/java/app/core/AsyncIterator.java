/*
 * Interface for iterating elements whose existence check suspends through a continuation.
 */
package app.core;

public interface AsyncIterator<E> {
    /**
     * 访问下一个元素
     */
    E next();

    /**
     * 检查集合中是否存在下一个元素
     */
    Object hasNext(Continuation<? super Boolean> continuation);
}
