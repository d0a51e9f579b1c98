/*
 * Holds 37 remote settings (flags, counts, strings, lists and nested config objects) as one value
 * object that Gson fills from JSON and that can travel as a Parcelable. The full constructor
 * rejects null for every reference field except splashType and reportUrls. The masked constructor
 * fills in defaults bit by bit, and the no-arg constructor takes every default; Gson starts from
 * that one. equals, hashCode, toString and writeToParcel all walk the same fields in declaration
 * order, and ParcelCreator reads them back in that order. Most methods first ask PatchProxy
 * whether a replacement result is supplied.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * There are no setters, so after construction only Gson's reflective field writes and the live
 * list from getAdSlots change an instance.
 */
public final class AppRemoteConfig implements Parcelable {
    /**
     * Shared by every PatchProxy.proxy call in this class; when the proxy result is isSupported,
     * that result replaces the method body, and otherwise the body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parcel rebuilds instances through this creator, whose createSession reads the fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<AppRemoteConfig> CREATOR = new ParcelCreator();
    /**
     * A field with a non-empty name is read from JSON under that key, not under its Java field
     * name.
     */
    @SerializedName("splash_t")
    private String splashType;
    @SerializedName("splash_inter_bid")
    private boolean splashInterBid;
    @SerializedName("r_forbidden_switch")
    private boolean rForbiddenSwitch;
    @SerializedName("a_ad")
    private boolean aAd;
    @SerializedName("behavior_detail")
    private String behaviorDetail;
    @SerializedName("al_pop_stack")
    private boolean alPopStack;
    @SerializedName("feed_count")
    private int feedCount;
    @SerializedName("async_ld_size")
    private int asyncLdSize;
    @SerializedName("us_sc_rep")
    private boolean usScRep;
    @SerializedName("inter_over_delay_sec")
    private int interOverDelaySec;
    @SerializedName("gromore_tag")
    private String gromoreTag;
    @SerializedName("fb_m_plu")
    private boolean fbMPlu;
    /**
     * An empty name makes AppConfig.load's exclusion strategy skip the field, so when loaded from
     * JSON, tags always keeps its no-arg default: an empty list that cannot be added to.
     */
    @SerializedName("")
    private List<String> tags;
    /**
     * Skipped by Gson like tags; from the no-arg constructor, retryTimes is 1 and limit is 5.
     */
    @SerializedName("")
    private int retryTimes;
    @SerializedName("")
    private int limit;
    @SerializedName("")
    private String extraText;
    @SerializedName("")
    private boolean flagEnabled;
    @SerializedName("")
    private SplashStyle splashConfig;
    /**
     * Read from JSON as a list of ArcRange, and parcelled as a count followed by each element.
     */
    @SerializedName("upwr")
    private List<ArcRange> updateRecords;
    @SerializedName("ogt")
    private int ogtValue;
    /**
     * Skipped by Gson; the no-arg default is 0.0.
     */
    @SerializedName("")
    private double ratio;
    /**
     * Skipped by Gson's main pass. AppConfig.load reads the "adSlots" key separately and appends
     * to this list, and the default is a new mutable ArrayList rather than an immutable empty
     * list, so that append works.
     */
    @SerializedName("")
    private List<NotificationSlot> adSlots;
    @SerializedName("")
    private ScreenMetrics bidConfig;
    @SerializedName("")
    private RenderConfig renderConfig;
    @SerializedName("")
    private DisplayConfig displayConfig;
    @SerializedName("")
    private boolean debugFlag;
    @SerializedName("")
    private DisplayConfig adShowConfig;
    /**
     * The only list the full constructor allows to be null; hashCode counts a null here as 0, and
     * the parcel carries it back as null.
     */
    @SerializedName("frd")
    private List<String> reportUrls;
    @SerializedName("lrd")
    private List<String> logReportUrls;
    /**
     * Defaults are 10 and 15; both are parcelled with writeLong and readLong.
     */
    @SerializedName("s_1_c")
    private long stage1Count;
    @SerializedName("s_2_c")
    private long stage2Count;
    @SerializedName("e_a_p")
    private int eventAdPeriod;
    /**
     * Skipped by Gson; the no-arg defaults are sizeLimit 3, delayMs 5 and orderIndex 2.
     */
    @SerializedName("")
    private int sizeLimit;
    @SerializedName("")
    private int delayMs;
    @SerializedName("")
    private int orderIndex;
    @SerializedName("")
    private WithdrawalInfo trackConfig;
    /**
     * Read under its key, with default 0; it is the last field in every walk over the fields.
     */
    @SerializedName("f_w_w")
    private int floatWindowWidth;

