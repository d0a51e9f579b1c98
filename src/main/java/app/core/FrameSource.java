/*
 * Declares access to a frame sequence's header, per-index formats, offsets, delays and length.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

public interface FrameSource {
	TrackGroup getHeader();
	Format getFrame(int n);
	int length();
	int getFrameOffset(int i);
	int getFrameDelay( int fi );
}
