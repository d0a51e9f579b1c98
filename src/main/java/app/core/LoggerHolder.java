/*
 * Lazily creates and hands out one shared TagLogger, a DefaultLogger that passes each tag and
 * message to LogUtils.log. Each method first asks PatchProxy whether a hot patch replaces it. When
 * the result is supported, the patched result is used, or the call simply returns, and the rest of
 * the body is skipped.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Holds one process-wide TagLogger, created as a DefaultLogger on first use.
 */
public abstract class LoggerHolder {
    /**
     * Public, so callers may install their own TagLogger; getInstance fills it only while it is
     * null.
     */
    public static TagLogger instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static TagLogger getInstance(){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3980, new Class[0],
                TagLogger.class);
        if (proxy.isSupported) {
            return (TagLogger) proxy.result;
        }
        // Double-checked: the outer test skips the lock once the logger is set, and the inner test
        // stops two racing threads from each creating one.
        if (instance == null){
            synchronized (LoggerHolder.class){
                if (instance == null){
                    instance = new DefaultLogger();
                }
            }
        }
        return instance;
    }

    public static class DefaultLogger implements TagLogger {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onResult(String tag, String msg) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag, msg}, this, changeQuickRedirect, false, 3982,
                    new Class[]{String.class, String.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            LogUtils.log(tag,msg);
        }
    }

}
