/*
 * Tracks the app's active colour theme in one shared field, switches the skin library to match,
 * and hands out colours, colour filters and backgrounds for the active theme. init picks the
 * startup theme from the user's saved choice or the server config, so it should run before any
 * getter; until then the field is RED. applyAppTheme and the theme dialog change the skin, and
 * only once the skin is in place does doAfterThemeChanged update the field, save it and post
 * AppThemeChangedEvent.
 */
package com.lansanex.yiboapp.helper

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.simon.widget.skinlibrary.SkinLoaderListener
import com.simon.widget.skinlibrary.loader.SkinManager
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.enummodle.EDialogChooseType
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent
import com.lansanex.yiboapp.eventbus.postEvent
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType

object AppThemeHelper {
    @JvmStatic fun init(context: Context) {
        val config = UsualMethod.getConfigFromJson(context)
        val instance = YiboPreference.instance(context)
        // A theme the user picked wins over the server's native_default_color_theme.
        currentTheme = if (instance.userIsChooseTheme()) {
            AppTheme.fromThemeName(instance.themeColor)
        } else {
            val native_default_color_theme = config.native_default_color_theme
            AppTheme.fromServerThemeName(native_default_color_theme)
        }

        val skinLoader = SkinManager.getInstance()
        val curSkin = skinLoader.currentThemeName
        // Reloads the skin only when the skin library's current skin maps to a different theme.
        // init sets the field directly, so no event is posted and no preference is written here.
        if (currentTheme != AppTheme.fromThemeName(curSkin)) {
            skinLoader.loadSkin(currentTheme.themeName, null)
        }
    }

    private var currentTheme = AppTheme.RED

    private fun doAfterThemeChanged(theme: AppTheme, context: Context) {
        // Repeat calls with the active theme do nothing: there is no preference write and no
        // event.
        if (currentTheme != theme) {
            currentTheme = theme
            YiboPreference.instance(context).themeColor = currentTheme.themeName

            // Post EventBus Event
            AppThemeChangedEvent(currentTheme).postEvent()
        }
    }

    @JvmStatic fun applyAppTheme(context: Context, theme: AppTheme) {
        when (theme) {
            // RED is the skin library's default, so it is restored rather than loaded, and the
            // state updates at once.
            AppTheme.RED -> {
                SkinManager.getInstance().restoreDefaultTheme()
                doAfterThemeChanged(theme, context)
            }
            else -> {
                // Other themes load asynchronously, and state changes only in onSuccess. If
                // loading fails, the active theme and the saved preference stay as they were.
                SkinManager.getInstance().loadSkin(theme.themeName, object : SkinLoaderListener {
                    override fun onStart() {
                    }
                    override fun onProgress(progress: Int) {}
                    override fun onSuccess() {
                        doAfterThemeChanged(theme, context)
                    }

                    override fun onFailed(errMsg: String) {}
                })
            }
        }
    }

    @JvmStatic fun getThemeColor(): Int {
        // Blur themes always use black instead of the skin's color_main.
        return if (isBlurTheme()) Color.BLACK else SkinManager.getInstance().getColor(
            R.color.color_main
        )
    }

    @JvmStatic fun getThemeColorFilter() = PorterDuffColorFilter(getThemeColor(), PorterDuff.Mode.SRC_IN)
    fun ImageView.applyThemeColorFilter() = setColorFilter(getThemeColorFilter())
    fun Drawable.applyThemeColorFilter() = setColorFilter(getThemeColorFilter())

    @JvmStatic private fun getThemeNavbarIconColor(): Int {
        return currentTheme.navbarIconColor
    }

    @JvmStatic fun getThemeNavbarIconColorFilter() =
            PorterDuffColorFilter(getThemeNavbarIconColor(), PorterDuff.Mode.SRC_IN)

    fun ImageView.applyThemeNavbarIconColorFilter() = setColorFilter(getThemeNavbarIconColorFilter())
    fun Drawable.applyThemeNavbarIconColorFilter() = setColorFilter(getThemeNavbarIconColorFilter())

    @JvmStatic fun getThemeTextColor() = SkinManager.getInstance().getColor(R.color.color_txt_normal)
    fun TextView.applyThemeTextColor() = setTextColor(getThemeTextColor())

    @JvmStatic fun getThemeTextHighlightColor() = SkinManager.getInstance().getColor(R.color.color_txt_select)
    fun TextView.applyThemeTextHighlightColor() = setTextColor(getThemeTextHighlightColor())

    fun View.applyThemeBackground() {
        // Simple and blur themes take the skin's main_bg drawable, and the other themes take a
        // solid theme colour.
        if (isSimpleTheme() || isBlurTheme()) {
            background = SkinManager.getInstance().getDrawable(R.drawable.main_bg)
        } else {
            setBackgroundColor(getThemeColor())
        }
    }

    @JvmStatic fun isSimpleTheme() = (currentTheme == AppTheme.SIMPLE_BLUE)
    @JvmStatic fun isBlurTheme() = listOf(
            AppTheme.BLUR_ORANGE,
            AppTheme.BLUR_BLUE,
            AppTheme.BLUR_PURPLE,
            AppTheme.BLUR_REAL
    ).contains(currentTheme)

    @JvmStatic @JvmOverloads fun showThemeChooseDialog(context: Context, onThemeChangedListener: ((isSimple: Boolean) -> Unit)? = null) {
        val dialog = DialogChooseLotteryType(context, EDialogChooseType.TYPE_THEME)
        // Dialog position i is read as AppTheme.values()[i], so the dialog's item order must match
        // the enum's declaration order.
        dialog.setDefaultChoosePosition(currentTheme.ordinal)
        dialog.show()
        dialog.setOnItemClickLitener { adapter, view, i ->
            dialog.dismiss()

            val oriTheme = currentTheme
            val newTheme = AppTheme.values()[i]
            if (oriTheme == newTheme) return@setOnItemClickLitener

            // Fires the listener only when switching to or from SIMPLE_BLUE. For example,
            // RED→SIMPLE_BLUE passes true, SIMPLE_BLUE→RED passes false, and RED→BLUR_BLUE skips
            // it. For non-RED themes the listener runs before the asynchronous load finishes, so
            // isSimpleTheme() may still report the old theme.
            val needUpdateBg = (oriTheme == AppTheme.SIMPLE_BLUE || newTheme == AppTheme.SIMPLE_BLUE)

            // Sets the flag so the next init reads the saved theme instead of the server default.
            // The theme name itself is saved only after the switch succeeds.
            YiboPreference.instance(context).saveUserChooseTheme(true)
            applyAppTheme(context, newTheme)

            if (needUpdateBg) {
                onThemeChangedListener?.invoke(newTheme == AppTheme.SIMPLE_BLUE)
            }
        }
    }
}
