package com.yzq.zxinglibrary.decode;

import com.google.zxing.Result;

/** Outcome of decoding a picture with {@link DecodeImgThread}. */
public interface DecodeImgCallback {

    void onImageDecodeSuccess(Result result);

    void onImageDecodeFailed();
}
