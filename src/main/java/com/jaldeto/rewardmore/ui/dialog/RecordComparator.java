package com.jaldeto.rewardmore.ui.dialog;

import java.util.Comparator;

import app.core.ComparatorUtils;
import app.core.PaymentRecord;

public final class RecordComparator<T> implements Comparator {

    // Orders records by id, highest first.
    @Override  
    public final int compare(Object first, Object second) {
        return ComparatorUtils.compareInts(((PaymentRecord) second).getId(), ((PaymentRecord) first).getId());
    }
}
