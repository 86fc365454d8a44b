/*
 * Fetches lottery result chart data over HTTP and publishes it through LiveData. getData parses
 * each response with Gson and, on success, posts it to bean and, for the first load, also to
 * firstBean. typeBean only changes through setTypeBean.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.simon.widget.ToastUtil
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil

class LotteryResultViewModel : ViewModel() {
  val firstBean = MutableLiveData<LotteryResultBean>()
  val typeBean = MutableLiveData<LotteryTypeBean>()
  val bean = MutableLiveData<LotteryResultBean>()

  /**
   * Set when a request starts and cleared in its callback, so a getData call made while one is in
   * flight only shows a toast.
   */
  private var isLoad = false

  fun getData(
      showDialog: Boolean,
      ctx: Context,
      params: ApiParams,
      isFirst: Boolean
  ) {
    if (isLoad) {
      ToastUtil.showToast(ctx, "加载中")
      return
    }
    isLoad = true

    HttpUtil.get(ctx, "/native/result_chart_list.do", params, showDialog) { result ->
      isLoad = false
      val bean = Gson().fromJson(
          result.content, LotteryResultBean::class.java
      )

      if (result.isSuccess) {
        if (isFirst) firstBean.value = bean
        this@LotteryResultViewModel.bean.value = bean
      } else {
        ToastUtil.showToast(ctx, result.msg)
      }
    }

  }

  fun setTypeBean(typeBean: LotteryTypeBean) {
    this.typeBean.value = typeBean
  }

  /**
   * Never null: falls back to an empty LotteryResultBean before the first successful first-load.
   */
  fun getFirstBean_2(): LotteryResultBean =
    firstBean.value ?: LotteryResultBean()
}
