/*
 * Keeps at most one MediaPlayer. play first stops and releases the current one, then creates,
 * stores and starts a new one. The completion listener releases the player when it ends. Only the
 * application context is held, so a player does not keep an activity alive.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.RawRes;

/**
 * Plays the app's short raw sounds (clicks, rewards, answers) one at a time.
 * Where the platform cannot open a sound, MediaPlayer.create returns null and nothing is played.
 */
public final class SoundPlayer {
    private final Context context;
    private MediaPlayer player;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final void play(@RawRes int resId) {
        stop();
        MediaPlayer mediaPlayer;
        try {
            mediaPlayer = MediaPlayer.create(context, resId);
        } catch (RuntimeException e) {
            mediaPlayer = null;
        }
        if (mediaPlayer == null) {
            return;
        }
        player = mediaPlayer;
        // A player can complete after a newer one has replaced it. The identity check keeps this
        // listener from clearing the newer player's field.
        mediaPlayer.setOnCompletionListener(mp -> {
            mp.release();
            if (player == mp) {
                player = null;
            }
        });
        mediaPlayer.start();
    }

    public final void playRaw(@RawRes int resId) {
        play(resId);
    }

    public final void stop() {
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            try {
                // MediaPlayer.stop throws IllegalStateException in some player states. It is
                // ignored so that release still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
        }
    }
}
