/*
 * Reacts to system audio-focus changes by starting, pausing, stopping or re-levelling a
 * PlaybackControl. The resumeOnGain flag carries state between callbacks: a transient loss while
 * playing sets it so the next gain restarts playback, and a gain or a permanent loss clears it.
 * Player volume comes from the music stream's current-to-maximum ratio, read through a weakly held
 * Context.
 */
package audio.focus;

import android.content.Context;
import android.media.AudioManager;

import player.listener.PlaybackControl;

import java.lang.ref.WeakReference;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final WeakReference<Context> contextRef;
    public final VolumeController volumeController;
    public final PlaybackControl player;
    /**
     * Starts true, so the first gain after construction starts a player that is not yet playing.
     */
    public boolean resumeOnGain;

    public AudioFocusListener(WeakReference<Context> contextRef,
        VolumeController volumeController,
        PlaybackControl player) {
        this.contextRef = contextRef;
        this.volumeController = volumeController;
        this.player = player;
        this.resumeOnGain = true;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if(player == null) return;

        Context context = contextRef.get();
        // Events that arrive after the Context has been collected are ignored.
        if(context == null) return;

        if(AudioManager.AUDIOFOCUS_GAIN == focusChange) {
            if(resumeOnGain
            && !player.isPlaying()) {
                player.start();
            } else if (player.isPlaying()){
                player.setVolume(getStreamVolumeRatio(context));
            }
            resumeOnGain = false;
        } else if(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK == focusChange) {
            // Ducks to 80% of the stream ratio; stream 10 of 15 gives 0.8 × 0.667 ≈ 0.533.
            float transientVolume = 0.8f * getStreamVolumeRatio(context);
            player.setVolume(transientVolume);
        } else if(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == focusChange) {
            if(player.isPlaying()) {
                resumeOnGain = true;
                player.pause();
            }
        } else if(AudioManager.AUDIOFOCUS_LOSS == focusChange) {
            volumeController.abandonFocus();
            resumeOnGain = false;
            player.stop();
        }
    }

    // Ratio of the music stream's volume to its maximum, truncated to an int
    public int getVolumeRatio(Context context) {
        // The cast truncates, so this is 1 only at maximum stream volume and 0 otherwise; 7 of 15
        // gives 0.
        return (int)getStreamVolumeRatio(context);
    }

    // Ratio of the music stream's volume to its maximum, as a float
    private float getStreamVolumeRatio(Context context) {
        AudioManager audioManager =
            (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return 1.0f * audioManager.getStreamVolume(
            AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(
            AudioManager.STREAM_MUSIC);
    }
}
