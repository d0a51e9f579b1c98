// Stand-in for the androidx.databinding runtime (on Google's Maven only, not Maven Central): the
// binding a data-binding mapper answers with.
package androidx.databinding;

public abstract class ViewDataBinding {
}
