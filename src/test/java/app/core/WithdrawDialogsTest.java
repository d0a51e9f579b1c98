/*
 * Exercises the withdraw dialogs under Robolectric by clicking through them and checking both
 * their views and the state of the local AppServer. Tests that need a server user call
 * userWithBalance first. It starts the server, points UrlBuilder's base property at it, signs in,
 * saves the token and credits a reward, so later dialog requests reach that server. Dialogs open
 * on a themed activity from host(), idle() drains the main looper, and waitFor polls for
 * asynchronous replies. find locates fragments by type, in either the activity's or a dialog's
 * child FragmentManager.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.ui.dialog.RedWithdrawDialog;
import com.jaldeto.rewardmore.ui.dialog.RedWithdrawResultDialog;
import com.jaldeto.rewardmore.ui.dialog.WithdrawSuccessDialog;
import com.jaldeto.rewardmore.ui.dialog.WithdrawRecordsDialog;
import com.jaldeto.rewardmore.ui.dialog.RewardDialogFragment;
import com.jaldeto.rewardmore.ui.dialog.WxWithdrawDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

/** The withdraw dialogs, as the app opens them, against the app's server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = IdiomApp.class)
public class WithdrawDialogsTest {
    /**
     * One server per test instance; it is only started by tests that call start(), and tearDown
     * stops it.
     */
    private final AppServer server = new AppServer();

    @Before
    public void setUp() {
        FreshInstall.reset(); // a new user: level 0, no balance on the device
    }

    @After
    public void tearDown() {
        // The property is cleared after stopping so that a later test without a server does not
        // send requests to this test's address.
        server.stop();
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
    }

    private static AppCompatActivity host() {
        // The theme is set before setup() so that the AppCompat widgets in the dialogs inflate
        // against R.style.AppTheme.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static void idle() {
        // Runs every task already queued on the paused main looper, including fragment
        // transactions and posted view updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 10 seconds, running the main looper between checks so that callbacks posted
     * by network replies can land. It returns without failing on timeout, so the caller's next
     * assertion reports the miss.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(5);
        }
    }

    /**
     * Returns the first added fragment of the type, or null when there is none; nested child
     * managers are not searched.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** A signed-in user on the server stand-in who earned the amount given (cents) through a credited reward ad. */
    private void userWithBalance(long cents) throws Exception {
        // Called before the server starts, so the app's main-process setup runs before any request
        // is built.
        IdiomApp.getInstance().initMainProcess(); // past the privacy dialogs
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        RewardApiServerTest.Result<String> login = new RewardApiServerTest.Result<>();
        // The login token is awaited and saved so that every later RewardApi call is authenticated
        // as this user.
        RewardApi.getInstance().loginWeChat("wx-code-11", "state", true, login);
        TokenProvider.saveToken(IdiomApp.getInstance(), login.await().value.get());
        if (cents > 0) {
            AdShowInfo ad = new AdShowInfo();
            // The ecpm is ten times the wanted cents: for 150 it sends "1500", and the server then
            // credits a balance of 150.
            ad.setEcpm(String.valueOf(cents * 10));
            ad.setRequestId("trans-11");
            RewardAds.trackAdRequest(ad, "relive", System.currentTimeMillis(), error -> Unit.INSTANCE, reward -> Unit.INSTANCE);
            // The app stores the balance the server reports through AppSettings.getCacheTtl(), so
            // this waits for the credited value to reach the device.
            waitFor(() -> AppSettings.getCacheTtl() == cents);
            assertEquals("the app keeps the server's balance", cents, AppSettings.getCacheTtl());
        }
    }

    private static long serverBalance() throws Exception {
        RewardApiServerTest.Result<Session> user = new RewardApiServerTest.Result<>();
        RewardApi.getInstance().getUserInfo(user);
        user.await();
        // Reads the balance from the raw JSON reply rather than from the parsed Session.
        return new JSONObject(user.raw.get()).getLong("balance");
    }

    /** The red-packet card of the withdraw entry opens RedWithdrawDialog. */
    private static RedWithdrawDialog openRedWithdraw(AppCompatActivity activity) {
        WithdrawEntryView entry = new WithdrawEntryView(activity, null);
        activity.setContentView(entry);
        // Reset so that ClickDebouncer does not treat this click as a repeat of an earlier test's
        // click on the same view id.
        ClickDebouncer.lastViewId = 0; // a fresh screen: no click on this card a moment ago
        entry.binding.redCard.performClick();
        idle();
        return find(activity.getSupportFragmentManager(), RedWithdrawDialog.class);
    }

    /** The clickable part of a tier's row in the dialog's list. */
    private static View tierRow(RedWithdrawDialog dialog, int position) {
        RecyclerView list = ((RedWithdrawBinding) dialog.getBinding()).recycler;
        // Scrolling first makes sure the holder for that position is bound; otherwise
        // findViewHolderForAdapterPosition could return null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rr);
    }

    /** Records withdraw-ready, keyed by id as AppSettings keeps them (status 2: ready). */
    private static void records(int count, int readyId, long amount) {
        // A LinkedHashMap keeps ids in insertion order, which lets tests check that the dialog
        // re-sorts them with the highest id first.
        Map<String, PaymentRecord> map = new LinkedHashMap<>();
        for (int id = 1; id <= count; id++) {
            // The ready record gets the given amount and status 2; the others get 30 times their
            // id and status 0, e.g. records(3, 2, 100) gives 30/0, 100/2, 90/0.
            map.put(String.valueOf(id), new PaymentRecord(id, id == readyId ? amount : 30L * id, 0L, id == readyId ? 2 : 0, ""));
        }
        AppSettings.setHeaderMap(map);
    }

    private static WxWithdrawDialog openWxWithdraw(AppCompatActivity activity) {
        // The false passed to newInstance is used exactly as the tests below need it.
        WxWithdrawDialog dialog = WxWithdrawDialog.Companion.newInstance(false);
        dialog.show(activity.getSupportFragmentManager(), "wx");
        idle();
        return dialog;
    }

    /** A tier within the level shows its share of the balance, withdraws it, and the entry shows the new balance. */
    @Test
    public void aTierWithinTheLevelWithdrawsItsShareOfTheServersBalance() throws Exception {
        userWithBalance(150);
        AppCompatActivity activity = host();
        RedWithdrawDialog dialog = openRedWithdraw(activity);
        WithdrawEntryView entry = (WithdrawEntryView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The balance of 150 cents is shown in yuan as "1.5".
        assertEquals("1.5", entry.binding.pendingText.getText().toString());
        assertTrue("the balance stands on the red card, above its button", entry.binding.redCard.getBottom()
                <= entry.binding.pendingText.getTop() && entry.binding.pendingText.getBottom() <= entry.binding.redButton.getTop());
        assertEquals("1.5", ((RedWithdrawBinding) dialog.getBinding()).balanceText.getText().toString());
        // The share is the balance times the first tier's ratio, truncated by the cast; with a
        // ratio of 0.5 it would be 75.
        long share = (long) (150 * dialog.getItems().get(0).getRatio());
        View row = tierRow(dialog, 0);
        RecyclerView list = ((RedWithdrawBinding) dialog.getBinding()).recycler;
        LevelItemBinding tier = LevelItemBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(AmountFormatter.format(share), tier.titleText.getText().toString());

        row.performClick();
        idle();
        RewardDialogFragment confirm = find(dialog.getChildFragmentManager(), RewardDialogFragment.class);
        assertEquals(AmountFormatter.format(share), confirm.getBinding().amountText.getText().toString());
        confirm.getBinding().confirmButton.performClick();
        // The confirm click sends the withdrawal to the server, and the result dialog opens only
        // after the reply arrives.
        waitFor(() -> find(dialog.getChildFragmentManager(), RedWithdrawResultDialog.class) != null);
        RedWithdrawResultDialog result = find(dialog.getChildFragmentManager(), RedWithdrawResultDialog.class);
        assertNotNull("result dialog", result);
        // The server deducts exactly the tier's share.
        assertEquals(150 - share, serverBalance());
        waitFor(() -> AppSettings.getCacheTtl() == 150 - share);
        // Advances the looper clock three seconds so that delayed refreshes of the entry view and
        // the dialog headline run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AmountFormatter.format(150 - share), entry.binding.pendingText.getText().toString());
        assertEquals("the open dialog's headline follows the server", AmountFormatter.format(150 - share),
                ((RedWithdrawBinding) dialog.getBinding()).balanceText.getText().toString());

        // Closing the result dialog also dismisses its parent withdraw dialog.
        result.getBinding().confirmButton.performClick();
        idle();
        assertFalse("closing the result closes the withdraw dialog", dialog.isAdded());
    }

    /** A tier whose share is under 0.1 yuan leads to the "too little" dialog, not the withdraw. */
    @Test
    public void aTierWhoseShareIsUnderATenthOfAYuanShowsTheTooLittleDialog() throws Exception {
        // With 20 cents, any first-tier ratio under one half gives a share below 10 cents (0.1
        // yuan), which leads to ConfirmDialog instead of the withdraw confirmation.
        userWithBalance(20);
        RedWithdrawDialog dialog = openRedWithdraw(host());
        tierRow(dialog, 0).performClick();
        idle();
        com.jaldeto.rewardmore.ui.dialog.ConfirmDialog tooLittle = find(dialog.getChildFragmentManager(),
                com.jaldeto.rewardmore.ui.dialog.ConfirmDialog.class);
        assertNotNull(tooLittle);
        assertNull(find(dialog.getChildFragmentManager(), RewardDialogFragment.class));
        tooLittle.getBinding().dismissButton.performClick();
        idle();
        assertFalse("its dismiss button closes it", tooLittle.isAdded());
        assertTrue(dialog.isAdded());
    }

    /** The balance the user has on the server (a reward credited elsewhere) is kept after sign-in. */
    @Test
    public void signInKeepsTheUsersBalanceFromTheServer() throws Exception {
        // This test signs in through WeChatSide rather than userWithBalance, so it starts the
        // server itself.
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        // A balance kept from before: the sign-in's refresh replaces it with the server's 0, and
        // lands before the reward below is credited.
        AppSettings.setCacheTtl(7);
        WeChatSide.signIn("wx-code-11");
        waitFor(() -> AppSettings.getCacheTtl() == 0);
        SettingsBase.DefaultSettings reward = new SettingsBase.DefaultSettings();
        // The reward's host field carries "1500", which the server credits as 150, the same
        // mapping used by userWithBalance.
        reward.host = "1500";
        reward.userId = "trans-11";
        RewardApiServerTest.Result<RewardResult> credited = new RewardApiServerTest.Result<>();
        RewardApi.getInstance().submitReward(reward, credited);
        credited.await();
        // Crediting the reward on the server does not change the device's stored balance; only the
        // next sign-in refreshes it.
        assertEquals(0, AppSettings.getCacheTtl());

        WeChatSide.signIn("wx-code-11");
        // The second sign-in pulls the server balance of 150, replacing the stored 0.
        waitFor(() -> AppSettings.getCacheTtl() == 150);
        assertEquals(150, AppSettings.getCacheTtl());
    }

    @Test
    public void aRedPacketWithdrawOverTheBalanceShowsTheServersRefusal() throws Exception {
        userWithBalance(0);
        RedWithdrawDialog dialog = openRedWithdraw(host());
        // Calls the request directly with 100 cents against a zero balance, skipping the tier
        // rows.
        dialog.requestWithdraw(100);
        // Waits until more than one toast has been shown, then checks that the latest one is the
        // server's refusal text.
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("balance too low", ShadowToast.getTextOfLatestToast());
        assertNull(find(dialog.getChildFragmentManager(), RedWithdrawResultDialog.class));
    }

    @Test
    public void aTierNotReachedYetShowsItsHintInsteadOfTheWithdraw() {
        RedWithdrawDialog dialog = openRedWithdraw(host());
        int toasts = ShadowToast.shownToastCount();
        // The withdrawn total in AppSettings.getBufferSize() must stay unchanged when the tap only
        // shows the hint.
        long withdrawnBefore = AppSettings.getBufferSize();
        // The shipped config's second tier starts above the new user's level 0.
        tierRow(dialog, 1).performClick();
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertNull(find(dialog.getChildFragmentManager(), RewardDialogFragment.class));
        // No withdrawal was recorded.
        assertEquals(withdrawnBefore, AppSettings.getBufferSize());
    }

    /** The last tier (100%) is reached by scrolling the dialog; its tap gives the hint of the levels still needed. */
    @Test
    public void theLastTierCanBeScrolledToAndTapped() {
        RedWithdrawDialog dialog = openRedWithdraw(host());
        RecyclerView list = ((RedWithdrawBinding) dialog.getBinding()).recycler;
        View last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        // Asks the enclosing scrolling parents to bring the whole row on screen, not just the part
        // in view.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        idle();
        Rect shown = new Rect();
        assertTrue(last.getGlobalVisibleRect(shown));
        // The visible rect matching the row's full height shows the row is not clipped.
        assertEquals(last.getHeight(), shown.height());
        int[] onScreen = new int[2];
        last.getLocationOnScreen(onScreen);
        // The row's bottom edge also lies within the display height.
        assertTrue(onScreen[1] + last.getHeight() <= last.getResources().getDisplayMetrics().heightPixels);
        int toasts = ShadowToast.shownToastCount();
        last.findViewById(R.id.rr).performClick();
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(find(dialog.getChildFragmentManager(), RewardDialogFragment.class));
    }

    @Test
    public void theRecordsDialogShowsTheServersRecords() throws Exception {
        userWithBalance(150);
        RewardApiServerTest.Result<Boolean> withdrawn = new RewardApiServerTest.Result<>();
        // Makes a 100-cent withdrawal straight through the API, so that the server holds exactly
        // one record before the dialog asks for them.
        RewardApi.getInstance().requestWithdrawal("100", WithdrawApi.CHANNEL_WECHAT, withdrawn);
        withdrawn.await();

        AppCompatActivity activity = host();
        WithdrawRecordsDialog dialog = WithdrawRecordsDialog.Companion.create();
        dialog.show(activity.getSupportFragmentManager(), "records");
        // The dialog loads its records asynchronously; one item means the server's record has
        // arrived.
        waitFor(() -> dialog.getAdapter().getItemCount() == 1);
        assertEquals(1, dialog.getAdapter().getItemCount());
        // The fetched records are also stored in AppSettings.getItemList().
        assertEquals(100, AppSettings.getItemList().get(0).amount);
        assertEquals("records that arrive replace the empty view", View.VISIBLE, dialog.getBinding().recyclerView.getVisibility());
        assertEquals(View.GONE, dialog.getBinding().imageView.getVisibility());
    }

    @Test
    public void theRecordsDialogShowsFourAPage() throws Exception {
        // Six records with none ready: ids 1 to 6, amounts 30 to 180, all status 0.
        records(6, 0, 0);
        WxWithdrawDialog dialog = openWxWithdraw(host());
        FundRecordAdapter adapter = dialog.getFundRecordAdapter();
        assertEquals(4, adapter.getItemCount());
        // A page holds four records, so page 0 shows ids 6 down to 3 and page 1 shows the
        // remaining two.
        assertEquals("highest id first", 6, adapter.getItems().get(0).getId());

        dialog.getBinding().nextButton.performClick();
        idle();
        assertEquals(1, WxWithdrawDialog.getCurrentPage(dialog));
        assertEquals(2, adapter.getItemCount());

        // Sleeps longer than the next button's repeat guard so that the second click is not
        // ignored as a repeat.
        Thread.sleep(310); // past the button's repeat guard
        dialog.getBinding().nextButton.performClick();
        idle();
        // Six records fill only two pages, so a second click leaves the page index at 1.
        assertEquals("no page after the last", 1, WxWithdrawDialog.getCurrentPage(dialog));
    }

    @Test
    public void aWithdrawalWithNoTierReachedIsRefusedWithItsToast() {
        // Four records with none at status 2, so no tier is reached and the withdraw button only
        // shows the quota hint.
        records(4, 0, 0);
        WxWithdrawDialog dialog = openWxWithdraw(host());
        dialog.getBinding().withdrawButton.performClick();
        idle();
        assertEquals(QuotaHints.INSTANCE.getHint(), ShadowToast.getTextOfLatestToast());
        assertNull(find(dialog.getChildFragmentManager(), RewardDialogFragment.class));
    }

    @Test
    public void aQualifyingWithdrawalGoesThroughTheServerAndShowsTheSuccessDialog() throws Exception {
        userWithBalance(150);
        // Record 2 is ready with 100 cents; the server balance of 150 covers it.
        records(3, 2, 100);
        WxWithdrawDialog dialog = openWxWithdraw(host());
        dialog.getBinding().withdrawButton.performClick();
        idle();
        RewardDialogFragment confirm = find(dialog.getChildFragmentManager(), RewardDialogFragment.class);
        // The confirmation is offered because a ready record exists; pressing it sends that
        // record's amount to the server.
        assertNotNull("the ready record is offered first", confirm);
        confirm.getBinding().confirmButton.performClick();

        waitFor(() -> find(dialog.getChildFragmentManager(), WithdrawSuccessDialog.class) != null);
        assertNotNull("success dialog", find(dialog.getChildFragmentManager(), WithdrawSuccessDialog.class));
        // A successful withdrawal moves record 2 from status 2 to status 1.
        assertEquals(1, AppSettings.getHeaderMap().get("2").getStatus());
        // 150 minus the 100 withdrawn leaves 50 on the server.
        assertEquals(50, serverBalance());
    }
}
