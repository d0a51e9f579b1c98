/*
 * Presents the host's Resources with plugin resources layered over it, using two lookup
 * strategies. Drawables, strings, text, arrays and plurals go through tryPluginThenHost, which
 * turns the host id into the entry name and type and uses the plugin's resource of that name when
 * one exists. Layouts, XML, raw streams, values and full names go through tryHostThenPlugin, which
 * asks the host first and retries on the plugin with the same id only after NotFoundException.
 * Each lookup is a small loader object; the only state shared across calls is the two Resources
 * and the static patch redirect. Entry, type and package names come from the host alone.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 自定义Resources类：在插件资源与宿主资源之间回退查找资源
 */

@TargetApi(27)
public final class FallbackResources extends Resources {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; nothing in the class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 宿主apk的资源
     */
    public final Resources hostResources;
    /**
     * 插件apk的资源
     */
    public final Resources pluginResources;

    /**
     * 构造方法
     *
     * @param pluginResources 插件apk的资源
     * @param hostResources    宿主apk的资源
     */
    public FallbackResources(Resources pluginResources, Resources hostResources) {
        // The base Resources gets the host's AssetManager and display metrics, so methods that are
        // not overridden here read host data only.
        super(
                hostResources.getAssets(), hostResources.getDisplayMetrics(),
                adjustConfiguration(hostResources.getConfiguration()));
        // The fields are set only after super returns, which is why the configuration change is
        // done by a static helper that works on its argument.
        this.pluginResources = pluginResources;
        this.hostResources = hostResources;
    }

    /**
     * 固定字体缩放为1并使用默认语言（直接修改传入的配置）
     */
    private static Configuration adjustConfiguration(Configuration configuration) {
        // Pins text scaling to 1, so sp sizes resolve like dp whatever the system font-size
        // setting is.
        configuration.fontScale = 1F;
        // Replaces the locale with the JVM default as read at construction time.
        configuration.locale = Locale.getDefault();
        return configuration;
    }

