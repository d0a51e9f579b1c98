/*
 * A final class in app.core that declares no fields or methods.
 */
package app.core;

public final class ImageOptions2 {}
