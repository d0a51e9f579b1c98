/*
 * Concrete tracker that adds nothing of its own to BaseTracker.
 */
package app.core;

public class DefaultTracker extends BaseTracker {

}
