/*
 * Callbacks for odds being fetched, with a type and a flag, and for posting bet orders along with
 * their total amount.
 */
package com.lansanex.yiboapp.listener;

import com.lansanex.yiboapp.entify.PeilvOrder;

import java.util.List;

public interface PeilvListener {
    public void onPeilvAcquire(int type, boolean flag);
    public void onBetPost(List<PeilvOrder> orderBeans, float totalMonery);
}
