/*
 * Holds a mutable back-reference to its TransitionStep, which is null until assigned.
 */
package app.core;

/** Guide overlay: a listener linked back to the step it belongs to. */
public class StepListener {
    public TransitionStep step;
}
