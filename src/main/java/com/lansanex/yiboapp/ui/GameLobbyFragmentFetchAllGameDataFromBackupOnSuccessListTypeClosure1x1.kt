/*
 * Holds the generic type ArrayList of nullable LotteryData so Gson can deserialize into it.
 */
package com.lansanex.yiboapp.ui

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.data.LotteryData
import java.util.ArrayList

class GameLobbyFragmentFetchAllGameDataFromBackupOnSuccessListTypeClosure1x1 internal constructor() :
    TypeToken<ArrayList<LotteryData?>?>()
