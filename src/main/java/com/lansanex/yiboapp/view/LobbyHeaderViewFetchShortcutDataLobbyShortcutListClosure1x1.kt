/*
 * A Gson TypeToken subclass that captures List<LobbyShortcutBean>, so JSON parses into a typed
 * shortcut list.
 */
package com.lansanex.yiboapp.view

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.entify.LobbyShortcutBean

class LobbyHeaderViewFetchShortcutDataLobbyShortcutListClosure1x1 : TypeToken<List<LobbyShortcutBean>>() {
}
