/*
 * Builds a Resources object from a resource archive that ships as an encrypted asset.
 * initResources writes a decrypted copy to the app's files directory through ResourceDecryptor.
 * loadResources then asks the PackageManager for resources of a copy of the host ApplicationInfo
 * whose source paths point at that file, and wraps them with the host resources in
 * FallbackResources. The result is cached in the static pluginResources, which getPluginResources
 * returns and which stays null until a load succeeds. initResources, loadResources and
 * warmUpWebView first offer the call to the PatchProxy hook and skip their body when a patch
 * handles it.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceLoader2 {
	public static ChangeQuickRedirect changeQuickRedirect;
	public static Resources pluginResources;
	public static final ResourceLoader2 INSTANCE = new ResourceLoader2();

	/**
	 * 解密并初始化资源
	 */
	public static final void initResources(Context context, String str) {
		// When a patch handles the call, the whole body is skipped and pluginResources is left as
		// it was.
		if (!PatchProxy.proxy(new Object[]{context, str}, (Object) null, changeQuickRedirect, true, 888, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
			Intrinsics.checkNotNullParameter(context, "hostAppContext");
			Intrinsics.checkNotNullParameter(str, "password");
			// Only a call that finds the field empty decrypts and loads; after a failure the field
			// stays null, so a later call tries again.
			if (ResourceLoader2.pluginResources == null) {
				// The decrypted copy goes into the app's private files directory under the same
				// name as the asset.
				File file = new File(context.getFilesDir(), "ea843fedc14f2078b79ed3.go");
				try {
					InputStream open = context.getAssets().open("ea843fedc14f2078b79ed3.go");
					Intrinsics.checkNotNullExpressionValue(open, "hostAppContext.assets.open(RESOURCE_FILE_NAME)");
					String decryptedPath = file.getAbsolutePath();
					Intrinsics.checkNotNullExpressionValue(decryptedPath, "decryptedResourceFile.absolutePath");
					// Passes the asset stream, the target path and the password to
					// ResourceDecryptor; loadResources below reads the file at that path, so this
					// step must finish first.
					ResourceDecryptor.INSTANCE.decrypt(open, decryptedPath, str);
					ResourceLoader2 resourceLoader2 = INSTANCE;
					String absolutePath = file.getAbsolutePath();
					Intrinsics.checkNotNullExpressionValue(absolutePath, "decryptedResourceFile.absolutePath");
					ResourceLoader2.pluginResources = resourceLoader2.loadResources(absolutePath, context);
				} catch (IOException e) {
					// An IOException from the asset or the decryption becomes an unchecked
					// RuntimeException, so the caller gets an exception instead of a null cache.
					throw new RuntimeException("\u4eceassets\u4e2d\u590d\u5236apk\u51fa\u9519", e);
				}
			}
		}
	}

	/**
	 * 从归档文件加载资源
	 */
	public final Resources loadResources(String str, Context context) {
		Resources resources;
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, context}, this, changeQuickRedirect, false, 889, new Class[]{String.class, Context.class}, Resources.class);
		if (!proxy.isSupported) {
			Intrinsics.checkNotNullParameter(str, "archiveFilePath");
			Intrinsics.checkNotNullParameter(context, "hostAppContext");
			// Creates a WebView before the resources are built; warmUpWebView swallows any
			// Exception, so a failure there does not stop the load.
			warmUpWebView(context);
			PackageManager packageManager = context.getPackageManager();
			// A fresh ApplicationInfo that carries only the host's package name and uid, plus the
			// paths set below, so the PackageManager builds resources for the archive under this
			// app's identity.
			ApplicationInfo applicationInfo = new ApplicationInfo();
			ApplicationInfo hostApplicationInfo = context.getApplicationInfo();
			applicationInfo.packageName = hostApplicationInfo.packageName;
			applicationInfo.uid = hostApplicationInfo.uid;
			Intrinsics.checkNotNullExpressionValue(hostApplicationInfo, "hostApplicationInfo");
			// This must run before getResourcesForApplication, which reads sourceDir and
			// publicSourceDir to find the archive.
			patchApplicationInfo(applicationInfo, hostApplicationInfo, str);
			try {
				Resources resourcesForApplication = packageManager.getResourcesForApplication(applicationInfo);
				Intrinsics.checkNotNullExpressionValue(resourcesForApplication, "packageManager.getResour\u2026lication(applicationInfo)");
				Resources hostResources = context.getResources();
				Intrinsics.checkNotNullExpressionValue(hostResources, "hostResources");
				// The archive's resources are passed first and the host's second.
				return new FallbackResources(resourcesForApplication, hostResources);
			} catch (PackageManager.NameNotFoundException e) {
				// NameNotFoundException is rethrown unchecked.
				throw new RuntimeException(e);
			}
		} else {
			resources = (Resources) proxy.result;
		}
		return resources;
	}

	/**
	 * Points both source directories at the archive and keeps the host's shared library files, so
	 * those are still loaded with it.
	 */
	public final void patchApplicationInfo(ApplicationInfo applicationInfo, ApplicationInfo hostApplicationInfo, String publicSourceDir) {
		applicationInfo.publicSourceDir = publicSourceDir;
		applicationInfo.sourceDir = publicSourceDir;
		applicationInfo.sharedLibraryFiles = hostApplicationInfo.sharedLibraryFiles;
	}

	public final void warmUpWebView(Context context) {
		if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 891, new Class[]{Context.class}, Void.TYPE).isSupported) {
			try {
				// The instance is thrown away; only its construction is wanted.
				new WebView(context);
			} catch (Exception unused) {
			}
		}
	}

	/**
	 * Returns null until initResources has loaded the archive.
	 */
	public static final Resources getPluginResources() {
		return pluginResources;
	}
}
