/*
 * Load listener that null-checks the error before deferring to AdCallbackBase, and passes playing
 * changes straight through.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener extends AdCallbackBase {
	@Override
	public void onLoadError(AdError adError) {
		Intrinsics.checkNotNull(adError, StringDecoder.decode("", ""));
		super.onLoadError(adError);
	}

	@Override
	public void onPlayingChanged(boolean z) {
		super.onPlayingChanged(z);
	}
}
