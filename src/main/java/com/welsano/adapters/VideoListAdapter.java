/*
 * Shows a list of VideoData items as RecyclerView cards with a Glide-loaded thumbnail and a name,
 * plus an author line in the complex mode. The mode set through setLayoutMode picks the layout
 * inflated in onCreateViewHolder and the extra work in onBindViewHolder, so it should be set
 * before the first holders are created. Tapping a card starts YoutubeActivity with that card's
 * VideoData as an extra.
 */
package com.welsano.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welsano.RaApplication;
import com.welsano.data.VideoData;
import com.welsano.hotactress.R;
import com.welsano.hotactress.YoutubeActivity;
import com.welsano.views.CustomImageView;
import com.welsano.views.SquareImageView;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {


    /**
     * The default mode 0 matches neither constant, giving the plain item layout with no author
     * text and no orientation change.
     */
    public static final int LAYOUT_MODE_HORIZONTAL = 1;
    public static final int LAYOUT_MODE_COMPLEX = 2;


    /**
     * Held by reference, so getItemCount and every bind read the caller's list directly.
     */
    private ArrayList<VideoData> videos;


    private Activity activity;
    /**
     * Obtained by casting the application context, so the constructor throws ClassCastException
     * unless the app's Application is a RaApplication.
     */
    private RaApplication raApplication;
    private int layoutMode = 0;

    public VideoListAdapter(Activity activity, ArrayList<VideoData> videos) {
        this.activity = activity;
        this.videos = videos;
        raApplication = (RaApplication) activity.getApplicationContext();
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @NonNull
    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only LAYOUT_MODE_COMPLEX uses the video layout; both layouts must provide the image,
        // title and card views that binding looks up.
        View parentView = LayoutInflater.from(parent.getContext()).inflate(layoutMode == LAYOUT_MODE_COMPLEX ? R.layout.layout_item_video: R.layout.layout_item, parent, false);
        View imageView = parentView.findViewById(R.id.image);
        return new VideoListAdapter.ViewHolder(parentView, imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoListAdapter.ViewHolder holder, int position) {
        // The cast requires the image view in both layouts to be a CustomImageView; clearing the
        // bitmap keeps a recycled holder from showing its previous thumbnail while Glide loads.
        final CustomImageView image = (CustomImageView) holder.image;
        image.setImageBitmap(null);

        TextView title = holder.v.findViewById(R.id.title);

        title.setText(videos.get(position).name);

        holder.v.findViewById(R.id.card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, YoutubeActivity.class);
                // The position is read at click time, so the item opened is the one the holder
                // shows now.
                intent.putExtra("youtubeid", videos.get(holder.getAdapterPosition()));
                activity.startActivity(intent);

            }
        });


        // Horizontal lists give square thumbnails orientation 1; other image types are left
        // unchanged.
        if (layoutMode == LAYOUT_MODE_HORIZONTAL) {
            if (image instanceof SquareImageView) {
                ((SquareImageView) image).setOrientation(1);
            }
        }

        if (layoutMode == LAYOUT_MODE_COMPLEX) {
            // Looked up only in the complex mode, so only the video layout needs an author view.
            TextView author = holder.v.findViewById(R.id.author);
            author.setText(videos.get(position).authorName);

        }


        Glide.with(activity)
                .load(videos.get(holder.getAdapterPosition()).url)
                .into(image);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * image is looked up once at creation, so binding skips that search.
         */
        public View v;
        public View image;


        public ViewHolder(@NonNull View v, View image) {
            super(v);
            this.v = v;
            this.image = image;
        }
    }
}
