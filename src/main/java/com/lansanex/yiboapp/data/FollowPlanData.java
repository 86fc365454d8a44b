/*
 * Wraps PlanBean, the per-issue entry of an auto-follow submission. Its string Q and float F and U
 * are plain get/set pairs with no validation and no defaults beyond null and 0.
 */
package com.lansanex.yiboapp.data;

/**
 * 自动跟投提交的数据
 */
public class FollowPlanData {

    /**
     * 一期的跟投：Q 期号，F 正投金额，U 反投金额
     */
    public static class PlanBean {
        private String Q;
        private float F;
        private float U;

        public String getQ() {
            return Q;
        }

        public void setQ(String q) {
            Q = q;
        }

        public float getF() {
            return F;
        }

        public void setF(float f) {
            F = f;
        }

        public float getU() {
            return U;
        }

        public void setU(float u) {
            U = u;
        }
    }
}
