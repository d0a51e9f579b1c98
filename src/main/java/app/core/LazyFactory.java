package app.core;

import kotlin.jvm.functions.Function0;

public class LazyFactory {
	public static final <T> LazyHolder<T> lazy(Function0<? extends T> initializer) {
		NullChecks.checkParameter(initializer, "initializer");
		return new LockedLazy<>(initializer, null, 2, null);
	}

	public static final <T> LazyHolder<T> lazyWithMode(LazyMode mode, Function0<? extends T> initializer) {
		NullChecks.checkParameter(mode, "mode");
		NullChecks.checkParameter(initializer, "initializer");

		LazyHolder value;
		switch (mode) {
			case SYNCHRONIZED:
				value = new LockedLazy<>(initializer, null, 2, null);
				break;
			case PUBLICATION:
				value = new PublishedLazy<>(initializer);
				break;
			case NONE:
				value = new LazyValue2<>(initializer);
				break;
			default:
				throw new MissingBranchException();
		}
		return value;
	}
}
