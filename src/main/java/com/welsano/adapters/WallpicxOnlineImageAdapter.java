/*
 * Shows a grid of images that Glide loads from a list of string sources, with a progress spinner
 * over each cell until its load finishes or fails. getView inflates a cell and keeps its image and
 * progress views in a ViewHolder stored as the view's tag, then reuses both when the grid passes
 * back a recycled view. Each bind shows the spinner again, and a Glide listener hides it on
 * success or error.
 */
package com.welsano.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welsano.hotactress.R;

import java.util.List;

public class WallpicxOnlineImageAdapter extends BaseAdapter {
    public Context mContext;
    public List<String> picsList;
    int width;
    int height;

    public WallpicxOnlineImageAdapter(Context context, List<String> picsList, int w, int h) {
        mContext = context;
        this.picsList = picsList;
        this.width = w;
        this.height = w;

    }

    public int getCount() {
        return picsList.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the string at that position.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View gridView;
        ViewHolder viewHolder;
        // A null convertView means no recycled cell is available, so a new one is inflated without
        // a parent and its views are stored in the tag.
        if (convertView == null) {

            LayoutInflater layoutInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            gridView = layoutInflater.inflate(R.layout.wall_item_online, null);

            viewHolder = new ViewHolder();
            viewHolder.mImageView = gridView
                    .findViewById(R.id.imgWall);
            viewHolder.mProgressBar = gridView
                    .findViewById(R.id.progress);
            gridView.setTag(viewHolder);

        } else {
            gridView = convertView;
            viewHolder = (ViewHolder) gridView.getTag();
            // A reused cell may have had its spinner hidden by an earlier load, so it is shown
            // again before the new request starts.
            viewHolder.mProgressBar.setVisibility(View.VISIBLE);
        }

        try {

            Glide.with(mContext).load(picsList.get(position))
                    .into(viewHolder.mImageView);

            // Both callbacks return false, so Glide still handles the result itself and the
            // listener only hides the spinner.
            Glide.with(mContext).load(picsList.get(position))
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            viewHolder.mProgressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model,
                                                       Target<GlideDrawable> target, boolean isFromMemoryCache,
                                                       boolean isFirstResource) {
                            viewHolder.mProgressBar.setVisibility(View.GONE);
                            return false;
                        }

                    })

                    .into(viewHolder.mImageView);

        } catch (Exception e) {
            // Exceptions thrown while building or starting a request are printed, and the cell is
            // still returned.
            e.printStackTrace();
        }



        return gridView;
    }

    /**
     * The View Holder
     * <p/>
     * Improves View's performance by minimizing findViewById() calls
     */
    static class ViewHolder {
        private ImageView mImageView;
        private ProgressBar mProgressBar;

    }
}
