/*
 * Implements VolumeController by scaling the player's own output volume, not the system stream,
 * while requesting and abandoning music-stream audio focus through AudioManager. It builds one
 * AudioFocusListener holding itself and the player, so a permanent focus loss calls back into
 * abandonFocus here. On Android O and later requestFocus builds and keeps a focus request object
 * for later abandoning; earlier versions register the listener directly.
 */
package audio.focus;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import player.listener.PlaybackControl;

import java.lang.ref.WeakReference;

public class PlayerFocusController implements VolumeController{

    public final Context context;
    public final AudioManager audioManager;
    public final PlaybackControl playbackControl;
    public final AudioAttributes focusAttributes;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Set only by requestFocus on Android O and later, so abandoning before any request does
     * nothing there.
     */
    public AudioFocusRequest focusRequest;

    public PlayerFocusController(Context context, PlaybackControl playbackControl) {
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
        // Player volume is a float where 1.0 is full; any value of 1 or more becomes 1.0, and
        // smaller values such as 0 are passed on as they are.
        if(volume >= 1) {
            playbackControl.setVolume(1.0f);
        } else {
            playbackControl.setVolume(volume);
        }
    }

    @Override
    public void abandonFocus() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(focusRequest != null)
                audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            // Before O the registration is identified by the same listener instance that
            // requestFocus passed in.
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    @Override
    public void mute() {
        if(playbackControl != null) {
            playbackControl.setVolume(0.0f);
        }
    }

    @Override
    public void requestFocus() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Delayed gain is refused, so the system grants or denies the request at once instead
            // of deferring it.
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
