/*
 * Runs Runnables on one shared thread pool. The static execute goes through getInstance, which
 * lazily creates the single TaskExecutor, and then through post, which hands the task to its
 * ThreadPoolExecutor. Each step first lets PatchProxy.proxy take over when the proxy reports
 * isSupported. The work queue and thread factory are static, so every TaskExecutor constructed
 * shares them.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds at most 210 waiting tasks. The pool only grows past its core threads once this queue
     * is full, and with 60 busy threads and a full queue, execute throws
     * RejectedExecutionException.
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(210);
    public ThreadPoolExecutor executor;
    public static final ThreadFactory threadFactory = new ThreadFactory() {

        public static ChangeQuickRedirect changeQuickRedirect;
        // The counter is atomic so concurrent newThread calls get distinct names, starting from
        // TH#1.
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable runnable) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 4438, new Class[]{Runnable.class}, Thread.class);
            if (proxy.isSupported) {
                return (Thread) proxy.result;
            }
            return new Thread(runnable, "TH#" + this.threadNumber.getAndIncrement());
        }
    };
    public static TaskExecutor instance=null;

    public TaskExecutor() {
        // 5 core threads and at most 60 in total; threads above the core count end after one idle
        // second.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(5, 60, 1, TimeUnit.SECONDS, workQueue, threadFactory);
        executor = threadPoolExecutor;
    }

    public static synchronized TaskExecutor getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4435, new Class[0], TaskExecutor.class);
        if (proxy.isSupported) {
            return (TaskExecutor) proxy.result;
        }
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        if (!PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 4436, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            this.executor.execute(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        if (!PatchProxy.proxy(new Object[]{runnable}, null, changeQuickRedirect, true, 4437, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            getInstance().post(runnable);
        }
    }
}
