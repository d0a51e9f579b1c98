/*
 * Declares a queue of ByteChunk items with single and bulk adds.
 */
package app.core;

public interface ItemQueue {

    ByteChunk poll();

    void add(ByteChunk byteChunk);

    int size();

    void clear();

    void addAll(ByteChunk[] byteChunks);
}
