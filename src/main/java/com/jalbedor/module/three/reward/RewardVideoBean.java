package com.jalbedor.module.three.reward;

/**
 * The reward-video service's answer (JSON): code 200 when there is a video, with its address, deep
 * link and banner.
 */
public class RewardVideoBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String dplink;
        private String banner_02;
        private String video;

        public String getDplink() {
            return dplink;
        }

        public String getBanner_02() {
            return banner_02;
        }

        public String getVideo() {
            return video;
        }
    }
}
