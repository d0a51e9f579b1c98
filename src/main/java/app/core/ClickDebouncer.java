/*
 * Rejects repeated clicks on the same view within a minimum interval, keeping the last view id and
 * click time in static state shared by all callers.
 */
package app.core;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 防抖工具类
 */
public class ClickDebouncer {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String clickKey = StringDecoder.decode("", "");

    public static int lastViewId = 0;

    public static long lastClickTime = 0;

    /**
     * Interval in milliseconds; it is static, so a change applies to every view.
     */
    public static int minClickInterval = 1000;

    /**
     * 判断是否在点击间隔内
     */
    public static boolean isFastClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 3815, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Example with 1000 ms: view A at 0 ms passes, and A at 500 ms is rejected without
        // updating the time. A at 1100 ms then passes, because the gap is measured from 0. A click
        // on another view in between passes and resets the state.
        long currentTime = System.currentTimeMillis();
        int viewId = v.getId();
        // 两次点击的 id 相同，并且在最小点击间隔内点击了，就认为是无效的快速点击
        if (viewId == lastViewId && (currentTime - lastClickTime) < minClickInterval) {
            return true;
        }
        // 设置当前id 和时间
        lastViewId = viewId;
        lastClickTime = currentTime;
        return false;
    }

}
