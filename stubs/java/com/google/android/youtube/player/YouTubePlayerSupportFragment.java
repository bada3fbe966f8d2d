// Stand-in for the YouTube Android Player API's fragment (needs the YouTube app): a plain fragment whose
// player shows the id of the video it is asked to load.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private final Player player = new Player();

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Reports success at once and ignores the key, while the YouTube API can fail, for example
        // without the YouTube app.
        listener.onInitializationSuccess(this, player, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        player.view = new TextView(inflater.getContext());
        player.view.setTextColor(Color.WHITE);
        player.show();
        return player.view;
    }

    private static class Player implements YouTubePlayer {
        private String videoId;
        private boolean fullscreen;
        private TextView view;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            show();
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            // Only stored; nothing changes on screen.
            this.fullscreen = fullscreen;
        }

        void show() {
            if (view != null && videoId != null) {
                view.setText("YouTube " + videoId);
            }
        }
    }
}
