/*
 * Stores three long values: ago, serviceTime and nativeTime. instance() hands out one shared
 * object, so values set through it are seen by every caller that uses instance().
 */
package com.lansanex.yiboapp.modle;

public class LHCChangeShengxiaoTime {

    private static LHCChangeShengxiaoTime lhcChangeShengxiaoTime;
    private long ago;
    private long serviceTime;
    private long nativeTime;

    public LHCChangeShengxiaoTime() {
    }

    public long getAgo() {
        return ago;
    }

    public void setAgo(long ago) {
        this.ago = ago;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public long getNativeTime() {
        return nativeTime;
    }

    public void setNativeTime(long nativeTime) {
        this.nativeTime = nativeTime;
    }

    /**
     * Creates the shared object on the first call and returns that same object afterwards; objects
     * made with the public constructor are separate and never returned here.
     */
    public static LHCChangeShengxiaoTime instance() {
        if (lhcChangeShengxiaoTime == null) {
            lhcChangeShengxiaoTime = new LHCChangeShengxiaoTime();
        }
        return lhcChangeShengxiaoTime;
    }
}
