package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NotifyAdapterTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TaskPage taskPage;

    public NotifyAdapterTask(TaskPage taskPage) {
        super();
        this.taskPage=taskPage;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3409, new Class[0], void.class).isSupported) {
            return;
        }
        TaskPage.adapter(taskPage).notifyItemRangeChanged(0, TaskPage.adapter(taskPage).getItemCount(),
                StringDecoder.decode("", ""));
    }
}
