/*
 * Immutable set of settings consumed by PatchManager.init, created only through the nested
 * Builder. Callers get a builder from builder(), set each value through chained calls, and build()
 * checks that every required value is present before creating the config. Getters return the
 * values unchanged.
 */
package com.meituan.robust.manager;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RobustConfig {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final String baseUrl;
    private final String patchPackName;
    private final AppInfo appInfo;
    private final boolean enableLog;
    private final AnalyticsCallback analyticsCallback;

    /**
     * Private, so instances come only through the public constructor below, which build() calls.
     */
    private RobustConfig(Context context, String baseUrl, String patchPackName, AppInfo appInfo,
                         boolean enableLog, AnalyticsCallback analyticsCallback) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.patchPackName = patchPackName;
        this.appInfo = appInfo;
        this.enableLog = enableLog;
        this.analyticsCallback = analyticsCallback;
    }

    /**
     * The marker argument is ignored; this constructor only forwards to the private one, and
     * build() passes null for it.
     */
    public RobustConfig(Context context, String baseUrl, String patchPackName, AppInfo appInfo,
                        boolean enableLog, AnalyticsCallback analyticsCallback, DefaultConstructorMarker marker) {
        this(context, baseUrl, patchPackName, appInfo, enableLog, analyticsCallback);
    }

    public static final Builder builder() {
        return Companion.builder();
    }

    public final Context getContext() {
        return context;
    }

    public final AppInfo getAppInfo() {
        return appInfo;
    }

    public final boolean getEnableLog() {
        return enableLog;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getPatchPackName() {
        return patchPackName;
    }

    public final AnalyticsCallback getAnalyticsCallback() {
        return analyticsCallback;
    }

    /**
     * Holder for the static builder factory; each call returns a new, empty Builder, so builders
     * are never shared.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RobustConfig.Builder builder() {
            return new RobustConfig.Builder();
        }

    }

    /**
     * Collects values one at a time; each setter returns this for chaining, and calling a setter
     * again replaces the earlier value.
     */
    public static final class Builder {
        private Context context;
        private String baseUrl;
        private String patchPackName;
        private boolean enableLog;
        private AppInfo appInfo;
        private AnalyticsCallback analyticsCallback;

        public final Builder context(Context context) {
            // Setters for reference values reject null at once through the Kotlin intrinsic, so a
            // missing value surfaces either here or in build().
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
            return this;
        }

        public final Builder baseUrl(String baseUrl) {
            Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
            this.baseUrl = baseUrl;
            return this;
        }

        public final Builder patchPackName(String patchPackName) {
            Intrinsics.checkParameterIsNotNull(patchPackName, "patchPackName");
            this.patchPackName = patchPackName;
            return this;
        }

        public final Builder appInfo(AppInfo appInfo) {
            Intrinsics.checkParameterIsNotNull(appInfo, "appInfo");
            this.appInfo = appInfo;
            return this;
        }

        /**
         * The only optional setting; it stays false if never set.
         */
        public final Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public final Builder analyticsCallback(AnalyticsCallback analyticsCallback) {
            Intrinsics.checkParameterIsNotNull(analyticsCallback, "analyticsCallback");
            this.analyticsCallback = analyticsCallback;
            return this;
        }

        public final RobustConfig build() {
            // Checks run in declaration order and stop at the first missing value, so a builder
            // lacking both context and baseUrl reports only the context.
            if (this.context == null) {
                throw new IllegalArgumentException("Context must not be null".toString());
            }
            if (this.baseUrl == null) {
                throw new IllegalArgumentException("BaseUrl must not be null".toString());
            }
            if (this.patchPackName == null) {
                throw new IllegalArgumentException("PatchPackName must not be null".toString());
            }
            if (this.appInfo == null) {
                throw new IllegalArgumentException("AppInfo must not be null".toString());
            }

            if (this.analyticsCallback == null) {
                throw new IllegalArgumentException("AnalyticsCallback must not be null".toString());
            }

            // The builder keeps its fields after this, so build() can be called again to make
            // another config with the same values.
            return new RobustConfig(context, baseUrl, patchPackName, appInfo, enableLog, analyticsCallback, null);
        }
    }
}
