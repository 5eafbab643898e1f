/*
 * Builds the launcher screen from resource arrays. Three parallel video arrays become VideoData
 * items in a vertical RecyclerView. The wallpaper URL array feeds a GridView adapter, given a cell
 * size read from one dimension resource.
 */
package com.welsano.hotactress;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsano.adapters.VideoListAdapter;
import com.welsano.adapters.WallpicxOnlineImageAdapter;
import com.welsano.data.VideoData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: videos and wallpapers from res/values/arrays.xml on one screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Resources res = getResources();
        String[] titles = res.getStringArray(R.array.video_titles);
        String[] authors = res.getStringArray(R.array.video_authors);
        String[] thumbs = res.getStringArray(R.array.video_thumbs);
        ArrayList<VideoData> videos = new ArrayList<>();
        // The loop runs over titles only, so authors and thumbs need at least as many entries or
        // indexing throws. Any extra entries in those two arrays are ignored.
        for (int i = 0; i < titles.length; i++) {
            videos.add(new VideoData(titles[i], authors[i], thumbs[i]));
        }
        VideoListAdapter adapter = new VideoListAdapter(this, videos);
        adapter.setLayoutMode(VideoListAdapter.LAYOUT_MODE_COMPLEX);
        RecyclerView list = findViewById(R.id.videos);
        // Without a layout manager, a RecyclerView lays out no children.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The one pixel size is passed for both of the adapter's size arguments.
        int cell = res.getDimensionPixelSize(R.dimen.wall);
        ((GridView) findViewById(R.id.walls)).setAdapter(new WallpicxOnlineImageAdapter(this,
                Arrays.asList(res.getStringArray(R.array.wallpapers)), cell, cell));
    }
}
