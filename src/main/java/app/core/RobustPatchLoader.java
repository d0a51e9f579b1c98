/*
 * Sets up the Robust hot-patch PatchManager singleton for this app. initialize reads the package's
 * version name and code plus a token and builds a RobustConfig. That config carries the base URL,
 * the patch package name and an AppInfo describing the app and device; initialize installs it,
 * then loads any locally stored patch. requestPatch only forwards to the same singleton, so it
 * acts on whatever configuration initialize has given it. The base URL, patch package name, app
 * id, secret and log tag are static values produced by StringDecoder when the class initializes.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.meituan.robust.manager.AnalyticsCallback;
import com.meituan.robust.manager.AppInfo;
import com.meituan.robust.manager.PatchManager;
import com.meituan.robust.manager.RobustConfig;
import com.meituan.robust.util.DigestUtils;

public final class RobustPatchLoader {

    public static final String baseUrl = StringDecoder.decode("", "");
    public static final String patchPackName = StringDecoder.decode("", "");

    public static final String appId = StringDecoder.decode("", "");
    public static final String appSecret = StringDecoder.decode("", "");
    public static final String logTag = StringDecoder.decode("", "");

    public static final RobustPatchLoader instance = new RobustPatchLoader();

    public static final void requestPatch() {
        PatchManager.INSTANCE.requestPatch();
    }

    public static final void initialize(Context context) {
        try {
            // getPackageInfo declares a checked NameNotFoundException; the catch below rethrows
            // it, and anything else, unchecked.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String token = TokenProvider.getToken(context);
            // AppInfo gets the token twice, once as fetched above and once from a fresh getToken
            // call. It also gets an MD5 hex digest, the OS release, the device model and the SDK
            // version of a default AppInfo.
            RobustConfig robustConfig = RobustConfig.Companion.builder()
                    .baseUrl(baseUrl)
                    .context(context)
                    .patchPackName(patchPackName)
                    .appInfo(new AppInfo(
                            appId,
                            appSecret,
                            DigestUtils.md5DigestAsHex(StringDecoder.decode("", "")),
                            token,
                            pInfo.versionName,
                            pInfo.versionCode,
                            "",
                            StringDecoder.decode("", ""),
                            android.os.Build.VERSION.RELEASE,
                            android.os.Build.MODEL,
                            new AppInfo().getSdkVersion(),
                            TokenProvider.getToken(context)))
                    .analyticsCallback(new AnalyticsCallback() {
                        // Fetch, download and apply outcomes are ignored; only exceptions go on to
                        // the interface's default handling.
                        @Override
                        public void onFetchPatch(boolean requestSuccess, String exceptionMessage) {

                        }

                        @Override
                        public void onDownloadPatch(boolean downloadSuccess, String exceptionMessage) {

                        }

                        @Override
                        public void onApplyPatch(boolean applySuccess, String exceptionMessage) {

                        }

                        @Override
                        public void onPatchException(Throwable throwable) {
                            AnalyticsCallback.DefaultImpls.onPatchException(this, throwable);
                        }
                    })
                    .build();
            com.meituan.robust.manager.PatchManager.INSTANCE.init(robustConfig);
            // Runs after init, so the manager already holds its configuration when it applies a
            // stored patch.
            com.meituan.robust.manager.PatchManager.INSTANCE.loadLocalPatch();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The method never returns, and its RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
