/*
 * Two fetch modes, Update and LoadMore, which LotteryResultMoreEvent carries.
 */
package com.lansanex.yiboapp.enummodle;

public enum FetchType {
    Update, LoadMore
}
