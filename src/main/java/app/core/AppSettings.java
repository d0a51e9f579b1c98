/*
 * Keeps the app's persisted settings as a static table of Preference objects. Each one is built
 * from a decoded key string, a default value and, for lists and maps, an element class. Each
 * accessor reads or writes its Preference through getValue or setValue, passing INSTANCE (or this)
 * and a KProperty taken from the options array by a fixed index, so each accessor's index and the
 * order of entries in options must stay in step. Most accessors first ask PatchProxy whether an
 * installed hot-patch redirect handles their numeric method id; if it does, they return its result
 * and never touch the Preference. init wires Preference storage and ConfigKeys to a Context, and
 * the initialized flag limits that to the first call.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * A single object reached through INSTANCE. Four members are instance methods: init, getMaxItems,
 * setMaxItems and setExpireTime. Every other field and method is static, so callers mostly use the
 * class name and never need the instance.
 */
public final class AppSettings {
    /**
     * Redirect slot that the PatchProxy.proxy calls below consult. When nothing here claims a
     * method's id, the returned isSupported is false and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Property descriptors indexed by position, 68 entries from 0 to 67. Accessors hand options[i]
     * to Preference.getValue and setValue alongside the receiver. Two entries use
     * MutablePropertyReference1Impl, which takes its receiver at call time. The rest are bound to
     * the receiver captured in the static block.
     */
    public static final KProperty<Object>[] options;

