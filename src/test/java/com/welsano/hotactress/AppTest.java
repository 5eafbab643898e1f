/*
 * Robolectric tests that start MainActivity and check the video list and the wallpaper grid. They
 * also cover the card layout modes, that tapping a card opens YoutubeActivity with its video, and
 * that wallpaper cells hide their progress view after a load or a failure. Each test gets a fresh
 * activity from the field initialisers. Image loading finishes asynchronously, so the tests wait
 * on await, which drives the main looper.
 */
package com.welsano.hotactress;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.welsano.adapters.VideoListAdapter;
import com.welsano.adapters.WallpicxOnlineImageAdapter;
import com.welsano.data.VideoData;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A local asset URL lets Glide load without the network. Every test card shows this one video.
     */
    private static final VideoData VIDEO = new VideoData("Title", "Author", "file:///android_asset/red.png");

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final RecyclerView videos = activity.findViewById(R.id.videos);

    /** Runs the main looper until Glide is done. */
    private static void await(BooleanSupplier done) throws Exception {
        // Polls at most 300 times with 10 ms sleeps, about 3 seconds. Each round idles the main
        // looper so posted Glide callbacks run.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks again after the loop, so a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** True when group shows count children, each with Glide's image in its view id. */
    private static boolean loaded(ViewGroup group, int count, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (!(((ImageView) group.getChildAt(i).findViewById(id)).getDrawable() instanceof GlideDrawable)) {
                return false;
            }
        }
        // The count check comes after the loop because an empty group passes the loop vacuously.
        // An empty group therefore counts as loaded only when count is 0.
        return group.getChildCount() == count;
    }

    private static CharSequence text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText();
    }

    private View card(int layoutMode) throws Exception {
        VideoListAdapter adapter = new VideoListAdapter(activity, new ArrayList<>(List.of(VIDEO)));
        adapter.setLayoutMode(layoutMode);
        videos.setAdapter(adapter);
        // Waiting for the image means the single child has been laid out before the caller checks
        // its sizes.
        await(() -> loaded(videos, 1, R.id.image));
        return videos.getChildAt(0);
    }

    @Test
    public void startShowsEveryVideoAndWallpaper() throws Exception {
        GridView walls = activity.findViewById(R.id.walls);
        String[] titles = activity.getResources().getStringArray(R.array.video_titles);
        String[] authors = activity.getResources().getStringArray(R.array.video_authors);
        await(() -> loaded(videos, titles.length, R.id.image) && loaded(walls, walls.getCount(), R.id.imgWall));
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(videos.getChildAt(i), R.id.title));
            assertEquals(authors[i], text(videos.getChildAt(i), R.id.author));
        }
    }

    @Test
    public void cardsAreSquareByWidthOrInHorizontalModeByHeight() throws Exception {
        // In mode 0, the image's height is expected to equal its layout width. In horizontal mode,
        // its width is expected to equal its layout height.
        View image = card(0).findViewById(R.id.image);
        assertEquals(image.getLayoutParams().width, image.getHeight());
        image = card(VideoListAdapter.LAYOUT_MODE_HORIZONTAL).findViewById(R.id.image);
        assertEquals(image.getLayoutParams().height, image.getWidth());
    }

    @Test
    public void tappingADefaultCardOpensThatVideo() throws Exception {
        View card = card(0);
        assertEquals(VIDEO.name, text(card, R.id.title));
        // The mode 0 layout is expected to have no author view.
        assertNull(card.findViewById(R.id.author));
        card.findViewById(R.id.card).performClick();
        // Starting an activity parcels its intent.
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The round trip sends the VideoData extra through writeToParcel and CREATOR, just as a
        // real activity start would.
        Intent started = Intent.CREATOR.createFromParcel(parcel);
        assertEquals(YoutubeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(VIDEO.name, Robolectric.buildActivity(YoutubeActivity.class, started).setup().get().getTitle());
    }

    @Test
    public void wallpaperCellsHideProgressOnLoadOrFailureAndAreReused() throws Exception {
        WallpicxOnlineImageAdapter adapter = new WallpicxOnlineImageAdapter(activity,
                List.of(VIDEO.url, "file:///android_asset/missing.png"), 1, 1);
        View shown = adapter.getView(0, null, null);
        View failed = adapter.getView(1, null, null);
        await(() -> shown.findViewById(R.id.progress).getVisibility() == View.GONE
                && failed.findViewById(R.id.progress).getVisibility() == View.GONE);
        // Passing a used cell back as convertView should return that same view. Binding a new
        // position should make its progress view visible again.
        assertSame(shown, adapter.getView(1, shown, null));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.progress).getVisibility());
    }
}
