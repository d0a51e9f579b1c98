/*
 * Base for items ordered by the delay of the ConsensusNode that getSortKey returns.
 */
package app.core;

public abstract class SortableItem {
    public abstract ConsensusNode<?> getSortKey();

    public abstract Object resolve(Object input);

    public final boolean isLessThan(SortableItem other) {
        ConsensusNode<?> sortKey = this.getSortKey();
        if (sortKey == null) {
            return false;
        }

        ConsensusNode<?> otherNode = other.getSortKey();
        if (otherNode == null) {
            return false;
        }

        // If either key is null the result is false both ways, so neither item counts as less.
        return sortKey.getDelay() < otherNode.getDelay();
    }

    public String toString() {
        return ObjectDescriptions.simpleClassName(this) + '@' + ObjectDescriptions.identityHex(this);
    }
}
