/*
 * Shows an audio preview dialog that plays a file path through one reusable MediaPlayer and keeps
 * a seek bar and position label in step with it. playAudio resets the player, chooses a document
 * Uri or a file descriptor as the source, prepares it asynchronously and shows the dialog. The
 * prepared callback then starts playback and a 500 ms Rx interval that pushes the current position
 * onto the views on the main thread. The play button toggles pause and start together with that
 * timer, releasing the seek thumb seeks, and dismissing the dialog stops and releases a playing
 * player.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import cn.misatix.data.recover.core.R;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.file.TimeFormatUtils;
import app.file.ToastUtils;

import listener.ClickListener;

import schedulers.RxSchedulers;

import app.media.DocumentFileHelper;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AuditionDialog {

    public AlertDialog dialog;
    /**
     * Holds the current interval subscription; startTimer overwrites it without disposing, so a
     * running timer has to be stopped before a new one starts.
     */
    public Disposable timerDisposable;
    public Context context;
    public TextView audioNameText;
    public TextView audioInfoText;
    public ImageView playButton;
    public SeekBar seekBar;
    public TextView progressText;
    public TextView totalTimeText;
    /**
     * Null until the first playAudio and again after stopPlayback releases it.
     */
    public MediaPlayer mediaPlayer;

    public AuditionDialog(Context context) {
        this.context = context;
        initView();
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dia_audition, null);
        audioNameText = inflate.findViewById(R.id.tv_audio_name);
        audioInfoText = inflate.findViewById(R.id.tv_audio_info);
        playButton = inflate.findViewById(R.id.iv_btn_play);
        seekBar = inflate.findViewById(R.id.seekbar_schedule);
        progressText = inflate.findViewById(R.id.tv_schedule);
        ImageView cancelButton = inflate.findViewById(R.id.iv_cancel);
        totalTimeText = inflate.findViewById(R.id.tv_total_time);
        cancelButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismissing already runs stopPlayback through the dismiss listener; this second
                // call finds the player null and does nothing.
                dialog.dismiss();
                stopPlayback();
            }
        });
        playButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps are ignored before the first playAudio or after the player has been
                // released.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        playButton.setImageResource(R.mipmap.dialog_play);
                        mediaPlayer.pause();
                        stopTimer();
                    } else {
                        playButton.setImageResource(R.mipmap.dialog_pause);
                        mediaPlayer.start();
                        // Pausing disposed the timer, so resuming needs a fresh one.
                        startTimer(mediaPlayer);
                    }
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once when the finger lifts, not on each drag step; progress is in
                // milliseconds because the bar's max is the track duration.
                seekTo(seekBar.getProgress(), mediaPlayer);
            }
        });
        builder.setView(inflate);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));
    }

    public void playAudio(String audioName, String audioPath, String audioInfo) {
        audioNameText.setText(audioName);
        // The pause icon is shown up front because playback starts by itself once preparation
        // finishes.
        playButton.setImageResource(R.mipmap.dialog_pause);
        seekBar.setProgress(0);
        // For example "song.mp3" gives "格式：MP3".
        audioInfoText.setText("格式：" + FileUtils.getFileExtension(audioPath).toUpperCase());
        progressText.setText("");
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // On completion only the UI is reset and the player is kept.
        mediaPlayer.setOnCompletionListener((mp) -> resetPlayer(mp));
        try {
            // reset returns a reused player to the idle state so a new data source can be set.
            mediaPlayer.reset();
            // In document mode, paths under Android/data are opened through a DocumentFile Uri;
            // every other path is opened as a plain file.
            if (DocumentFileHelper.isDocumentMode() &&   audioPath.contains("Android/data")) {
                DocumentFile documentFile = DocumentFileHelper.getDocumentFile(context, audioPath);
                mediaPlayer.setDataSource(context, documentFile.getUri());
            } else {
                // The stream is closed once setDataSource returns; MediaPlayer keeps its own
                // reference to the descriptor.
                try (FileInputStream inputStream = new FileInputStream(new File(audioPath))) {
                    mediaPlayer.setDataSource(inputStream.getFD());
                }
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener((mp) -> startPlayback(mp));
        } catch (IOException e) {
            // On a failed open a toast is shown and the dialog stays hidden.
            ToastUtils.showBoldToast("播放文件异常");
            return;
        }
        dialog.show();
    }

    /**
     * Ticks are produced on the io scheduler and delivered on the main thread because
     * updateProgress writes to views.
     */
    public final void startTimer(MediaPlayer player) {
        // Refresh the playback position every 500 ms
        timerDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe((aLong) -> updateProgress(player, aLong), e -> onError(e));
    }

    public final void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    private void startPlayback(MediaPlayer mp) {
        // If the dialog was closed before preparation finished, playback is not started.
        if (!dialog.isShowing()) {
            return;
        }
        totalTimeText.setText(TimeFormatUtils.formatMsAuto(mp.getDuration()));
        // Max set to the duration in ms, e.g. 183000 for a 3:03 track, so bar progress and seekTo
        // share one unit.
        seekBar.setMax(mp.getDuration());
        seekBar.setProgress(0);
        // Clears any earlier timer so that replaying does not stack subscriptions.
        stopTimer();
        mp.start();
        startTimer(mp);
    }

    private void resetPlayer(MediaPlayer mp) {
        playButton.setImageResource(R.mipmap.dialog_play);
        seekBar.setProgress(0);
        progressText.setText("00:00");
        stopTimer();
    }

    /**
     * aLong is the tick count and is not used; position is read from the player on each tick.
     */
    private void updateProgress(MediaPlayer mp, Long aLong) throws Exception {
        if (mp != null) {
            progressText.setText(TimeFormatUtils.formatMsAuto(mp.getCurrentPosition()));
            seekBar.setProgress(mp.getCurrentPosition());
        }
    }

    public void seekTo(int progress, MediaPlayer mp) {
        if (mp != null) {
            mp.seekTo(progress);
        }
    }

    /**
     * Error consumer for the interval; it does nothing with the throwable.
     */
    public static void onError(Throwable throwable) throws Exception {

    }

    public void stopPlayback() {
        // Acts only while playing; a paused or completed player is left as it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopTimer();
            mediaPlayer.stop();
            mediaPlayer.release();
            // Cleared so the next playAudio creates a fresh player.
            mediaPlayer = null;
        }
    }

    private void onDialogDismiss(DialogInterface dialog) {
        stopPlayback();
    }

}
