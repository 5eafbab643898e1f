// Stand-in for the YouTube player, a host program that is not rebuilt: shows the video's title.
package com.welsano.hotactress;

import android.app.Activity;
import android.os.Bundle;

import com.welsano.data.VideoData;

public class YoutubeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoData video = getIntent().getParcelableExtra("youtubeid");
        setTitle(video.name);
    }
}
