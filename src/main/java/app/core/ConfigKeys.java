/*
 * Declares twelve preference keys, each a Preference built from a decoded key name and a default,
 * along with a matching array of twelve Kotlin property descriptors. The static block fills
 * entries first, while INSTANCE is still unassigned. It then creates INSTANCE and then the
 * Preference objects. init checks that the context is not null and passes it to
 * Preference.Companion.initPreferences. Creating the Preference objects and calling init are
 * separate steps: the static block runs on first use of the class, and init runs only when it is
 * called.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigKeys {
    /**
     * Robust hook, used only by init; a supported patch for its id replaces the whole body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Twelve mutable property descriptors, one per array slot from 0 to 11, each built on
     * ConfigKeys with its own decoded name and signature.
     */
    public static final KProperty<Object>[] entries;
    public static final ConfigKeys INSTANCE;

    public static final Preference appInitCountKey;

    public static final Preference deviceIdKey;

    public static final Preference firstLaunchKey;

    public static final Preference firstOpenFlagKey;

    public static final Preference installCountKey;

    public static final Preference lastRetentionKey;

    public static final Preference launchCountKey;

    public static final Preference retentionDayKey;

    public static final Preference retentionPendingKey;

    public static final Preference sessionKey;

    public static final Preference userIdKey;

    public static final Preference versionCodeKey;

    /**
     * Throws NullPointerException through Intrinsics when context is null, before the preferences
     * are set up.
     */
    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1198, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(context, StringDecoder.decode("", ""));
        Preference.Companion.initPreferences(context);
    }

    static {
        // Descriptors are created before INSTANCE, so the configKeys local taken from INSTANCE
        // holds null for all twelve.
        KProperty[] created = new KProperty[12];
        ConfigKeys configKeys;
        // INSTANCE is still unassigned here, so the descriptors get a null receiver
        KMutableProperty0 firstEntry = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys = ConfigKeys.INSTANCE, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        // One boxed zero is shared as the default of eight integer keys; Integer objects are
        // immutable, so sharing the same object changes no value.
        Integer zero = 0;
        created[0] = firstEntry;
        created[1] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[2] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[3] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[4] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[5] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[6] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[7] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[8] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[9] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[10] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        created[11] = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
        // entries is published only after all twelve slots are filled.
        entries = created;
        INSTANCE = new ConfigKeys();
        // The first two keys default to the empty string; the trailing 4 and null follow the same
        // defaults-mask form as RemoteConfig's marker constructor.
        firstLaunchKey = new Preference(StringDecoder.decode("", ""), "", null, 4, null);
        sessionKey = new Preference(StringDecoder.decode("", ""), "", null, 4, null);
        appInitCountKey = new Preference(StringDecoder.decode("", ""), zero, null, 4, null);
        // The version code defaults to -1 rather than 0, so a stored version code of 0 can be told
        // apart from no stored value.
        versionCodeKey = new Preference(StringDecoder.decode("", ""), Integer.valueOf(-1), null, 4, null);
        deviceIdKey = new Preference(StringDecoder.decode("", ""), zero, null, 4, null);
        installCountKey = new Preference(StringDecoder.decode("", ""), zero, null, 4, null);
        lastRetentionKey = new Preference(StringDecoder.decode("", ""), zero, null, 4, null);
        launchCountKey = new Preference(StringDecoder.decode("", ""), zero, null, 4, null);
        retentionDayKey = new Preference(StringDecoder.decode("", ""), zero, null, 4, null);
        // The only boolean key; it starts as false.
        firstOpenFlagKey = new Preference(StringDecoder.decode("", ""), Boolean.FALSE, null, 4, null);
        retentionPendingKey = new Preference(StringDecoder.decode("", ""), zero, null, 4, null);
        userIdKey = new Preference(StringDecoder.decode("", ""), zero, null, 4, null);
    }
}
