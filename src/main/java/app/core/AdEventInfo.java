/*
 * Snapshot of one ad event's name, slot and eCPM details, taken when the object is built; time is
 * that moment in epoch milliseconds.
 */
package app.core;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/**
 * One ad event (a click or a close) with the eCPM info of the show it belongs to, as
 * AdManagerHolder builds it and EventSender reports it.
 */
public class AdEventInfo {
    public final String event;
    public final String slotId;
    public final String ecpm;
    public final String sdkName;
    public final int ritType;
    public final String requestId;
    public final long time;

    public AdEventInfo(String event, String slotId, MediationAdEcpmInfo ecpmInfo) {
        this.event = event;
        this.slotId = slotId;
        // Without eCPM info every detail stays null and ritType stays 0, so the event is still
        // reported with only its name, slot and time.
        this.ecpm = ecpmInfo == null ? null : ecpmInfo.getEcpm();
        this.sdkName = ecpmInfo == null ? null : ecpmInfo.getSdkName();
        this.ritType = ecpmInfo == null ? 0 : ecpmInfo.getRitType();
        this.requestId = ecpmInfo == null ? null : ecpmInfo.getRequestId();
        this.time = System.currentTimeMillis();
    }
}
