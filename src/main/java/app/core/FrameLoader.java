/*
 * Decodes an animation's frames one at a time through a shared bitmap request and hands each to
 * the subscribed callbacks once its frame delay has passed. loadNextFrame reads the decoder's next
 * delay, advances the decoder and loads into a DelayTarget. That target posts a message timed for
 * the delay, and the handler routes it to onFrameReady, which makes it current, notifies the
 * callbacks, releases the previous frame and starts the next load. isLoadingFrame allows one load
 * at a time. The first subscriber starts the cycle, the last unsubscribe stops it, and clear
 * releases every held frame and the decoder.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.util.Preconditions;

/**
 * A class for decoding and buffering the frames of an animation.
 */
public class FrameLoader {
	/**
	 * Each delivered frame notifies these callbacks in reverse order; subscribe rejects
	 * duplicates, and the first entry added to an empty list starts loading.
	 */
	public final List<FrameCallback> callbacks = new ArrayList<>();
	public final RequestManager bitmapPool;
	public final Handler handler;
	public final GifDecoder gifDecoder;

	public RequestBuilder<Bitmap> requestBuilder;
	/**
	 * True while a load is in flight, so loadNextFrame never starts a second one; onFrameReady
	 * resets it on every path.
	 */
	public boolean isLoadingFrame;
	public boolean startFromFirstFrame;
	public boolean isCleared;
	/**
	 * The frame on display; getCurrentFrame falls back to firstFrame while this is null.
	 */
	public DelayTarget current;
	/**
	 * Target of the most recent load; clear releases it along with current and pendingTarget.
	 */
	public DelayTarget next;
	/**
	 * A frame that finished while stopped, held so the next loadNextFrame delivers it instead of
	 * decoding a new one.
	 */
	public DelayTarget pendingTarget;
	public Transformation<Bitmap> frameTransformation;
	public Bitmap firstFrame;
	public boolean running;
	public int width;
	public int height;
	/**
	 * Byte size of the first frame, which getSize adds to the decoder's size.
	 */
	public int bitmapSize;

	/**
	 * Passes a null handler, so the main constructor creates a main-looper handler wired to
	 * FrameHandlerCallback.
	 */
	public FrameLoader( Glide req, GifDecoder gifDecoder, int targetWidth,
		int targetHeight, Transformation<Bitmap> transform, Bitmap image ) {
		this( req.getBitmapPool(), Glide.with( req.getContext() ), gifDecoder, null,
			buildRequest( Glide.with( req.getContext() ), targetWidth, targetHeight ), transform, image );
	}

	/**
	 * Builds a bitmap request with disk caching off, the options named useAnimationPool and
	 * skipMemoryCache set, and the output overridden to the target size; the same builder is
	 * reused for every frame.
	 */
	public static RequestBuilder<Bitmap> buildRequest( RequestManager bitmapPool,
		int targetFrameWidth, int targetFrameHeight ) {
		return bitmapPool.asBitmap().
			apply( ( (OptionsBuilder)OptionsBuilder.optionOf( DiskCacheStrategy.NONE )
				.useAnimationPool( true )
				.skipMemoryCache( true ) )
				.override( targetFrameWidth, targetFrameHeight ) );
	}


	public FrameLoader(BitmapPool bitmapProvider,
	            RequestManager bitmapPool,
	            GifDecoder gifDecoder,
	            Handler handler,
	            RequestBuilder<Bitmap> requestBuilder,
	            Transformation<Bitmap> transformation,
	            Bitmap firstFrame) {
		this.bitmapPool = bitmapPool;
		if (handler == null) {
			// With the default handler, timed frame messages and target releases are handled on
			// the main thread.
			handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
		}
		this.bitmapProvider = bitmapProvider;
		this.handler = handler;
		this.requestBuilder = requestBuilder;

		this.gifDecoder = gifDecoder;

		// Must run after requestBuilder is assigned, because it applies the transformation to that
		// builder.
		setFrameTransformation(transformation, firstFrame);
	}
	public final BitmapPool bitmapProvider;


