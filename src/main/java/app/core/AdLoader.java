/*
 * Preloads three kinds of ad and chooses which ad id to show. loadAds runs only after the app
 * reports its ad SDK ready. It then starts a load for each of the full-screen video, full-screen
 * and interaction ids from AdIds that AdUtils does not already report as ready. pickBestAdId asks
 * AdSlotManager which of three candidate ids are ready and keeps the one with the highest price.
 * It falls back to the full-screen id when all three candidates are empty or none is ready.
 * Neither method keeps state between calls.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;

import com.ad.LoadAd;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * 聚合广告预加载器
 */
public final class AdLoader {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Apart from this instance and the patch hook the class has no fields, so each call depends only
   * on its arguments and the collaborators it queries.
   */
  public static final AdLoader INSTANCE = new AdLoader();
  public final void loadAds(Activity activity, String spaceName) {
    if (PatchProxy.proxy(new Object[]{activity, spaceName}, this, changeQuickRedirect, false, 937, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
      return;
    }
    // A null activity or spaceName makes these checks throw before any SDK call is made.
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
    Intrinsics.checkNotNullParameter(spaceName, StringDecoder.decode("", ""));
    
    // Until the SDK is ready, nothing is loaded and no callback is created, and nothing here
    // retries, so the caller has to call loadAds again later.
    if (!IdiomApp.getInstance().adSdkReady) {
      return;
    }
    
    // Each id is checked and loaded on its own, so one ready id does not stop the others from
    // loading. Every load gets its own new AdCallbackBase.
    if (!AdUtils.isReady(AdIds.getFullScreenVideoAdId())) {
      LoadAd.createAd(activity, spaceName, AdIds.getFullScreenVideoAdId())
          .loadFullScreenVideo(activity, new AdCallbackBase());
    }
    if (!AdUtils.isReady(AdIds.getFullScreenAdId())) {
      LoadAd.createAd(activity, spaceName, AdIds.getFullScreenAdId())
          .loadFullScreen(activity, new AdCallbackBase());
    }
    if (!AdUtils.isReady(AdIds.getInteractionAdId())) {
      LoadAd.createAd(activity, spaceName, AdIds.getInteractionAdId())
          .loadInteraction(activity, new AdCallbackBase());
    }
  }
  
  public final String pickBestAdId(String adIdA, String adIdB, String adIdC) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adIdA, adIdB, adIdC}, this, changeQuickRedirect, false, 936, new Class[]{String.class, String.class, String.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // These checks reject null ids, but empty strings pass and are handled below.
    Intrinsics.checkNotNullParameter(adIdA, StringDecoder.decode("", ""));
    Intrinsics.checkNotNullParameter(adIdB, StringDecoder.decode("", ""));
    Intrinsics.checkNotNullParameter(adIdC, StringDecoder.decode("", ""));
    String tag = StringDecoder.decode("", "");
    String className = AdLoader.class.getSimpleName();
    Intrinsics.checkNotNullExpressionValue(className, StringDecoder.decode("", ""));
    // Logging in this method happens only when ScreenUtils2.isFeatureEnabled() returns true, and
    // each message is prefixed with the thread name and class name. The readiness checks and the
    // choice do not depend on it.
    if (ScreenUtils2.isFeatureEnabled()) {
      Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
      String threadName = Thread.currentThread().getName();
      String tagLogMessage = "[" + className + StringDecoder.decode("", "") + tag;
      logBuilder.i("[" + threadName + "]" + tagLogMessage);
    }
    // The early fallback needs all three ids to be empty. If only one or two are empty, they still
    // go through the readiness checks below, where AdSlotManager decides about them.
    if (TextUtils.isEmpty(adIdA) && TextUtils.isEmpty(adIdB) && TextUtils.isEmpty(adIdC)) {
      String tag_1 = StringDecoder.decode("", "");
      String className_1 = AdLoader.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(className_1, StringDecoder.decode("", ""));
      if (ScreenUtils2.isFeatureEnabled()) {
        Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
        String threadName = Thread.currentThread().getName();
        String tagLogMessage = "[" + className_1 + StringDecoder.decode("", "") + tag_1;
        logBuilder.i("[" + threadName + "]" + tagLogMessage);
      }
      String fullScreenAdId = AdIds.getFullScreenAdId();
      Intrinsics.checkNotNullExpressionValue(fullScreenAdId, StringDecoder.decode("", ""));
      return fullScreenAdId;
    }
    // Ready ids are collected in the order adIdB, adIdC, adIdA. This order decides ties, because
    // an equal price never replaces the earlier entry.
    ArrayList<String> newAdIds = new ArrayList<>();
    if (AdSlotManager.getInstance().isReady(adIdB)) {
      String tag_2 = StringDecoder.decode("", "");
      String className_2 = AdLoader.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(className_2, StringDecoder.decode("", ""));
      if (ScreenUtils2.isFeatureEnabled()) {
        Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
        String threadName = Thread.currentThread().getName();
        String tagLogMessage = "[" + className_2 + StringDecoder.decode("", "") + tag_2;
        logBuilder.d("[" + threadName + "]" + tagLogMessage);
      }
      newAdIds.add(adIdB);
    } else {
      String tag_3 = StringDecoder.decode("", "");
      String className_3 = AdLoader.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(className_3, StringDecoder.decode("", ""));
      if (ScreenUtils2.isFeatureEnabled()) {
        Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
        String threadName = Thread.currentThread().getName();
        String tagLogMessage = "[" + className_3 + StringDecoder.decode("", "") + tag_3;
        logBuilder.d("[" + threadName + "]" + tagLogMessage);
      }
    }
    if (AdSlotManager.getInstance().isReady(adIdC)) {
      String tag_4 = StringDecoder.decode("", "");
      String className_4 = AdLoader.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(className_4, StringDecoder.decode("", ""));
      if (ScreenUtils2.isFeatureEnabled()) {
        Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
        String threadName = Thread.currentThread().getName();
        String tagLogMessage = "[" + className_4 + StringDecoder.decode("", "") + tag_4;
        logBuilder.d("[" + threadName + "]" + tagLogMessage);
      }
      newAdIds.add(adIdC);
    } else {
      String tag_5 = StringDecoder.decode("", "");
      String className_5 = AdLoader.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(className_5, StringDecoder.decode("", ""));
      if (ScreenUtils2.isFeatureEnabled()) {
        Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
        String threadName = Thread.currentThread().getName();
        String tagLogMessage = "[" + className_5 + StringDecoder.decode("", "") + tag_5;
        logBuilder.d("[" + threadName + "]" + tagLogMessage);
      }
    }
    if (AdSlotManager.getInstance().isReady(adIdA)) {
      String tag_6 = StringDecoder.decode("", "");
      String className_6 = AdLoader.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(className_6, StringDecoder.decode("", ""));
      if (ScreenUtils2.isFeatureEnabled()) {
        Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
        String threadName = Thread.currentThread().getName();
        String tagLogMessage = "[" + className_6 + StringDecoder.decode("", "") + tag_6;
        logBuilder.d("[" + threadName + "]" + tagLogMessage);
      }
      newAdIds.add(adIdA);
    } else {
      String tag_7 = StringDecoder.decode("", "");
      String className_7 = AdLoader.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(className_7, StringDecoder.decode("", ""));
      if (ScreenUtils2.isFeatureEnabled()) {
        Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
        String threadName = Thread.currentThread().getName();
        String tagLogMessage = "[" + className_7 + StringDecoder.decode("", "") + tag_7;
        logBuilder.d("[" + threadName + "]" + tagLogMessage);
      }
    }
    // Keep the ready id with the highest score; the earliest one wins on ties.
    Iterator<String> iterator = newAdIds.iterator();
    String bestId;
    // With no ready ids, bestId stays null, and the full-screen fallback at the end is returned.
    if (!iterator.hasNext()) {
      bestId = null;
    } else {
      bestId = iterator.next();
      // When only one id is ready, it is returned without its price being read.
      if (iterator.hasNext()) {
        double bestScore = AdSlotManager.getInstance().getPrice(bestId);
        do {
          String candidate = iterator.next();
          double score = AdSlotManager.getInstance().getPrice(candidate);
          // The compare is below zero only when the candidate is strictly higher; a NaN price
          // counts as higher than any number. Example: adIdB is ready at 5.0, adIdC at 8.0 and
          // adIdA at 8.0. adIdC replaces adIdB because 5.0 is less than 8.0, but adIdA does not
          // replace adIdC because 8.0 is not less than 8.0, so adIdC is returned.
          if (Double.compare(bestScore, score) < 0) {
            bestId = candidate;
            bestScore = score;
          }
        } while (iterator.hasNext());
      }
    }
    // The chosen id is appended to the log text before the fallback is applied, so a logged null
    // means the full-screen id is returned.
    String tag_8 = StringDecoder.decode("", "") + bestId;
    String className_8 = AdLoader.class.getSimpleName();
    Intrinsics.checkNotNullExpressionValue(className_8, StringDecoder.decode("", ""));
    if (ScreenUtils2.isFeatureEnabled()) {
      Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
      String threadName = Thread.currentThread().getName();
      String tagLogMessage = "[" + className_8 + StringDecoder.decode("", "") + tag_8;
      logBuilder.i("[" + threadName + "]" + tagLogMessage);
    }
    if (bestId != null) {
      return bestId;
    }
    // This is the same fallback as for all-empty input. The check makes a null from AdIds throw
    // here instead of reaching the caller.
    String fullScreenAdId_1 = AdIds.getFullScreenAdId();
    Intrinsics.checkNotNullExpressionValue(fullScreenAdId_1, StringDecoder.decode("", ""));
    return fullScreenAdId_1;
  }
}
