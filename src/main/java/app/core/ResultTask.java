/*
 * Runs a Callable that produces a LottieResult, either on a shared cached thread pool or at once
 * on the calling thread, and stores that result; a second store after a non-null result throws.
 * Storing posts a Runnable to the main looper that passes the value to success listeners, or the
 * exception to failure listeners when the value is null. Listeners are kept in insertion-ordered
 * sets and can be added or removed at any time; one added after a result exists is called straight
 * away on the adding thread. Listener methods are synchronized on the task, and result is volatile
 * so the posted Runnable sees the stored value.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import com.airbnb.lottie.utils.Logger;

public class ResultTask<T> {
    /**
     * Shared by every task created with z false; a cached pool creates threads as needed and
     * reuses idle ones.
     */
    public static Executor EXECUTOR = Executors.newCachedThreadPool();
    public final Set<LottieListener<Throwable>> failureListeners;
    public final Handler mainThreadHandler;

    @Nullable
    public volatile LottieResult<T> result;
    public final Set<LottieListener<T>> successListeners;

    public class ResultFutureTask extends FutureTask<LottieResult<T>> {
        public ResultFutureTask(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            // A cancelled future stores nothing, so no listener hears from it.
            if (isCancelled()) {
                return;
            }
            try {
                ResultTask.assignResult(ResultTask.this, (LottieResult) get());
            } catch (InterruptedException | ExecutionException e) {
                // An exception thrown by the Callable arrives here wrapped in an
                // ExecutionException and is stored as a failure result rather than being lost.
                ResultTask.assignResult(ResultTask.this, new LottieResult(e));
            }
        }
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public ResultTask(Callable<LottieResult<T>> callable) {
        this(callable, false);
    }

    public final synchronized void notifyFailureListeners(Throwable th) {
        // Copying the set lets a listener add or remove listeners during the callback without a
        // ConcurrentModificationException.
        ArrayList arrayList = new ArrayList(this.failureListeners);
        if (arrayList.isEmpty()) {
            Logger.error("Lottie encountered an error but no failure listener was added:", th);
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((LottieListener) it.next()).onResult(th);
        }
    }

    public final void notifyListenersOnMainThread() {
        this.mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Returns quietly if no result was stored, such as after setResult(null).
                if (ResultTask.getResult(ResultTask.this) == null) {
                    return;
                }
                LottieResult result = ResultTask.getResult(ResultTask.this);
                if (result.getValue() != null) {
                    ResultTask.dispatchSuccess(ResultTask.this, result.getValue());
                } else {
                    ResultTask.dispatchFailure(ResultTask.this, result.getException());
                }
            }
        });
    }

    public final synchronized void notifySuccessListeners(T t) {
        Iterator it = new ArrayList(this.successListeners).iterator();
        while (it.hasNext()) {
            ((LottieListener) it.next()).onResult(t);
        }
    }

    public final void setResult(@Nullable LottieResult<T> taskResult) {
        // With this guard the main-thread notification is posted at most once per non-null result.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = taskResult;
        notifyListenersOnMainThread();
    }

    public synchronized ResultTask<T> addFailureListener(LottieListener<Throwable> resultListener) {
        if (this.result != null && this.result.getException() != null) {
            resultListener.onResult(this.result.getException());
        }
        this.failureListeners.add(resultListener);
        return this;
    }

    public synchronized ResultTask<T> addListener(LottieListener<T> resultListener) {
        if (this.result != null && this.result.getValue() != null) {
            resultListener.onResult(this.result.getValue());
        }
        this.successListeners.add(resultListener);
        return this;
    }

    public synchronized ResultTask<T> removeFailureListener(LottieListener<Throwable> resultListener) {
        this.failureListeners.remove(resultListener);
        return this;
    }

    public synchronized ResultTask<T> removeListener(LottieListener<T> resultListener) {
        this.successListeners.remove(resultListener);
        return this;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public ResultTask(Callable<LottieResult<T>> callable, boolean z) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.mainThreadHandler = new Handler(Looper.getMainLooper());
        this.result = null;
        // With z true the Callable runs synchronously in the constructor and anything it throws
        // becomes a failure result; listeners added right after construction are still reached
        // because notification is posted to the main thread.
        if (!z) {
            EXECUTOR.execute(new ResultFutureTask(callable));
            return;
        }
        try {
            setResult(callable.call());
        } catch (Throwable th) {
            setResult(new LottieResult<>(th));
        }
    }

    public static void assignResult(ResultTask resultTask, LottieResult taskResult) {
        resultTask.setResult(taskResult);
    }

    public static void dispatchFailure(ResultTask resultTask, Throwable th) {
        resultTask.notifyFailureListeners(th);
    }

    public static void dispatchSuccess(ResultTask resultTask, Object obj) {
        resultTask.notifySuccessListeners(obj);
    }

    public static LottieResult getResult(ResultTask resultTask) {
        return resultTask.result;
    }
}
