/*
 * Downloads a URL to a file with OkHttp and reports progress, the saved file or the error to an
 * OnDownloadListener. download() is static and only queues the request, so it returns at once and
 * the listener is called later from OkHttp's callback thread, not the caller's. The body is
 * streamed in 2048-byte chunks. A non-2xx body is never written, and a copy that fails midway is
 * deleted.
 */
package com.jalbedor.module.three.reward;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadVideoUtil {
    private static DownloadVideoUtil downloadUtil;

    /**
     * Lazily creates one shared instance; download() is static and needs none of it.
     */
    public static DownloadVideoUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadVideoUtil();
        }
        return downloadUtil;
    }
    public static void download(final String url, final String saveDir, final String filename,  final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // A new client is built for each call. The listener must not be null, because every
        // outcome calls it.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(saveDir);
                // mkdirs() also creates missing parents. Its result is not checked, so a failure
                // surfaces when the FileOutputStream opens, and it reaches onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, filename);
                try {
                    is = response.body().byteStream();
                    // An error answer is no video: its body is not written (finally closes it).
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent done out of contentLength, computed in float: after 2048 of
                        // 10240 bytes it is 20, and the last chunk gives 100.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // A partly written file is removed, so it is fetched again instead of played.
                    if (fos != null) file.delete();
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }

}
