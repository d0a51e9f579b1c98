/*
 * Marker interface that adds no members to Kotlin's KAnnotatedElement.
 */
package app.core;

import kotlin.reflect.KAnnotatedElement;

public interface ImageSink extends KAnnotatedElement {
}
