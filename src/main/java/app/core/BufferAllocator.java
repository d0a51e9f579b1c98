/*
 * Pools fixed-size ByteChunk buffers so they can be handed out and returned without reallocating.
 * poll pops a pooled chunk or creates one, add and addAll push chunks back, and allocatedCount
 * tracks how many chunks are currently out. setTargetSize and trim shrink the pool through clear,
 * which keeps only enough chunks to cover the target beyond what is already out and never drops
 * chunks cut from the shared initial block. Every method that changes state is synchronized on the
 * instance.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Arrays;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class BufferAllocator implements ItemQueue {
    /**
     * Chunks handed out by poll and not yet returned; totalBytesAllocated and clear both read it.
     */
    public int allocatedCount;
    /**
     * Stack of pooled chunks; slots at availableCount and above are null.
     */
    public ByteChunk[] availableAllocations;
    public int availableCount;
    @Nullable
    public final byte[] initialBlock;
    public final int allocationSize;
    public final ByteChunk[] singleAllocationArray;
    /**
     * Byte budget that clear tries to cover with outstanding plus pooled chunks.
     */
    public int targetSize;
    public final boolean trimEnabled;

    @Override
    public int size() {
        return this.allocationSize;
    }

    public BufferAllocator(boolean trimEnabled, int chunkSize) {
        this(trimEnabled, chunkSize, 0);
    }

    /**
     * Pops from the top of the pool and nulls the freed slot so the array keeps no stale
     * reference; when the pool is empty it allocates a new chunk of allocationSize bytes at offset
     * 0.
     */
    @Override
    public synchronized ByteChunk poll() {
        ByteChunk byteChunk;
        this.allocatedCount++;
        int i = this.availableCount;
        if (i > 0) {
            ByteChunk[] allocations = this.availableAllocations;
            int i2 = i - 1;
            this.availableCount = i2;
            byteChunk = Assertions.checkNotNull(allocations[i2]);
            this.availableAllocations[this.availableCount] = null;
        } else {
            byteChunk = new ByteChunk(new byte[this.allocationSize], 0);
        }
        return byteChunk;
    }

    /**
     * Reuses the one-slot array so returning a single chunk creates no temporary array;
     * synchronization stops two callers from filling it at once.
     */
    @Override
    public synchronized void add(ByteChunk byteAllocation) {
        ByteChunk[] single = this.singleAllocationArray;
        single[0] = byteAllocation;
        addAll(single);
    }

    @Override
    public synchronized void addAll(ByteChunk[] allocations) {
        int i = this.availableCount;
        int length = allocations.length + i;
        ByteChunk[] current = this.availableAllocations;
        // Grows to at least double when the pool would fill; e.g. capacity 100 with 98 pooled and
        // 3 returned gives 101 ≥ 100, so capacity becomes max(200, 101) = 200.
        if (length >= current.length) {
            this.availableAllocations = Arrays.copyOf(current, Math.max(current.length * 2, i + allocations.length));
        }
        for (ByteChunk byteAllocation : allocations) {
            ByteChunk[] pool = this.availableAllocations;
            int i2 = this.availableCount;
            this.availableCount = i2 + 1;
            pool[i2] = byteAllocation;
        }
        // Returned chunks no longer count as out.
        this.allocatedCount -= allocations.length;
        // Wakes any threads waiting on this allocator's monitor now that chunks are back in the
        // pool.
        notifyAll();
    }

    public synchronized int totalBytesAllocated() {
        return this.allocatedCount * this.allocationSize;
    }

    /**
     * Only acts when trimEnabled; a zero target lets clear drop every pooled chunk not taken from
     * the initial block. If the target is already zero, setTargetSize sees no decrease and nothing
     * is dropped.
     */
    public synchronized void trim() {
        if (this.trimEnabled) {
            setTargetSize(0);
        }
    }

    public synchronized void setTargetSize(int targetBufferSize) {
        // Only a shrinking target triggers clear; raising it just lets later returns stay pooled.
        boolean decreased = targetBufferSize < this.targetSize;
        this.targetSize = targetBufferSize;
        if (decreased) {
            clear();
        }
    }

    public BufferAllocator(boolean trimEnabled, int chunkSize, int initialChunkCount) {
        Assertions.checkArgument(chunkSize > 0);
        Assertions.checkArgument(initialChunkCount >= 0);
        this.trimEnabled = trimEnabled;
        this.allocationSize = chunkSize;
        this.availableCount = initialChunkCount;
        // Leaves 100 spare slots beyond the preallocated chunks before addAll has to grow the
        // array.
        this.availableAllocations = new ByteChunk[initialChunkCount + 100];
        if (initialChunkCount > 0) {
            // One contiguous block sliced into chunks; e.g. 3 chunks of 4 bytes share a 12-byte
            // array at offsets 0, 4 and 8.
            this.initialBlock = new byte[initialChunkCount * chunkSize];
            for (int i = 0; i < initialChunkCount; i++) {
                this.availableAllocations[i] = new ByteChunk(this.initialBlock, i * chunkSize);
            }
        } else {
            this.initialBlock = null;
        }
        this.singleAllocationArray = new ByteChunk[1];
    }

    @Override
    public synchronized void clear() {
        // Pooled chunks still needed to cover targetSize; e.g. a 10-byte target with 4-byte chunks
        // rounds up to 3, and with 1 chunk out the pool keeps 2. A negative result is clamped to
        // 0.
        int targetPooledChunkCount = Math.max(0, Util.ceilDivide(this.targetSize, this.allocationSize) - this.allocatedCount);
        if (targetPooledChunkCount >= this.availableCount) {
            return;
        }
        if (this.initialBlock != null) {
            // Move chunks backed by the initial block to the front so they are kept.
            int lowIndex = 0;
            int highIndex = this.availableCount - 1;
            // Two-pointer partition; when it ends, lowIndex equals the number of pooled chunks
            // backed by initialBlock, and all of them sit at the front.
            while (lowIndex <= highIndex) {
                ByteChunk lowAllocation = Assertions.checkNotNull(this.availableAllocations[lowIndex]);
                if (lowAllocation.payload == this.initialBlock) {
                    lowIndex++;
                } else {
                    ByteChunk highAllocation = Assertions.checkNotNull(this.availableAllocations[highIndex]);
                    if (highAllocation.payload != this.initialBlock) {
                        highIndex--;
                    } else {
                        this.availableAllocations[lowIndex] = highAllocation;
                        this.availableAllocations[highIndex] = lowAllocation;
                        highIndex--;
                        lowIndex++;
                    }
                }
            }
            // Those chunks are always kept: they share one array that initialBlock keeps
            // reachable, so dropping them would free no memory.
            targetPooledChunkCount = Math.max(targetPooledChunkCount, lowIndex);
            if (targetPooledChunkCount >= this.availableCount) {
                return;
            }
        }
        // Nulls the dropped slots so the pool no longer references the discarded chunks.
        Arrays.fill(this.availableAllocations, targetPooledChunkCount, this.availableCount, (Object) null);
        this.availableCount = targetPooledChunkCount;
    }
}
