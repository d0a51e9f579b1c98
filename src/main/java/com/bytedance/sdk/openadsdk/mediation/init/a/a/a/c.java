/*
 * Copies a user segment's fields into a sparse array eagerly, so the result is a snapshot taken at
 * call time; a_2 uses this method for its nested segment entry.
 */
package com.bytedance.sdk.openadsdk.mediation.init.a.a.a;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import core.ValueSetBuilder;

/**
 * Turns a {@link MediationConfigUserInfoForSegment} into a sparse array.
 */
public class c {

	public static final SparseArray<Object> a(MediationConfigUserInfoForSegment segment) {
		final ValueSetBuilder builder = ValueSetBuilder.obtain();
		if (segment == null) {
			return null;
		}
		// Custom infos go through the generic put with no type-specific method, while age is
		// stored as an int.
		builder.put(265007, segment.getCustomInfos());
		builder.putString(265001, segment.getUserId());
		builder.putString(265002, segment.getChannel());
		builder.putString(265003, segment.getSubChannel());
		builder.putInt(265004, segment.getAge());
		builder.putString(265005, segment.getGender());
		builder.putString(265006, segment.getUserValueGroup());
		return builder.build().sparseArray();
	}
}
