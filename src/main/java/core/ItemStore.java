/*
 * A singleton with no state of its own that wraps one server call. observe starts the request and
 * returns at once. The observer runs later from the Emitter's success callback, so a caller cannot
 * expect the records to be ready when observe returns.
 */
package core;

import java.util.List;

import app.core.AppSettings;
import app.core.Emitter;
import app.core.RewardApi;
import app.core.TransferRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's withdraw records (WithdrawRecordsDialog): observe(fn) asks the app's server for them
 * (RewardApi.getWithdrawRecords), keeps them in AppSettings.setItemList and hands them to fn on the
 * main thread. A failed request leaves the kept records as they are.
 */
public final class ItemStore {
    public static final ItemStore INSTANCE = new ItemStore();

    private ItemStore() {
    }

    public final void observe(Function1<? super List<TransferRecord>, Unit> observer) {
        RewardApi.getInstance().getWithdrawRecords(new Emitter<List<TransferRecord>>() {
            @Override
            public void onSuccess(List<TransferRecord> records) {
                // A null list is dropped before it reaches the settings or the observer. The
                // observer is never called with null, and the kept list stays as it was.
                if (records == null) {
                    return;
                }
                AppSettings.setItemList(records);
                observer.invoke(records);
            }
        });
    }
}
