/*
 * Maps a list of items to tasks for a ListLoader. Each item's payload goes into a new TaskImpl,
 * which is enqueued on the loader's dispatcher queue. The full task list is then sent to the
 * loader's handler as message 1, followed by an empty message 2.
 */
package app.core;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListMapper extends Lambda implements Function1 {

    public final ListLoader owner;

    @Override
    public Object invoke(Object p1) {
        Iterable list = (List) p1;
        Intrinsics.checkNotNull(list, "list");
        List result = new ArrayList();
        for (Item item : (Iterable<Item>) list) {
            Task task = new TaskImpl();
            task.payload = item.getPayload();
            ListLoader.stateOf(owner).dispatcher.enqueue(ListLoader.stateOf(owner).queue, task);
            result.add(task);
        }

        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, result));

        owner.handler.sendEmptyMessage(2);
        return Unit.INSTANCE;
    }

    public ItemListMapper(ListLoader listLoader) {
        super(1);
        this.owner = listLoader;
    }

}
