// Stand-in for the androidx.databinding runtime (on Google's Maven only, not Maven Central): the
// component passed to a data-binding mapper.
package androidx.databinding;

public interface DataBindingComponent {
}
