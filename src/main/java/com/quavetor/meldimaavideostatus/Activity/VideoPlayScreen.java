/*
 * Plays every video in VideoListScreen's static list as one player playlist, starting at the item
 * whose position arrives in the pos extra. It adds share, download and fullscreen buttons to the
 * player controls. The player is built in onStart and released in onStop, so each return to the
 * screen builds a fresh player and seeks back to the extra's position, not the last video watched.
 * Share and download use the player's current window index, which matches the list index because
 * sources are built in list order. A player listener shows or hides a buffering spinner.
 */
package com.quavetor.meldimaavideostatus.Activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.quavetor.meldimaavideostatus.Other.DownloadVideo;
import com.quavetor.meldimaavideostatus.Other.ShareVideo;
import com.quavetor.meldimaavideostatus.R;

import java.io.IOException;

public class VideoPlayScreen extends AppCompatActivity {
    private ProgressDialog pDialog;
    SimpleExoPlayer player;
    int video_index;
    /**
     * Starts true whatever the real orientation, so the first tap on the fullscreen icon always
     * requests landscape.
     */
    boolean portrait=true;
    ProgressBar bufferProgressBar;

    private DownloadManager downloadManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_screen);

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with onStop, so a player exists only while the activity is started.
        initializePlayer();
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Releasing frees the player's decoders and network loading; setting the field to null
            // makes a later onStop skip the release.
            player.release();
            player = null;

        }

    }
    private void initializePlayer(){
        downloadManager= (DownloadManager)getSystemService(DOWNLOAD_SERVICE);

            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            bufferProgressBar=findViewById(R.id.progressBar);
            Intent intent = getIntent();
            // A missing extra falls back to 0, the first video.
            video_index=intent.getIntExtra("pos",0);

        // Adaptive selection uses the bandwidth meter's measurements to choose among track
        // variants.
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());

        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        SimpleExoPlayerView playerView  = findViewById(R.id.exoplayer);
        playerView.setPlayer(player);

        // The user agent string is sent with each HTTP request for the media.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "CloudinaryExoplayer"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        Uri.parse("/storage/emulated/0/Download/SampleVideo_1280x720_1mb.mkv");
        // One source per list item in the same order, so window i of the playlist is item i of the
        // list.
        MediaSource[] mediaSources=new MediaSource[VideoListScreen.videoModelClasses.size()];
        for(int i=0;i<mediaSources.length;i++){
            // Each address is the imageurl resource prefix followed by the item's video path.
            mediaSources[i]=new ExtractorMediaSource(Uri.parse(getResources().getString(R.string.imageurl)+VideoListScreen.videoModelClasses.get(i).getVideoUrl()),dataSourceFactory,extractorsFactory,null,null);

        }
        // A single item plays on its own; two or more are concatenated so next and previous move
        // between windows.
        MediaSource mediaSource=mediaSources.length==1? mediaSources[0]:new ConcatenatingMediaSource(mediaSources);



        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Log.e("Rotation", String.valueOf(1));

        }
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Prepare the player with the source.
        player.prepare(mediaSource);
        // Jumps to window video_index at its default start; for example pos 3 starts the fourth
        // video in the list.
        player.seekTo(video_index, C.TIME_UNSET);
        player.setPlayWhenReady(true); // start playing when the exoplayer has setup




        // Looked up through playerView's hierarchy rather than the activity's content view.
        final ImageView fullscreen=playerView.findViewById(R.id.bottom_fullscreen);
        ImageView shareIcon=playerView.findViewById(R.id.share);
        ImageView downloadIcon=playerView.findViewById(R.id.download);

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the window playing at tap time, not video_index, so after skipping ahead it
                // shares the video now on screen.
                ShareVideo.downloadImage(VideoPlayScreen.this,getResources().getString(R.string.imageurl)+ VideoListScreen.videoModelClasses.get(player.getCurrentWindowIndex()).getVideoUrl());
            }
        });
        downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Like share, this downloads whichever video is playing when tapped.
                DownloadVideo.download(VideoPlayScreen.this,getResources().getString(R.string.imageurl)+ VideoListScreen.videoModelClasses.get(player.getCurrentWindowIndex()).getVideoUrl());


            }
        });

        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap forces the other orientation and swaps the icon to match.
                if(portrait){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    fullscreen.setImageResource(R.drawable.ic_fullscreenexit);
                    portrait=false;
                }else{
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    fullscreen.setImageResource(R.drawable.ic_fullscreen);
                    portrait=true;
                }
            }
        });

        // Only playback state changes are handled; the other callbacks are left empty.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Shown while buffering and hidden once ready; idle and ended states leave the
                // spinner as it was.
                if(playbackState==Player.STATE_READY){
                    bufferProgressBar.setVisibility(View.GONE);
                }else if(playbackState==Player.STATE_BUFFERING){
                    bufferProgressBar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException playbackException) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
    }


}
