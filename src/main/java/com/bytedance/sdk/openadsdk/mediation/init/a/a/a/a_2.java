/*
 * Builds a key-value set describing a mediation init configuration and returns it as a sparse
 * array. Most entries store a getter that captures the config and calls its accessor when the
 * entry is read, so the array keeps a reference to the config. The user segment entry is
 * different: it is converted once, through c.a, at build time.
 */
package com.bytedance.sdk.openadsdk.mediation.init.a.a.a;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;

import core.ValueSetBuilder;

import org.json.JSONObject;

/**
 * Turns an {@link IMediationConfig} into a sparse array; most values are read lazily through getters.
 */
public class a_2 {

	public static final SparseArray<Object> a(final IMediationConfig config) {
		final ValueSetBuilder builder = ValueSetBuilder.obtain();
		// A null config yields null rather than an empty array, so callers must handle a null
		// result.
		if (config == null) {
			return null;
		}
		builder.put(264101, new ValueSet.ValueGetter<String>() {
			@Override
			public String get() {
				return config.getPublisherDid();
			}
		});
		builder.put(264102, new ValueSet.ValueGetter<Boolean>() {
			@Override
			public Boolean get() {
				return config.isOpenAdnTest();
			}
		});
		// This entry is converted eagerly: the segment is read twice here and turned into a nested
		// sparse array by c.a. Later changes to the segment are not reflected, and a null segment
		// stores a null value under this key.
		builder.put(264103, config.getMediationConfigUserInfoForSegment() == null ? null :
				c.a(config.getMediationConfigUserInfoForSegment()));
		builder.put(264104, new ValueSet.ValueGetter<Map>() {
			@Override
			public Map get() {
				return config.getLocalExtra();
			}
		});
		builder.put(264105, new ValueSet.ValueGetter<Boolean>() {
			@Override
			public Boolean get() {
				return config.getHttps();
			}
		});
		builder.put(264106, new ValueSet.ValueGetter<JSONObject>() {
			@Override
			public JSONObject get() {
				return config.getCustomLocalConfig();
			}
		});
		builder.put(264107, new ValueSet.ValueGetter<String>() {
			@Override
			public String get() {
				return config.getOpensdkVer();
			}
		});
		builder.put(264108, new ValueSet.ValueGetter<Boolean>() {
			@Override
			public Boolean get() {
				return config.isWxInstalled();
			}
		});
		builder.put(264109, new ValueSet.ValueGetter<Boolean>() {
			@Override
			public Boolean get() {
				return config.isSupportH265();
			}
		});
		builder.put(264110, new ValueSet.ValueGetter<Boolean>() {
			@Override
			public Boolean get() {
				return config.isSupportSplashZoomout();
			}
		});
		builder.put(264111, new ValueSet.ValueGetter<String>() {
			@Override
			public String get() {
				return config.wxAppId();
			}
		});
		return builder.build().sparseArray();
	}

}
