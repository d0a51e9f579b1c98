// Stand-in for the androidx.databinding runtime (on Google's Maven only, not Maven Central): the
// mapper from layouts to data bindings that the app's generated mapper extends.
package androidx.databinding;

import android.view.View;

/**
 * Unlike the library class, this stub has no collectDependencies method, which the library gives a
 * default empty list.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
