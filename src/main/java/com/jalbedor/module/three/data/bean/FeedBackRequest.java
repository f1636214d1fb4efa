package com.jalbedor.module.three.data.bean;

/** Body of the feedback request, sent as JSON. */
public class FeedBackRequest {
    private final String content;
    private final String phone;

    public FeedBackRequest(String content, String phone) {
        this.content = content;
        this.phone = phone;
    }
}
