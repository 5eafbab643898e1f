/*
 * Carries a video's title, author and thumbnail URL as a Parcelable, so it can travel as an Intent
 * extra; writeToParcel and CREATOR form a matched pair.
 */
package com.welsano.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video's title, author and thumbnail URL; a tap hands it to YoutubeActivity.
 */
public class VideoData implements Parcelable {
    public String name;
    public String authorName;
    public String url;

    public VideoData(String name, String authorName, String url) {
        this.name = name;
        this.authorName = authorName;
        this.url = url;
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            // Reads the three strings in the order writeToParcel wrote them: name, author, url.
            // Java evaluates arguments left to right, so reordering either side swaps the fields.
            return new VideoData(in.readString(), in.readString(), in.readString());
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(authorName);
        dest.writeString(url);
    }
}
