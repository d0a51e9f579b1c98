/*
 * A fragment that relays its start, stop, destroy-view and destroy callbacks to an attached
 * LifecycleListener, each time after the framework's own handling in super. Until setPresenter
 * supplies a non-null listener, the callbacks do nothing extra; onStart and onDestroy also write a
 * debug log.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class ForwardingFragment extends Fragment {

    /**
     * Each callback reads this afresh, so replacing it takes effect at the next lifecycle event.
     */
    public LifecycleListener presenter;

    public void setPresenter(LifecycleListener presenter) {
        this.presenter = presenter;
    }

    @Override public void onStart() {
        super.onStart();
        AppLog.debug("onStart: ");

        if (presenter != null) presenter.onStart();
    }

    @Override public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        AppLog.debug("onDestroy: ");
        if (presenter != null) presenter.onDestroy();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.onDestroyView();
    }

}
