package app.core;

/**
 * Declares nothing itself; implementers get every member from ContextHolder and ElementHolder<E>.
 */
public interface EventHandler<E> extends ContextHolder, ElementHolder<E> {
}
