/*
 * Holds one show's eCPM details in plain mutable fields. The getters return the same few fields
 * under several names, and only getPrice changes a value on the way out.
 */
package app.core;

import android.text.TextUtils;

/**
 * What one ad show was worth (AdUtils.buildEcpmInfo fills it from the SDK's eCPM info): the eCPM,
 * the ad network, the slot, its rit and bidding type, the slot's ad type (source) and the request
 * id. RewardApi's reward request reads it under other names: getPath = slot id (adPid), getHost =
 * eCPM (preEcpm), getEmail = network (adnName), getRetryCount = bidding type, getUserId = request
 * id (transId).
 */
public class AdShowInfo {
    private String ecpm;
    private String sdkName;
    private String slotId;
    private int ritType;
    private String source;
    /**
     * The int fields stay 0 when never set, as in the no-eCPM info that AdInfoFactory builds.
     */
    private int reqBiddingType;
    private String requestId;

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setRitType(int ritType) {
        this.ritType = ritType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setReqBiddingType(int reqBiddingType) {
        this.reqBiddingType = reqBiddingType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getRitType() {
        return ritType;
    }

    public String getSource() {
        return source;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The show's id: its request id. */
    public String getAdId() {
        // The request id also serves as the show's id, just as getUserId returns it.
        return requestId;
    }

    /** The slot the show belongs to. */
    public String getKey() {
        return slotId;
    }

    /** The eCPM, as reported. */
    public String getValue() {
        return ecpm;
    }

    /** The eCPM as a number AdSlotManager compares ("0" when the network gave none). */
    public String getPrice() {
        // A null or empty eCPM becomes "0", so AdSlotManager's parseDouble gets a number: "" gives
        // 0.0 and "12.5" stays 12.5. Any other value is returned unchanged and must parse as a
        // decimal there.
        return TextUtils.isEmpty(ecpm) ? "0" : ecpm;
    }

    public String getPath() {
        return slotId;
    }

    /**
     * getHost returns the raw eCPM, which may be null or empty, unlike getPrice.
     */
    public String getHost() {
        return ecpm;
    }

    public String getEmail() {
        return sdkName;
    }

    public int getRetryCount() {
        return reqBiddingType;
    }

    public String getUserId() {
        return requestId;
    }
}
