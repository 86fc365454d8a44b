/*
 * Wraps the rows of a promotion link list response; getRows returns null until set.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：推广链接列表（/native/agent_reg_promotionList.do）
 */
public class PromotionWrapper {
    private List<PromotionManagerBean> rows;

    public List<PromotionManagerBean> getRows() {
        return rows;
    }

    public void setRows(List<PromotionManagerBean> rows) {
        this.rows = rows;
    }
}
