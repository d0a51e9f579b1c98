/*
 * Creates buffered metrics that write to a shared MetricsCache, and hands cached items to a
 * listener. load builds a BufferedMetric with this buffer as its owner and keeps it in a pending
 * list. runAsync runs work on a Handler for the given looper, or inline. setListener schedules a
 * task that takes everything from the cache, clears it and delivers that snapshot.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class MetricsBuffer implements CacheService, ResultListener {
    public final List<Metric> pendingMetrics;
    public final MetricsCache cache;
    public final Handler handler;

    public MetricsBuffer(MetricsCache cache, Looper looper) {
        Intrinsics.checkNotNull(cache, "cache");
        this.cache = cache;
        // A null looper leaves the handler null, which makes runAsync run each block on the
        // caller's thread.
        this.handler = looper != null ? new Handler(looper) : null;
        this.pendingMetrics = new ArrayList();
    }

    @Override
    public Metric load(String metricsName, int i, List<String> list, List<? extends Number> numberList) {
        Intrinsics.checkNotNull(metricsName, "metricsName");
        // The label list is copied with toList, so the caller's later changes do not reach the
        // metric; the number list is passed as given.
        BufferedMetric metric = new BufferedMetric(metricsName, i, list != null ? CollectionsKt.toList(list) : null, numberList, this.cache, this);
        this.pendingMetrics.add(metric);
        return metric;
    }

    // Runs the block on the looper's thread, or directly when no looper was given.
    @Override
    public void runAsync(Function0<Unit> block) {
        Intrinsics.checkNotNull(block, "block");
        Handler handler = this.handler;
        if (handler == null) {
            block.invoke();
        } else {
            handler.post(new MainThreadRunnable(block));
        }
    }

    @Override
    public void setListener(ItemsListener itemsListener) {
        Intrinsics.checkNotNull(itemsListener, "callback");

        final class LoadAllAction extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                invokeItems();
                return Unit.INSTANCE;
            }

            public final void invokeItems() {
                // Reading before clearing hands the listener exactly the items removed; in the
                // reverse order it would get an empty list.
                List<Item> all = MetricsBuffer.getCache(MetricsBuffer.this).getAll();
                MetricsBuffer.getCache(MetricsBuffer.this).clear();
                itemsListener.onItemsLoaded(all);
            }

            public LoadAllAction() {
                super(0);
            }
        }
        runAsync(new LoadAllAction());
    }

    public static final MetricsCache getCache(MetricsBuffer metricsBuffer) {
        return metricsBuffer.cache;
    }
}
