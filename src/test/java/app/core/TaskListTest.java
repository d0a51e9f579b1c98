/*
 * Drives ItemListFragment and RewardActivity under Robolectric. One test hosts the fragment in a
 * bare FragmentActivity, lays out its list, clicks a row and checks the intent that was started.
 * The other two open RewardActivity with a "code" extra and push text through its input field and
 * send button. Each step that posts work to the main looper is followed by idle(), so that posted
 * UI and ViewModel updates have run before the assertions read them.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The task list (ItemListFragment) opens the task page (RewardActivity) of a row; the page sends text. */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

    /**
     * Runs every task already queued on the main looper, so clicks, LiveData updates and fragment
     * work posted by the code under test are finished before the caller checks their effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RewardActivity openPage(int code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardActivity.class);
        intent.putExtra("code", code);
        // setup() takes the activity through create, start, resume and visible, so its binding and
        // ViewModel exist when the caller uses them.
        RewardActivity page = Robolectric.buildActivity(RewardActivity.class, intent).setup().get();
        idle();
        return page;
    }

    @Test
    public void rowClickStartsRewardActivityWithTheRowsCode() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ItemListFragment fragment = ItemListFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        RecyclerView list = fragment.binding.recyclerView;
        // A RecyclerView creates no child views until it is measured and laid out; the exact 1080
        // by 1920 spec gives it room for several rows, which the next assertion checks before
        // position 1 is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 1);

        // Clicks the second row; its item's code is compared below with the code that
        // RewardActivity.codeOf reads back from the started intent.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RewardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(fragment.items.get(1).getCode(), RewardActivity.codeOf(started));
    }

    @Test
    public void sendingEmptyInputDoesNothing() {
        RewardActivity page = openPage(2);
        // Assumes that getMessages(2) already holds a list once the page is open; a null value
        // here would end the test with a NullPointerException rather than a failed assertion.
        int before = page.viewModel.getMessages(2).getValue().size();
        page.binding.inputField.setText("");
        page.binding.sendButton.performClick();
        idle();
        assertEquals(before, page.viewModel.getMessages(2).getValue().size());
    }

    @Test
    public void sendingTextReachesTheViewModelAndClearsTheField() {
        RewardActivity page = openPage(3);
        page.binding.inputField.setText("hello");
        page.binding.sendButton.performClick();
        idle();
        // ViewModelProvider returns the instance already stored for this activity, so this reads
        // the same list the page appended to.
        List<TaskMessage> rows = new ViewModelProvider(page).get(ListViewModel.class).getMessages(3).getValue();
        assertEquals("hello", rows.get(rows.size() - 1).getText());
        assertEquals("", page.binding.inputField.getText().toString());
    }
}
