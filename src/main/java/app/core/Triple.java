package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A triple of values.
 */
public final class Triple<A, B, C> implements Serializable {

	public Triple(A first, B second, C third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Gets first value.
	 *
	 */
	public final A getFirst() {
		return first;
	}

	/**
	 * Gets second value.
	 */
	public final B getSecond() {
		return second;
	}

	/**
	 * Gets second value.
	 */
	public final B component2() {
		return second;
	}

	/**
	 * Gets third value.
	 */
	public final C getThird() {
		return third;
	}

	/**
	 * Gets third value.
	 */
	public final C component3() {
		return third;
	}

	/**
	 * Returns true if the other object is a triple whose values are each equal to this one's; false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;

		// instanceof ignores type arguments, so triples of different generic types compare by
		// their values alone.
		if (!(obj instanceof Triple)) return false;

		Triple other = (Triple) obj;

		// Fields are compared in order, stopping at the first mismatch.
		if (!Intrinsics.areEqual(first, other.first)) {
			return false;
		}

		if (!Intrinsics.areEqual(second, other.second)) {
			return false;
		}

		if (!Intrinsics.areEqual(third, other.third)) {
			return false;
		}

		return true;
	}

	/**
	 * Combines the hash codes of the three values (0 for null) with a factor of 31.
	 */
	@Override
	public int hashCode() {
		int a = first == null ? 0 : first.hashCode();
		int b = second == null ? 0 : second.hashCode();
		int c = third == null ? 0 : third.hashCode();

		// Null fields hash as 0. Example: hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
		return ((31 * a + b) * 31 + c);
	}

	/**
	 * Returns a string representation of the object.
	 *
	 * Prints out in the format: (first, second, third).
	 */
	@Override
	public String toString() {
		// Null fields print as the text null.
		return "(" + first + ", " + second + ", " + third + ")";
	}

	public final A first;
	public final B second;
	public final C third;
}
