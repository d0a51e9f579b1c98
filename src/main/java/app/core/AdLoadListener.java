package app.core;

public final class AdLoadListener extends AdCallbackBase {
	@Override
	public void onLoadError(AdError adError) {
		Preconditions.checkNotNull(adError, StringDecoder.decode("", ""));
		super.onLoadError(adError);
	}

	@Override
	public void onPlayingChanged(boolean z) {
		super.onPlayingChanged(z);
	}
}
