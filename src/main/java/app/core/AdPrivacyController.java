/*
 * Gates each ad SDK privacy answer on IdiomApp.isFullMode(). Boolean permission checks return
 * false unless full mode and the superclass both allow them, and the identifier getters return
 * null outside full mode. Outside full mode, getMediationPrivacyConfig supplies an anonymous
 * MediationPrivacyConfig whose answers apply the same gate. isFullMode() is read on every call, so
 * answers follow the mode at call time rather than the mode when the SDK was configured.
 */
package app.core;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.OaidUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;
import java.util.List;

/**
 * Answers the ad SDK's privacy questions from IdiomApp.isFullMode(). Every method first
 * asks PatchProxy, and when a patch supports the call, its result is returned unchanged.
 */
public class AdPrivacyController extends TTCustomController {

    /**
     * Static, so one redirect is passed to PatchProxy.proxy by every outer method of every
     * instance; the anonymous config below keeps its own separate field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        // Each call passes no arguments, no parameter types and the method's return type; the
        // numeric argument differs per method, 131 through 140 in this class and 141 through 145
        // in the config below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 131, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // This is allowed only when isFullMode() is true and the superclass also allows it.
        // The other boolean permission checks follow the same rule.
        return IdiomApp.isFullMode() && super.isCanUsePermissionRecordAudio();
    }

    /**
     * A new anonymous config is created on each call outside full mode; its methods check
     * isFullMode() again, so a config obtained earlier defers to the superclass once full mode
     * turns on.
     */
    @Override
    @Nullable
    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132, new Class[0], IMediationPrivacyConfig.class);
        // When isFullMode() is false, a restricted config object is returned instead of the
        // superclass config.
        return proxy.isSupported ? (IMediationPrivacyConfig) proxy.result : IdiomApp.isFullMode() ? super.getMediationPrivacyConfig() : new MediationPrivacyConfig() {

            // Separate from the outer field, so the config's five overrides share their own
            // redirect.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean isProgrammaticRecommend() {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 145, new Class[0], Boolean.TYPE);
                // Outside full mode this reports false, so programmatic recommendation is off.
                return proxy2.isSupported ? ((Boolean) proxy2.result).booleanValue() : IdiomApp.isFullMode() && super.isProgrammaticRecommend();
            }

            @Override
            public boolean isLimitPersonalAds() {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 144, new Class[0], Boolean.TYPE);
                if (proxy2.isSupported) {
                    return ((Boolean) proxy2.result).booleanValue();
                }
                // Personal ads are always limited while isFullMode() is false.
                if (!IdiomApp.isFullMode()) {
                    return true;
                }
                // Only in full mode does the superclass decide whether personal ads are limited.
                return super.isLimitPersonalAds();
            }

            @Override
            public boolean isCanUseOaid() {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 143, new Class[0], Boolean.TYPE);
                // OAID use needs both full mode and superclass approval, consistent with
                // getDevOaid yielding null outside full mode.
                return proxy2.isSupported ? ((Boolean) proxy2.result).booleanValue() : IdiomApp.isFullMode() && super.isCanUseOaid();
            }

            @Override
            @Nullable
            public List<String> getCustomDevImeis() {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 142, new Class[0], List.class);
                if (proxy2.isSupported) {
                    return (List) proxy2.result;
                }
                // Returns an empty list, not null, while isFullMode() is false.
                return !IdiomApp.isFullMode() ? new LinkedList() : super.getCustomDevImeis();
            }

            @Override
            @Nullable
            public List<String> getCustomAppList() {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 141, new Class[0], List.class);
                if (proxy2.isSupported) {
                    return (List) proxy2.result;
                }
                // In full mode the superclass result is returned, which its annotation allows to
                // be null.
                if (IdiomApp.isFullMode()) {
                    return super.getCustomAppList();
                }
                // Returns an empty list, not null, while isFullMode() is false.
                return new LinkedList();
            }
        };
    }

    @Override
    public boolean isCanUseLocation() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : IdiomApp.isFullMode() && super.isCanUseLocation();
    }

    @Override
    public String getAndroidId() {
        // In full mode the id comes from AuthStore.loadAndroidId with the application instance,
        // not from the superclass.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135, new Class[0], String.class);
        // Returns null while isFullMode() is false.
        return proxy.isSupported ? (String) proxy.result : !IdiomApp.isFullMode() ? null : AuthStore.loadAndroidId(IdiomApp.getInstance());
    }

    @Override
    @Nullable
    public String getDevOaid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134, new Class[0], String.class);
        // Returns null while isFullMode() is false, and otherwise whatever OaidUtils.oaid
        // holds at call time.
        return proxy.isSupported ? (String) proxy.result : !IdiomApp.isFullMode() ? null : OaidUtils.oaid;
    }

    @Override
    @Nullable
    public String getMacAddress() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 133, new Class[0], String.class);
        // Returns null while isFullMode() is false.
        return proxy.isSupported ? (String) proxy.result : !IdiomApp.isFullMode() ? null : super.getMacAddress();
    }

    @Override
    public boolean isCanUsePhoneState() {
        // Full mode false always yields false here; for example, full mode false with the
        // superclass returning true gives false, and only full mode true with the superclass
        // returning true gives true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : IdiomApp.isFullMode() && super.isCanUsePhoneState();
    }

    @Override
    public boolean isCanUseWifiState() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : IdiomApp.isFullMode() && super.isCanUseWifiState();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        // External write access follows the same two-condition rule, so turning full mode off
        // revokes it without consulting the superclass.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : IdiomApp.isFullMode() && super.isCanUseWriteExternal();
    }

    @Override
    public boolean isCanUseAndroidId() {
        // Android ID use follows the same rule, in step with getAndroidId returning null outside
        // full mode.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : IdiomApp.isFullMode() && super.isCanUseAndroidId();
    }
}
