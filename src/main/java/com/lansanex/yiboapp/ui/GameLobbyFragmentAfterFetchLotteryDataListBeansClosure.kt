/*
 * Holds the generic type List of nullable RealPersonListBean for Gson deserialization.
 */
package com.lansanex.yiboapp.ui

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.modle.vipcenter.RealPersonListBean

class GameLobbyFragmentAfterFetchLotteryDataListBeansClosure internal constructor() :
    TypeToken<List<RealPersonListBean?>?>()
