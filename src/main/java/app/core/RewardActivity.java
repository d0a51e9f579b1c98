/*
 * Shows one task's messages: the int code taken from the launching intent picks the LiveData the
 * view model returns, and every list it emits goes to ItemAdapter along with a ProgressUpdateTask
 * flagged 0 for the first list and 1 afterwards. The static accessors expose the page's fields to
 * the handlers built in onCreate, which must have run before any of them is used.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hx.question.xgw.R;

import java.util.List;

// The task page (the handlers call it TaskPage): opened from a row of ItemListFragment with the
// row's code, it shows that task's messages (ItemAdapter) and sends the user's text to the view
// model. Back finishes it (ThrottledClickFinish); the hint that newer rows wait below scrolls to
// them (ThrottledClickLayout); send submits the input (ThrottledSendClick); each new list of
// rows is followed by ProgressUpdateTask (scroll to the end, or show the hint with the count).
public final class RewardActivity extends AppCompatActivity {
    public TaskBinding binding;
    public ItemAdapter adapter;
    public ListViewModel viewModel;
    public int position;
    /**
     * True until the first list arrives; onChanged clears it, so only that list is submitted with
     * mode 0.
     */
    public boolean firstRows = true;
    /**
     * Kept so onDestroy can dismiss a popup that is still showing.
     */
    public PopupWindow guidePopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaskBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        // Read before the observer is attached, because it is the key passed to getMessages.
        position = codeOf(getIntent());
        viewModel = new ViewModelProvider(this).get(ListViewModel.class);
        adapter = new ItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new ThrottledClickFinish(binding.backButton, 500L, this));
        binding.hintView.setOnClickListener(new ThrottledClickLayout(binding.hintView, 500L, this));
        binding.sendButton.setOnClickListener(new ThrottledSendClick(binding.sendButton, 500L, this));
        viewModel.getMessages(position).observe(this, new Observer<List<TaskMessage>>() {
            @Override
            public void onChanged(List<TaskMessage> rows) {
                int mode = firstRows ? 0 : 1;
                firstRows = false;
                adapter.submitList(rows, new ProgressUpdateTask(mode, RewardActivity.this));
            }
        });
        // Schedules ReloadTask only on a fresh start with an empty adapter; post runs it from the
        // main thread's queue after onCreate returns.
        if (adapter.getItemCount() == 0 && savedInstanceState == null) {
            binding.getRoot().post(new ReloadTask(this));
        }
    }

    // The row's code: the only int extra the list put in (its key is hidden text); 0 when opened
    // otherwise (AppLifecycleManager passes only a string extra).
    public static int codeOf(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            // The first Integer value met while walking the keys is returned; values of other
            // types are skipped.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Integer) {
                    return (Integer) value;
                }
            }
        }
        return 0;
    }

    // A guide bubble over the input field, shown when the page opens empty; a tap outside
    // dismisses it.
    public final void showGuidePopup() {
        // A PopupWindow can only be shown over an attached window, so a finishing page or a root
        // with no window token gets nothing.
        if (isFinishing() || binding.getRoot().getWindowToken() == null) {
            return;
        }
        TextView text = new TextView(this);
        text.setText(R.string.tasks_guide);
        text.setBackgroundResource(R.drawable.tasks_row_icon);
        // Not focusable, so focus stays with the page's own window while the bubble shows.
        guidePopup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        guidePopup.setOutsideTouchable(true);
        guidePopup.showAsDropDown(binding.inputField, 0, 0, Gravity.START);
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the popup's window does not outlive the activity.
        if (guidePopup != null) {
            guidePopup.dismiss();
        }
        super.onDestroy();
    }

    public static TaskBinding binding(RewardActivity page) {
        return page.binding;
    }

    public static ItemAdapter adapter(RewardActivity page) {
        return page.adapter;
    }

    public static ListViewModel viewModel(RewardActivity page) {
        return page.viewModel;
    }

    public static int position(RewardActivity page) {
        return page.position;
    }

    // Scrolls to the last row.
    public static void scrollToEndFor(RewardActivity page) {
        int count = page.adapter.getItemCount();
        // Guards an empty list, where count - 1 would be -1; with 5 rows it scrolls to position 4.
        if (count > 0) {
            page.binding.recyclerView.scrollToPosition(count - 1);
        }
    }
}
