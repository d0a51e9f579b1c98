/*
 * Funnels the ad code's many callback names into a few leaf methods through chains of calls that
 * can be overridden, and keeps two flags that callers set. Each entry point only calls the next
 * link, so a subclass that overrides a middle link without calling super cuts off the links after
 * it.
 */
package app.core;

/**
 * The app's ad callback: a concrete class whose methods all do nothing until a subclass overrides
 * them. The callers name the same event in several ways; each name leads to one path, so a
 * subclass overrides whichever name it uses:
 * <ul>
 *   <li>loaded: onLoaded(slotId) leads to onResult(true); onAdClosed(slotId) / onClosed(slotId)
 *       are the "loaded" notice AdCallbackManager passes on;</li>
 *   <li>the ad starts showing (LogSink.logMetric): onClose() (LoadAd's listeners) and onFinish()
 *       (RewardAdCallback) lead to onOpened(), then onAdShow(), then onAdShowed();</li>
 *   <li>the ad is over (LogSink.logEvent): onShown() (LoadAd's listeners) and onComplete()
 *       (RewardAdCallback) lead to onClosed(), then onAdClosed();</li>
 *   <li>the reward: onReward(RewardAmount) leads to onReward(RewardInfo); a verified reward
 *       reported without an amount, onSuccess(), leads to onReward(AdError) with no error;</li>
 *   <li>no ad, or the ad failed: onLoadError, onError, onLoadFail, onCodeError lead to
 *       onAdError(AdError); onAdError and onNoAd lead to onFailed(AdError);</li>
 *   <li>the reward request failed on the server: onFailed(ServerResponse) leads to
 *       onServerError(ServerResponse).</li>
 * </ul>
 */
public class AdCallbackBase {
    /**
     * These flags are only ever set from outside, for example AdCallbackRegistry sets success
     * before onLoaded; nothing in this class reads them.
     */
    public boolean closed;
    public boolean success;

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void onResult(boolean loaded) {
    }

    /**
     * Only the loaded outcome is reported here; no method in this class calls onResult(false).
     */
    public void onLoaded(String slotId) {
        onResult(true);
    }

    public void onAdClosed(String slotId) {
        onClosed(slotId);
    }

    public void onClosed(String slotId) {
    }

    public void onClose() {
        onOpened();
    }

    public void onFinish() {
        onOpened();
    }

    public void onOpened() {
        onAdShow();
    }

    public void onAdShow() {
        onAdShowed();
    }

    public void onAdShowed() {
    }

    public void onShown() {
        onClosed();
    }

    public void onComplete() {
        onClosed();
    }

    public void onClosed() {
        onAdClosed();
    }

    public void onAdClosed() {
    }

    public void onSkip() {
    }

    public void onPlayingChanged(boolean playing) {
    }

    public void onReward(RewardAmount amount) {
        // The cast selects the RewardInfo overload; without it the call would resolve back to this
        // method and recurse forever.
        onReward((RewardInfo) amount);
    }

    public void onReward(RewardInfo rewardInfo) {
    }

    public void onSuccess() {
        // Casting null to AdError selects that overload; a bare null would be ambiguous among the
        // three onReward overloads.
        onReward((AdError) null);
    }

    public void onReward(AdError error) {
    }

    public void onLoadError(AdError error) {
        onAdError(error);
    }

    public void onError(AdError error) {
        onAdError(error);
    }

    public void onLoadFail(AdError error) {
        onAdError(error);
    }

    public void onCodeError(String slotId, int code, String message) {
        // Wraps the raw code and message in an AdError; the slot id is not passed on.
        onAdError(new AdError(code, message));
    }

    public void onAdError(AdError error) {
        onFailed(error);
    }

    public void onNoAd(AdError error) {
        onFailed(error);
    }

    /**
     * Every no-ad and failure path above ends here, so a subclass that overrides only this method
     * hears all of them.
     */
    public void onFailed(AdError error) {
    }

    /**
     * onFailed(int) is a separate leaf that no entry point in this class calls.
     */
    public void onFailed(int code) {
    }

    public void onFailed(ServerResponse response) {
        onServerError(response);
    }

    public void onServerError(ServerResponse response) {
    }
}
