package com.yzq.zxinglibrary.decode;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Paths of picked pictures. */
public class ImageUtil {

    /**
     * The file behind a picked picture: the path of a file Uri, or the MediaStore DATA column of a
     * content Uri; null when there is none.
     */
    public static String getImageAbsolutePath(Context context, Uri imageUri) {
        if (imageUri == null) return null;
        if ("file".equalsIgnoreCase(imageUri.getScheme())) return imageUri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(imageUri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        }
        return null;
    }
}
