/*
 * Lets a second LayoutInflater reuse another inflater's view factories: each tag is offered to the
 * original's Factory2, then to its Factory, and a null answer leaves creation to the inflater that
 * uses this factory.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Factory2 that keeps the original inflater's factories (e.g. AppCompat's view substitution) for an
 * inflater cloned from it: each view is asked of the original's Factory2, then of its Factory; null
 * lets the inflater create the view itself.
 */
public final class InflaterFactory implements LayoutInflater.Factory2 {
    public final LayoutInflater original;

    public InflaterFactory(LayoutInflater original) {
        this.original = original;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Factories are read on every call, not at construction, so ones set on the original later
        // still apply.
        LayoutInflater.Factory2 factory2 = original.getFactory2();
        if (factory2 != null) {
            View view = factory2.onCreateView(parent, name, context, attrs);
            if (view != null) {
                return view;
            }
        }
        LayoutInflater.Factory factory = original.getFactory();
        return factory != null ? factory.onCreateView(name, context, attrs) : null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The older single-Factory entry point forwards with no parent.
        return onCreateView(null, name, context, attrs);
    }
}
