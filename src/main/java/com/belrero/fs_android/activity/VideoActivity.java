/*
 * Plays the video named by the intent's "url" extra in a VideoView with a media controller. A
 * progress bar shows until the player is prepared, and then playback starts on its own. On an
 * error the bar is hidden and a toast is shown. FLAG_SECURE keeps the window out of screenshots
 * and non-secure displays. The back label stops playback and closes the screen.
 */
package com.belrero.fs_android.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.base.BaseKT;

public class VideoActivity extends BaseKT {
    private VideoView videoView;
    private MediaController mMediaController;
    private TextView tvBack;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // A missing "url" key gives an empty string, but the intent must carry extras.
        String url = getIntent().getExtras().getString("url", "");
        setBaseContentLayoutWithoutTitle(R.layout.activity_video);
        videoView = findViewById(R.id.videoView);
        tvBack = findViewById(R.id.tvBack);
        // The progress bar id comes from the library's resources, so the layout must contain that
        // view.
        progressBar = findViewById(com.belrero.lib.R.id.progressBar);

        videoView.setVideoURI(Uri.parse(url));
        videoView.setOnPreparedListener(onPreparedListener);
        videoView.setOnErrorListener(onErrorListener);

        mMediaController = new MediaController(this);
        videoView.setMediaController(mMediaController);


        videoView.setFocusableInTouchMode(false);
        videoView.setFocusable(false);
        videoView.setEnabled(false);


        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Playback starts as soon as preparation finishes, with no user action.
            progressBar.setVisibility(View.GONE);
            videoView.start();
        }
    };
    MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            progressBar.setVisibility(View.GONE);
            showShortToast("此视频无法播放...");
            // Returning true marks the error as handled, so VideoView shows no dialog of its own
            // and does not report completion.
            return true;
        }
    };

    boolean isResumeMusic = false;
}
