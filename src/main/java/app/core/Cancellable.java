/*
 * Declares a single query for whether some work was cancelled.
 */
package app.core;

public interface Cancellable {

    boolean isCancelled();

}
