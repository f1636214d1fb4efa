/*
 * Declares two Retrofit POST calls that answer with CommonResponseBean<String>; nothing is sent
 * until the returned Call is executed or enqueued.
 */
package com.jalbedor.module.three.data.http.api;

import com.jalbedor.module.three.data.bean.CommonResponseBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/** Retrofit interface of the app's API (feedback on URL_API, file sharing on UP_FILE). */
public interface APIService {
    @POST("api/feedback")
    Call<CommonResponseBean<String>> feedBack(@Body RequestBody body);

    /**
     * Multipart: only the file goes into the body as a part, while every entry of params is added
     * to the URL's query string.
     */
    @Multipart
    @POST("api/uploadFileV2")
    Call<CommonResponseBean<String>> uploadFileV2(@Part MultipartBody.Part file, @QueryMap Map<String, String> params);
}
