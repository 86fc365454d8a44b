/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.lansanex.yiboapp.modle.vipcenter;

public class LuckyFarmBean {
}
