/*
 * Immutable lobby shortcut entry whose equality and copies use all eight fields.
 */
package com.lansanex.yiboapp.entify

/**
 * Every field has a default: empty strings, zero sortNo, and both flags true.
 */
data class LobbyShortcutBean(
        val browserOpen: Boolean = true,
        val hotIcon: String = "",
        val icon: String = "",
        val link: String = "",
        val menuName: String = "",
        val sortNo: Int = 0,
        val typeFlag: String = "",
        val unLoginShow: Boolean = true
)
