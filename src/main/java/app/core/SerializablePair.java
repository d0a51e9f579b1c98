/*
 * An immutable two-value tuple that can be serialized when both values can. equals, hashCode and
 * toString treat it as a value over first and second, and component1 and component2 let Kotlin
 * code destructure it.
 */
package app.core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SerializablePair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public SerializablePair(A first, B second)
    {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof SerializablePair))
        {
            return false;
        }
        // The cast is raw, so type arguments are not checked: two pairs whose values are equal
        // count as equal whatever types they were declared with.
        SerializablePair pair = (SerializablePair) other;
        if (!Intrinsics.areEqual(this.first, pair.first))
        {
            return false;
        }
        return Intrinsics.areEqual(this.second, pair.second);
    }

    public int hashCode()
    {
        // A null value on either side counts as hash 0; e.g. first with hash 2 and second null
        // gives 2 * 31 + 0 = 62.
        int i = 0;
        Object obj = this.first;
        int i2 = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null)
        {
            i = obj2.hashCode();
        }
        return i2 + i;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }

    public final B getSecond() {
        return this.second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }
}
