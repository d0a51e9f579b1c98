/*
 * Base activity that resets its resources to the default configuration whenever the font scale is
 * not 1. It registers with the event bus in onCreate when the runtime class carries
 * EventBusSubscriber. In onDestroy it unregisters again and ends page duration tracking when
 * TrackPageDuration is present. Each method first defers to a PatchProxy patch when one applies.
 */
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends AppCompatActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public Resources getResources() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 397, new Class[0], Resources.class);
        if (result.isSupported) {
            return (Resources) result.result;
        }
        Resources res = super.getResources();
        // 字体缩放不为默认值时恢复默认配置
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        // Throws if super returned null.
        Intrinsics.checkNotNullExpressionValue(res, "res");
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 392, new Class[]{Bundle.class}, Void.TYPE);
        if (result.isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Checked on the runtime class, so each subclass opts in through the annotation.
        if (this.getClass().isAnnotationPresent(EventBusSubscriber.class)) {
            BusUtils.register(this);
        }
    }

    @Override
    public void onResume() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 394, new Class[0], Void.TYPE);
        if (result.isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 393, new Class[0], Void.TYPE);
        if (result.isSupported) {
            return;
        }
        super.onDestroy();
        // Same check as in onCreate, so an activity registered there is unregistered here.
        if (this.getClass().isAnnotationPresent(EventBusSubscriber.class)) {
            BusUtils.unregister(this);
        }
        if (this.getClass().isAnnotationPresent(TrackPageDuration.class)) {
            PageDurationTracker.forPage(this).endPage();
        }
    }
}
