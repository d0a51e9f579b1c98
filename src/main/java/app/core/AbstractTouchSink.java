/*
 * Abstract type with no body that joins TouchSinkApi and TouchSinkMarker.
 */
package app.core;

public abstract class AbstractTouchSink implements TouchSinkApi, TouchSinkMarker {
}
