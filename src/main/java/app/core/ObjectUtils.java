/*
 * Null-tolerant equality, either reference-equal or equals, and a combined varargs hash via
 * Arrays.hashCode.
 */
package app.core;

import java.util.Arrays;

public final class ObjectUtils {

	public static boolean objectsEqual(Object one, Object two) {
		return one == two || (one != null && one.equals(two));
	}

	public static int objectsHash(Object... objects) {
		return Arrays.hashCode(objects);
	}

}
