package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J7 stage-reward dialogs that open after RewardApi.getProgress. Hosted in a plain FragmentActivity:
 * QuizStageFragment and MainActivity are not in the build yet (IdiomApp and the ad path are missing).
 */
@RunWith(RobolectricTestRunner.class)
public class QuizStageTest {

    private FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void countdownDialogShowsTheCountAndClosesOnConfirm() {
        FragmentActivity activity = host();
        CountdownDialogFragment dialog = CountdownDialogFragment.Companion.newInstance(3);
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertEquals(3L, dialog.getCountdownMillis());
        dialog.getBinding().btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void progressDialogShowsBothRatiosAsPercent() {
        FragmentActivity activity = host();
        ProgressDialogFragment dialog = ProgressDialogFragment.factory.newInstance(0.5, 0.75);
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("75%", dialog.getBinding().tvPercent.getText().toString());
        assertEquals("50", dialog.getBinding().tvFirstRatio.getText().toString());
        assertEquals("75", dialog.getBinding().tvSecondRatio.getText().toString());
    }
}
