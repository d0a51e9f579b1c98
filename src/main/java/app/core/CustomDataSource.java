/*
 * A holder for Factory, which satisfies ExoPlayer's DataSource.Factory by always returning the
 * DataSource it was built with. The private constructor leaves Factory as the only usable part.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * The data source VideoPlayerView plays a question video through: its Factory hands out the
 * (caching) data source it was given, so playback reads what PreLoadVideoWork stored.
 */
public final class CustomDataSource {
    private CustomDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        private final DataSource dataSource;

        public Factory(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public DataSource createDataSource() {
            // Returns the same instance on every call, so every consumer of this factory shares
            // one source.
            return dataSource;
        }
    }
}
