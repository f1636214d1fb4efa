/*
 * Saves bitmaps into the device gallery by two routes and asks the media scanner to index files.
 * saveImageToGallery writes a PNG to a file the caller gives, inserts a second copy through
 * MediaStore.Images.Media.insertImage, then broadcasts a scan request for the file.
 * saveImageToMediaStore inserts a pending MediaStore row under Pictures/winetalk, streams the PNG
 * into it, and then clears the pending flag. sendUpImage and sendUpVideo share upMedia, which
 * scans the paths with MediaScannerConnection and also broadcasts a scan intent for each path;
 * before KitKat it broadcasts a media-mounted intent instead.
 */
package com.jalbedor.module.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {

    /**
     * 图片保存到相册
     *
     * @param context
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp, File file) {
        boolean iscompleted = false;
        ContentResolver contentResolver = context.getContentResolver();
        // A null bitmap or resolver returns false before anything is written.
        if (bmp == null || context == null || contentResolver == null) {
            return false;
        }

        // written becomes true only if compress and flush finish without throwing.
        boolean written;
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
            written = false;
        }

        // A missing file stops here. A file left from an earlier save passes this check even when
        // this write failed, and written then carries that failure into the result.
        if (!file.exists()) {
            return false;
        }

        try {
            // The title removes the spaces from the current time string and turns its hyphens into
            // underscores; the colons are kept.
            String title = "sm_share_" + TimeUtils.getNowString().replace(" ", "").replace("-", "_");
            MediaStore.Images.Media.insertImage(contentResolver, bmp, title, null);
            // The result is true only when both the file write and the gallery insert succeeded.
            iscompleted = written;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast goes out even if the gallery insert threw.
        Uri uri = UriUtils.file2Uri(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        return iscompleted;
    }

    public static void saveImageToMediaStore(Context context, Bitmap bitmap) {
        // 设置想要 保存文件的名字
        Long now = System.currentTimeMillis();
        String DATE_FORMAT = "yyyyMMdd-HHmmss";
        // The relative path resolves to Pictures/winetalk on shared storage.
        String path = Environment.DIRECTORY_PICTURES +
                File.separator + "winetalk";
        // The name is winetalk_ followed by the yyyyMMdd-HHmmss local time and .png, so saves
        // within the same second produce the same display name.
        String filename = String.format("winetalk_%s.png",
                new SimpleDateFormat(DATE_FORMAT).format(new Date(now)));

        ContentValues values = new ContentValues();
        // 保存的位置
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);

        // 文件名
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        // 设置文件类型(content type) 我们设置为 image/png
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");

        // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000. The
        // expiry is one day later, so a row left pending can be cleaned up by the system.
        long AddedTime = now / 1000;
        long expires = (now + DateUtils.DAY_IN_MILLIS) / 1000;
        //保存的时间,开始时间为1970年1月1日
        values.put(MediaStore.MediaColumns.DATE_ADDED, AddedTime);
        //修改时间
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, AddedTime);
        //图片过期时间
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, expires);
        // 设置待定， 说明接下来的操作，不想要别人也能操作
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        // RELATIVE_PATH, IS_PENDING and DATE_EXPIRES are MediaStore columns introduced in Android
        // 10 (API 29).
        Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Without an entry (storage unavailable, a column refused) there is nothing to write.
        if (insertUri == null) return;
        try {
            try (OutputStream os = resolver.openOutputStream(insertUri)) {
                // A false return from compress is turned into an IOException, so it takes the same
                // cleanup path as a stream failure.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new IOException("Failed to compress");
                }
            }

            //改变状态，属性等信息。
            values.clear();
            // 将对应文件的 IS_PENDING 置为0
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            // 清除过期时间
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            // This update is what makes the finished image visible to other apps.
            resolver.update(insertUri, values, null, null);
        } catch (IOException e) {
            // 如果保存失败，可以把对应的insertUri删除。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The two-argument delete(Uri, Bundle) overload exists only from API 30. On API 29
                // a failed row stays pending until its expiry time.
                resolver.delete(insertUri, null);
            }
        }
    }


    private static boolean hasKitkat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }


    private static void scanPhotos(final String filePath, final Context context) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    public static void sendUpImage(final String[] paths) {
        upMedia(paths, "image/*");

    }

    public static void sendUpVideo(final String[] paths) {
        upMedia(paths, "video/*");
    }

    private static void upMedia(String[] paths, String type) {
        if (hasKitkat()) {
            // The callback runs once for each scanned path and announces it with both the platform
            // and the camera new-picture or new-video broadcasts, chosen by the mime type.
            MediaScannerConnection.scanFile(Utils.getApp(), paths, new String[]{type}, (p, uri) -> {
                if (type.contains("video")) {
                    Utils.getApp().sendBroadcast(new Intent("android.hardware.action.NEW_VIDEO", uri));
                    Utils.getApp().sendBroadcast(new Intent("com.android.camera.NEW_VIDEO", uri));
                } else {
                    Utils.getApp().sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE", uri));
                    Utils.getApp().sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", uri));
                }

            });
            // Each path is also sent as a separate scan broadcast in addition to the
            // connection-based scan.
            for (String path : paths) {
                scanPhotos(path, Utils.getApp());
            }
        } else {
            // Before KitKat, a media-mounted broadcast for the whole external storage root is sent
            // instead of per-file scans.
            Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" +  Environment.getExternalStorageDirectory())));
        }
    }
}
