// Stand-in for the GDT (Tencent) ad SDK (not served by any registry): the video option the app
// passes into a feed ad request; it keeps what the app sets.
package com.qq.e.ads.cfg;

public final class VideoOption {
    private final boolean autoPlayMuted;

    private VideoOption(boolean autoPlayMuted) {
        this.autoPlayMuted = autoPlayMuted;
    }

    public static final class Builder {
        private boolean autoPlayMuted;

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            this.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(autoPlayMuted);
        }
    }
}
