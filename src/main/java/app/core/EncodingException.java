/*
 * Declares a final IOException subtype that adds no fields or constructors.
 */
package app.core;

import java.io.IOException;

public final class EncodingException extends IOException {}
