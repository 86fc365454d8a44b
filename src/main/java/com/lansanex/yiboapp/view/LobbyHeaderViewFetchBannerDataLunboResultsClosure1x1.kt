/*
 * A Gson TypeToken subclass that captures the generic type List<LunboResult> for typed JSON
 * parsing.
 */
package com.lansanex.yiboapp.view

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.entify.LunboResult

class LobbyHeaderViewFetchBannerDataLunboResultsClosure1x1 : TypeToken<List<LunboResult>>() {
}
