/*
 * Holds the generic type List of nullable LotteryData for Gson deserialization.
 */
package com.lansanex.yiboapp.ui

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.data.LotteryData

class GameLobbyFragmentFetchAllGameDataFromServerAllGameDataListClosure1x1 internal constructor() :
    TypeToken<List<LotteryData?>?>()
