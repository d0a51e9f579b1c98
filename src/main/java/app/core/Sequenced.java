package app.core;

/**
 * Declares an interface that adds no members beyond those inherited from SequencedBase.
 */
public interface Sequenced extends SequencedBase {
}
