/*
 * Holds the generic type ArrayList of nullable LotteryTypeBean so Gson can deserialize into it.
 */
package com.lansanex.yiboapp.ui

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean
import java.util.ArrayList

class GameLobbyFragmentCacheAllLotteryDataLotteryJsonClosure1x1 internal constructor() :
    TypeToken<ArrayList<LotteryTypeBean?>?>()
