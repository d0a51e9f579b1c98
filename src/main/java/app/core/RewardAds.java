/*
 * Holds the static entry points for rewarded ads and the server-side reward submission.
 * showRewardAd picks one ad id from three candidates, reports the page event, and hands a
 * RewardAdCallback to AdSlotManager. That callback later calls trackAdRequest, which builds a
 * DefaultSettings record from the ad info and timing and submits it through RewardApi.
 * rewardPlaying is a process-wide flag that RewardAdCallback writes around playback.
 */
package app.core;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAds {
    public static boolean rewardPlaying = false;
    public static final String placementKeyA = StringDecoder.decode("", "");
    public static final String placementKeyB = StringDecoder.decode("", "");
    public static final String placementKeyC = StringDecoder.decode("", "");
    public static final String placementKeyD = StringDecoder.decode("", "");

	public static final void setRewardPlaying(boolean z) {
		rewardPlaying = z;
	}

	public static final boolean isRewardPlaying() {
		return rewardPlaying;
	}

	/**
	 * With a null activity no ad is shown and the callback gets onLoadError instead; the page
	 * event is still reported first.
	 */
	public static final void showRewardAd(Activity activity, String str, AdCallbackBase adCallbackBase, int i) {
		Intrinsics.checkNotNull(str, StringDecoder.decode("", ""));
		Intrinsics.checkNotNull(adCallbackBase, StringDecoder.decode("", ""));
		AdLoader adLoader = AdLoader.INSTANCE;
		String firstAdId = AdIds.getFirstAdId();
		Intrinsics.checkNotNullExpressionValue(firstAdId, StringDecoder.decode("", ""));
		String secondAdId = AdIds.getSecondAdId();
		Intrinsics.checkNotNullExpressionValue(secondAdId, StringDecoder.decode("", ""));
		String thirdAdId = AdIds.getThirdAdId();
		Intrinsics.checkNotNullExpressionValue(thirdAdId, StringDecoder.decode("", ""));
		String pickBestAdId = adLoader.pickBestAdId(firstAdId, secondAdId, thirdAdId);
		AdEventTracker.getInstance().reportPageEvent(str);
		if (activity != null) {
			AdSlotManager.getInstance().showAd(pickBestAdId, activity, null, new RewardAdCallback(str, adCallbackBase, activity));
		} else {
			adCallbackBase.onLoadError(new AdError(StringDecoder.decode("", "")));
		}
	}

	// Bit 4 of the mask selects a default callback, bit 8 a default count of 5.
	public static void showRewardAd$default(Activity activity, String str, AdCallbackBase adCallbackBase, int i, int i2, Object obj) {
		if ((i2 & 4) != 0) {
			adCallbackBase = new AdCallbackBase();
		}
		if ((i2 & 8) != 0) {
			i = 5;
		}
		showRewardAd(activity, str, adCallbackBase, i);
	}

	public static final void showRewardAdWithDefaults(Activity activity, String str, AdCallbackBase adCallbackBase) {
		Intrinsics.checkNotNull(str, StringDecoder.decode("", ""));
		Intrinsics.checkNotNull(adCallbackBase, StringDecoder.decode("", ""));
		// Mask 8 keeps the given callback but replaces i with 5, so the 0 passed here never
		// reaches showRewardAd.
		showRewardAd$default(activity, str, adCallbackBase, 0, 8, null);
	}

	/**
	 * Builds the submission from the ad info: token is the ad name, updatedAt the playback start
	 * time j, and createdAt now. Failures go to function1 and successful results to function12.
	 */
	public static final void trackAdRequest(AdShowInfo adShowInfo, String str, long j, Function1<? super ServerResponse, Unit> function1, Function1<? super RewardResult, Unit> function12) {
		Intrinsics.checkNotNull(adShowInfo, StringDecoder.decode("", ""));
		Intrinsics.checkNotNull(str, StringDecoder.decode("", ""));
		Intrinsics.checkNotNull(function1, StringDecoder.decode("", ""));
		Intrinsics.checkNotNull(function12, StringDecoder.decode("", ""));
		SettingsBase.DefaultSettings defaultSettings = new SettingsBase.DefaultSettings();
		long currentTimeMillis = System.currentTimeMillis();
		defaultSettings.name = StringDecoder.decode("", "");
		defaultSettings.path = adShowInfo.getPath();
		defaultSettings.token = str;
		defaultSettings.updatedAt = j;
		defaultSettings.createdAt = currentTimeMillis;
		// Stores elapsed milliseconds: with j = 1000 and now = 31000 this field holds 30000.
		defaultSettings.expiresAt = currentTimeMillis - j;
		defaultSettings.userId = adShowInfo.getUserId();
		defaultSettings.host = adShowInfo.getHost();
		defaultSettings.email = adShowInfo.getEmail();
		defaultSettings.retryCount = adShowInfo.getRetryCount();
		defaultSettings.maxRetries = 2;
		RewardApi.getInstance().submitReward(defaultSettings, new Emitter() {
			@Override
			public void onError(ServerResponse serverResponse) {
				function1.invoke(serverResponse);
			}

			@Override
			public void onNext(Object s) {
				// The cast means a value of any other type throws ClassCastException here.
				onResult((RewardResult) s);
			}

			public void onResult(RewardResult rewardResult) {
				// A report is sent for every result, null or not, before the branch.
				ReportUtils.report$default(ReportUtils.INSTANCE, null, false, 3, null);
				Unit unit = null;
				// A non-null result is forwarded and the balance refreshed. A null one leaves unit
				// null, so the error callback receives code 5087 instead.
				if (rewardResult != null) {
					function12.invoke(rewardResult);
					WithdrawApi.INSTANCE.refreshBalance();
					unit = Unit.INSTANCE;
				}
				if (unit == null) {
					function1.invoke(new ServerResponse(5087, StringDecoder.decode("", "")));
				}
			}

			@Override
			public void onComplete(String str2) {
			}
		});
	}
}
