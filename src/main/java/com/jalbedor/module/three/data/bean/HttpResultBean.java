package com.jalbedor.module.three.data.bean;

import java.util.List;

/**
 * The ad server's answer to AdHttpHolderUtils.getOderList: the ad switches and the order of the ad
 * networks (sdktype 1 SM, 2 CSJ, other GDT).
 */
public class HttpResultBean {
    private AdResult data;

    public AdResult getData() {
        return data;
    }

    public static class AdResult {
        private boolean isopenad;
        private boolean closeAppAdResult;
        private boolean appLockIsOpen;
        private List<Isoreder> isOreder;

        public boolean getIsopenad() {
            return isopenad;
        }

        public boolean isCloseAppAdResult() {
            return closeAppAdResult;
        }

        public boolean isAppLockIsOpen() {
            return appLockIsOpen;
        }

        public List<Isoreder> getIsOreder() {
            return isOreder;
        }
    }

    public static class Isoreder {
        private int sdktype;

        public int getSdktype() {
            return sdktype;
        }
    }
}
