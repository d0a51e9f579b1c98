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
import com.jaldeto.rewardmore.ui.dialog.RewardDialog2;
import com.jaldeto.rewardmore.ui.dialog.RewardDialogFragment;
import com.jaldeto.rewardmore.ui.dialog.SettingsDialog;
import com.jaldeto.rewardmore.ui.dialog.WxWithdrawDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

/** J10 settings (redeem code) and J11 withdraw dialogs, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = IdiomApp.class)
public class WithdrawDialogsTest {
    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
    }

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

    /** Withdraw records keyed by id, as AppSettings keeps them (status 2: ready to withdraw). */
    private static void records(int count, int readyId, long amount) {
        Map<String, PaymentRecord> map = new LinkedHashMap<>();
        for (int id = 1; id <= count; id++) {
            map.put(String.valueOf(id), new PaymentRecord(id, id == readyId ? amount : 30L * id, 0L, id == readyId ? 2 : 0, ""));
        }
        AppSettings.setHeaderMap(map);
    }

    private static WxWithdrawDialog openWxWithdraw(AppCompatActivity activity) {
        WxWithdrawDialog dialog = WxWithdrawDialog.Companion.newInstance(false);
        dialog.show(activity.getSupportFragmentManager(), "wx");
        idle();
        return dialog;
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
    public void theRecordsDialogShowsFourAPage() {
        records(6, 0, 0);
        WxWithdrawDialog dialog = openWxWithdraw(host());
        FundRecordAdapter adapter = dialog.getFundRecordAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals("highest id first", 6, adapter.getItems().get(0).getId());

        dialog.getBinding().nextButton.performClick();
        idle();
        assertEquals(1, WxWithdrawDialog.getCurrentPage(dialog));
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, adapter.getItems().get(0).getId());

        dialog.getBinding().nextButton.performClick();
        idle();
        assertEquals("no page after the last", 1, WxWithdrawDialog.getCurrentPage(dialog));
    }

    @Test
    public void aWithdrawalWithNoTierReachedIsRefusedWithItsToast() {
        records(4, 0, 0);
        WxWithdrawDialog dialog = openWxWithdraw(host());
        dialog.getBinding().withdrawButton.performClick();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(QuotaHints.INSTANCE.getHint(), ShadowToast.getTextOfLatestToast());
        assertEquals(null, find(dialog.getChildFragmentManager(), RewardDialogFragment.class));
    }

    @Test
    public void aQualifyingWithdrawalGoesThroughTheServerAndShowsTheSuccessDialog() throws Exception {
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        IdiomApp app = IdiomApp.getInstance();
        RewardApiServerTest.Result<String> login = new RewardApiServerTest.Result<>();
        RewardApi.getInstance().loginWeChat("wx-code-9", "state", true, login);
        TokenProvider.saveToken(app, login.await().value.get());
        SettingsBase.DefaultSettings reward = new SettingsBase.DefaultSettings();
        reward.host = "1500";
        reward.userId = "trans-9";
        RewardApiServerTest.Result<RewardResult> credited = new RewardApiServerTest.Result<>();
        RewardApi.getInstance().submitReward(reward, credited);
        assertEquals(150, credited.await().value.get().amount);

        records(3, 2, 100);
        WxWithdrawDialog dialog = openWxWithdraw(host());
        dialog.getBinding().withdrawButton.performClick();
        idle();
        RewardDialogFragment confirm = find(dialog.getChildFragmentManager(), RewardDialogFragment.class);
        assertNotNull("the ready record is offered first", confirm);
        confirm.getBinding().confirmButton.performClick();

        long end = System.currentTimeMillis() + 10000;
        while (find(dialog.getChildFragmentManager(), RewardDialog2.class) == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(5);
        }
        assertNotNull("success dialog", find(dialog.getChildFragmentManager(), RewardDialog2.class));
        assertEquals(1, AppSettings.getHeaderMap().get("2").getStatus());

        RewardApiServerTest.Result<Session> user = new RewardApiServerTest.Result<>();
        RewardApi.getInstance().getUserInfo(user);
        user.await();
        assertEquals(50, new JSONObject(user.raw.get()).getLong("balance"));
    }
}
