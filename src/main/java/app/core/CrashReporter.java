package app.core;

import android.content.Context;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashReporter {
    public static Context appContext;

    /**
     * Only stores the context; unlike init, it registers and initializes nothing.
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    /**
     * 初始化崩溃上报模块
     * siteId: 传给配置初始化的标识
     * isDebug: debug开关
     */
    public static void init(Context context, String siteId, boolean isDebug) {
        // A null context makes init a silent no-op and leaves appContext unchanged.
        if (context != null) {
            appContext = context;
            CrashReport.initCrashReport(context, siteId, isDebug);
        }
    }

    /**
     * 上报程序已捕获的异常
     */
    public static void reportCrash(Throwable throwable) {
        // Reports against the calling thread with isJavaCrash set to false.
        postCrash(throwable, Thread.currentThread(), false);
    }

    /**
     * 提交程序已经捕获的异常
     *
     * @param throwable   需要记录的throwable
     * @param thread      出错线程，为null时使用当前线程
     * @param isJavaCrash 传给分发器的标志
     */
    public static void postCrash(Throwable throwable, Thread thread, boolean isJavaCrash) {
        // Bugly's CrashReport does the checks (disabled, not initialized, null throwable) and
        // reports against the given thread, or the current one when it is null.
        CrashReport.postCatchedException(throwable, thread, isJavaCrash);
    }
}
