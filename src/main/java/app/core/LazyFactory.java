/*
 * Wraps Kotlin's lazy builders for Java callers. Both entry points reject a null initializer at
 * once. The mode variant uses Kotlin's own implementation for SYNCHRONIZED and PUBLICATION and a
 * local UnsynchronizedLazy for NONE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

public class LazyFactory {
	public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
		// Throws immediately, naming the parameter, if initializer is null; the plain lazy below
		// uses Kotlin's default synchronized mode.
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		return LazyKt.lazy(initializer);
	}

	public static final <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
		Intrinsics.checkNotNullParameter(mode, "mode");
		Intrinsics.checkNotNullParameter(initializer, "initializer");

		Lazy value;
		switch (mode) {
			case SYNCHRONIZED:
				value = LazyKt.lazy(mode, initializer);
				break;
			case PUBLICATION:
				value = LazyKt.lazy(mode, initializer);
				break;
			case NONE:
				value = new UnsynchronizedLazy<>(initializer);
				break;
			// Not reached for the three enum values handled above; it keeps the switch exhaustive
			// if the enum gains a value.
			default:
				throw new NoWhenBranchMatchedException();
		}
		return value;
	}
}
