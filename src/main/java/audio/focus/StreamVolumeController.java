/*
 * Implements VolumeController by changing the system music stream volume itself, with the same
 * focus handling as PlayerFocusController. The AudioFocusListener it creates holds this
 * controller, so a permanent focus loss runs abandonFocus here and stops the player. On Android O
 * and later requestFocus must run before abandonFocus, since only it stores the AudioFocusRequest.
 * Both mute and setVolume pass FLAG_PLAY_SOUND, so the system plays its volume-change sound.
 */
package audio.focus;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import player.listener.PlaybackControl;

import java.lang.ref.WeakReference;

public class StreamVolumeController implements VolumeController{

    public final Context context;
    public final AudioManager audioManager;
    public final PlaybackControl playbackControl;
    public final AudioAttributes focusAttributes;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Null until requestFocus runs on Android O or later.
     */
    public AudioFocusRequest focusRequest;

    public StreamVolumeController(Context context, PlaybackControl playbackControl) {
        this.context = context;
        this.playbackControl = playbackControl;
        audioManager         = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusAttributes      = new AudioAttributes.Builder()
                               .setUsage(AudioAttributes.USAGE_MEDIA)
                               .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                               .build();

        focusListener        = new AudioFocusListener(new WeakReference<Context>(context),
                               this, playbackControl);
    }

    @Override
    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void setVolume(int volume) {
        // Wraps the requested volume around the stream's maximum
        int setupVolume = (volume - 1) % audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + 1;
        // With a maximum of 15: 15 stays 15, 16 becomes 1, 31 becomes 1, and 0 stays 0 because
        // Java's remainder keeps the sign of (volume - 1).
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            setupVolume,
            AudioManager.FLAG_PLAY_SOUND);
    }

    @Override
    public void abandonFocus() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(focusRequest != null)
                audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    @Override
    public void mute() {
        // Zeroes the shared system music stream rather than only this player's output.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            0,
            AudioManager.FLAG_PLAY_SOUND);
    }

    @Override
    public void requestFocus() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each call replaces the stored request, so abandonFocus releases only the most recent
            // one.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(focusAttributes)
                .setAcceptsDelayedFocusGain(false)
                .setOnAudioFocusChangeListener(focusListener)
                .build();

            audioManager.requestAudioFocus(focusRequest);
        } else {
            audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        }
    }
}
