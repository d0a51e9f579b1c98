/*
 * Lazily yields only the source elements whose predicate result equals matchValue. Each iterator()
 * call builds a new FilteringIterator, which reads the source, predicate and flag through the
 * static accessors. The iterator looks ahead one element: state -1 means not yet checked, 1 means
 * a match is buffered in nextValue, and 0 means the source is exhausted.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * 按 predicate 过滤的序列
 *
 * @param <T> sequence包含的数据类型
 */
public final class FilteringSequence<T> implements Sequence<T> {

	/**
	 * 源序列
	 */
	public final Sequence<T> sequence;

	/**
	 * 为 true 时保留 predicate 返回 true 的元素, 为 false 时保留 predicate 返回 false 的元素
	 */
	public final boolean matchValue;

	/**
	 * predicate 参数用于测试每个 sequence 元素是否应包括在结果中.
	 * 参数 T 是 sequence 元素的类型, 返回值与 matchValue 相同时元素被包括在结果中
	 */
	public final Function1<T, Boolean> predicate;

	public FilteringSequence(Sequence<? extends T> sequence,
	                         boolean matchValue,
	                         Function1<? super T, Boolean> predicate) {
		// Either null argument throws before any field is assigned.
		Intrinsics.checkNotNullParameter(sequence, "sequence");
		Intrinsics.checkNotNullParameter(predicate, "predicate");

		// The unchecked casts only widen generic bounds; the source only produces elements and the
		// predicate only consumes them.
		this.sequence = (Sequence<T>) sequence;
		this.matchValue = matchValue;
		this.predicate = (Function1<T, Boolean>) predicate;
	}

	/**
	 * @return 过滤后元素的迭代器
	 */
	@Override
	public Iterator<T> iterator() {
		return new FilteringIterator();
	}

	/**
	 * filteringIterator 用于遍历 filteringSequence 里的元素并返回
	 */
	private final class FilteringIterator implements Iterator<T>, KMappedMarker {

		/**
		 * Taken once per iterator, so each iterator() call filters from a fresh source iteration.
		 */
		private final Iterator<T> sourceIterator = FilteringSequence.getSequence(FilteringSequence.this).iterator();

		private int state = -1;
		private T nextValue;

		/**
		 * Pulls source elements until one passes. Example: matchValue false, predicate "is empty",
		 * source ["", "a"] skips "" and buffers "a" with state 1.
		 */
		private void advance() {
			while (sourceIterator.hasNext()) {
				final T item = sourceIterator.next();
				final Boolean predicateResult = (Boolean) getPredicate(FilteringSequence.this).invoke(item);
				if (predicateResult.booleanValue() == getMatchValue(FilteringSequence.this)) {
					nextValue = item;
					state = 1;
					return;
				}
			}
			state = 0;
		}

		@Override
		public boolean hasNext() {
			if (state == -1)
				advance();
			// Repeated calls consume nothing more, because state stays 1 until next() takes the
			// buffered value.
			return state == 1;
		}

		@Override
		public T next() {
			if (state == -1)
				advance();

			if (state == 0)
				throw new NoSuchElementException();

			final T result = nextValue;
			// Dropping the buffered reference and resetting state to -1 makes the following call
			// look ahead again.
			nextValue = null;
			state = -1;
			return result;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}

	/**
	 * Lets the inner iterator read the outer instance's fields.
	 */
	public static final Function1 getPredicate(FilteringSequence instance) {
		return instance.predicate;
	}

	public static final boolean getMatchValue(FilteringSequence instance) {
		return instance.matchValue;
	}

	public static final Sequence getSequence(FilteringSequence instance) {
		return instance.sequence;
	}
}
