/*
 * Pairs each theme's server-side name with a local skin file name and the colour for navigation
 * bar icons, and resolves a theme from either name. Both lookups scan the entries in declaration
 * order and fall back to RED when nothing matches.
 */
package com.lansanex.yiboapp.helper

import android.graphics.Color

enum class AppTheme(
    val serverThemeName: String,
    val themeName: String,
    val navbarIconColor: Int
) {
    SIMPLE_BLUE(
        serverThemeName = "simple",
        themeName = "theme-simple-blue.skin",
        navbarIconColor = Color.WHITE
    ),
    RED(
        serverThemeName = "red",
        themeName = "",
        navbarIconColor = Color.WHITE
    ),
    BLUE(
        serverThemeName = "blue",
        themeName = "theme-blue.skin",
        navbarIconColor = Color.WHITE
    ),
    GREEN(
        serverThemeName = "green",
        themeName = "theme-green.skin",
        navbarIconColor = Color.WHITE
    ),
    /**
     * The four blur entries use black navbar icons, while all the others use white.
     */
    BLUR_ORANGE(
        serverThemeName = "blur_orange",
        themeName = "theme-maoboli-orange.skin",
        navbarIconColor = Color.BLACK
    ),
    BLUR_BLUE(
        serverThemeName = "blur_blue",
        themeName = "theme-maoboli-blue.skin",
        navbarIconColor = Color.BLACK
    ),
    BLUR_PURPLE(
        serverThemeName = "blur_purple",
        themeName = "theme-maoboli-purple.skin",
        navbarIconColor = Color.BLACK
    ),
    /**
     * Its server name is realman rather than blur_real, so lookups must use that exact string.
     */
    BLUR_REAL(
        serverThemeName = "realman",
        themeName = "theme-maoboli-real.skin",
        navbarIconColor = Color.BLACK
    );

    companion object {
        @JvmStatic
        fun fromServerThemeName(serverThemeName: String): AppTheme {
            // The comparison is exact and case-sensitive, so "Blue" matches nothing and yields
            // RED.
            return values().firstOrNull { it.serverThemeName == serverThemeName } ?: RED
        }

        @JvmStatic
        fun fromThemeName(themeName: String): AppTheme {
            // Skin file names are compared exactly as well, including the .skin suffix, so
            // "theme-blue" without it falls back to RED.
            return values().firstOrNull { it.themeName == themeName } ?: RED
        }
    }
}
