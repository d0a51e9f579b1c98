/*
 * Declares an empty final class without any fields, methods or behavior.
 */
package app.core;

public final class PlaceholderC
{
}
