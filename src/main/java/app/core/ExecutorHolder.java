/*
 * Creates three process-wide executors once, when the class initializes: a single-thread executor,
 * a fixed pool of three threads, and a main-thread executor that posts to a Handler. Tasks given
 * to the two pools run on background threads. The main executor runs tasks on the main looper,
 * optionally after a delay. Getters expose the pool and the main executor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutorHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    public static final Executor singleExecutor = createSingleExecutor();
    public static final Executor fixedExecutor = createFixedExecutor();
    public static final MainExecutor mainExecutor = createMainExecutor();

    private static MainExecutor createMainExecutor() {
        return new HandlerExecutor();
    }

    private static Executor createFixedExecutor() {
        // Three worker threads; a fourth concurrent task waits in the pool's queue.
        ExecutorService executorService = Executors.newFixedThreadPool(3);
        Intrinsics.checkExpressionValueIsNotNull(executorService, StringDecoder.decode("", ""));
        return executorService;
    }

    private static Executor createSingleExecutor() {
        // Tasks run one at a time, in submission order.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Intrinsics.checkExpressionValueIsNotNull(executorService, StringDecoder.decode("", ""));
        return executorService;
    }

    public static final class HandlerExecutor implements MainExecutor {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // When the proxy call reports the method as handled, it returns without posting the
            // command.
            if (PatchProxy.proxy(new Object[]{command}, this, changeQuickRedirect, false, 3641, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(command, StringDecoder.decode("", ""));
            handler.post(command);
        }

        @Override
        public void executeDelayed(long delayMillis, Runnable command) {
            if (PatchProxy.proxy(new Object[]{new Long(delayMillis), command}, this, changeQuickRedirect, false, 3640, new Class[]{Long.TYPE, Runnable.class}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(command, StringDecoder.decode("", ""));
            // The delay counts from now on the main looper's uptime clock, and a negative delay
            // behaves like zero.
            handler.postDelayed(command, delayMillis);
        }
    }

    public interface MainExecutor extends Executor {
        void executeDelayed(long duration, Runnable callback);
    }

    public static final MainExecutor getMainExecutor() {return mainExecutor;}

    public static final Executor getFixedExecutor(){return fixedExecutor;}

}
