/*
 * Keeps per-code message lists and unread counts in static maps shared across the process, and
 * gives each instance its own LiveData views of them. Every instance registers in LISTENERS when
 * created. onSubmit appends to the shared list and pushes a copy to each registered instance's
 * LiveData for that code, then notifyOthers sends a RefreshEvent to every other instance. reload
 * and refresh rebuild rows and counts from the statics, and onDestroyView and onCleared
 * unregister. All LiveData writes use setValue, so these methods must run on the main thread.
 */
package app.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hx.question.xgw.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// View model of the task list (ItemListFragment) and of the task page (RewardActivity). The rows
// and their messages are kept for the whole process and shared by every instance: a task page's
// reads and sends reach the list as a RefreshEvent, on which the list reloads its rows.
// Row: code, name (formatted by TaskListAdapter with the app's file name), icon, label = the last
// message, padding = the count of unread messages (the row's badge).
public final class ListViewModel extends AndroidViewModel {
    // The task codes of the list's rows (the code holds no source for them; the page opened from
    // a row is keyed by its code).
    public static final int[] CODES = {1, 2, 3};
    /**
     * Shared message lists keyed by code. messagesOf creates each one lazily, and onSubmit appends
     * to it.
     */
    public static final Map<Integer, List<TaskMessage>> MESSAGES = new HashMap<>();
    /**
     * Unread counts keyed by code; an absent key reads as 0 through unreadOf.
     */
    public static final Map<Integer, Integer> UNREAD = new HashMap<>();
    /**
     * Instances that receive updates. The constructor and refresh add to it, and onDestroyView and
     * onCleared remove from it. Loops iterate over a copy, so a listener may change it mid-loop.
     */
    public static final List<ListViewModel> LISTENERS = new ArrayList<>();
    /**
     * Last message id handed out. onSubmit pre-increments it, so with a start of 0 the first id is
     * "1".
     */
    public static int nextId;

    public final MutableLiveData<List<LayoutSpec>> items = new MutableLiveData<>();
    public final MutableLiveData<List<Integer>> paddings = new MutableLiveData<>();
    public final MutableLiveData<RefreshEvent> refreshEvents = new MutableLiveData<>();
    /**
     * Per-instance LiveData keyed by code, created on the first getMessages. onSubmit only updates
     * codes already present here.
     */
    public final Map<Integer, MutableLiveData<List<TaskMessage>>> messages = new HashMap<>();
    public int selectedCode = -1;

    public ListViewModel(@NonNull Application application) {
        super(application);
        LISTENERS.add(this);
        // Rows are built at once, so an observer gets a value as soon as it subscribes.
        reload();
    }

    public final LiveData<List<LayoutSpec>> getItems() {
        return items;
    }

    public final LiveData<List<Integer>> getPaddings() {
        return paddings;
    }

    public final LiveData<RefreshEvent> getRefreshEvents() {
        return refreshEvents;
    }

    // The messages of the page with this code.
    public final LiveData<List<TaskMessage>> getMessages(int code) {
        MutableLiveData<List<TaskMessage>> data = messages.get(code);
        if (data == null) {
            // Seeded with a copy of the shared list. Later additions reach this LiveData only
            // through onSubmit's setValue, never by sharing the same list.
            data = new MutableLiveData<>(new ArrayList<>(messagesOf(code)));
            messages.put(code, data);
        }
        return data;
    }

    // A row was opened: its messages count as read.
    public final void selectItem(int code) {
        selectedCode = code;
        // Clears the badge for that code. refresh then republishes the counts but does not notify
        // other instances.
        UNREAD.put(code, 0);
        refresh();
    }

    // Rebuilds the rows from the current messages.
    public final void reload() {
        List<LayoutSpec> rows = new ArrayList<>();
        for (int code : CODES) {
            List<TaskMessage> list = MESSAGES.get(code);
            // The label is the text of the last message, or null when the code has no messages
            // yet.
            String label = list == null || list.isEmpty() ? null : list.get(list.size() - 1).getText();
            // Each row holds: code, the shared row name and icon, the label, null, the unread
            // count, and null.
            rows.add(new LayoutSpec(code, getApplication().getString(R.string.tasks_row_name), R.drawable.tasks_row_icon,
                    label, null, unreadOf(code), null));
        }
        items.setValue(rows);
        paddings.setValue(unreadCounts());
    }

    // Publishes the unread counts again (the list is shown).
    public final void refresh() {
        // Re-registers an instance that onDestroyView removed, so it receives refresh events again
        // once its list is shown.
        if (!LISTENERS.contains(this)) {
            LISTENERS.add(this);
        }
        paddings.setValue(unreadCounts());
    }

    // The list's view is gone: no more refresh events until it is shown again.
    public final void onDestroyView() {
        LISTENERS.remove(this);
    }

    // Count of unread messages of the page with this code.
    public final int getStatus(int code) {
        return unreadOf(code);
    }

    // The page's newest messages were shown.
    public final void onSelected(int code) {
        UNREAD.put(code, 0);
        notifyOthers(code);
    }

    // The user sent text on the page with this code.
    public final void onSubmit(int code, String text) {
        List<TaskMessage> list = messagesOf(code);
        // Example: with nextId at 4, the new message gets id "5" and the shared list grows by one.
        list.add(new TaskMessage(String.valueOf(++nextId), 0, null, text));
        // Each instance gets a fresh copy of the list, so observers see a new list object each
        // time instead of the same mutated one.
        for (ListViewModel model : new ArrayList<>(LISTENERS)) {
            MutableLiveData<List<TaskMessage>> data = model.messages.get(code);
            if (data != null) {
                data.setValue(new ArrayList<>(list));
            }
        }
        // An instance whose view is gone was skipped by the loop above, so its own LiveData is
        // updated here instead.
        if (!LISTENERS.contains(this)) {
            MutableLiveData<List<TaskMessage>> data = messages.get(code);
            if (data != null) {
                data.setValue(new ArrayList<>(list));
            }
        }
        // The sender is excluded from the RefreshEvent; only the other instances get it.
        notifyOthers(code);
    }

    public final void notifyOthers(int code) {
        for (ListViewModel model : new ArrayList<>(LISTENERS)) {
            if (model != this) {
                model.refreshEvents.setValue(new RefreshEvent(code));
            }
        }
    }

    public static List<TaskMessage> messagesOf(int code) {
        List<TaskMessage> list = MESSAGES.get(code);
        if (list == null) {
            list = new ArrayList<>();
            MESSAGES.put(code, list);
        }
        return list;
    }

    public static int unreadOf(int code) {
        Integer count = UNREAD.get(code);
        return count != null ? count : 0;
    }

    /**
     * Returns one count per entry of CODES, in the same order, for example [0, 2, 0]. The returned
     * list cannot be modified.
     */
    public static List<Integer> unreadCounts() {
        List<Integer> counts = new ArrayList<>();
        for (int code : CODES) {
            counts.add(unreadOf(code));
        }
        return Collections.unmodifiableList(counts);
    }

    @Override
    protected void onCleared() {
        // Unregisters, so the static list keeps no reference to a cleared instance.
        LISTENERS.remove(this);
        super.onCleared();
    }
}
