package com.jalbedor.module.three.callBack;

import com.jalbedor.module.three.utils.ApiUtils;
import com.jalbedor.snmi_sugg.SuggestionSubmit;

/** Named by class in the "clzName" extra of SuggestionActivity, which creates it to send the feedback. */
public class SuggestionCallBack implements SuggestionSubmit {
    @Override
    public void submit(String content, String phone, Result result) {
        ApiUtils.feedBack(content, phone, new ApiUtils.OnApiResult() {
            @Override
            public void onFailure(String message) {
                result.onFailure(message);
            }

            @Override
            public void onSuccess(Object message) {
                result.onSuccess(String.valueOf(message));
            }
        });
    }
}
