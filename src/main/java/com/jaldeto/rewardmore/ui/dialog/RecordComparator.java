/*
 * A Comparator over PaymentRecords used by WxWithdrawDialog.updatePage before the records are
 * split into pages.
 */
package com.jaldeto.rewardmore.ui.dialog;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.core.PaymentRecord;

public final class RecordComparator<T> implements Comparator {

    // Orders records by id, highest first.
    @Override  
    public final int compare(Object first, Object second) {
        // Passing the arguments in swapped order reverses the natural order: ids 3 and 5 give a
        // positive result, so 5 sorts ahead of 3.
        return ComparisonsKt.compareValues(((PaymentRecord) second).getId(), ((PaymentRecord) first).getId());
    }
}
