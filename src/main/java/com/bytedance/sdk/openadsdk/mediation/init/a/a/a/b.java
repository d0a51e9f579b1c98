/*
 * Packs a privacy config into a sparse array whose five entries are all getters over the config,
 * so each value is fetched from the config when the entry is read rather than copied now.
 */
package com.bytedance.sdk.openadsdk.mediation.init.a.a.a;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.List;

import core.ValueSetBuilder;

/**
 * Turns an {@link IMediationPrivacyConfig} into a sparse array of lazily read values.
 */
public class b {

	public static final SparseArray<Object> a(final IMediationPrivacyConfig config) {
		final ValueSetBuilder builder = ValueSetBuilder.obtain();
		// Null input returns null, as in the other converters in this package, and no entries are
		// built.
		if (config == null) {
			return null;
		}
		// The list getters return whatever list the config holds at read time, with no copy or
		// null check here.
		builder.put(262114, new ValueSet.ValueGetter<List>() {
			@Override
			public List get() {
				return config.getCustomAppList();
			}
		});
		builder.put(262115, new ValueSet.ValueGetter<List>() {
			@Override
			public List get() {
				return config.getCustomDevImeis();
			}
		});
		builder.put(262116, new ValueSet.ValueGetter<Boolean>() {
			@Override
			public Boolean get() {
				return config.isCanUseOaid();
			}
		});
		builder.put(262117, new ValueSet.ValueGetter<Boolean>() {
			@Override
			public Boolean get() {
				return config.isLimitPersonalAds();
			}
		});
		builder.put(262118, new ValueSet.ValueGetter<Boolean>() {
			@Override
			public Boolean get() {
				return config.isProgrammaticRecommend();
			}
		});
		return builder.build().sparseArray();
	}
}
