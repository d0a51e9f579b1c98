/*
 * A track event that selects a single track of a TrackGroup, always reports type 0, and carries an
 * optional group index and payload object.
 */
package app.core;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackIndexEvent extends BaseTrackEvent {

    public final int groupIndex;
    @Nullable
    public final Object payload;

    public TrackIndexEvent(
            TrackGroup surface,
            int codecdata,
            int payload
    ) {
        // This form fixes groupIndex at 0 and payload at null; its int parameter named payload
        // goes to the superclass, not to the payload field.
        super(surface, new int[]{codecdata},payload);
        this.groupIndex = 0;
        this.payload = null;
    }

    public TrackIndexEvent(
            TrackGroup surface,
            int stickerVisibility,
            int bottomsheetSticker,
            int groupIndex,
            @Nullable Object  binds
    ) {
        super(surface, new int[]{stickerVisibility}, bottomsheetSticker);
        this.groupIndex = groupIndex;
        this.payload = binds;
    }

    @Override
    public int getType() {
        return 0;
    }
}
