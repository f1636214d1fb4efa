package com.jalbedor.snmi_sugg;

/**
 * Sends the feedback of SuggestionActivity. The app names its implementation (public, no-argument
 * constructor) in the "clzName" extra.
 */
public interface SuggestionSubmit {
    void submit(String content, String phone, Result result);

    /** The server's answer; msg is shown to the user. */
    interface Result {
        void onSuccess(String msg);

        void onFailure(String msg);
    }
}
