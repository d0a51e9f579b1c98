/*
 * Closes an ExoPlayer DataSource, ignoring null input and discarding any IOException thrown by
 * close.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class IoUtils {

    public static void closeQuietly(@Nullable DataSource dataSource){
        if(dataSource != null){
            try {
                dataSource.close();
            } catch (IOException e){
            }
        }
    }
}
