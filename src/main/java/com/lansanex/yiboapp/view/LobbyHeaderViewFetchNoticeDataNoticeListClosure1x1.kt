/*
 * A Gson TypeToken subclass that captures List<AdminArticle>, so JSON parses into a typed list.
 */
package com.lansanex.yiboapp.view

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.entify.AdminArticle

class LobbyHeaderViewFetchNoticeDataNoticeListClosure1x1 : TypeToken<List<AdminArticle>>() {
}
