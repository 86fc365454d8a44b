/*
 * Wraps a DatePickDialog so that a picked date is formatted once and delivered to the TextView
 * given to show and to an optional SelectDateCallback. Both constructors build the picker at once
 * through init, so setStartDate and show can be called right after construction. The context-only
 * constructor fixes a year-to-minute picker, while the three-argument one sets isCustomerFormat so
 * results use the caller's pattern.
 */
package com.lansanex.yiboapp.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.simon.utils.DateUtil;
import com.simon.widget.datapickdialog.DatePickDialog;
import com.simon.widget.datapickdialog.OnSureLisener;
import com.simon.widget.datapickdialog.bean.DateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateDialog {
    private Context ctx;
    private DatePickDialog timeSelector;
    private TextView textView;
    private SelectDateCallback callback;
    /**
     * Decides the output path in onSure: true formats with the pattern passed to init, and false
     * uses DateUtil's year-to-minute helper.
     */
    private boolean isCustomerFormat = false;

    public interface SelectDateCallback {
        void onSelectDate(String dateStr);
    }

    public DateDialog(Context ctx) {
        this.ctx = ctx;
        String format = "yyyy-MM-dd HH:mm";
        init(DateType.TYPE_YMDHM, format);
    }

    public DateDialog(Context ctx, DateType type, String format) {
        this.ctx = ctx;
        isCustomerFormat = true;
        init(type, format);
    }

    /**
     * Accepts only the yyyy-MM-dd shape; text in another shape, such as one with slashes, fails to
     * parse and is rethrown unchecked. It replaces the current-moment start set in init.
     */
    public void setStartDate(String dateStr){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
           Date startDate = format.parse(dateStr);
           timeSelector.setStartDate(startDate);
        }catch (ParseException e){
            throw new RuntimeException(e);
        }


    }

    private void init(DateType type, String dateFormat) {
        timeSelector = new DatePickDialog(ctx);
        timeSelector.setStartDate(new Date());
        //设置标题
        timeSelector.setTitle("选择日期");
        //设置类型
        timeSelector.setType(type);
        //设置消息体的显示格式，日期格式
        timeSelector.setMessageFormat(dateFormat);
        //设置选择回调
        timeSelector.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                if (textView != null) {
                    textView.setText(isCustomerFormat ? getTimeStr(date, dateFormat) : getTimeStr(date));
                }
                if (callback != null) {
                    callback.onSelectDate(isCustomerFormat ? getTimeStr(date, dateFormat) : getTimeStr(date));
                }
            }
        });
    }

    public void setOnSelectDateCallback(SelectDateCallback callback) {
        this.callback = callback;
    }

    /**
     * The TextView is kept until the next show call, so a later show(null) stops text updates.
     */
    public void show(TextView textView) {
        this.textView = textView;
        if (timeSelector != null) {
            timeSelector.show();
        }
    }

    public String getTimeStr(Date date, String format) {
        return DateUtil.getDateFormat(date.getTime(), format);
    }

    public String getTimeStr(Date date) {
        return DateUtil.getYearMothDayHourMinute(date.getTime());
    }
}
