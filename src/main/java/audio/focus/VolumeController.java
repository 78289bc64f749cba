/*
 * Volume and audio-focus operations shared by player-based and stream-based controllers.
 */
package audio.focus;

public interface VolumeController {
    int getMaxVolume();
    int getVolume();
    void setVolume(int volume);
    void abandonFocus();
    void mute();
    void requestFocus();
}
