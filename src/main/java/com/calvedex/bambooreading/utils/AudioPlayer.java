package com.calvedex.bambooreading.utils;

import android.media.MediaPlayer;

/**
 * Plays one audio URL at a time. The code given with a URL comes back with its completion, so the
 * caller can tell what the finished sound was played for.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    public interface PlayerListener {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp, int code);

        void onError(MediaPlayer mp, int what);
    }

    // Callers pause without knowing whether anything plays; that is a no-op here.
    private final MediaPlayer player = new MediaPlayer() {
        @Override
        public void pause() {
            if (isPlaying()) {
                super.pause();
            }
        }
    };
    private PlayerListener listener;
    private boolean autoStart;
    private int code;

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    /**
     * Stops what plays and loads url; with autoStart it starts as soon as it is prepared.
     */
    public void setMedia(String url, boolean autoStart, int code) {
        this.autoStart = autoStart;
        this.code = code;
        player.reset();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void reset() {
        player.reset();
    }

    /**
     * Milliseconds since the epoch, used to name a new file.
     */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (autoStart) {
            mp.start();
        }
        if (listener != null) {
            listener.onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onCompletion(mp, code);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            listener.onError(mp, what);
        }
        return true;
    }
}
