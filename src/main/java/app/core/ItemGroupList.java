/*
 * An immutable list of track groups that can be rebuilt from an Android Bundle. Each ItemGroup
 * wraps one ExoPlayer TrackGroup with two arrays that run parallel to its tracks, per-track
 * support values and per-track selection flags, plus a single track index. fromBundle on the list
 * reads a parcelable list stored under key "0" and turns each entry back into an ItemGroup through
 * ItemGroup.CREATOR. containsType then asks whether any group with a given index has a selected
 * track.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.android.exoplayer2.source.TrackGroup;

public final class ItemGroupList implements Bundleable {
    /**
     * Shared instance with no groups, so containsType on it always returns false.
     */
    public static final ItemGroupList EMPTY = new ItemGroupList(ImmutableList.of());
    public static final Creator<ItemGroupList> CREATOR = ItemGroupList::fromBundle;
    public final ImmutableList<ItemGroup> groups;

    public ItemGroupList(final List<ItemGroup> groups) {
        // Copying means later changes to the caller's list are not seen here; Guava's copyOf also
        // rejects null elements.
        this.groups = ImmutableList.copyOf(groups);
    }

    public ImmutableList<ItemGroup> getGroups() {
        return this.groups;
    }

    /**
     * Returns true only for a group whose index equals type and which has at least one selected
     * track; a matching group with every flag false is skipped.
     */
    public boolean containsType(final int type) {
        for (int i = 0; i < this.groups.size(); ++i) {
            final ItemGroup group = this.groups.get(i);
            if (group.isSelected() && group.getTrackIndex() == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Two lists are equal only when they are the same class and their groups are equal element
        // by element, in the same order.
        return obj == this || (obj != null && this.getClass() == obj.getClass() && this.groups.equals(((ItemGroupList) obj).groups));
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal lists give equal hashes.
        return this.groups.hashCode();
    }

    /**
     * Keys are the index written in base 36: 0 gives "0", 35 gives "z", 36 gives "10".
     */
    public static String keyFor(final int index) {
        return Integer.toString(index, 36);
    }

    public static ItemGroupList fromBundle(final Bundle bundle) {
        // The group list is read under key "0", with an empty list passed as the fallback.
        final List<ItemGroup> groups = BundleUtils.fromBundleList(ItemGroup.CREATOR, bundle.getParcelableArrayList(keyFor(0)), ImmutableList.of());
        return new ItemGroupList(groups);
    }

    /**
     * supportedFormats and selected each hold one entry per track of trackGroup.
     */
    public static final class ItemGroup implements Bundleable {
        public final TrackGroup trackGroup;
        public final int[] supportedFormats;
        public final int trackIndex;
        public final boolean[] selected;

        public static final Creator<ItemGroup> CREATOR = ItemGroup::fromBundle;

        public ItemGroup(final TrackGroup trackGroup, final int[] supportedFormats, final int trackType, final boolean[] trackSelected) {
            final int length = trackGroup.length;
            // All three lengths must match, so index i means the same track in every array.
            Assertions2.checkArgument(length == supportedFormats.length && length == trackSelected.length);
            this.trackGroup = trackGroup;
            // Cloned so that the caller changing its arrays afterwards cannot change this group.
            this.supportedFormats = supportedFormats.clone();
            this.trackIndex = trackType;
            this.selected = trackSelected.clone();
        }

        public int getTrackIndex() {
            return this.trackIndex;
        }

        public boolean isSelected() {
            // True if any track is selected; an all-false or zero-length array gives false.
            return Booleans.contains(this.selected, true);
        }

        @Override
        public boolean equals(@Nullable final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || this.getClass() != obj.getClass()) {
                return false;
            }
            final ItemGroup other = (ItemGroup) obj;
            // The int index is compared before the costlier group and array comparisons.
            if (this.trackIndex != other.trackIndex) {
                return false;
            }
            return this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.supportedFormats, other.supportedFormats) && Arrays.equals(this.selected, other.selected);
        }

        @Override
        public int hashCode() {
            // Combines the same four fields that equals compares, with the usual factor of 31.
            int result = this.trackGroup.hashCode();
            result = 31 * result + Arrays.hashCode(this.supportedFormats);
            result = 31 * result + this.trackIndex;
            result = 31 * result + Arrays.hashCode(this.selected);
            return result;
        }

        public static String keyFor(final int index) {
            return Integer.toString(index, 36);
        }

        public static ItemGroup fromBundle(final Bundle bundle) {
            final Bundle trackGroupBundle = bundle.getBundle(keyFor(0));
            final TrackGroup frameHeader = BundleUtils.fromBundle(TrackGroup.CREATOR, trackGroupBundle);
            Assertions2.checkNotNull(frameHeader);
            // When an array is missing it is replaced by a zero-filled or all-false array of the
            // group's length, so the constructor's length check still holds; the index defaults to
            // -1.
            final int[] trackSupport = ArrayUtils.defaultIfNull(bundle.getIntArray(keyFor(1)), new int[frameHeader.length]);
            final int trackType = bundle.getInt(keyFor(2), -1);
            final boolean[] trackSelected = ArrayUtils.defaultIfNull(bundle.getBooleanArray(keyFor(3)), new boolean[frameHeader.length]);
            return new ItemGroup(frameHeader, trackSupport, trackType, trackSelected);
        }
    }
}
