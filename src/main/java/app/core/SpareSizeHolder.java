/*
 * Empty body: this final class defines no fields and no operations.
 */
package app.core;

public final class SpareSizeHolder {
}
