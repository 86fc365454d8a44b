package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：彩票赔率bean
 */

public class LotteryQouteBean {
}
