// Replacement for part of the ypx image picker library, which is not served.
// Lists the device's images of the given types (and album) from MediaStore, newest first. The query
// runs on a background thread; the provider is called on the main thread unless the activity is gone.
package com.ypx.imagepicker.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MediaItemsDataSource {
    private final FragmentActivity activity;
    private final ImageSet set;
    private Set<MimeType> mimeTypes = MimeType.ofImage();

    private MediaItemsDataSource(FragmentActivity activity, ImageSet set) {
        this.activity = activity;
        this.set = set;
    }

    public static MediaItemsDataSource create(FragmentActivity activity, ImageSet set) {
        return new MediaItemsDataSource(activity, set);
    }

    public MediaItemsDataSource setMimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public void loadMediaItems(MediaItemProvider provider) {
        ContentResolver resolver = activity.getContentResolver();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<ImageItem> items = query(resolver);
            main.post(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) provider.providerMediaItems(items, null);
            });
        }).start();
    }

    private ArrayList<ImageItem> query(ContentResolver resolver) {
        List<String> args = new ArrayList<>();
        for (MimeType type : mimeTypes) Collections.addAll(args, type.mimeTypes);
        String selection = MediaStore.Images.Media.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(args.size(), "?")) + ")";
        if (set != null && set.id != null && !ImageSet.ID_ALL_MEDIA.equals(set.id)) {
            selection += " AND " + MediaStore.Images.Media.BUCKET_ID + "=?";
            args.add(set.id);
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_MODIFIED};
        ArrayList<ImageItem> items = new ArrayList<>();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection, args.toArray(new String[0]), MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.id = cursor.getLong(0);
                item.time = cursor.getLong(1) * 1000;
                items.add(item);
            }
        }
        return items;
    }

    /** Receives the images found; the second argument is the video album, null as only images are listed. */
    public interface MediaItemProvider {
        void providerMediaItems(ArrayList<ImageItem> imageItems, ImageSet allVideoSet);
    }
}
