/*
 * Tracks eCPM per slot in two maps. recordEcpm and updateEcpm store the ad that starts showing,
 * and clearEcpm and saveEcpm move it to the last-shown map when it closes. getAdInfo and buildInfo
 * read the showing entry first and the last-shown one after.
 */
package app.core;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per slot, the eCPM info of the ad showing now (recorded when it shows) and of the last
 * one shown (kept when it closes), so the click and close events can be reported with it.
 */
public final class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private final Map<String, MediationAdEcpmInfo> showing = new ConcurrentHashMap<>();
    private final Map<String, MediationAdEcpmInfo> lastShown = new ConcurrentHashMap<>();

    private AdManagerHolder() {
    }

    public static AdManagerHolder getManager() {
        return INSTANCE;
    }

    public static AdManagerHolder getInstance() {
        return INSTANCE;
    }

    public void recordEcpm(MediationAdEcpmInfo ecpmInfo, String slotId) {
        // ConcurrentHashMap rejects null keys and values, so null input is ignored here rather
        // than allowed to throw.
        if (ecpmInfo != null && slotId != null) {
            showing.put(slotId, ecpmInfo);
        }
    }

    public void updateEcpm(MediationAdEcpmInfo ecpmInfo, String slotId) {
        recordEcpm(ecpmInfo, slotId);
    }

    public void clearEcpm(MediationAdEcpmInfo ecpmInfo, String slotId) {
        if (slotId == null) {
            return;
        }
        MediationAdEcpmInfo shown = showing.remove(slotId);
        // When the close gives no info, the info recorded at show time is kept instead.
        if (ecpmInfo == null) {
            ecpmInfo = shown;
        }
        if (ecpmInfo != null) {
            lastShown.put(slotId, ecpmInfo);
        }
    }

    public void saveEcpm(MediationAdEcpmInfo ecpmInfo, String slotId) {
        clearEcpm(ecpmInfo, slotId);
    }

    public AdEventInfo getAdInfo(String event, String slotId) {
        // Example: slot X shows with info A, so a click reads A from showing. On close, A moves to
        // lastShown, so a later close event still reports A. If nothing was ever recorded, the
        // event carries no eCPM.
        MediationAdEcpmInfo ecpmInfo = slotId == null ? null : showing.get(slotId);
        if (ecpmInfo == null && slotId != null) {
            ecpmInfo = lastShown.get(slotId);
        }
        return new AdEventInfo(event, slotId, ecpmInfo);
    }

    public AdEventInfo buildInfo(String event, String slotId) {
        return getAdInfo(event, slotId);
    }
}
