/*
 * Sets up app logging once and holds a shared config whose optional callbacks the other methods
 * expose. init stores the config through the singleton instance. Only if that config is enabled
 * does it plant Timber trees and start XLog with a console printer and a file printer under the
 * external cache. A second planted Timber tree forwards debug through error messages to XLog, so
 * Timber calls reach both outputs. The getters read the static config, so init or setConfig must
 * run first or getConfig throws, and every method first offers its call to PatchProxy.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.formatter.border.DefaultBorderFormatter;
import com.elvishew.xlog.formatter.message.json.DefaultJsonFormatter;
import com.elvishew.xlog.formatter.message.throwable.DefaultThrowableFormatter;
import com.elvishew.xlog.formatter.message.xml.DefaultXmlFormatter;
import com.elvishew.xlog.formatter.stacktrace.DefaultStackTraceFormatter;
import com.elvishew.xlog.formatter.thread.DefaultThreadFormatter;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.NeverCleanStrategy;
import com.elvishew.xlog.printer.file.writer.SimpleWriter;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final public class LogManager {
    /**
     * Hotfix redirect slot read by PatchProxy; while it is null, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final LogManager instance = new LogManager();
    /**
     * Static, so the config stored through any LogManager is shared by all readers; it stays null
     * until setConfig runs.
     */
    public static LogConfig libCommonConfigBean;

    public static void init(Context context, LogConfig config) {
        // If an installed patch claims this call, the whole setup is skipped.
        if (PatchProxy.proxy(new Object[]{context, config}, null, changeQuickRedirect, true, 367, new Class[]{Context.class, LogConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        // Runs before the enabled check, so the context is stored even when logging stays off.
        BusUtils.setAppContext(context);
        LogManager manager = LogManager.instance;
        manager.setConfig(config);
        // A disabled config stops here: it is kept, but no Timber tree or XLog printer exists, so
        // Timber calls go nowhere.
        if (!manager.getConfig().isEnabled()) {
            return;
        }
        // DebugTree sends Timber calls straight to Logcat, alongside the forwarding tree planted
        // below.
        Timber.plant(new Timber.DebugTree());

        // Integer.MIN_VALUE lets XLog accept every priority, leaving the filtering to the
        // forwarding tree; the stack trace origin names Timber's dispatcher so the 5 frames shown
        // start at the caller rather than inside Timber.
        LogConfiguration config2 = new LogConfiguration.Builder()
                .logLevel(Integer.MIN_VALUE) // 优先级
                .tag("IdiomLog") // 日志标签
                .enableThreadInfo() // 启用堆栈跟踪
                .borderFormatter(new DefaultBorderFormatter()) // 传输方式
                .enableBorder() // 启用调试模式
                .enableStackTrace("timber.log.Timber$Forest", 5) // 设置标签和采样率
                .jsonFormatter(new DefaultJsonFormatter()) // 加密器
                .xmlFormatter(new DefaultXmlFormatter()) // 分发器
                .throwableFormatter(new DefaultThrowableFormatter()) // 存储
                .threadFormatter(new DefaultThreadFormatter()) // 日志记录器
                .stackTraceFormatter(new DefaultStackTraceFormatter()) // 设置错误处理器
                .build();


        AndroidPrinter consoleOutput = new AndroidPrinter(true);

// 存储路径：sdcard/Android/data/项目ID/cache/xlog
        File logDir = new File(context.getExternalCacheDir(), "xlog");
        // Files go to an xlog folder in the external cache, named by DateFormatter and formatted
        // by LogFormatter; with the never-backup and never-clean strategies, files are neither
        // rotated nor deleted here.
        FilePrinter config4 = new FilePrinter.Builder(logDir.getAbsolutePath())
                .fileNameGenerator(new DateFormatter()) // 日期格式化器
                .backupStrategy(new NeverBackupStrategy()) // 备份策略
                .cleanStrategy(new NeverCleanStrategy()) // 清理策略
                .flattener(new LogFormatter()) // 日志格式化器
                .writer(new SimpleWriter()) // 文件名生成器
                .build();
        // XLog is set up with both printers before the forwarding tree below starts calling it.
        XLog.init(config2, consoleOutput, config4);
        // 将 debug 及以上级别的日志转发到 LogEngine
        Timber.plant(new Timber.Tree() {
            // Separate redirect slot for this tree's log method, independent of the outer class's
            // field.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void log(int priority, String tag, String message, Throwable t) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (PatchProxy.proxy(new Object[]{new Integer(priority), tag, message, t}, this, redirect, false, 377, new Class[]{Integer.TYPE, String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(message, "message");
                // Only Android priorities 2 to 6 pass; VERBOSE (2) passes the range check yet
                // matches no branch, and ASSERT (7) fails it, so neither reaches XLog.
                if (2 <= priority && priority < 7) {
                    if (priority == 3) {
                        XLog.d(message, t);
                    } else if (priority == 4) {
                        XLog.i(message, t);
                    } else if (priority == 5) {
                        XLog.w(message, t);
                    } else if (priority == 6) {
                        XLog.e(message, t);
                    }
                }
            }
        });
    }

    /**
     * If the config was never set, the Kotlin helper throws, so the null return below is never
     * reached.
     */
    public final LogConfig getConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 365, new Class[0], LogConfig.class);
        if (result.isSupported) {
            return (LogConfig) result.result;
        }
        LogConfig config = libCommonConfigBean;
        if (config != null) {
            return config;
        }
        Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
        return null;
    }

    /**
     * Rejects null through the Kotlin check, then overwrites the shared static field, so a later
     * call replaces the config for every reader.
     */
    public final void setConfig(LogConfig libCommonConfigBean) {
        if (PatchProxy.proxy(new Object[]{libCommonConfigBean}, this, changeQuickRedirect, false, 366, new Class[]{LogConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(libCommonConfigBean, "<set-?>");
        LogManager.libCommonConfigBean = libCommonConfigBean;
    }

    /**
     * Asks the config's level provider on each call, so the value can change between calls;
     * without a provider the level is 0.
     */
    public final int getLevel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 369, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Function0<Integer> levelProvider = getConfig().getLevelProvider();
        if (levelProvider != null) {
            return levelProvider.invoke().intValue();
        }
        return 0;
    }

    public final LogPrinter getPrinter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 372, new Class[0], LogPrinter.class);
        return result.isSupported ? (LogPrinter) result.result : getConfig().getPrinter();
    }

    /**
     * Unlike getLevel, returns null rather than a default when no limit provider is set.
     */
    public final Integer getLimit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 373, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        Function0<Integer> limitProvider = getConfig().getLimitProvider();
        if (limitProvider != null) {
            return limitProvider.invoke();
        }
        return null;
    }

    /**
     * Returns Unit when a level notifier existed and was called, and null when none is set,
     * letting callers tell the two apart.
     */
    public final Unit notifyLevel(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 374, new Class[]{Integer.TYPE}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        Function1<Integer, Unit> levelNotifier = getConfig().getLevelNotifier();
        if (levelNotifier != null) {
            levelNotifier.invoke(Integer.valueOf(i));
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Static variant that goes through the singleton, with the same Unit-or-null result as
     * notifyLevel after rejecting a null activity.
     */
    public static final Unit notifyActivity(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 375, new Class[]{Activity.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Function1<Activity, Unit> activityNotifier = instance.getConfig().getActivityNotifier();
        if (activityNotifier != null) {
            activityNotifier.invoke(activity);
            return Unit.INSTANCE;
        }
        return null;
    }
}
