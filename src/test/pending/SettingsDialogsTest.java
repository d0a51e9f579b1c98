package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.ui.dialog.RedeemDialog;
import com.jaldeto.rewardmore.ui.dialog.SettingsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J10: the settings dialog and the dialogs it opens, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = IdiomApp.class)
public class SettingsDialogsTest {
    private static AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void anEmptyRedeemCodeShowsItsToast() {
        AppCompatActivity activity = host();
        SettingsDialog settings = SettingsDialog.Companion.create();
        settings.show(activity.getSupportFragmentManager(), "settings");
        idle();
        settings.getBinding().labelText.performClick();
        idle();
        RedeemDialog redeem = find(settings.getChildFragmentManager(), RedeemDialog.class);
        assertNotNull("the code link opens the redeem dialog", redeem);

        redeem.getBinding().submitButton.performClick();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.b0), ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open", redeem.isAdded());
    }

    @Test
    public void theFirstSwitchKeepsItsSettingAndTellsTheOwner() {
        AppCompatActivity activity = host();
        SettingsDialog settings = SettingsDialog.Companion.create();
        boolean[] told = new boolean[1];
        settings.setDismissCallback(() -> {
            told[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        settings.show(activity.getSupportFragmentManager(), "settings");
        idle();
        boolean before = AppSettings.isVerboseLogging();
        settings.getBinding().firstSwitch.performClick();
        idle();
        assertEquals(!before, AppSettings.isVerboseLogging());
        assertTrue(told[0]);
    }
}
