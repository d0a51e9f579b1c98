/*
 * Tracks a weighted percentile over the most recent samples and keeps their total weight at most
 * maxWeight. One list serves two orders. addSample sorts it by insertion index so the oldest
 * sample is first for trimming, and getPercentile sorts it by value to walk the cumulative weight.
 * sortOrder records the current order so repeated calls of the same kind skip re-sorting. Evicted
 * samples go to a small pool that addSample uses before allocating new ones.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SlidingPercentile {
    public static final Comparator<Sample> INDEX_COMPARATOR = (sample, sample2) -> compareByIndex(sample, sample2);
    public static final Comparator<Sample> VALUE_COMPARATOR = (sample, sample2) -> compareByValue(sample, sample2);
    public final int maxWeight;
    public int nextIndex;
    public final Sample[] recycledSamples = new Sample[5];
    public int recycledCount;
    public final ArrayList<Sample> samples = new ArrayList<>();
    /**
     * -1 means no known order, 1 means sorted by index, 0 means sorted by value.
     */
    public int sortOrder;
    public int totalWeight;

    public SlidingPercentile(int i) {
        this.maxWeight = i;
        this.sortOrder = -1;
    }

    public final void ensureSortedByIndex() {
        if (this.sortOrder != 1) {
            Collections.sort(this.samples, INDEX_COMPARATOR);
            this.sortOrder = 1;
        }
    }

    public final void ensureSortedByValue() {
        if (this.sortOrder != 0) {
            Collections.sort(this.samples, VALUE_COMPARATOR);
            this.sortOrder = 0;
        }
    }

    public void addSample(int i, float f) {
        Sample sample;
        ensureSortedByIndex();
        if (this.recycledCount > 0) {
            Sample[] sampleArr = this.recycledSamples;
            int i2 = this.recycledCount - 1;
            this.recycledCount = i2;
            sample = sampleArr[i2];
        } else {
            sample = new Sample();
        }
        // Indices grow by one per sample, so index order is insertion order.
        sample.index = this.nextIndex++;
        sample.weight = i;
        sample.value = f;
        this.samples.add(sample);
        this.totalWeight += i;
        // Drop or shrink the oldest samples until the total weight fits again
        while (this.totalWeight > this.maxWeight) {
            // Example with maxWeight 10 and weights 4 and 4: adding weight 5 gives a total of 13
            // and an excess of 3. The oldest sample (4) exceeds 3, so it shrinks to 1 and the
            // total becomes 10. An oldest sample of weight 3 or less would be removed, and the
            // loop would check again.
            int i4 = this.totalWeight - this.maxWeight;
            Sample oldest = this.samples.get(0);
            if (oldest.weight <= i4) {
                this.totalWeight -= oldest.weight;
                this.samples.remove(0);
                // The pool holds at most five samples; any others are left to the garbage
                // collector.
                if (this.recycledCount < 5) {
                    Sample[] sampleArr2 = this.recycledSamples;
                    int i5 = this.recycledCount;
                    this.recycledCount = i5 + 1;
                    sampleArr2[i5] = oldest;
                }
            } else {
                oldest.weight -= i4;
                this.totalWeight -= i4;
            }
        }
    }

    public float getPercentile(float f) {
        int i = 0;
        ensureSortedByValue();
        // With values 1, 5 and 9 weighing 2, 3 and 5, and f 0.5, the target is 5. It is reached at
        // value 5, since 2 + 3 = 5.
        float f2 = this.totalWeight * f;
        for (int index = 0; index < this.samples.size(); index++) {
            Sample sample = this.samples.get(index);
            i += sample.weight;
            if (((float) i) >= f2) {
                return sample.value;
            }
        }
        // Reached when no sample meets the target, for example with f above 1, or when the list is
        // empty, which gives NaN.
        return this.samples.isEmpty() ? Float.NaN : this.samples.get(this.samples.size() - 1).value;
    }

    public void reset() {
        // The recycle pool is kept, so reuse continues after a reset.
        this.samples.clear();
        this.sortOrder = -1;
        this.nextIndex = 0;
        this.totalWeight = 0;
    }

    public static class Sample {
        public int index;
        public float value;
        public int weight;
    }

    public static int compareByIndex(Sample sample, Sample sample2) {
        return sample.index - sample2.index;
    }

    public static int compareByValue(Sample sample, Sample sample2) {
        return Float.compare(sample.value, sample2.value);
    }
}
