/*
 * Shows an ExoPlayer in a styled player view inflated from layout, playing cached progressive
 * video and reporting progress to listeners. The player is created lazily and attached in
 * onFinishInflate. A listener on that player starts playback once it is ready and loads a fixed
 * clip when playback ends. A main-thread handler polls the position every 500 ms while playing.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.drabelix.question.helper.VideoPlayerHelper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource

//播放器
@SuppressLint("UnsafeOptInUsageError")
class VideoPlayerView(context: Context,attributeSet: AttributeSet):StyledPlayerView(context,attributeSet){
    /**
     * Nothing in this class adds to this list, so onProgress reaches only the listeners it already
     * holds.
     */
    private val progressListeners = mutableListOf<ProgressListener>()
    private val progressHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val player = this@VideoPlayerView.player
            // Returning here without rescheduling ends the polling loop, so a pause or buffering
            // stops reports until onIsPlayingChanged sends message 1 again.
            if (player == null || player.playbackState != Player.STATE_READY || player.isPlaying.not()) {
                return
            }
            val position = player.currentPosition.toInt()
            val bufferedPosition = player.bufferedPosition.toInt()
            val duration = player.duration.toInt()
            progressListeners.forEach { it.onProgress(position, bufferedPosition, duration) }
            sendEmptyMessageDelayed(1, 500)
        }
    }

    /**
     * The player is built on first access, which happens at the latest in onFinishInflate.
     */
    private val exoPlayerLazy = lazy { VideoPlayerHelper.createPlayer(context) }
    val exoPlayer by exoPlayerLazy

    override fun onDetachedFromWindow() {
        // Drops any pending progress poll so the handler stops calling listeners after detach; the
        // player itself is not released here.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setPlayer(exoPlayer)
        // 设置正在缓冲时的占位颜色
        setShutterBackgroundColor(Color.TRANSPARENT)
        exoPlayer.addListener(PlayerEventListener())
    }

    //播放视频
    fun playVideo(videoPath: String) {
        // An empty path is ignored and the current media stays loaded. The video host moves to the
        // setting app.api.base when it is set (UrlBuilder), as the preload's does.
        if (TextUtils.isEmpty(videoPath)) {
            return
        }
        exoPlayer.shuffleModeEnabled = false
        val videoUri = MediaItem.fromUri(UrlBuilder.rebase(videoPath))
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        // Reads go through the cache factory, and a single data source instance is wrapped by
        // CustomDataSource for the progressive source.
        val videoSource = DefaultDataSource.Factory(this.context, VideoPlayerHelper.getCacheFactory())
        val customDataSource = CustomDataSource.Factory(videoSource.createDataSource())
        val videoUriItem = ProgressiveMediaSource.Factory(customDataSource).createMediaSource(videoUri)
        exoPlayer.setMediaSource(videoUriItem)
        exoPlayer.prepare()
    }


    inner class PlayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // The player is started and then paused at once if the activity is not resumed, so
            // media prepared in the background stays paused.
            if (playbackState == Player.STATE_READY && context is AppCompatActivity) {
                val activity = context as AppCompatActivity
                exoPlayer.play()
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    exoPlayer.pause() // 如果 Activity 不在已恢复状态，暂停播放
                }
            }

            if (playbackState == Player.STATE_ENDED) {
                // Repeat mode is off, so each end of this clip reaches STATE_ENDED again and
                // reloads it, looping it.
                playVideo("https://www.video-host.example/game/question/common/stay.mp4")
            }
        }


        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                // Starts the 500 ms polling loop in progressHandler.
                progressHandler.sendEmptyMessage(1)
            }
        }

    }

    /**
     * Positions and duration are milliseconds from the player, cast from Long to Int.
     */
    interface ProgressListener {
        fun onProgress(current: Int, buffered: Int, duration: Int)
    }
}
