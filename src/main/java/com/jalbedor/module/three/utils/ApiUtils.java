/*
 * Network helpers built on OkHttp and Retrofit. feedBack posts a JSON form to the API server,
 * download fetches a URL into a file synchronously, and upFile sends a file as a multipart form to
 * the upload server. The two asynchronous calls report through OnApiResult, while download returns
 * 1 or -1. Each call builds its own client and Retrofit instance, so no connection state is shared
 * between calls.
 */
package com.jalbedor.module.three.utils;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jalbedor.module.three.data.bean.CommonResponseBean;
import com.jalbedor.module.three.data.bean.FeedBackRequest;
import com.jalbedor.module.three.data.http.api.APIService;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.conscrypt.io.IoUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils {
    private static final String TAG = ApiUtils.class.getSimpleName();
    /**
     * Default API base; setting the api.url system property replaces it, and the property is read
     * on each feedBack call.
     */
    public static final   String URL_API = "http://203.0.113.10:96/";
    /** System property that points the API at another server (tests: the replacement in stubs/feedbackserver). */
    public static final String URL_API_PROPERTY = "api.url";

    private static final String UP_FILE = "http://cs.site-a.example/";

    /**
     * Callback for the asynchronous calls; Retrofit on Android delivers these on the main thread.
     */
    public interface OnApiResult {
        void onFailure(String message);

        void onSuccess(Object result);
    }

    /**
     * 反馈
     */
    public static void feedBack(String content, String phone, OnApiResult onApiResult) {
        // Sends content and phone as one JSON object. onApiResult is called without a null check,
        // so it must be given. A body whose code is 1 gives onSuccess with the server's msg, and
        // any other code gives onFailure with msg. A missing body or a network error gives
        // onFailure(null).
        APIService apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty(URL_API_PROPERTY, ApiUtils.URL_API))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build().create(APIService.class);
        FeedBackRequest bean = new FeedBackRequest(content, phone);
        String json = new Gson().toJson(bean);
        Log.d(TAG, "feedBack Request:" + json);
        apiService.feedBack(RequestBody.create(MediaType.parse("application/json"), json)).enqueue(new Callback<CommonResponseBean<String>>() {
            @Override
            public void onResponse(Call<CommonResponseBean<String>> call, Response<CommonResponseBean<String>> response) {
                if (response.body() == null) {
                    // An error answer (no body) is a failure the caller hears of too.
                    onApiResult.onFailure(null);
                    return;
                }
                CommonResponseBean<String> body = response.body();
                Log.d("feedBack", "onSuccess:" + body.toString());
                if (response.body() != null && response.body().getCode() == 1) {
                    onApiResult.onSuccess(body.getMsg());
                } else {
                    onApiResult.onFailure(body.getMsg());

                }

            }

            @Override
            public void onFailure(Call<CommonResponseBean<String>> call, Throwable t) {
                Log.d("feedBack", "onFailure:" + t.getMessage());
                onApiResult.onFailure(null);
            }

        });
    }


    /**
     * Runs the request on the calling thread, so it must not run on the main thread. The old file
     * is deleted first and the parent folder created, and each timeout, including the whole-call
     * limit, is 30 seconds. Returns 1 when the server answered with success and the stream was
     * written to the file, else -1.
     */
    public static int download(String url, File file) {
        FileUtils.delete(file);
        FileUtils.createOrExistsDir(file.getParent());
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.callTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        okhttp3.Call call = okHttpClient.newCall(requestBuilder.build());
        InputStream inputStream = null;
        try {
            okhttp3.Response response = call.execute();
            inputStream = response.body().byteStream();
            // An error answer, or a file that can't be written, is a failed download.
            if (!response.isSuccessful() || !FileIOUtils.writeFileFromIS(file, inputStream)) return -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            // Runs on success and on every early return, closing the body stream if one was
            // opened.
            IoUtils.closeQuietly(inputStream);
        }
        return 1;
    }

    /**
     * Uses the device's Android ID as the uid, so the uid and androidid fields hold the same
     * value.
     */
    public static void upFile(File file, OnApiResult apiResult) {
        String uid = DeviceUtils.getAndroidID();
        upFile(file, uid, apiResult);
    }

    /**
     * Timeouts are minutes long because the body is a whole file. The part is named "file" with
     * the file's own name, and the form carries packagename, androidid and uid. With a body,
     * apiResult gets onSuccess with the body's detail whatever its code, and a response without a
     * body reaches neither callback. A network failure always shows a warning toast, then passes
     * the error message to onFailure. apiResult may be null.
     */
    public static void upFile(File file, String uid, OnApiResult apiResult) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .callTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();

        APIService apiService = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UP_FILE)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build().create(APIService.class);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        MimeTypeMap typeMap = MimeTypeMap.getSingleton();
        String mime = typeMap.getMimeTypeFromExtension(extension);
        //把文件转换成请求体
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mime) ? "*/*" : mime), file);
        MultipartBody.Part filepart = MultipartBody.Part.createFormData("file", file.getName(), body);
        HashMap<String, String> map = new HashMap<>();
        map.put("packagename", AppUtils.getAppPackageName());
        map.put("androidid", DeviceUtils.getAndroidID());
        map.put("uid", uid);
        apiService.uploadFileV2(filepart, map).enqueue(new Callback<CommonResponseBean<String>>() {
            @Override
            public void onResponse(Call<CommonResponseBean<String>> call, Response<CommonResponseBean<String>> response) {
                LogUtils.d(call, response, response.code(), response.body());
                if (apiResult != null) {
                    if (response.body() != null) {
                        apiResult.onSuccess(response.body().getDetail());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponseBean<String>> call, Throwable t) {
                LogUtils.d(call, t);
                XToast.warning(Utils.getApp(), "分享失败，请检查网络设置").show();
                if (apiResult != null) {
                    apiResult.onFailure(t.getMessage());
                }
            }

        });
    }

}
