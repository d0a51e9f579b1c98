/*
 * Registers annotated fragments on the event bus for their lifetime and turns the framework's
 * view-created and resume callbacks into no-argument hooks that subclasses override.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

// Base of the app's fragments, with no-arg hooks. onViewCreated() runs once the view exists,
// onPageVisible() each time the fragment is resumed (shown). initViews() and
// onActivityCreatedSetup() are called by the subclasses themselves (QuizStageFragment from
// onCreateView, WxLoginFragment from onViewCreated).
public abstract class BaseFragment extends Fragment {

    // Fragments marked @EventBusSubscriber (QuizStageFragment) or @FragmentEntry (WxLoginFragment)
    // take EventBus events in their @Subscribe methods while they exist, as BaseActivity and
    // BaseBindingDialogFragment do for theirs.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs on the runtime subclass, so the annotation must be on the concrete
        // fragment; onDestroy repeats the same test so registration and unregistration match.
        if (getClass().isAnnotationPresent(EventBusSubscriber.class) || getClass().isAnnotationPresent(FragmentEntry.class)) {
            BusUtils.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(EventBusSubscriber.class) || getClass().isAnnotationPresent(FragmentEntry.class)) {
            BusUtils.unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hook runs after super on every view creation, so it fires again when the view is
        // rebuilt, for example after a back-stack return.
        onViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageVisible();
    }

    /**
     * Empty defaults, so overriding any of these hooks is optional.
     */
    public void initViews() {
    }

    public void onViewCreated() {
    }

    public void onActivityCreatedSetup() {
    }

    public void onPageVisible() {
    }
}
