package app.core

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference

open class PropertyRef(
    owner: DeclarationContainer,
    name: String,
    signature: String
) : PropertyReference(
    CallableReference.NO_RECEIVER,
    (owner as ClassBasedContainer).getJavaClass(),
    name,
    signature,
    if (owner !is ClassContainer) 1 else 0
) {
    /**
     * Resolves the reflected property, then always throws; reading through this reference never
     * succeeds.
     */
    override fun get(obj: Any?): Any? {
        getReflected()
        throw NullPointerException()
    }
}