    /**
     * Holder with no members; the DefaultConstructorMarker overload only delegates to the
     * no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public Drawable getDrawable(int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 827, new Class[]{Integer.TYPE}, Drawable.class);
        if (patchProxyResult.isSupported) {
            return (Drawable) patchProxyResult.result;
        }
        // If the plugin has a drawable of the same name and type as the host's, the plugin
        // drawable is returned in its place.
        return (Drawable) tryPluginThenHost(id, DrawableLoader.INSTANCE);
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), theme}, this, changeQuickRedirect, false, 828, new Class[]{Integer.TYPE, Theme.class}, Drawable.class);
        if (patchProxyResult.isSupported) {
            return (Drawable) patchProxyResult.result;
        }
        // The same name mapping, with the caller's theme applied by whichever Resources does the
        // load.
        return (Drawable) tryPluginThenHost(id, new ThemeDrawableLoader(theme));
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(density)}, this, changeQuickRedirect, false, 829, new Class[]{Integer.TYPE, Integer.TYPE}, Drawable.class);
        if (patchProxyResult.isSupported) {
            return (Drawable) patchProxyResult.result;
        }
        return (Drawable) tryPluginThenHost(id, new DensityDrawableLoader(density));
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(density), theme}, this, changeQuickRedirect, false, 830, new Class[]{Integer.TYPE, Integer.TYPE, Theme.class}, Drawable.class);
        if (patchProxyResult.isSupported) {
            return (Drawable) patchProxyResult.result;
        }
        return (Drawable) tryPluginThenHost(id, new DensityThemeLoader(density, theme));
    }

    @Override
    public XmlResourceParser getLayout(final int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 831, new Class[]{Integer.TYPE}, XmlResourceParser.class);
        if (patchProxyResult.isSupported) {
            return (XmlResourceParser) patchProxyResult.result;
        }
        // The id is used unchanged, first on the host and then, only after NotFoundException, on
        // the plugin.
        return (XmlResourceParser) tryHostThenPlugin(new LayoutLoader(id));
    }

    @Override
    public String getQuantityString(int id, int quantity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(quantity)}, this, changeQuickRedirect, false, 824, new Class[]{Integer.TYPE, Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // The plural form is chosen inside the selected Resources; in English, quantity 1 picks
        // the "one" form and 5 the "other" form.
        return (String) tryPluginThenHost(
                id,
                new QuantityStringLoader(quantity)
        );
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(quantity), formatArgs}, this, changeQuickRedirect, false, 823, new Class[]{Integer.TYPE, Integer.TYPE, Object[].class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // The format arguments are captured in the loader and copied into a fresh array when it
        // runs.
        return (String) tryPluginThenHost(
                id,
                new QuantityFormatLoader(quantity, formatArgs)
        );
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(quantity)}, this, changeQuickRedirect, false, 820, new Class[]{Integer.TYPE, Integer.TYPE}, CharSequence.class);
        if (patchProxyResult.isSupported) {
            return (CharSequence) patchProxyResult.result;
        }
        return (CharSequence) tryPluginThenHost(
                id,
                new QuantityTextLoader(quantity)
        );
    }

    @Override
    public String getResourceEntryName(int resid) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false, 815, new Class[]{Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Host only: an id the host does not know throws NotFoundException here, with no retry on
        // the plugin.
        return hostResources.getResourceEntryName(resid);
    }

    @Override
    public String getResourceName(final int resid) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false, 812, new Class[]{Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Unlike the entry, package and type name lookups, the full name retries on the plugin
        // when the host throws NotFoundException.
        return (String) tryHostThenPlugin(new ResourceNameLoader(resid));
    }

    @Override
    public String getResourcePackageName(int resid) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false, 817, new Class[]{Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return hostResources.getResourcePackageName(resid);
    }

    @Override
    public String getResourceTypeName(int resid) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false, 816, new Class[]{Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return hostResources.getResourceTypeName(resid);
    }

    @Override
    public String getString(int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 821, new Class[]{Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // A plugin string with the same entry name overrides the host string.
        return (String) tryPluginThenHost(id, StringLoader.INSTANCE);
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), formatArgs}, this, changeQuickRedirect, false, 822, new Class[]{Integer.TYPE, Object[].class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return (String) tryPluginThenHost(id, new FormatStringLoader(formatArgs));
    }

    @Override
    public String[] getStringArray(int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 826, new Class[]{Integer.TYPE}, String[].class);
        if (patchProxyResult.isSupported) {
            return (String[]) patchProxyResult.result;
        }
        return (String[]) tryPluginThenHost(id, StringArrayLoader.INSTANCE);
    }

    @Override
    public CharSequence getText(int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 818, new Class[]{Integer.TYPE}, CharSequence.class);
        if (patchProxyResult.isSupported) {
            return (CharSequence) patchProxyResult.result;
        }
        return (CharSequence) tryPluginThenHost(id, TextLoader.INSTANCE);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), def}, this, changeQuickRedirect, false, 819, new Class[]{Integer.TYPE, CharSequence.class}, CharSequence.class);
        if (patchProxyResult.isSupported) {
            return (CharSequence) patchProxyResult.result;
        }
        // The fallback travels inside the loader, so def applies on the plugin side as well as the
        // host side.
        return (CharSequence) tryPluginThenHost(id, new DefaultTextLoader(def));
    }

    @Override
    public CharSequence[] getTextArray(int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 825, new Class[]{Integer.TYPE}, CharSequence[].class);
        if (patchProxyResult.isSupported) {
            return (CharSequence[]) patchProxyResult.result;
        }
        return (CharSequence[]) tryPluginThenHost(id, TextArrayLoader.INSTANCE);
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        // resolveRefs is boxed as Byte 1 or 0 in the argument array, while the type array still
        // lists Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Integer(id), outValue, new Byte(resolveRefs ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 813, new Class[]{Integer.TYPE, TypedValue.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The result is written into outValue; the Unit that tryHostThenPlugin returns is
        // discarded.
        tryHostThenPlugin(new ValueLoader(id, outValue, resolveRefs));
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
        if (PatchProxy.proxy(new Object[]{new Integer(id), new Integer(density), outValue, new Byte(resolveRefs ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 814, new Class[]{Integer.TYPE, Integer.TYPE, TypedValue.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the same host-first order as getValue, with the density carried in the loader.
        tryHostThenPlugin(new DensityValueLoader(id, density, outValue, resolveRefs));
    }

    @Override
    public XmlResourceParser getXml(final int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 832, new Class[]{Integer.TYPE}, XmlResourceParser.class);
        if (patchProxyResult.isSupported) {
            return (XmlResourceParser) patchProxyResult.result;
        }
        // Host first, plugin after NotFoundException, with the same id both times.
        return (XmlResourceParser) tryHostThenPlugin(new XmlLoader(id));
    }

    @Override
    public InputStream openRawResource(final int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 833, new Class[]{Integer.TYPE}, InputStream.class);
        if (patchProxyResult.isSupported) {
            return (InputStream) patchProxyResult.result;
        }
        // The returned stream belongs to the caller, who has to close it.
        return (InputStream) tryHostThenPlugin(new RawResourceLoader(id));
    }

    @Override
    public InputStream openRawResource(final int id, TypedValue value) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id), value}, this, changeQuickRedirect, false, 834, new Class[]{Integer.TYPE, TypedValue.class}, InputStream.class);
        if (patchProxyResult.isSupported) {
            return (InputStream) patchProxyResult.result;
        }
        // value is filled in by whichever Resources opens the stream.
        return (InputStream) tryHostThenPlugin(new RawResourceValueLoader(id, value));
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(final int id) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 835, new Class[]{Integer.TYPE}, AssetFileDescriptor.class);
        if (patchProxyResult.isSupported) {
            return (AssetFileDescriptor) patchProxyResult.result;
        }
        // The caller owns the returned descriptor and has to close it.
        return (AssetFileDescriptor) tryHostThenPlugin(new RawResourceFdLoader(id));
    }

    /**
     * 按宿主资源的名称和类型在插件资源中查找同名资源，找到则从插件加载，否则从宿主加载
     *
     * @param resId        资源id
     * @param fallbackLoad 加载资源的lambda
     * @return 返回结果
     */
    public final <R> R tryPluginThenHost(int resId, Function2<? super Resources, ? super Integer, ? extends R> fallbackLoad) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resId), fallbackLoad}, this, changeQuickRedirect, false, 811, new Class[]{Integer.TYPE, Function2.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return (R) patchProxyResult.result;
        }
        // Throws NotFoundException at once if the host does not know resId, so a resource found
        // only in the plugin cannot be reached through this path.
        String resName = hostResources.getResourceEntryName(resId);
        String type = hostResources.getResourceTypeName(resId);
        // Searches under a fixed package name; getIdentifier returns 0 when the plugin has no
        // resource with this name and type.
        int pluginId = pluginResources.getIdentifier(resName, type, "com.luckfull.res");
        // Example: the host string "title" matches plugin id 0x7f0b0003, so the loader runs on
        // pluginResources with 0x7f0b0003. If the result is 0, the host's own id goes to
        // hostResources instead.
        if (pluginId > 0) {
            // Exceptions from the plugin-side load reach the caller; the host is not tried again.
            return fallbackLoad.invoke(pluginResources, pluginId);
        } else {
            return fallbackLoad.invoke(hostResources, resId);
        }
    }

    /**
     * 先从宿主资源加载，找不到时再从插件资源加载
     *
     * @param fallbackLoad 加载资源的lambda
     * @return 返回结果
     */
    public final <R> R tryHostThenPlugin(Function1<? super Resources, ? extends R> fallbackLoad) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fallbackLoad}, this, changeQuickRedirect, false, 810, new Class[]{Function1.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return (R) patchProxyResult.result;
        }
        R loadResult;
        try {
            // First attempt on the host, using the id captured in the loader.
            loadResult = fallbackLoad.invoke(hostResources);
        } catch (NotFoundException e) {
            // Only NotFoundException causes the retry, and the plugin receives the same unmapped
            // id. Any exception here, or any other exception from the host, reaches the caller.
            loadResult = fallbackLoad.invoke(pluginResources);
        }

        return loadResult;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
