/*
 * Wraps a LayoutInflater so that every framework widget it creates by class name has its
 * attributes passed to DrawableAttrApplier. wrap and Companion.create build two layers. The inner
 * layer is a WrappedFactoryInflater whose Factory2 is an InflaterFactory over the original
 * inflater. The outer layer is a FactoryLayoutInflater copied from the inner one, so it inherits
 * that factory. onCreateView resolves short tag names against three package prefixes before
 * falling back to the framework default. Each method first asks PatchProxy; when that reports
 * isSupported, the patched result is returned and the method's own body is skipped.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * LayoutInflater that creates framework widgets itself and passes every created view
 * with its attributes to DrawableAttrApplier.
 */
public class FactoryLayoutInflater extends LayoutInflater {
    /**
     * Read by every PatchProxy.proxy call in this class; because it is static, one value serves
     * all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the last factory passed in; setFactory2 also stores its argument here, since a
     * Factory2 is also a Factory.
     */
    public Factory factory;

    public Factory2 factory2;

    public static final Companion companion = new Companion(null);

    public FactoryLayoutInflater(LayoutInflater original, Context newContext) {
        super(original, newContext);
    }

    public FactoryLayoutInflater(LayoutInflater original, Context newContext, DefaultConstructorMarker $constructor_marker) {
        this(original, newContext);
    }

    @Override
    public LayoutInflater cloneInContext(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 897, new Class[]{Context.class}, LayoutInflater.class);
        if (proxy.isSupported) {
            return (LayoutInflater) proxy.result;
        }
        Intrinsics.checkNotNullParameter(context, "newContext");
        // Copies through the framework's LayoutInflater copy constructor, which carries over the
        // factories already set on this inflater, so clones create views the same way.
        return new FactoryLayoutInflater(this, context);
    }

    @Override
    public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name, attrs}, this, changeQuickRedirect, false, 898, new Class[]{String.class, AttributeSet.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }

        // Prefixes are tried in array order. For example, "TextView" becomes
        // android.widget.TextView on the first try, while "WebView" fails there and resolves under
        // android.webkit.
        String[] packages = widgetPackages;
        for (String pkg : packages) {
            try {
                View view = this.createView(name, pkg, attrs);
                if (view != null) {
                    DrawableAttrApplier applier = DrawableAttrApplier.INSTANCE;
                    Context context = this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    applier.applyAttributes(context, view, attrs);
                    return view;
                }
            } catch (ClassNotFoundException ignored) {
                // A class missing under one prefix only moves the search on to the next prefix.
                continue;
            }
        }

        // Reached when no prefix matches or createView returns null; the framework default then
        // resolves the name under android.view., and its ClassNotFoundException propagates to the
        // caller.
        View view = super.onCreateView(name, attrs);
        DrawableAttrApplier applier = DrawableAttrApplier.INSTANCE;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        applier.applyAttributes(context, view, attrs);

        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public void setFactory(Factory factory) {
        if (PatchProxy.proxy(new Object[]{factory}, this, changeQuickRedirect, false, 899, new Class[]{Factory.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
        super.setFactory(factory);
    }

    @Override
    public void setFactory2(Factory2 factory) {
        if (PatchProxy.proxy(new Object[]{factory}, this, changeQuickRedirect, false, 900, new Class[]{Factory2.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory2 = factory;
        // Stores the same object as the plain factory too, so both fields match what the base
        // class records.
        this.factory = factory;
        super.setFactory2(factory);
    }

    public static final FactoryLayoutInflater wrap(LayoutInflater original, Context newContext) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{original, newContext}, null, changeQuickRedirect, true, 901, new Class[]{LayoutInflater.class, Context.class}, FactoryLayoutInflater.class);
        if (proxy.isSupported) {
            return (FactoryLayoutInflater) proxy.result;
        }
        return companion.create(original, newContext);
    }

    public static final class WrappedFactoryInflater extends FactoryLayoutInflater {

        public WrappedFactoryInflater(LayoutInflater original, Context newContext) {
            super(original, newContext, null);
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(newContext, "newContext");
            // Installed during construction, so the outer inflater built from this one copies the
            // InflaterFactory along with the rest of its state.
            this.setFactory2(new InflaterFactory(original));
        }
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final FactoryLayoutInflater create(LayoutInflater original, Context newContext) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{original, newContext}, this, changeQuickRedirect, false, 902, new Class[]{LayoutInflater.class, Context.class}, FactoryLayoutInflater.class);
            if (proxy.isSupported) {
                return (FactoryLayoutInflater) proxy.result;
            }
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(newContext, "newContext");
            WrappedFactoryInflater wrapper = new WrappedFactoryInflater(original, newContext);
            // Callers receive the outer layer; the wrapper serves only as the copy source that
            // carries the factory.
            return new FactoryLayoutInflater(wrapper, newContext, null);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final String[] widgetPackages = {"android.widget.", "android.webkit.", "android.app."};
}
