package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;

public final class ConfigKeys {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final KProperty<Object>[] entries;
    public static final ConfigKeys INSTANCE;

    public static final ConfigValue appInitCountKey;

    public static final ConfigValue deviceIdKey;

    public static final ConfigValue firstLaunchKey;

    public static final ConfigValue firstOpenFlagKey;

    public static final ConfigValue installCountKey;

    public static final ConfigValue lastRetentionKey;

    public static final ConfigValue launchCountKey;

    public static final ConfigValue retentionDayKey;

    public static final ConfigValue retentionPendingKey;

    public static final ConfigValue sessionKey;

    public static final ConfigValue userIdKey;

    public static final ConfigValue versionCodeKey;

    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1198, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
        ConfigValue.Companion.init(context);
    }

    static {
        KProperty[] created = new KProperty[12];
        ConfigKeys configKeys;
        // INSTANCE is still unassigned here, so the descriptors get a null receiver
        KMutableProperty0 firstEntry = Reflection.mutableProperty0(new MutablePropertyReference0Impl(configKeys = ConfigKeys.INSTANCE, ConfigKeys.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0));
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
        entries = created;
        INSTANCE = new ConfigKeys();
        firstLaunchKey = new ConfigValue(StringDecoder.decode("", ""), "", null, 4, null);
        sessionKey = new ConfigValue(StringDecoder.decode("", ""), "", null, 4, null);
        appInitCountKey = new ConfigValue(StringDecoder.decode("", ""), zero, null, 4, null);
        versionCodeKey = new ConfigValue(StringDecoder.decode("", ""), Integer.valueOf(-1), null, 4, null);
        deviceIdKey = new ConfigValue(StringDecoder.decode("", ""), zero, null, 4, null);
        installCountKey = new ConfigValue(StringDecoder.decode("", ""), zero, null, 4, null);
        lastRetentionKey = new ConfigValue(StringDecoder.decode("", ""), zero, null, 4, null);
        launchCountKey = new ConfigValue(StringDecoder.decode("", ""), zero, null, 4, null);
        retentionDayKey = new ConfigValue(StringDecoder.decode("", ""), zero, null, 4, null);
        firstOpenFlagKey = new ConfigValue(StringDecoder.decode("", ""), Boolean.FALSE, null, 4, null);
        retentionPendingKey = new ConfigValue(StringDecoder.decode("", ""), zero, null, 4, null);
        userIdKey = new ConfigValue(StringDecoder.decode("", ""), zero, null, 4, null);
    }
}
