/*
 * Publishes two dynamic launcher shortcuts. addDynamicShortcuts first offers the call to
 * PatchProxy and returns early if it reports the call as handled. On API 25 and above it builds
 * one ShortcutInfo for each label, id and icon triple. Each shortcut opens
 * NotificationClickActivity in a fresh task with its shortcut id as an extra, and the list then
 * replaces the dynamic shortcut set.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷方式
 *
 */
public class ShortcutHelper {

    /**
     * Redirect hook handed to PatchProxy.proxy on each call; it is static and non-final, so it can
     * be assigned at run time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String EXTRA_SHORTCUT_ID = StringDecoder.decode("", "");

    public static final String SHORTCUT_ID_FIRST = StringDecoder.decode("", "");
    public static final String SHORTCUT_ID_SECOND = StringDecoder.decode("", "");

    public static void addDynamicShortcuts() {
        // When the proxy result reports isSupported, the redirected code has run and this method
        // does none of its own work.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ShortcutManager exists only from API 25, so older devices publish nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            List<Triple<String, String, Integer>> shortcutActions = new ArrayList<>();
            shortcutActions.add(new Triple<>(AppUtils.getString(R.string.aa), SHORTCUT_ID_FIRST, R.drawable.bw));
            shortcutActions.add(new Triple<>(AppUtils.getString(R.string.dw), SHORTCUT_ID_SECOND, R.drawable.bx));

            Context app = IdiomApp.getInstance();
            ShortcutManager shortcutManager = app.getSystemService(ShortcutManager.class);

            List<ShortcutInfo> shortcutInfos = new ArrayList<ShortcutInfo>();
            for (int i = 0; i < shortcutActions.size(); i++) {
                Triple<String, String, Integer> shortcutAction = shortcutActions.get(i);
                // The shortcut id serves both as the ShortcutInfo id and as the intent extra, so
                // the launched activity can tell which shortcut was tapped.
                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(app, shortcutAction.getSecond())
                        .setShortLabel(shortcutAction.getFirst())
                        .setIcon(Icon.createWithResource(app, shortcutAction.getThird()))
                        .setIntent(new Intent(StringDecoder.decode("", ""), null, app, NotificationClickActivity.class)
                                .putExtra(EXTRA_SHORTCUT_ID,
                                        shortcutAction.getSecond())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        .build();
                shortcutInfos.add(shortcutInfo);
            }
            // setDynamicShortcuts replaces any dynamic shortcuts published earlier with this list.
            if (shortcutInfos.size() > 0) {
                shortcutManager.setDynamicShortcuts(shortcutInfos);
            }
        }
    }
}
