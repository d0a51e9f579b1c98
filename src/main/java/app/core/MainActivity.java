/*
 * Hosts two tab fragments in one container and switches between them by showing one and hiding the
 * other, never replacing, so each keeps its state. onCreate first picks up fragments the
 * FragmentManager restored, so a recreation reuses them instead of adding duplicates, and then
 * shows tab 0. A guide view can be raised either until dismissed or for a fixed time, through one
 * shared Runnable. showRewardDialog measures two on-screen positions and hands them to
 * RewardView's animation.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hx.question.xgw.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The rewards half's home: tab 0 the quiz stage (QuizStageFragment, the primary views), tab 1 the
 * task list (ItemListFragment, the secondary views), a guide that points at tab 1, and the coin
 * animation of RewardView for the rewards the quiz grants.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * How long showGuideTemporarily keeps the guide up before hideGuideTask runs.
     */
    private static final long GUIDE_SHOW_MS = 3000L;

    public FrameLayout primaryTab;
    public FrameLayout secondaryTab;
    public TextView guideView;
    public RewardView rewardView;
    public Fragment primaryFragment;
    public Fragment secondaryFragment;
    /**
     * Stays -1 until selectTabFrom runs; onCreate sets it to 0.
     */
    public int selectedTab = -1;
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the pending hide that
     * showGuideTemporarily posted.
     */
    private final Runnable hideGuideTask = () -> hideGuideFrom(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        primaryTab = findViewById(R.id.main_tab_quiz);
        secondaryTab = findViewById(R.id.main_tab_tasks);
        guideView = findViewById(R.id.main_guide);
        rewardView = findViewById(R.id.main_reward_view);
        // Each listener receives its view, a 300 ms value and this activity.
        primaryTab.setOnClickListener(new DebouncedClickListener(primaryTab, 300L, this));
        secondaryTab.setOnClickListener(new ToggleClickListener(secondaryTab, 300L, this));
        guideView.setOnClickListener(new TextClickListener(guideView, 300L, this));
        // After a recreation the FragmentManager has already re-added the old fragments. Finding
        // them here keeps the show methods from adding a second copy to main_container.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof QuizStageFragment) {
                primaryFragment = restored;
            } else if (restored instanceof ItemListFragment) {
                secondaryFragment = restored;
            }
        }
        // Every creation shows tab 0 and marks it selected, including a recreation while tab 1 was
        // open, because selectedTab is not saved.
        showPrimaryViewsFrom(this);
        selectTabFrom(this, 0);
    }

    /** Tab 0: the quiz stage. */
    public static void showPrimaryViewsFrom(MainActivity activity) {
        if (activity.primaryFragment == null) {
            activity.primaryFragment = new QuizStageFragment();
            // commitNow ensures the fragment is added before the show transaction below runs.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, activity.primaryFragment).commitNow();
        }
        // Shows the target and hides the other fragment if it exists. Both stay added, so the
        // hidden tab keeps its views.
        androidx.fragment.app.FragmentTransaction tx = activity.getSupportFragmentManager().beginTransaction()
                .show(activity.primaryFragment);
        if (activity.secondaryFragment != null) {
            tx.hide(activity.secondaryFragment);
        }
        tx.commitNow();
    }

    /** Tab 1: the task list. */
    public static void showSecondaryViewsFrom(MainActivity activity) {
        if (activity.secondaryFragment == null) {
            // Created on the first switch to tab 1, so the task list is not built until it is
            // needed.
            activity.secondaryFragment = ItemListFragment.Companion.newInstance();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, activity.secondaryFragment).commitNow();
        }
        androidx.fragment.app.FragmentTransaction tx = activity.getSupportFragmentManager().beginTransaction()
                .show(activity.secondaryFragment);
        if (activity.primaryFragment != null) {
            tx.hide(activity.primaryFragment);
        }
        tx.commitNow();
    }

    /** Marks the chosen tab in the bottom bar. */
    public static void selectTabFrom(MainActivity activity, int tab) {
        activity.selectedTab = tab;
        activity.primaryTab.setSelected(tab == 0);
        activity.secondaryTab.setSelected(tab == 1);
    }

    public static void hideGuideFrom(MainActivity activity) {
        // Cancels any pending timed hide first, so an old callback cannot fire after a later show.
        activity.guideView.removeCallbacks(activity.hideGuideTask);
        activity.guideView.setVisibility(View.GONE);
    }

    /** Points at tab 1 for a few seconds. */
    public void showGuideTemporarily() {
        setupGuideDialog();
        // Example: called at 0 ms, the guide hides at about 3000 ms unless hideGuideFrom runs
        // first. Calling it again restarts the window, because setupGuideDialog removes the
        // pending hide.
        guideView.postDelayed(hideGuideTask, GUIDE_SHOW_MS);
    }

    /** Points at tab 1 until the user taps the guide or the tab. */
    public void setupGuideDialog() {
        // Drops any pending timed hide, so the guide stays up until hideGuideFrom runs.
        guideView.removeCallbacks(hideGuideTask);
        guideView.setVisibility(View.VISIBLE);
        // Raised above its siblings so the container's fragments do not cover it.
        guideView.bringToFront();
    }

    /**
     * Shows the reward view (its last animation hid it) and plays the coin animation: amount (yuan)
     * flies to the top, bonus (yuan) to the bottom.
     */
    public void showRewardDialog(double amount, double bonusAmount, boolean isBonus) {
        int[] topIconPosition = new int[2];
        int[] bottomIconPosition = new int[2];
        // Screen coordinates (x, y) of the top-left corners of the reward view and the tab-1
        // button, used as the animation's two targets.
        rewardView.getLocationOnScreen(topIconPosition);
        secondaryTab.getLocationOnScreen(bottomIconPosition);
        // Made visible first, since the view may be hidden after its previous animation.
        ViewUtilsKt.show(rewardView);
        rewardView.bringToFront();
        rewardView.showRewards(plain(amount), plain(bonusAmount), topIconPosition, bottomIconPosition, isBonus);
    }

    private static String plain(double value) {
        // Rounds to two places half-up, then drops trailing zeros. For example, 1.5 gives "1.5",
        // 2.005 gives "2.01" and 3.0 gives "3".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