	/**
	 * Receives one decoded frame and reposts it to the handler at the frame's target time.
	 */
	@VisibleForTesting
	public static class DelayTarget extends CustomTarget<Bitmap> {
		public final Handler handler;
		public final int index;
		/**
		 * Uptime in milliseconds at which the frame should appear, used as the message delivery
		 * time.
		 */
		public final long targetTime;
		public Bitmap resource;

		public DelayTarget(Handler handler, int index, long targetTime) {
			this.handler = handler;
			this.index = index;
			this.targetTime = targetTime;
		}

		public Bitmap getResource() {
			return resource;
		}

		@Override
		public void onResourceReady(
				@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
			// The bitmap is held before scheduling; a frame decoded early waits out its delay, and
			// one decoded late is delivered as soon as the queue reaches it.
			this.resource = resource;
			Message msg = handler.obtainMessage(FrameLoadedMessage, this);
			handler.sendMessageAtTime(msg, targetTime);
		}

		@Override
		public void onLoadCleared(@Nullable Drawable placeholder) {
			// Drops the reference once the request is cleared, so getResource returns null
			// afterwards.
			resource = null;
		}
	}

	public class FrameHandlerCallback implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			// Frame-loaded messages are consumed here; release messages clear the target through
			// the request manager but fall through to return false.
			if (msg.what == FrameLoadedMessage) {
				DelayTarget target = (DelayTarget) msg.obj;
				onFrameReady(target);
				return true;
			} else if (msg.what == FrameLoaderCallbackMessage) {
				DelayTarget target = (DelayTarget) msg.obj;
				bitmapPool.clear(target);
			}
			return false;
		}
	}


	/**
	 * Takes no frame argument; by the time it is called, the new frame is already current.
	 */
	public interface FrameCallback {
		void onFrameReady();
	}
	public void setFrameTransformation(
			Transformation<Bitmap> transformation, Bitmap firstFrame) {
		this.frameTransformation = Preconditions.checkNotNull(transformation);
		this.firstFrame = Preconditions.checkNotNull(firstFrame);
		// The transformation is applied to the shared builder, so every later frame load uses it.
		requestBuilder =
				requestBuilder.apply(new OptionsBuilder().transform(transformation));
		bitmapSize = Util.getBitmapByteSize(firstFrame);
		width = firstFrame.getWidth();
		height = firstFrame.getHeight();
	}


	/**
	 * Subscribe to the loader and prepare to receive frames.
	 *
	 * @param callback The callback to receive the frame ready callback.
	 */
	public void subscribe(FrameCallback callback) {
		if (isCleared) {
			throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
		}
		if (callbacks.contains(callback)) {
			throw new IllegalStateException("Cannot subscribe twice in a row");
		}

		// Only the first subscriber triggers start; later ones just join the list.
		boolean start = callbacks.isEmpty();
		callbacks.add(callback);
		if (start) {
			start();
		}
	}

	public void clear() {
		// Listeners are dropped before anything is released, and isCleared is set last; a frame
		// that lands afterwards takes onFrameReady's cleared branch and is released.
		callbacks.clear();
		recycleFirstFrame();
		stop();
		if (current != null) {
			bitmapPool.clear(current);
			current = null;
		}
		if (next != null) {
			bitmapPool.clear(next);
			next = null;
		}
		if (pendingTarget != null) {
			bitmapPool.clear(pendingTarget);
			pendingTarget = null;
		}
		gifDecoder.clear();
		isCleared = true;
	}

	public ByteBuffer getReadOnlyBuffer() {
		// A read-only view over the decoder's data, so callers cannot write through it.
		return gifDecoder.getData().asReadOnlyBuffer();
	}

	public int getFrameCount() {
		return gifDecoder.getFrameCount();
	}

	public Bitmap getFirstFrame() {
		return firstFrame;
	}

	public final void recycleFirstFrame() {
		if (firstFrame != null) {
			// Returns the bitmap to the pool for reuse; nulling it keeps a second call from
			// putting it back twice.
			bitmapProvider.put(firstFrame);
			firstFrame = null;
		}
	}

	public void unsubscribe(FrameCallback callback) {
		callbacks.remove(callback);
		// Only stops loading; frames and the decoder stay held until clear.
		if (callbacks.isEmpty()) {
			stop();
		}
	}

	public final void start() {
		// Repeated starts are no-ops while running.
		if (running) {
			return;
		}

		running = true;
		isCleared = false;
		loadNextFrame();
	}

	public final void stop() {
		// Only lowers the flag; a load already in flight still completes and is parked in
		// pendingTarget by onFrameReady.
		running = false;
	}
	/** Message type sent when a frame has been loaded. */
	private static final int FrameLoadedMessage = 1;

	/** Message type sent to clear a target that is no longer needed. */
	private static final int FrameLoaderCallbackMessage = 2;
	public final void loadNextFrame() {
		// onFrameReady calls back here after each delivery, so this guard is what ends the cycle.
		if (!running || isLoadingFrame) {
			return;
		}

		if (startFromFirstFrame) {
			// Restarting discards the current position, so no parked frame may exist; the index is
			// reset before the next advance.
			Preconditions.checkArgument(
					pendingTarget == null, "Pending target must be null when starting from the first frame");
			gifDecoder.resetFrameIndex();
			startFromFirstFrame = false;
		}

		// A frame decoded while stopped is delivered now instead of being skipped.
		if (pendingTarget != null) {
			DelayTarget temp = pendingTarget;
			pendingTarget = null;
			onFrameReady(temp);
			return;
		}

		isLoadingFrame = true;
		// The delay is read before the decoder advances to the next frame.
		int delay = gifDecoder.getNextDelay();
		// Example: a delay of 100 at uptime 5000 gives targetTime 5100, and delivery waits until
		// then even if decoding finishes sooner.
		long targetTime = SystemClock.uptimeMillis() + delay;

		gifDecoder.advance();
		// The index recorded is the decoder's index after advance, which is the frame being
		// loaded.
		next = new DelayTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);
		// A new random signature per load keeps each request distinct, although the model is
		// always the same decoder object.
		requestBuilder
				.apply(OptionsBuilder.signatureOf(createRandomKey()))
				.load(gifDecoder)
				.into(next);
	}


	@VisibleForTesting
	public void onFrameReady(DelayTarget delayTarget) {
		// Reset first so every path below, including the early returns, allows the next load.
		isLoadingFrame = false;

		if (isCleared) {
			// After clear, late frames are released through the handler instead of shown.
			handler.obtainMessage(FrameLoaderCallbackMessage, delayTarget).sendToTarget();
			return;
		}

		if (!running) {
			// Not running: release the frame when restarting from the first frame, otherwise keep it pending.
			if (startFromFirstFrame) {
				handler.obtainMessage(FrameLoaderCallbackMessage, delayTarget).sendToTarget();
				return;
			} else {
				pendingTarget = delayTarget;
				return;
			}
		}

		// A null resource means the load was cleared; that frame is skipped, but loading
		// continues.
		if (delayTarget.getResource() != null) {
			// The first frame is no longer needed once a decoded frame replaces it.
			recycleFirstFrame();
			DelayTarget previous = current;
			current = delayTarget;
			// The callbacks are notified in reverse order.
			for (int i = callbacks.size() - 1; i >= 0; i--) {
				FrameCallback cb = callbacks.get(i);
				cb.onFrameReady();
			}
			if (previous != null) {
				// The old frame is released only after the callbacks have seen the new one, and
				// through a posted message rather than inline.
				handler.obtainMessage(FrameLoaderCallbackMessage, previous).sendToTarget();
			}
		}

		loadNextFrame();
	}

	public static Key createRandomKey() {
		return new ObjectKey(Math.random());
	}


	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getSize() {
		// Example: a decoder reporting 4000 bytes plus a 20000-byte first frame gives 24000.
		return gifDecoder.getByteSize() + bitmapSize;
	}

	public int getCurrentIndex() {
		// Stays -1 until the first decoded frame is delivered.
		return current != null ? current.index : -1;
	}
	public Bitmap getCurrentFrame() {
		// Returns the first frame before any delivery; after clear, both are null and this returns
		// null.
		return current != null ? current.getResource() : firstFrame;
	}
}
