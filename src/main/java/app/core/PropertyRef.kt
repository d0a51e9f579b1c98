/*
 * Builds an unbound one-argument property reference from an owner container, a name and a JVM
 * signature. Flag 1 marks an owner that is not a KClass as top-level.
 */
package app.core

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

open class PropertyRef(
    owner: KDeclarationContainer,
    name: String,
    signature: String
) : PropertyReference1(
    CallableReference.NO_RECEIVER,
    (owner as ClassBasedDeclarationContainer).jClass,
    name,
    signature,
    if (owner !is KClass<*>) 1 else 0
) {
    override fun get(obj: Any?): Any? {
        getReflected()
        throw NullPointerException()
    }
}
