/*
 * Chooses whether GameLobbyListAdapter inflates grid cells or list rows.
 */
package com.lansanex.yiboapp.adapter

enum class GameLobbyItemStyle {
    Grid, List
}
