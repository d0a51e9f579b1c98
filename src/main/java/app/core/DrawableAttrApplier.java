/*
 * Copies background, image source, text, hint and compound drawables from a layout's AttributeSet
 * onto an existing view. applyAttributes dispatches by view type: every view gets a background,
 * ImageViews get a source, and TextViews get text, hint and side drawables. Each drawable is found
 * by a namespaced attribute lookup that falls back to matching the attribute name in any
 * namespace, and only drawable or mipmap resources are loaded. Each method first asks PatchProxy,
 * and when it reports the call as supported, its result is used instead of the method body.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DrawableAttrApplier {
    /**
     * Stateless shared instance.
     */
    public static final DrawableAttrApplier INSTANCE = new DrawableAttrApplier();
    /**
     * Hook object passed to every PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final void applyAttributes(Context context, View view, AttributeSet attrs) {
        if (!PatchProxy.proxy(new Object[]{context, view, attrs}, this, changeQuickRedirect, false, 878, new Class[]{Context.class, View.class, AttributeSet.class}, Void.TYPE).isSupported) {
            // context must be non-null or Intrinsics throws; a null attrs or view turns the call
            // into a no-op.
            Intrinsics.checkNotNullParameter(context, "context");
            if (!(attrs == null || view == null)) {
                applyBackground(context, view, attrs);
                if (view instanceof ImageView) {
                    applyImageSource(context, (ImageView) view, attrs);
                }
                // TextView subclasses such as Button and EditText also get text, hint and compound
                // drawables.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    applyTextAttributes(context, textView, attrs);
                    applyCompoundDrawables(context, textView, attrs);
                }
            }
        }
    }

    public final void applyBackground(Context context, View view, AttributeSet attr) {
        Drawable drawable;
        // Sets the background only when android:background resolves to a drawable or mipmap
        // resource; a colour literal or colour resource yields null and the current background
        // stays.
        if (!PatchProxy.proxy(new Object[]{context, view, attr}, this, changeQuickRedirect, false, 881, new Class[]{Context.class, View.class, AttributeSet.class}, Void.TYPE).isSupported && attr != null && view != null && (drawable = resolveDrawableAttr(context, attr, new SerializablePair("http://schemas.android.com/apk/res/android", "background"))) != null) {
            view.setBackground(drawable);
        }
    }

    public final Drawable loadDrawableResource(Context context, int resId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(resId)}, this, changeQuickRedirect, false, 887, new Class[]{Context.class, Integer.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        // 0 is the default that callers pass to getAttributeResourceValue when the attribute holds
        // no reference.
        if (resId == 0) {
            return null;
        }
        // getResourceTypeName throws Resources.NotFoundException for an id that does not exist.
        String resourceTypeName = context.getResources().getResourceTypeName(resId);
        // Other resource types, such as color, give null instead of a drawable.
        if ((Intrinsics.areEqual(resourceTypeName, "drawable") || Intrinsics.areEqual(resourceTypeName, "mipmap")) && resId > 0) {
            return ResourcesCompat.getDrawable(context.getResources(), resId, null);
        }
        return null;
    }

    @SuppressLint({"ResourceType"})
    public final void applyTextAttributes(Context context, TextView view, AttributeSet attr) {
        CharSequence charSequence;
        CharSequence charSequence2;
        if (!PatchProxy.proxy(new Object[]{context, view, attr}, this, changeQuickRedirect, false, 880, new Class[]{Context.class, TextView.class, AttributeSet.class}, Void.TYPE).isSupported && attr != null && view != null) {
            // Index 0 of the result is text and index 1 is hint, matching the order of this array.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attr, new int[]{android.R.attr.text, android.R.attr.hint});
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…,\n            )\n        )");
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            // A string resource is looked up directly; otherwise getText returns the literal
            // value, or null when the attribute is absent.
            if (resourceId > 0) {
                charSequence = context.getResources().getString(resourceId);
            } else {
                charSequence = obtainStyledAttributes.getText(0);
            }
            int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
            if (resourceId2 > 0) {
                charSequence2 = context.getResources().getString(resourceId2);
            } else {
                charSequence2 = obtainStyledAttributes.getText(1);
            }
            // Recycled once both values are read, before the view is updated.
            obtainStyledAttributes.recycle();
            // Absent values leave the view's current text or hint untouched.
            if (charSequence != null) {
                view.setText(charSequence);
            }
            if (charSequence2 != null) {
                view.setHint(charSequence2);
            }
        }
    }

    public final void applyCompoundDrawables(Context context, TextView view, AttributeSet attr) {
        if (!PatchProxy.proxy(new Object[]{context, view, attr}, this, changeQuickRedirect, false, 879, new Class[]{Context.class, TextView.class, AttributeSet.class}, Void.TYPE).isSupported && attr != null && view != null) {
            // Each side lists candidates in priority order, framework start/left names first and
            // then the app-namespace compat names, so android:drawableStart wins over
            // app:drawableStartCompat.
            Drawable resolveFirstDrawable = resolveFirstDrawable(context, attr, CollectionsKt.listOf(new SerializablePair("http://schemas.android.com/apk/res/android", "drawableStart"), new SerializablePair("http://schemas.android.com/apk/res/android", "drawableLeft"), new SerializablePair("http://schemas.android.com/apk/res-auto", "drawableStartCompat"), new SerializablePair("http://schemas.android.com/apk/res-auto", "drawableLeftCompat")));
            Drawable resolveFirstDrawable2 = resolveFirstDrawable(context, attr, CollectionsKt.listOf(new SerializablePair("http://schemas.android.com/apk/res/android", "drawableEnd"), new SerializablePair("http://schemas.android.com/apk/res/android", "drawableRight"), new SerializablePair("http://schemas.android.com/apk/res-auto", "drawableEndCompat"), new SerializablePair("http://schemas.android.com/apk/res-auto", "drawableRightCompat")));
            Drawable resolveFirstDrawable3 = resolveFirstDrawable(context, attr, CollectionsKt.listOf(new SerializablePair("http://schemas.android.com/apk/res/android", "drawableTop"), new SerializablePair("http://schemas.android.com/apk/res-auto", "drawableTopCompat")));
            Drawable resolveFirstDrawable4 = resolveFirstDrawable(context, attr, CollectionsKt.listOf(new SerializablePair("http://schemas.android.com/apk/res/android", "drawableBottom"), new SerializablePair("http://schemas.android.com/apk/res-auto", "drawableBottomCompat")));
            // Existing compound drawables are replaced only when at least one side resolved; any
            // side that did not resolve is then cleared to null.
            if (resolveFirstDrawable != null || resolveFirstDrawable2 != null || resolveFirstDrawable3 != null || resolveFirstDrawable4 != null) {
                // Arguments are left, top, right, bottom, so start candidates always land on the
                // left and end candidates on the right.
                view.setCompoundDrawablesWithIntrinsicBounds(resolveFirstDrawable, resolveFirstDrawable3, resolveFirstDrawable2, resolveFirstDrawable4);
            }
        }
    }

    public final Drawable resolveFirstDrawable(Context context, AttributeSet attr, List<SerializablePair<String, String>> sources) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attr, sources}, this, changeQuickRedirect, false, 885, new Class[]{Context.class, AttributeSet.class, List.class}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        // First pass tries each pair by namespace and name, in list order; the first non-null
        // drawable wins.
        for (SerializablePair<String, String> pair : sources) {
            Drawable resolveDrawableAttr = resolveDrawableAttr(context, attr, pair);
            if (resolveDrawableAttr != null) {
                return resolveDrawableAttr;
            }
        }
        // Second pass matches any of the names regardless of namespace, using whichever matching
        // attribute comes first in the set.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
        Iterator<SerializablePair<String, String>> it = sources.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().component2());
        }
        return resolveDrawableByNames(context, attr, arrayList);
    }

    /**
     * Scans attributes in declaration order; the first one whose name is in names decides the
     * result even when its value loads nothing, so later matches are never tried.
     */
    public final Drawable resolveDrawableByNames(Context context, AttributeSet attr, List<String> names) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attr, names}, this, changeQuickRedirect, false, 886, new Class[]{Context.class, AttributeSet.class, List.class}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        int attributeCount = attr.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = attr.getAttributeName(i);
            // getAttributeResourceValue returns 0 for values that are not references, such as
            // literals, and loadDrawableResource turns 0 into null.
            int attributeResourceValue = attr.getAttributeResourceValue(i, 0);
            if (names.contains(attributeName)) {
                return loadDrawableResource(context, attributeResourceValue);
            }
        }
        return null;
    }

    /**
     * Same scan as resolveDrawableByNames but for a single name; the namespace is not checked, so
     * android and app attributes with that name both match.
     */
    public final Drawable resolveDrawableByAttrName(Context context, AttributeSet attr, String attrName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attr, attrName}, this, changeQuickRedirect, false, 884, new Class[]{Context.class, AttributeSet.class, String.class}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        int attributeCount = attr.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = attr.getAttributeName(i);
            int attributeResourceValue = attr.getAttributeResourceValue(i, 0);
            if (Intrinsics.areEqual(attributeName, attrName)) {
                return loadDrawableResource(context, attributeResourceValue);
            }
        }
        return null;
    }

    public final void applyImageSource(Context context, ImageView view, AttributeSet attr) {
        if (!PatchProxy.proxy(new Object[]{context, view, attr}, this, changeQuickRedirect, false, 882, new Class[]{Context.class, ImageView.class, AttributeSet.class}, Void.TYPE).isSupported && attr != null && view != null) {
            // android:src is preferred over app:srcCompat.
            Drawable resolveFirstDrawable = resolveFirstDrawable(context, attr, CollectionsKt.listOf(new SerializablePair("http://schemas.android.com/apk/res/android", "src"), new SerializablePair("http://schemas.android.com/apk/res-auto", "srcCompat")));
            if (resolveFirstDrawable != null) {
                view.setImageDrawable(resolveFirstDrawable);
            }
        }
    }

    public final Drawable resolveDrawableAttr(Context context, AttributeSet attr, SerializablePair<String, String> attrSource) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attr, attrSource}, this, changeQuickRedirect, false, 883, new Class[]{Context.class, AttributeSet.class, SerializablePair.class}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        Drawable loadDrawableResource = loadDrawableResource(context, attr.getAttributeResourceValue(attrSource.component1(), attrSource.component2(), 0));
        return loadDrawableResource == null ? resolveDrawableByAttrName(context, attr, attrSource.component2()) : loadDrawableResource;
    }
}
