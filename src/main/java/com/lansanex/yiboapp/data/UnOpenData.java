/*
 * Holds today's unopened periods as a list of TodayUnOpensBean. Each bean has close time, period
 * number, period id and start time as strings, plus an int status. The classes have accessors
 * only.
 */
package com.lansanex.yiboapp.data;

import java.util.List;

public class UnOpenData {

    /**
     * Null until setTodayUnOpens is called; the getter returns the stored list itself.
     */
    private List<TodayUnOpensBean> todayUnOpens;

    public List<TodayUnOpensBean> getTodayUnOpens() {
        return todayUnOpens;
    }

    public void setTodayUnOpens(List<TodayUnOpensBean> todayUnOpens) {
        this.todayUnOpens = todayUnOpens;
    }

    public static class TodayUnOpensBean {

        /**
         * Times are kept as raw strings with no parsing or format check.
         */
        private String CloseTime;
        private String NumberOfPeriod;
        private String PeriodId;
        private String StartTime;
        /**
         * Primitive, so it reads 0 when never set.
         */
        private int Status;

        public String getCloseTime() {
            return CloseTime;
        }

        public void setCloseTime(String CloseTime) {
            this.CloseTime = CloseTime;
        }

        public String getNumberOfPeriod() {
            return NumberOfPeriod;
        }

        public void setNumberOfPeriod(String NumberOfPeriod) {
            this.NumberOfPeriod = NumberOfPeriod;
        }

        public String getPeriodId() {
            return PeriodId;
        }

        public void setPeriodId(String PeriodId) {
            this.PeriodId = PeriodId;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
