package com.lansanex.yiboapp.ui.lotteryresult

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean

/**
 * LotteryTypeListType
 * Gson type token for list parsing.
 */
class LotteryTypeListType internal constructor() : TypeToken<List<LotteryTypeBean>>()