    static {
        // INSTANCE is not assigned yet at this point, so the bound receiver is null
        final AppSettings instance = AppSettings.INSTANCE;
        // Each reference is passed through the Kotlin runtime's Reflection.mutableProperty0 or
        // mutableProperty1 so it can be stored as a KProperty. Inserting or removing an entry
        // shifts every later index, and each accessor's hard-coded options[n] would then point at
        // a different descriptor.
        options = new KProperty[] {
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(instance, AppSettings.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0)),
        };
    }

    /**
     * Sole instance. The static accessors pass it as the thisRef argument to Preference.getValue
     * and setValue. The instance methods pass this, which is the same object.
     */
    public static final AppSettings INSTANCE = new AppSettings();

    /**
     * Raised by init on its first call and never cleared in this class, so every later init call
     * skips the setup work.
     */
    public static boolean initialized;
    /**
     * Static fields initialize in textual order once the static block and INSTANCE are done, so
     * all Preferences exist before an outside call can reach an accessor. Scalar settings pass
     * null as the third argument, where the list and map settings pass an element class.
     */
    public static final Preference enableLogging = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    /**
     * The default is one Session object created at class load, not a new one per read.
     */
    public static final Preference sessionInfo = new Preference<>(StringDecoder.decode("", ""), new Session(), null, 4, null);
    /**
     * The default is 1, not 0, so a fresh install reads a timeout of one.
     */
    public static final Preference timeoutMs = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(1L), null, 4, null);
    public static final Preference appTag = new Preference<>(StringDecoder.decode("", ""), "", null, 4, null);
    public static final Preference sampleRate = new Preference<>(StringDecoder.decode("", ""), Double.valueOf(0.0), null, 4, null);
    public static final Preference channelName = new Preference<>(StringDecoder.decode("", ""), "", null, 4, null);
    public static final Preference lastSeenTime = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference debugMode = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference userLabel = new Preference<>(StringDecoder.decode("", ""), "", null, 4, null);
    /**
     * Unlike most boolean settings here, the default is true.
     */
    public static final Preference autoRetry = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(true), null, 4, null);
    /**
     * Defaults to 1, while the neighbouring retryCount starts at 0.
     */
    public static final Preference maxRetries = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(1), null, 4, null);
    public static final Preference retryCount = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference pollIntervalSec = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference batchSize = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    /**
     * Defaults to 1, like queueDepth and maxRetries; most other int settings start at 0.
     */
    public static final Preference threadPriority = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(1), null, 4, null);
    public static final Preference cacheTtl = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference cacheSize = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference queueDepth = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(1), null, 4, null);
    public static final Preference deviceId = new Preference<>(StringDecoder.decode("", ""), "", null, 4, null);
    /**
     * The fractional default 0.01 is what getThreshold returns before any write.
     */
    public static final Preference threshold = new Preference<>(StringDecoder.decode("", ""), Double.valueOf(0.01), null, 4, null);
    /**
     * Defaults to 0.1, which getBackoffFactor returns until setBackoffFactor-style writes store
     * another value (only the getter is present here).
     */
    public static final Preference backoffFactor = new Preference<>(StringDecoder.decode("", ""), Double.valueOf(0.1), null, 4, null);
    /**
     * Map setting whose default is an empty LinkedHashMap. The extra argument names PaymentRecord,
     * the value type getHeaderMap declares.
     */
    public static final Preference headerMap = new Preference<>(StringDecoder.decode("", ""), new LinkedHashMap<>(), PaymentRecord.class);
    /**
     * List setting whose default is Kotlin's empty list. TransferRecord is the element type that
     * getItemList and setItemList declare.
     */
    public static final Preference itemList = new Preference<>(StringDecoder.decode("", ""), CollectionsKt.emptyList(), TransferRecord.class);
    /**
     * Defaults to true, so verbose logging reads as on until setVerboseLogging(false).
     */
    public static final Preference verboseLogging = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(true), null, 4, null);
    public static final Preference cacheEnabled = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(true), null, 4, null);
    /**
     * The default list holds three Long zeros, so a fresh getIdList returns size 3, not an empty
     * list.
     */
    public static final Preference idList = new Preference<>(StringDecoder.decode("", ""), CollectionsKt.listOf(new Long[]{0L, 0L, 0L}), Long.class);
    /**
     * The default holds three separate empty HashMaps, so a fresh read has size 3 with empty
     * entries.
     */
    public static final Preference recordList = new Preference<>(StringDecoder.decode("", ""), CollectionsKt.listOf(new HashMap[]{new HashMap<>(), new HashMap<>(), new HashMap<>()}), HashMap.class);
    /**
     * The default is a one-element list holding 0L.
     */
    public static final Preference timestampList = new Preference<>(StringDecoder.decode("", ""), CollectionsKt.listOf(Long.valueOf(0L)), Long.class);
    /**
     * The default is a one-element list holding one empty HashMap.
     */
    public static final Preference mapList = new Preference<>(StringDecoder.decode("", ""), CollectionsKt.listOf(new HashMap<>()), HashMap.class);
    public static final Preference hostName = new Preference<>(StringDecoder.decode("", ""), "", null, 4, null);
    public static final Preference apiKey = new Preference<>(StringDecoder.decode("", ""), "", null, 4, null);
    public static final Preference offlineMode = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference preloadEnabled = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference retryLimit = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    /**
     * The default -1.0 lies below any limit greater than -1.0, so resolveFallbackLevel picks 0
     * while this is unchanged.
     */
    public static final Preference scaleFactor = new Preference<>(StringDecoder.decode("", ""), Double.valueOf(-1.0), null, 4, null);
    /**
     * -1 is the marker resolveFallbackLevel tests for. Until it writes 0 or 1,
     * isFallbackLevelOtherThanOne reports true.
     */
    public static final Preference fallbackLevel = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(-1), null, 4, null);
    /**
     * The default is seven Integer zeros, so a fresh read is non-empty.
     */
    public static final Preference intSizeList = new Preference<>(StringDecoder.decode("", ""), CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 0}), Integer.class);
    /**
     * The default is a fixed-length list of Integer zeros; a reader sees that length before any
     * write.
     */
    public static final Preference codeList = new Preference<>(StringDecoder.decode("", ""), CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}), Integer.class);
    public static final Preference pageIndex = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference fileName = new Preference<>(StringDecoder.decode("", ""), "", null, 4, null);
    public static final Preference maxItems = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference secureMode = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference expireTime = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference pageSize = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference syncEnabled = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    /**
     * The only String setting whose default is itself a decoded string; the other String defaults
     * are "".
     */
    public static final Preference region = new Preference<>(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, 4, null);
    public static final Preference weightLevel = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference ticketTimeout = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference trackingEnabled = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference priorityValue = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference warmupEnabled = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference compressEnabled = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference reportEnabled = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference sampleCount = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference limitCount = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference offsetValue = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference tempLong = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference deferredEnabled = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference bufferSize = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference delayMs = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference windowSize = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference pollCount = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference lockTime = new Preference<>(StringDecoder.decode("", ""), Long.valueOf(0L), null, 4, null);
    public static final Preference activeFlag = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);
    public static final Preference rateLimit = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference retryDelay = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference threadCount = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);
    public static final Preference sessionLimit = new Preference<>(StringDecoder.decode("", ""), Integer.valueOf(0), null, 4, null);

    /**
     * Writes through options[32] with no PatchProxy check, so a redirect cannot replace this
     * setter as it can most others. The boolean is autoboxed for setValue.
     */
    public static final void setPreloadEnabled(boolean flag) {
        preloadEnabled.setValue(INSTANCE, options[32], flag);
    }

    public static final void setDeviceId(String value) {
        // Arguments travel as an Object array with a parallel Class array. The null receiver and
        // true mark a static method, and the numeric argument is the id a redirect matches on.
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 1577, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Throws a NullPointerException from the Kotlin runtime when value is null, so deviceId is
        // never set to null through this method. The message text comes from the decoded string.
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode("", ""));
        deviceId.setValue(INSTANCE, options[18], value);
    }

    /**
     * The flag reaches the proxy as a Byte of 1 or 0, while the declared parameter type stays
     * boolean.class. A redirect therefore receives that Byte, not a Boolean.
     */
    public static final void setCompressEnabled(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1643,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        compressEnabled.setValue(INSTANCE, options[51], z);
    }

    /**
     * A redirect's result is cast to Double and unboxed, so a patch must return a Double or the
     * cast throws. Otherwise the stored value is read as a Number and widened with doubleValue, so
     * an Integer 2 stored under the key comes back as 2.0.
     */
    public static final double getThreshold() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1578, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return ((Number) threshold.getValue(INSTANCE, options[19])).doubleValue();
    }

    /**
     * Stores through options[63]. The redirect check happens first, and a handled call stores
     * nothing.
     */
    public static final void setActiveFlag(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1667,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        activeFlag.setValue(INSTANCE, options[63], z);
    }

    /**
     * The stored Object is cast straight to Boolean and unboxed. A null there would throw
     * NullPointerException rather than read as false. A fresh install returns the default false.
     */
    public static final boolean isTrackingEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1636, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) trackingEnabled.getValue(INSTANCE, options[48]);
    }

    /**
     * longValue accepts any Number the store hands back. An Integer 500 returns 500L, and a Double
     * 1.9 truncates to 1L.
     */
    public static final long getCacheTtl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1570, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((Number) cacheTtl.getValue(INSTANCE, options[15])).longValue();
    }

    /**
     * Same read path as the other boolean getters: redirect first, then an unboxed Boolean from
     * options[31]. The default is false.
     */
    public static final boolean isOfflineMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1602, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) offlineMode.getValue(INSTANCE, options[31]);
    }

    /**
     * intValue truncates a wider stored Number, so a Long 3000000000 would wrap to a negative int
     * and a Double 2.9 gives 2.
     */
    public static final int getDelayMs() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1658, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) delayMs.getValue(INSTANCE, options[59])).intValue();
    }

    /**
     * Before any write this returns 1, the default, not 0.
     */
    public static final long getTimeoutMs() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1544, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((Number) timeoutMs.getValue(INSTANCE, options[2])).longValue();
    }

    /**
     * Returns "" until setUserLabel stores another value. The cast to String is unchecked only in
     * the sense that a non-String in the store throws ClassCastException here.
     */
    public static final String getUserLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1556, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) userLabel.getValue(INSTANCE, options[8]);
    }

    /**
     * The raw List from Preference is cast without checking its elements. Because of erasure, an
     * element of the wrong type only fails when a caller reads it as a TransferRecord.
     */
    public static final List<TransferRecord> getItemList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1584, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return (List) itemList.getValue(INSTANCE, options[22]);
    }

    /**
     * Stores the caller's list object through options[26]. setRecordList(null) is rejected below,
     * and an empty list is accepted and replaces the three-map default.
     */
    public static final void setRecordList(List<? extends HashMap<String, Integer>> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 1593, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // The not-null check runs only after the redirect check, so a redirect that handles this
        // call sees a null list without any exception.
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        recordList.setValue(INSTANCE, options[26], list);
    }

    /**
     * Reads options[13] as a Number and narrows it with intValue. The default is 0.
     */
    public static final int getBatchSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1566, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) batchSize.getValue(INSTANCE, options[13])).intValue();
    }

    /**
     * Uses options[67], the last entry in the descriptor array.
     */
    public static final int getSessionLimit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1674, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) sessionLimit.getValue(INSTANCE, options[67])).intValue();
    }

    /**
     * The int is boxed with new Integer for the proxy's argument array. The primitive goes
     * straight to setValue through autoboxing.
     */
    public static final void setLimitCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1649,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        limitCount.setValue(INSTANCE, options[54], value);
    }

    /**
     * Pairs with isTrackingEnabled; both use options[48], so a value written here is what that
     * getter reads.
     */
    public static final void setTrackingEnabled(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1637,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        trackingEnabled.setValue(INSTANCE, options[48], z);
    }

    /**
     * Returns -1 until something stores another value. resolveFallbackLevel writes 0 or 1, and
     * setFallbackLevel can store any int.
     */
    public static final int getFallbackLevel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1608, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) fallbackLevel.getValue(INSTANCE, options[35])).intValue();
    }

    /** What follows a withdraw dialog's reward ad (RewardAdCallback: 2 or 3); no config carries one, so 0, nothing. */
    public static final int getShowMode() {
        return 0;
    }

    /**
     * Writes options[49]. There is no range check, so negative values are stored as given.
     */
    public static final void setPriorityValue(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1639,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        priorityValue.setValue(INSTANCE, options[49], value);
    }

    /**
     * Returns the stored map cast to Map<String, PaymentRecord>. On a fresh install that is the
     * empty LinkedHashMap default.
     */
    public static final Map<String, PaymentRecord> getHeaderMap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1582, new Class[0],
                Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        return (Map) headerMap.getValue(INSTANCE, options[21]);
    }

    /**
     * Null is rejected after the redirect check. An empty string passes and is stored.
     */
    public static final void setApiKey(String s) {
        if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 1601, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Same runtime not-null check as the other object setters; its message comes from a
        // decoded string.
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("", ""));
        apiKey.setValue(INSTANCE, options[30], s);
    }

    /**
     * The Byte-packed flag goes to the proxy, while setValue receives the autoboxed boolean
     * through options[23].
     */
    public static final void setVerboseLogging(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1587,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        verboseLogging.setValue(INSTANCE, options[23], flag);
    }

    /**
     * Reads options[7], which setDebugMode writes. The default is false.
     */
    public static final boolean isDebugMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1554, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) debugMode.getValue(INSTANCE, options[7]);
    }

    // The stored question list (QuestionRepository), one JSON array.
    public static final Preference questionsJson = new Preference<>(StringDecoder.decode("", ""), "", null, 4, null);

    /**
     * No redirect check here, so a hot patch cannot swap this getter. A fresh install returns "".
     */
    public static final String getQuestionsJson() {
        return (String) questionsJson.getValue(INSTANCE, options[39]);
    }

    /**
     * Unlike the String setters that run checkNotNullParameter, this passes s straight to
     * setValue, null included.
     */
    public static final void setQuestionsJson(String s) {
        questionsJson.setValue(INSTANCE, options[39], s);
    }

    /**
     * After the redirect check and the null check, stores through options[39], the same index
     * getFileName reads.
     */
    public static final void setFileName(String s) {
        if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 1619, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("", ""));
        fileName.setValue(INSTANCE, options[39], s);
    }

    /**
     * Redirect result is cast to Double. Otherwise the stored Number is widened, with 0.0 as the
     * fresh default.
     */
    public static final double getSampleRate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1548, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return ((Number) sampleRate.getValue(INSTANCE, options[4])).doubleValue();
    }

    /**
     * The long is boxed with new Long for the proxy array. setValue receives it autoboxed through
     * options[58].
     */
    public static final void setBufferSize(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1657, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        bufferSize.setValue(INSTANCE, options[58], value);
    }

    /**
     * Reads options[50], the descriptor setWarmupEnabled writes through.
     */
    public static final boolean isWarmupEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1640, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) warmupEnabled.getValue(INSTANCE, options[50]);
    }

    /**
     * Narrows the stored Number with intValue. The default is 0.
     */
    public static final int getWeightLevel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1632, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) weightLevel.getValue(INSTANCE, options[46])).intValue();
    }

    /**
     * Writes options[7], which isDebugMode reads back.
     */
    public static final void setDebugMode(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1555,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        debugMode.setValue(INSTANCE, options[7], value);
    }

    /**
     * Goes through getFallbackLevel, so a redirect on that getter also steers this check. Any
     * value other than 1 gives true: -1 gives true, 0 gives true and 1 gives false.
     * resolveFallbackLevel is not called first, so an unresolved level counts as other than one.
     */
    public static final boolean isFallbackLevelOtherThanOne() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1615, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getFallbackLevel() != 1;
    }

    /**
     * Stores through options[65], which getRetryDelay reads.
     */
    public static final void setRetryDelay(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1671,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        retryDelay.setValue(INSTANCE, options[65], value);
    }

    /**
     * Writes options[13], the descriptor getBatchSize reads, with no bounds check on value.
     */
    public static final void setBatchSize(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1567,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        batchSize.setValue(INSTANCE, options[13], value);
    }

    /**
     * Reads options[58] and narrows the result to long. The default is 0L.
     */
    public static final long getBufferSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1656, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((Number) bufferSize.getValue(INSTANCE, options[58])).longValue();
    }

    /**
     * Reads options[56] as a Number. A fresh install returns 0.
     */
    public static final long getTempLong() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1652, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((Number) tempLong.getValue(INSTANCE, options[56])).longValue();
    }

    /**
     * The default is 0. intValue narrows any wider Number the store returns.
     */
    public static final int getPollIntervalSec() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1564, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) pollIntervalSec.getValue(INSTANCE, options[12])).intValue();
    }

    /**
     * Stores through options[66]; getThreadCount reads the same descriptor.
     */
    public static final void setThreadCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1673,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        threadCount.setValue(INSTANCE, options[66], value);
    }

    /**
     * Reads options[44], which setSyncEnabled writes. The default is false.
     */
    public static final boolean isSyncEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1628, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) syncEnabled.getValue(INSTANCE, options[44]);
    }

    /**
     * Returns 1 on a fresh install, the declared default.
     */
    public static final int getQueueDepth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1574, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) queueDepth.getValue(INSTANCE, options[17])).intValue();
    }

    /**
     * Reads options[43], which setPageSize writes.
     */
    public static final int getPageSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1626, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) pageSize.getValue(INSTANCE, options[43])).intValue();
    }

    /**
     * Pairs with getWeightLevel through options[46].
     */
    public static final void setWeightLevel(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1633,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        weightLevel.setValue(INSTANCE, options[46], value);
    }

    /**
     * Before any write this returns -1.0, which makes resolveFallbackLevel choose 0 whenever the
     * server limit exceeds -1.0.
     */
    public static final double getScaleFactor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1606, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return ((Number) scaleFactor.getValue(INSTANCE, options[34])).doubleValue();
    }

    /**
     * The Byte-packed flag is for the proxy only; setValue gets the boolean through options[24].
     */
    public static final void setCacheEnabled(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1589,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        cacheEnabled.setValue(INSTANCE, options[24], flag);
    }

    /**
     * Widened from the stored Number. The default is 0.1.
     */
    public static final double getBackoffFactor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1580, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return ((Number) backoffFactor.getValue(INSTANCE, options[20])).doubleValue();
    }

    /**
     * A null Session is rejected after the redirect check. Otherwise the object itself is handed
     * to setValue through options[1].
     */
    public static final void setSessionInfo(Session session) {
        if (PatchProxy.proxy(new Object[]{session}, null, changeQuickRedirect, true, 1543, new Class[]{Session.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(session, StringDecoder.decode("", ""));
        sessionInfo.setValue(INSTANCE, options[1], session);
    }

    /**
     * Same descriptor, options[51], as setCompressEnabled.
     */
    public static final boolean isCompressEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1642, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) compressEnabled.getValue(INSTANCE, options[51]);
    }

    /**
     * Reads options[16] and converts to long. The default is 0L.
     */
    public static final long getCacheSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1572, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((Number) cacheSize.getValue(INSTANCE, options[16])).longValue();
    }

    /**
     * Writes options[43]. Zero and negative sizes are stored as given.
     */
    public static final void setPageSize(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1627,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        pageSize.setValue(INSTANCE, options[43], value);
    }

    /**
     * Pairs with getRetryCount on options[11]. Nothing here increments it; callers pass the full
     * new count.
     */
    public static final void setRetryCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1563,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        retryCount.setValue(INSTANCE, options[11], value);
    }

    /**
     * Rejects null, then stores through options[5]. The default before any write is "".
     */
    public static final void setChannelName(String s) {
        if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 1551, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("", ""));
        channelName.setValue(INSTANCE, options[5], s);
    }

    /**
     * Stores through options[52], the descriptor isReportEnabled reads.
     */
    public static final void setReportEnabled(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1645,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        reportEnabled.setValue(INSTANCE, options[52], z);
    }

    /**
     * Unboxes the stored Boolean from options[52]. The default is false.
     */
    public static final boolean isReportEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1644, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) reportEnabled.getValue(INSTANCE, options[52]);
    }

    /**
     * Returns the stored list cast to List<Long>. A fresh read is the one-element list [0].
     */
    public static final List<Long> getTimestampList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1594, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return (List) timestampList.getValue(INSTANCE, options[27]);
    }

    /**
     * Returns the stored list unchecked. A fresh read has three empty maps.
     */
    public static final List<HashMap<String, Integer>> getRecordList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1592, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return (List) recordList.getValue(INSTANCE, options[26]);
    }

    /**
     * Reads options[33]. The default is 0.
     */
    public static final int getRetryLimit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1604, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) retryLimit.getValue(INSTANCE, options[33])).intValue();
    }

    /**
     * Reads options[0], which setEnableLogging writes. The default is false.
     */
    public static final boolean isEnableLogging() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1540, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) enableLogging.getValue(INSTANCE, options[0]);
    }

    /**
     * Reads options[64], paired with setRateLimit.
     */
    public static final int getRateLimit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1668, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) rateLimit.getValue(INSTANCE, options[64])).intValue();
    }

    /**
     * Stores the flag through options[50].
     */
    public static final void setWarmupEnabled(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1641,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        warmupEnabled.setValue(INSTANCE, options[50], z);
    }

    /**
     * Stores the long through options[6]. No check orders it against the previous value.
     */
    public static final void setLastSeenTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1553, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        lastSeenTime.setValue(INSTANCE, options[6], value);
    }

    /**
     * Rejects null after the redirect check, then stores through options[45]. Passing "" replaces
     * the decoded default.
     */
    public static final void setRegion(String s) {
        if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 1631, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("", ""));
        region.setValue(INSTANCE, options[45], s);
    }

    /**
     * Reads options[66] and narrows with intValue.
     */
    public static final int getThreadCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1672, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) threadCount.getValue(INSTANCE, options[66])).intValue();
    }

    /**
     * Returns the decoded default string until setRegion stores another value.
     */
    public static final String getRegion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1630, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) region.getValue(INSTANCE, options[45]);
    }

    /**
     * Writes options[41], which isSecureMode reads.
     */
    public static final void setSecureMode(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1623,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        secureMode.setValue(INSTANCE, options[41], z);
    }

    /**
     * Writes options[12], the descriptor getPollIntervalSec reads.
     */
    public static final void setPollIntervalSec(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1565,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        pollIntervalSec.setValue(INSTANCE, options[12], value);
    }

    /**
     * Reads options[61], paired with setPollCount.
     */
    public static final int getPollCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1662, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) pollCount.getValue(INSTANCE, options[61])).intValue();
    }

    /**
     * Null is rejected before setValue. An empty label is stored as-is.
     */
    public static final void setUserLabel(String s) {
        if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 1557, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("", ""));
        userLabel.setValue(INSTANCE, options[8], s);
    }

    /**
     * Defaults to true, so this reads true on a fresh install.
     */
    public static final boolean isVerboseLogging() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1586, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) verboseLogging.getValue(INSTANCE, options[23]);
    }

    /**
     * Stores the int through options[59], which getDelayMs reads.
     */
    public static final void setDelayMs(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1659,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        delayMs.setValue(INSTANCE, options[59], value);
    }

    /**
     * Stores the int through options[55], which getOffsetValue reads.
     */
    public static final void setOffsetValue(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1651,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        offsetValue.setValue(INSTANCE, options[55], value);
    }

    /**
     * A fresh read returns the three-zero default list, not an empty one.
     */
    public static final List<Long> getIdList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1590, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return (List) idList.getValue(INSTANCE, options[25]);
    }

    /**
     * Reads options[65]. The default is 0.
     */
    public static final int getRetryDelay() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1670, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) retryDelay.getValue(INSTANCE, options[65])).intValue();
    }

    /**
     * Null is rejected. The string is then stored through options[3].
     */
    public static final void setAppTag(String s) {
        if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 1547, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("", ""));
        appTag.setValue(INSTANCE, options[3], s);
    }

    /**
     * Stores the caller's list through options[22]. An empty list is accepted and null is rejected
     * below.
     */
    public static final void setItemList(List<? extends TransferRecord> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 1585, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        itemList.setValue(INSTANCE, options[22], list);
    }

    /**
     * Reads options[55] and narrows to int.
     */
    public static final int getOffsetValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1650, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) offsetValue.getValue(INSTANCE, options[55])).intValue();
    }

    /**
     * Stores through options[10]; getMaxRetries reads the same descriptor.
     */
    public static final void setMaxRetries(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1561,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        maxRetries.setValue(INSTANCE, options[10], value);
    }

    /**
     * Stores through options[61].
     */
    public static final void setPollCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1663,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        pollCount.setValue(INSTANCE, options[61], value);
    }

    /**
     * Stores any int, including -1. Writing -1 makes resolveFallbackLevel compute a level again on
     * its next call.
     */
    public static final void setFallbackLevel(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1609,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        fallbackLevel.setValue(INSTANCE, options[35], value);
    }

    /**
     * Reads options[6] and converts to long. The default is 0L.
     */
    public static final long getLastSeenTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1552, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((Number) lastSeenTime.getValue(INSTANCE, options[6])).longValue();
    }

    /**
     * Null is rejected. An empty list replaces the three-zero default.
     */
    public static final void setIdList(List<Long> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 1591, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        idList.setValue(INSTANCE, options[25], list);
    }

    /**
     * Returns 1 on a fresh install, the declared default.
     */
    public static final int getMaxRetries() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1560, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) maxRetries.getValue(INSTANCE, options[10])).intValue();
    }

    /**
     * Writes options[33], read by getRetryLimit.
     */
    public static final void setRetryLimit(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1605,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        retryLimit.setValue(INSTANCE, options[33], value);
    }

    /**
     * Writes options[64], read by getRateLimit.
     */
    public static final void setRateLimit(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1669,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        rateLimit.setValue(INSTANCE, options[64], value);
    }

    /**
     * Writes the long through options[62]. No getter for lockTime appears here.
     */
    public static final void setLockTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1665, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        lockTime.setValue(INSTANCE, options[62], value);
    }

    /**
     * A redirect's Session is returned as-is. Otherwise the stored object is cast from options[1],
     * and a fresh install gets the Session made at class load.
     */
    public static final Session getSessionInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1542, new Class[0],
                Session.class);
        if (result.isSupported) {
            return (Session) result.result;
        }
        return (Session) sessionInfo.getValue(INSTANCE, options[1]);
    }

    /**
     * Reads options[53] as a Number. The default is 0L.
     */
    public static final long getSampleCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1646, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((Number) sampleCount.getValue(INSTANCE, options[53])).longValue();
    }

    // Sets the fallback level once while it is still unset (-1), based on the scale factor.
    public static final void resolveFallbackLevel() {
        // A handled redirect skips the whole resolution, so nothing is written on that path.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1610, new Class[0], void.class).isSupported) {
            return;
        }
        // Only the -1 marker triggers a write. Once 0 or 1 is stored, later calls change nothing
        // even if the scale factor or the server limit moves.
        if (getFallbackLevel() == -1) {
            // Stores 1 when the scale factor is at or above ServerConfig's limit and 0 when below.
            // With a factor of 0.8 and a limit of 0.5, !(0.8 < 0.5) is true, so it stores 1. With
            // the default -1.0 and the same limit, it stores 0. A NaN factor makes the comparison
            // false, so the result is 1.
            setFallbackLevel(!(getScaleFactor() < ServerConfig.getInstance().getScaleLimit()) ? 1 : 0);
        }
    }

    /**
     * Defaults to true, unlike most boolean settings here.
     */
    public static final boolean isCacheEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1588, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) cacheEnabled.getValue(INSTANCE, options[24]);
    }

    /**
     * Reads options[11], paired with setRetryCount.
     */
    public static final int getRetryCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1562, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) retryCount.getValue(INSTANCE, options[11])).intValue();
    }

    /**
     * The Byte-packed flag is for the proxy. setValue receives the boolean through options[31].
     */
    public static final void setOfflineMode(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1603,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        offlineMode.setValue(INSTANCE, options[31], z);
    }

    /**
     * Rejects null after the redirect check, then stores the caller's list through options[28].
     */
    public static final void setMapList(List<? extends HashMap<String, Integer>> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 1597, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        mapList.setValue(INSTANCE, options[28], list);
    }

    /**
     * Stores through options[60]. No getter for windowSize appears here.
     */
    public static final void setWindowSize(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1661,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        windowSize.setValue(INSTANCE, options[60], value);
    }

    /**
     * The double is boxed with new Double for the proxy array and autoboxed for setValue.
     */
    public static final void setSampleRate(double value) {
        if (PatchProxy.proxy(new Object[]{new Double(value)}, null, changeQuickRedirect, true, 1549,
                new Class[]{double.class}, void.class).isSupported) {
            return;
        }
        sampleRate.setValue(INSTANCE, options[4], value);
    }

    /**
     * Writes options[0], read back by isEnableLogging.
     */
    public static final void setEnableLogging(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1541,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        enableLogging.setValue(INSTANCE, options[0], z);
    }

    /**
     * Reads options[41]. The default is false.
     */
    public static final boolean isSecureMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1622, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) secureMode.getValue(INSTANCE, options[41]);
    }

    /**
     * Writes options[17], the descriptor getQueueDepth reads.
     */
    public static final void setQueueDepth(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 1575,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        queueDepth.setValue(INSTANCE, options[17], value);
    }

    /**
     * Reads options[47] and converts to long. The default is 0L.
     */
    public static final long getTicketTimeout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1634, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((Number) ticketTimeout.getValue(INSTANCE, options[47])).longValue();
    }

    /**
     * Returns "" until setDeviceId stores a value.
     */
    public static final String getDeviceId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1576, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) deviceId.getValue(INSTANCE, options[18]);
    }

    /**
     * Stores the caller's map object through options[21]. An empty map is accepted and null is
     * rejected below.
     */
    public static final void setHeaderMap(Map<String, PaymentRecord> map) {
        if (PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 1583, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode("", ""));
        headerMap.setValue(INSTANCE, options[21], map);
    }

    /**
     * Reads options[63], which setActiveFlag writes.
     */
    public static final boolean isActiveFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1666, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) activeFlag.getValue(INSTANCE, options[63]);
    }

    /**
     * Reads options[39]. A fresh install returns "".
     */
    public static final String getFileName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1618, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) fileName.getValue(INSTANCE, options[39]);
    }

    /**
     * Reads options[57], paired with setDeferredEnabled.
     */
    public static final boolean isDeferredEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1654, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) deferredEnabled.getValue(INSTANCE, options[57]);
    }

    /**
     * Reads options[54], paired with setLimitCount.
     */
    public static final int getLimitCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1648, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) limitCount.getValue(INSTANCE, options[54])).intValue();
    }

    /**
     * Returns "" until setApiKey stores a value.
     */
    public static final String getApiKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1600, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) apiKey.getValue(INSTANCE, options[30]);
    }

    /**
     * The long is boxed for the proxy array and written through options[2].
     */
    public static final void setTimeoutMs(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1545, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        timeoutMs.setValue(INSTANCE, options[2], value);
    }

    /**
     * Writes options[44], read by isSyncEnabled.
     */
    public static final void setSyncEnabled(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1629,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        syncEnabled.setValue(INSTANCE, options[44], z);
    }

    /**
     * Writes the long through options[53].
     */
    public static final void setSampleCount(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1647, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        sampleCount.setValue(INSTANCE, options[53], value);
    }

    /**
     * Null is rejected. An empty list replaces the one-zero default.
     */
    public static final void setTimestampList(List<Long> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 1595, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        timestampList.setValue(INSTANCE, options[27], list);
    }

    /**
     * A fresh read returns a one-element list holding an empty map.
     */
    public static final List<HashMap<String, Integer>> getMapList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1596, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return (List) mapList.getValue(INSTANCE, options[28]);
    }

    /**
     * The double is boxed for the proxy and stored through options[19].
     */
    public static final void setThreshold(double value) {
        if (PatchProxy.proxy(new Object[]{new Double(value)}, null, changeQuickRedirect, true, 1579,
                new Class[]{double.class}, void.class).isSupported) {
            return;
        }
        threshold.setValue(INSTANCE, options[19], value);
    }

    /**
     * Writes options[57], read by isDeferredEnabled.
     */
    public static final void setDeferredEnabled(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1655,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        deferredEnabled.setValue(INSTANCE, options[57], z);
    }

    /**
     * Writes options[16], read by getCacheSize.
     */
    public static final void setCacheSize(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1573, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        cacheSize.setValue(INSTANCE, options[16], value);
    }

    /**
     * Writes options[15], read by getCacheTtl.
     */
    public static final void setCacheTtl(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1571, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        cacheTtl.setValue(INSTANCE, options[15], value);
    }

    /**
     * The stored value feeds resolveFallbackLevel, but only while the fallback level is still -1.
     */
    public static final void setScaleFactor(double value) {
        if (PatchProxy.proxy(new Object[]{new Double(value)}, null, changeQuickRedirect, true, 1607,
                new Class[]{double.class}, void.class).isSupported) {
            return;
        }
        scaleFactor.setValue(INSTANCE, options[34], value);
    }

    /**
     * Writes options[47], read by getTicketTimeout.
     */
    public static final void setTicketTimeout(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1635, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        ticketTimeout.setValue(INSTANCE, options[47], value);
    }

    /**
     * Writes options[56], read by getTempLong.
     */
    public static final void setTempLong(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 1653, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        tempLong.setValue(INSTANCE, options[56], value);
    }

    /**
     * Instance method. It passes this and false to PatchProxy and this as thisRef to setValue,
     * where the static accessors pass null, true and INSTANCE.
     */
    public final void setExpireTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 1625, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        expireTime.setValue(this, options[42], value);
    }

    /**
     * Instance method like setExpireTime. The receiver is this, both for the redirect check and
     * for setValue through options[40].
     */
    public final void setMaxItems(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 1621,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        maxItems.setValue(this, options[40], value);
    }

    /**
     * Must be called on INSTANCE with a non-null Context. Only the first call does the setup work.
     */
    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1539, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        // A null context throws here, before the initialized flag is touched, so a later call with
        // a real Context can still set up.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        if (!initialized) {
            // The flag is raised before the initializers run. A nested init call made from inside
            // them therefore returns at once. If an initializer throws, the flag stays set and
            // later calls do not retry.
            initialized = true;
            // Preference storage is set up before ConfigKeys.init, in that order, both from the
            // same Context.
            Preference.Companion.initPreferences(context);
            ConfigKeys.INSTANCE.init(context);
        }
    }

    /**
     * Instance getter. It passes this to the redirect check and to getValue, then narrows the
     * stored Number with intValue. The default is 0.
     */
    public final int getMaxItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1620, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((Number) maxItems.getValue(this, options[40])).intValue();
    }

    /** First run finished (SetupActivity); SplashActivity opens SetupActivity until then. */
    public static final Preference setupDone = new Preference<>(StringDecoder.decode("", ""), Boolean.valueOf(false), null, 4, null);

    /**
     * No redirect check, so a hot patch cannot replace this read. The stored Boolean is unboxed,
     * and a fresh install returns false.
     */
    public static final boolean isSetupDone() {
        return (Boolean) setupDone.getValue(INSTANCE, options[0]);
    }

    /**
     * Writes without a redirect check. The boolean is autoboxed for setValue.
     */
    public static final void setSetupDone(boolean done) {
        setupDone.setValue(INSTANCE, options[0], done);
    }
}