    /**
     * Each argument is stored as given, after the listed references pass their null checks. Gson
     * sets fields directly after the no-arg call, so values read from JSON never go through these
     * checks.
     */
    public AppRemoteConfig(String splashType, boolean splashInterBid, boolean rForbiddenSwitch, boolean aAd, String behaviorDetail, boolean alPopStack, int feedCount, int asyncLdSize, boolean usScRep, int interOverDelaySec, String gromoreTag, boolean fbMPlu, List<String> tags, int retryTimes, int limit, String extraText, boolean flagEnabled, SplashStyle splashConfig, List<ArcRange> updateRecords, int ogtValue, double ratio, List<NotificationSlot> adSlots, ScreenMetrics bidConfig, RenderConfig renderConfig, DisplayConfig displayConfig, boolean debugFlag, DisplayConfig adShowConfig, List<String> reportUrls, List<String> logReportUrls, long stage1Count, long stage2Count, int eventAdPeriod, int sizeLimit, int delayMs, int orderIndex, WithdrawalInfo trackConfig, int floatWindowWidth) {
        Intrinsics.checkNotNull(behaviorDetail, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(gromoreTag, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(tags, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(extraText, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(splashConfig, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(updateRecords, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(adSlots, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(bidConfig, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(renderConfig, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(displayConfig, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(adShowConfig, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(logReportUrls, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(trackConfig, StringDecoder.decode("", ""));
        this.splashType = splashType;
        this.splashInterBid = splashInterBid;
        this.rForbiddenSwitch = rForbiddenSwitch;
        this.aAd = aAd;
        this.behaviorDetail = behaviorDetail;
        this.alPopStack = alPopStack;
        this.feedCount = feedCount;
        this.asyncLdSize = asyncLdSize;
        this.usScRep = usScRep;
        this.interOverDelaySec = interOverDelaySec;
        this.gromoreTag = gromoreTag;
        this.fbMPlu = fbMPlu;
        this.tags = tags;
        this.retryTimes = retryTimes;
        this.limit = limit;
        this.extraText = extraText;
        this.flagEnabled = flagEnabled;
        this.splashConfig = splashConfig;
        this.updateRecords = updateRecords;
        this.ogtValue = ogtValue;
        this.ratio = ratio;
        this.adSlots = adSlots;
        this.bidConfig = bidConfig;
        this.renderConfig = renderConfig;
        this.displayConfig = displayConfig;
        this.debugFlag = debugFlag;
        this.adShowConfig = adShowConfig;
        this.reportUrls = reportUrls;
        this.logReportUrls = logReportUrls;
        this.stage1Count = stage1Count;
        this.stage2Count = stage2Count;
        this.eventAdPeriod = eventAdPeriod;
        this.sizeLimit = sizeLimit;
        this.delayMs = delayMs;
        this.orderIndex = orderIndex;
        this.trackConfig = trackConfig;
        this.floatWindowWidth = floatWindowWidth;
    }

    /**
     * Compares behaviorDetail with a decoded constant, ignoring case; StringsKt.equals treats two
     * nulls as equal and a single null as unequal.
     */
    public final boolean isBehaviorDetailValid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2533, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : StringsKt.equals(StringDecoder.decode("", ""), this.behaviorDetail, true);
    }

    // Each bit set in defaultsMask / defaultsMask2 replaces the matching argument with its default value.
    public AppRemoteConfig(String splashType, boolean splashInterBid, boolean rForbiddenSwitch, boolean aAd, String behaviorDetail, boolean alPopStack, int feedCount, int asyncLdSize, boolean usScRep, int interOverDelaySec, String gromoreTag, boolean fbMPlu, List tags, int retryTimes, int limit, String extraText, boolean flagEnabled, SplashStyle splashConfig, List updateRecords, int ogtValue, double ratio, List adSlots, ScreenMetrics bidConfig, RenderConfig renderConfig, DisplayConfig displayConfig, boolean debugFlag, DisplayConfig adShowConfig, List reportUrls, List logReportUrls, long stage1Count, long stage2Count, int eventAdPeriod, int sizeLimit, int delayMs, int orderIndex, WithdrawalInfo trackConfig, int floatWindowWidth, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // Example: with mask bit 0x40 set, feedCount becomes 3 whatever was passed, and with it
        // clear the passed value stays. Bits 0x1 to 0x80000000 cover the first 32 fields, and
        // defaultsMask2 bits 0x1 to 0x10 cover the last five; the == 0 tests there have the same
        // meaning. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? null : splashType,
                (defaultsMask & 2) != 0 ? false : splashInterBid,
                (defaultsMask & 4) != 0 ? false : rForbiddenSwitch,
                (defaultsMask & 8) != 0 ? false : aAd,
                (defaultsMask & 0x10) != 0 ? StringDecoder.decode("", "") : behaviorDetail,
                (defaultsMask & 0x20) != 0 ? true : alPopStack,
                (defaultsMask & 0x40) != 0 ? 3 : feedCount,
                (defaultsMask & 0x80) != 0 ? 3 : asyncLdSize,
                (defaultsMask & 0x100) != 0 ? false : usScRep,
                (defaultsMask & 0x200) != 0 ? 1 : interOverDelaySec,
                (defaultsMask & 0x400) != 0 ? "" : gromoreTag,
                (defaultsMask & 0x800) != 0 ? true : fbMPlu,
                (defaultsMask & 0x1000) != 0 ? CollectionsKt.emptyList() : tags,
                (defaultsMask & 0x2000) != 0 ? 1 : retryTimes,
                (defaultsMask & 0x4000) != 0 ? 5 : limit,
                (defaultsMask & 0x8000) != 0 ? "" : extraText,
                (defaultsMask & 0x10000) != 0 ? true : flagEnabled,
                (defaultsMask & 0x20000) != 0 ? new SplashStyle(0, null, null, null, 15, null) : splashConfig,
                (defaultsMask & 0x40000) != 0 ? CollectionsKt.emptyList() : updateRecords,
                (defaultsMask & 0x80000) != 0 ? 3 : ogtValue,
                (defaultsMask & 0x100000) != 0 ? 0.0 : ratio,
                (defaultsMask & 0x200000) != 0 ? new ArrayList<>() : adSlots,
                (defaultsMask & 0x400000) != 0 ? new ScreenMetrics(0, 0, 3, null) : bidConfig,
                (defaultsMask & 0x800000) != 0 ? new RenderConfig(0, 0, 0, 7, null) : renderConfig,
                (defaultsMask & 0x1000000) != 0 ? new DisplayConfig(0, 0, 0, 0, 15, null) : displayConfig,
                (defaultsMask & 0x2000000) != 0 ? true : debugFlag,
                (defaultsMask & 0x4000000) != 0 ? new DisplayConfig(0, 0, 0, 0, 15, null) : adShowConfig,
                (defaultsMask & 0x8000000) != 0 ? CollectionsKt.emptyList() : reportUrls,
                (defaultsMask & 0x10000000) != 0 ? CollectionsKt.emptyList() : logReportUrls,
                (defaultsMask & 0x20000000) != 0 ? 10L : stage1Count,
                (defaultsMask & 0x40000000) != 0 ? 15L : stage2Count,
                (defaultsMask & 0x80000000) != 0 ? 2 : eventAdPeriod,
                (defaultsMask2 & 1) == 0 ? sizeLimit : 3,
                (defaultsMask2 & 2) == 0 ? delayMs : 5,
                (defaultsMask2 & 4) == 0 ? orderIndex : 2,
                (defaultsMask2 & 8) != 0 ? new WithdrawalInfo(0, null, null, 7, null) : trackConfig,
                (defaultsMask2 & 0x10) == 0 ? floatWindowWidth : 0);
    }

    /**
     * -1 sets all 32 bits of the first mask and 31 sets the five bits of the second, so every
     * field takes its default: for example feedCount 3, limit 5, stage1Count 10, stage2Count 15,
     * splashType null, and adSlots a new ArrayList.
     */
    public AppRemoteConfig() {
        this(null, false, false, false, null, false, 0, 0, false, 0, null, false, null, 0, 0, null, false, null, null, 0, 0.0d, null, null, null, null, false, null, null, null, 0L, 0L, 0, 0, 0, 0, null, 0, -1, 31, null);
    }

    /**
     * 0, because the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Value equality over the 37 fields in declaration order, stopping at the first difference.
     * updateConfig and pinWidgetConfig take no part, so configs that differ only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 2538, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppRemoteConfig)) {
            return false;
        }
        AppRemoteConfig other = (AppRemoteConfig) o;
        // Intrinsics.areEqual handles null on either side, so nullable fields compare without a
        // separate check.
        if (!Intrinsics.areEqual(this.splashType, other.splashType)) {
            return false;
        }
        if (this.splashInterBid != other.splashInterBid) {
            return false;
        }
        if (this.rForbiddenSwitch != other.rForbiddenSwitch) {
            return false;
        }
        if (this.aAd != other.aAd) {
            return false;
        }
        if (!Intrinsics.areEqual(this.behaviorDetail, other.behaviorDetail)) {
            return false;
        }
        if (this.alPopStack != other.alPopStack) {
            return false;
        }
        if (this.feedCount != other.feedCount) {
            return false;
        }
        if (this.asyncLdSize != other.asyncLdSize) {
            return false;
        }
        if (this.usScRep != other.usScRep) {
            return false;
        }
        if (this.interOverDelaySec != other.interOverDelaySec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gromoreTag, other.gromoreTag)) {
            return false;
        }
        if (this.fbMPlu != other.fbMPlu) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        if (this.retryTimes != other.retryTimes) {
            return false;
        }
        if (this.limit != other.limit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraText, other.extraText)) {
            return false;
        }
        if (this.flagEnabled != other.flagEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashConfig, other.splashConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateRecords, other.updateRecords)) {
            return false;
        }
        if (this.ogtValue != other.ogtValue) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(this.ratio, other.ratio) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSlots, other.adSlots)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidConfig, other.bidConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renderConfig, other.renderConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayConfig, other.displayConfig)) {
            return false;
        }
        if (this.debugFlag != other.debugFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adShowConfig, other.adShowConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportUrls, other.reportUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logReportUrls, other.logReportUrls)) {
            return false;
        }
        if (this.stage1Count != other.stage1Count) {
            return false;
        }
        if (this.stage2Count != other.stage2Count) {
            return false;
        }
        if (this.eventAdPeriod != other.eventAdPeriod) {
            return false;
        }
        if (this.sizeLimit != other.sizeLimit) {
            return false;
        }
        if (this.delayMs != other.delayMs) {
            return false;
        }
        if (this.orderIndex != other.orderIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackConfig, other.trackConfig)) {
            return false;
        }
        return this.floatWindowWidth == other.floatWindowWidth;
    }

    /**
     * A chain that multiplies by 31 over the same fields as equals, with booleans counted as 1 or
     * 0, so equal configs get equal hashes.
     */
    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2537, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        String str = this.splashType;
        // Only splashType and reportUrls are null-guarded, adding 0 when null. The other
        // references are called directly and rely on the constructor's non-null rule.
        int result = str == null ? 0 : str.hashCode();
        result = result * 31 + (this.splashInterBid ? 1 : 0);
        result = result * 31 + (this.rForbiddenSwitch ? 1 : 0);
        result = result * 31 + (this.aAd ? 1 : 0);
        result = result * 31 + this.behaviorDetail.hashCode();
        result = result * 31 + (this.alPopStack ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.feedCount);
        result = result * 31 + Integer.hashCode(this.asyncLdSize);
        result = result * 31 + (this.usScRep ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.interOverDelaySec);
        result = result * 31 + this.gromoreTag.hashCode();
        result = result * 31 + (this.fbMPlu ? 1 : 0);
        result = result * 31 + this.tags.hashCode();
        result = result * 31 + Integer.hashCode(this.retryTimes);
        result = result * 31 + Integer.hashCode(this.limit);
        result = result * 31 + this.extraText.hashCode();
        result = result * 31 + (this.flagEnabled ? 1 : 0);
        result = result * 31 + this.splashConfig.hashCode();
        result = result * 31 + this.updateRecords.hashCode();
        result = result * 31 + Integer.hashCode(this.ogtValue);
        result = result * 31 + Double.hashCode(this.ratio);
        result = result * 31 + this.adSlots.hashCode();
        result = result * 31 + this.bidConfig.hashCode();
        result = result * 31 + this.renderConfig.hashCode();
        result = result * 31 + this.displayConfig.hashCode();
        result = result * 31 + (this.debugFlag ? 1 : 0);
        result = result * 31 + this.adShowConfig.hashCode();
        List<String> list = this.reportUrls;
        result = result * 31 + (list == null ? 0 : list.hashCode());
        result = result * 31 + this.logReportUrls.hashCode();
        result = result * 31 + Long.hashCode(this.stage1Count);
        result = result * 31 + Long.hashCode(this.stage2Count);
        result = result * 31 + Integer.hashCode(this.eventAdPeriod);
        result = result * 31 + Integer.hashCode(this.sizeLimit);
        result = result * 31 + Integer.hashCode(this.delayMs);
        result = result * 31 + Integer.hashCode(this.orderIndex);
        result = result * 31 + this.trackConfig.hashCode();
        result = result * 31 + Integer.hashCode(this.floatWindowWidth);
        return result;
    }

    /**
     * Joins a decoded label before each field's value, in declaration order, and closes with ")".
     */
    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2536, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : StringDecoder.decode("", "") + this.splashType + StringDecoder.decode("", "") + this.splashInterBid + StringDecoder.decode("", "") + this.rForbiddenSwitch + StringDecoder.decode("", "") + this.aAd + StringDecoder.decode("", "") + this.behaviorDetail + StringDecoder.decode("", "") + this.alPopStack + StringDecoder.decode("", "") + this.feedCount + StringDecoder.decode("", "") + this.asyncLdSize + StringDecoder.decode("", "") + this.usScRep + StringDecoder.decode("", "") + this.interOverDelaySec + StringDecoder.decode("", "") + this.gromoreTag + StringDecoder.decode("", "") + this.fbMPlu + StringDecoder.decode("", "") + this.tags + StringDecoder.decode("", "") + this.retryTimes + StringDecoder.decode("", "") + this.limit + StringDecoder.decode("", "") + this.extraText + StringDecoder.decode("", "") + this.flagEnabled + StringDecoder.decode("", "") + this.splashConfig + StringDecoder.decode("", "") + this.updateRecords + StringDecoder.decode("", "") + this.ogtValue + StringDecoder.decode("", "") + this.ratio + StringDecoder.decode("", "") + this.adSlots + StringDecoder.decode("", "") + this.bidConfig + StringDecoder.decode("", "") + this.renderConfig + StringDecoder.decode("", "") + this.displayConfig + StringDecoder.decode("", "") + this.debugFlag + StringDecoder.decode("", "") + this.adShowConfig + StringDecoder.decode("", "") + this.reportUrls + StringDecoder.decode("", "") + this.logReportUrls + StringDecoder.decode("", "") + this.stage1Count + StringDecoder.decode("", "") + this.stage2Count + StringDecoder.decode("", "") + this.eventAdPeriod + StringDecoder.decode("", "") + this.sizeLimit + StringDecoder.decode("", "") + this.delayMs + StringDecoder.decode("", "") + this.orderIndex + StringDecoder.decode("", "") + this.trackConfig + StringDecoder.decode("", "") + this.floatWindowWidth + ")";
    }

    /**
     * The write order is the wire format: createSession reads the same fields in the same order,
     * so adding, removing or moving a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 2539, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Booleans are written as int 1 or 0. Nested objects write themselves inline, with no
        // class name and no null marker, so they must be non-null.
        Intrinsics.checkNotNull(parcel, StringDecoder.decode("", ""));
        parcel.writeString(this.splashType);
        parcel.writeInt(this.splashInterBid ? 1 : 0);
        parcel.writeInt(this.rForbiddenSwitch ? 1 : 0);
        parcel.writeInt(this.aAd ? 1 : 0);
        parcel.writeString(this.behaviorDetail);
        parcel.writeInt(this.alPopStack ? 1 : 0);
        parcel.writeInt(this.feedCount);
        parcel.writeInt(this.asyncLdSize);
        parcel.writeInt(this.usScRep ? 1 : 0);
        parcel.writeInt(this.interOverDelaySec);
        parcel.writeString(this.gromoreTag);
        parcel.writeInt(this.fbMPlu ? 1 : 0);
        parcel.writeStringList(this.tags);
        parcel.writeInt(this.retryTimes);
        parcel.writeInt(this.limit);
        parcel.writeString(this.extraText);
        parcel.writeInt(this.flagEnabled ? 1 : 0);
        this.splashConfig.writeToParcel(parcel, i);
        List<ArcRange> list = this.updateRecords;
        // A list of objects is written as its count followed by each element, and createSession
        // reads it back by that count.
        parcel.writeInt(list.size());
        for (ArcRange arcRange : list) {
            arcRange.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.ogtValue);
        parcel.writeDouble(this.ratio);
        List<NotificationSlot> list2 = this.adSlots;
        parcel.writeInt(list2.size());
        for (NotificationSlot adSlot : list2) {
            adSlot.writeToParcel(parcel, i);
        }
        this.bidConfig.writeToParcel(parcel, i);
        this.renderConfig.writeToParcel(parcel, i);
        this.displayConfig.writeToParcel(parcel, i);
        parcel.writeInt(this.debugFlag ? 1 : 0);
        this.adShowConfig.writeToParcel(parcel, i);
        // writeStringList carries a null list as null, so a null reportUrls survives the round
        // trip; a null logReportUrls would be rejected on read by the constructor's check.
        parcel.writeStringList(this.reportUrls);
        parcel.writeStringList(this.logReportUrls);
        parcel.writeLong(this.stage1Count);
        parcel.writeLong(this.stage2Count);
        parcel.writeInt(this.eventAdPeriod);
        parcel.writeInt(this.sizeLimit);
        parcel.writeInt(this.delayMs);
        parcel.writeInt(this.orderIndex);
        this.trackConfig.writeToParcel(parcel, i);
        parcel.writeInt(this.floatWindowWidth);
    }

    public final int getRetryTimes() {
        return this.retryTimes;
    }

    public final DisplayConfig getDisplayConfig() {
        return this.displayConfig;
    }

    public final int getSizeLimit() {
        return this.sizeLimit;
    }

    public final int getOrderIndex() {
        return this.orderIndex;
    }

    public final String getGromoreTag() {
        return this.gromoreTag;
    }

    public final RenderConfig getRenderConfig() {
        return this.renderConfig;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getFloatWindowWidth() {
        return this.floatWindowWidth;
    }

    public final WithdrawalInfo getTrackConfig() {
        return this.trackConfig;
    }

    public final String getExtraText() {
        return this.extraText;
    }

    public final int getAsyncLdSize() {
        return this.asyncLdSize;
    }

    public final SplashStyle getSplashConfig() {
        return this.splashConfig;
    }

    public final int getFeedCount() {
        return this.feedCount;
    }

    public final long getStage1Count() {
        return this.stage1Count;
    }

    public final long getStage2Count() {
        return this.stage2Count;
    }

    public final int getEventAdPeriod() {
        return this.eventAdPeriod;
    }

    /**
     * Returns the live list, not a copy; AppConfig.load appends the shipped slots to it.
     */
    public final List<NotificationSlot> getAdSlots() {
        return this.adSlots;
    }

    // The widget prompts' parts (PinWidgetHelper); not among the parcelled values: off by default.
    private WidgetUpdateConfig updateConfig = new WidgetUpdateConfig(0, 0, 0);
    /**
     * Also left out of equals, hashCode and toString, so they never make two configs differ.
     */
    private PinWidgetConfig pinWidgetConfig = new PinWidgetConfig(0, 0, 0, 0);

    public final WidgetUpdateConfig getUpdateConfig() {
        return this.updateConfig;
    }

    public final PinWidgetConfig getPinWidgetConfig() {
        return this.pinWidgetConfig;
    }

    public final boolean getFbMPlu() {
        return this.fbMPlu;
    }

    public final DisplayConfig getAdShowConfig() {
        return this.adShowConfig;
    }

    public final List<ArcRange> getUpdateRecords() {
        return this.updateRecords;
    }

    public final List<String> getLogReportUrls() {
        return this.logReportUrls;
    }

    public final int getDelayMs() {
        return this.delayMs;
    }

    public final ScreenMetrics getBidConfig() {
        return this.bidConfig;
    }

    /**
     * May be null, unlike the other lists here.
     */
    public final List<String> getReportUrls() {
        return this.reportUrls;
    }

    /**
     * When loaded from JSON, this is always the immutable empty default, since Gson skips the
     * field.
     */
    public final List<String> getTags() {
        return this.tags;
    }

    public final int getOgtValue() {
        return this.ogtValue;
    }

    public final double getRatio() {
        return this.ratio;
    }

    /**
     * Rebuilds configs from a parcel. The raw Creator methods return Object and delegate to the
     * typed createSession and newArrayOfSelf.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2542, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            return createSession(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2541, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            return newArrayOfSelf(i);
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator.newArray expects.
         */
        public final AppRemoteConfig[] newArrayOfSelf(int i) {
            return new AppRemoteConfig[i];
        }

        /**
         * Reads each field in exactly writeToParcel's order and counts any nonzero int as true. A
         * null read for a field the constructor checks fails when the object is built.
         */
        public final AppRemoteConfig createSession(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2540, new Class[]{Parcel.class}, AppRemoteConfig.class);
            if (proxy.isSupported) {
                return (AppRemoteConfig) proxy.result;
            }
            Intrinsics.checkNotNull(parcel, StringDecoder.decode("", ""));
            String splashType = parcel.readString();
            boolean splashInterBid = parcel.readInt() != 0;
            boolean rForbiddenSwitch = parcel.readInt() != 0;
            boolean aAd = parcel.readInt() != 0;
            String behaviorDetail = parcel.readString();
            boolean alPopStack = parcel.readInt() != 0;
            int feedCount = parcel.readInt();
            int asyncLdSize = parcel.readInt();
            boolean usScRep = parcel.readInt() != 0;
            int interOverDelaySec = parcel.readInt();
            String gromoreTag = parcel.readString();
            boolean fbMPlu = parcel.readInt() != 0;
            // createStringArrayList returns null for a list written as null, otherwise a new
            // ArrayList.
            ArrayList<String> tags = parcel.createStringArrayList();
            int retryTimes = parcel.readInt();
            int limit = parcel.readInt();
            String extraText = parcel.readString();
            boolean flagEnabled = parcel.readInt() != 0;
            // Each nested object reads itself through its own CREATOR, at the same point where
            // writeToParcel wrote it inline.
            SplashStyle splashConfig = SplashStyle.CREATOR.createFromParcel(parcel);
            // The count written before the list sizes the ArrayList and bounds the loop; the !=
            // test expects a count of zero or more.
            int updateRecordCount = parcel.readInt();
            ArrayList updateRecords = new ArrayList(updateRecordCount);
            for (int i = 0; i != updateRecordCount; i++) {
                updateRecords.add(ArcRange.CREATOR.createFromParcel(parcel));
            }
            int ogtValue = parcel.readInt();
            double ratio = parcel.readDouble();
            int adSlotCount = parcel.readInt();
            ArrayList adSlots = new ArrayList(adSlotCount);
            for (int i = 0; i != adSlotCount; i++) {
                adSlots.add(NotificationSlot.CREATOR.createFromParcel(parcel));
            }
            ScreenMetrics bidConfig = ScreenMetrics.CREATOR.createFromParcel(parcel);
            RenderConfig renderConfig = RenderConfig.CREATOR.createFromParcel(parcel);
            DisplayConfig displayConfig = DisplayConfig.CREATOR.createFromParcel(parcel);
            boolean debugFlag = parcel.readInt() != 0;
            DisplayConfig adShowConfig = DisplayConfig.CREATOR.createFromParcel(parcel);
            ArrayList<String> reportUrls = parcel.createStringArrayList();
            ArrayList<String> logReportUrls = parcel.createStringArrayList();
            long stage1Count = parcel.readLong();
            long stage2Count = parcel.readLong();
            int eventAdPeriod = parcel.readInt();
            int sizeLimit = parcel.readInt();
            int delayMs = parcel.readInt();
            int orderIndex = parcel.readInt();
            WithdrawalInfo trackConfig = WithdrawalInfo.CREATOR.createFromParcel(parcel);
            int floatWindowWidth = parcel.readInt();
            // Goes through the full constructor, so nothing is replaced by a default, while
            // updateConfig and pinWidgetConfig take their field initializers.
            return new AppRemoteConfig(splashType, splashInterBid, rForbiddenSwitch, aAd, behaviorDetail, alPopStack, feedCount, asyncLdSize, usScRep, interOverDelaySec, gromoreTag, fbMPlu, tags, retryTimes, limit, extraText, flagEnabled, splashConfig, updateRecords, ogtValue, ratio, adSlots, bidConfig, renderConfig, displayConfig, debugFlag, adShowConfig, reportUrls, logReportUrls, stage1Count, stage2Count, eventAdPeriod, sizeLimit, delayMs, orderIndex, trackConfig, floatWindowWidth);
        }
    }
}
