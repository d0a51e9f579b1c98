/*
 * Supplies the view binding for AboutActivity's lazy field. Kotlin's lazy calls invoke on first
 * access, and invoke inflates ItemLayoutBinding with the activity's own inflater.
 */
package app.core;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBindingFactory extends Lambda implements Function0 {
    public final Activity activity;

    public ActivityBindingFactory(Activity activity) {
        // Arity 0 matches Function0: no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return createBinding();
    }

    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return ItemLayoutBinding.inflate(layoutInflater);
    }

}
