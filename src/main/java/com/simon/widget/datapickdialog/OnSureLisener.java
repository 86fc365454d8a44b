/*
 * Declares the callback that receives the date confirmed in a date picker.
 */
package com.simon.widget.datapickdialog;

import java.util.Date;

/**
 * 日期选择框点确定的回调
 */
public interface OnSureLisener {

    void onSure(Date date);
}
