/*
 * Extension helpers on Context that read the screen's pixel size, show a message through
 * ToastHelper, and read the app's version name, plus a flag taken from the LogManager config. Both
 * size helpers pick their source by API level, so they share one branching pattern.
 */
@file:JvmName("ScreenUtils2")
package app.core

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import android.widget.Toast

        fun Context.getScreenWidth(): Int {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = Point()
            // From API 30 the current window's bounds are measured; older releases fill the Point
            // with the display's real size, including system bar areas.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return wm.currentWindowMetrics.bounds.width()
            } else {
                wm.defaultDisplay.getRealSize(outMetrics)
                return outMetrics.x
            }
        }

        fun Context.getScreenHeight(): Int {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = Point()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return wm.currentWindowMetrics.bounds.height()
            } else {
                wm.defaultDisplay.getRealSize(outMetrics)
                return outMetrics.y
            }
        }

        fun Context.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
            ToastHelper.makeText(this, msg, duration).show()
        }

   /**
    * The config is fetched on each call rather than cached here.
    */
   fun isFeatureEnabled() = app.core.LogManager.instance.getConfig().isEnabled
    fun Context.getVersionName(): String {
        val packageManager = packageManager
        // Flags 0 requests only the basic package record, which already carries versionName.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return packageInfo.versionName
    }
