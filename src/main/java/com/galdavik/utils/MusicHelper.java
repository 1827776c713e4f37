package com.galdavik.utils;

import android.content.Context;
import android.media.AudioManager;

import app.AppCore;

/** Switches the game's background music, by muting or unmuting the music stream. */
public final class MusicHelper {
    private MusicHelper() {
    }

    /** Hears whether the music plays after a switch. */
    public interface MusicListener {
        void onMusic(boolean isPlaying);
    }

    private static AudioManager audio() {
        return (AudioManager) AppCore.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Whether the music can be switched on this device. */
    public static boolean openBgMusic() {
        return !audio().isVolumeFixed();
    }

    public static void openMusicSw(MusicListener listener) {
        AudioManager audio = audio();
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_TOGGLE_MUTE, 0);
        listener.onMusic(!audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }
}
