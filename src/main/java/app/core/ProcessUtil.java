/*
 * Finds the current process name by trying the platform API first, then the hidden ActivityThread
 * call, then reading a file; the method is synchronized, so concurrent callers run the lookup one
 * at a time.
 */
package app.core;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcessUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static synchronized String getProcessName() {
        // When a patch is installed for this method, its result replaces the whole lookup below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3851, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Only API 29 and later take this branch; on API 28 and earlier the lookup goes to
        // ActivityThread.
        if (Build.VERSION.SDK_INT > 28) {
            return Application.getProcessName();
        }

        String processName = ActivityThread.currentProcessName();
        // A null or empty name from ActivityThread falls through to the file read.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // Fall back to reading the process name from a file.
        BufferedReader bufferedReader = null;
        String processName2;
        try {
            File file = new File(StringDecoder.decode("", ""));
            bufferedReader = new BufferedReader(new FileReader(file));
            // Only the first line is used, trimmed; an empty file makes readLine return null, and
            // the resulting NullPointerException is caught below, giving null.
            processName2 = bufferedReader.readLine().trim();
        } catch (Exception e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                }
            }
            // Any failure to open or read yields null instead of an exception.
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                }
            }
            // Errors that are not Exceptions still close the reader before propagating.
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
        }
        return processName2;
    }
}
