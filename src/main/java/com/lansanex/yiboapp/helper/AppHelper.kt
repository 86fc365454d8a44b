/*
 * Builds floating image overlays from a server response and places them over a parent layout,
 * alongside small helpers for URLs, colours and date ranges. fetchFloatImagesInfo first checks a
 * preference and then requests the image list. It splits the entries by image type and then by
 * show position, and creates one RecyclerView or BannerView per position. Each view is added to
 * the parent, filled through initFloatRecycler or initFloatBanner, and finally given margins by
 * setFloatViewPosition. Placement is computed from the screen size rather than the parent's size,
 * and it needs the view to be attached already so that its layout params exist.
 */
package com.lansanex.yiboapp.helper

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.adapter.RegisterImagesAdapter
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.entify.RegisterImagesBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.ui.ShowActiveDetailActivity
import com.lansanex.yiboapp.view.BannerView
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AppHelper {
    /**
     * 初始化悬浮图列表
     */
    private fun initFloatRecycler(context: Context, recycler: RecyclerView, floatList: MutableList<RegisterImagesBean.ContentBean.AfsListBean>) {
        //recyclerview 设置，禁用嵌套滚动
        recycler.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        recycler.isNestedScrollingEnabled = false
        val availableImagesAdapter = RegisterImagesAdapter(context)
        availableImagesAdapter.setList(floatList)
        // An item with a non-empty link passes that link as the last argument to
        // ShowActiveDetailActivity.createIntent, with blank strings for the other two; an item
        // without a link only shows a short toast.
        availableImagesAdapter.setClickListener { item, _ ->
            if (!item.linkUrl.isNullOrEmpty()) {
                ShowActiveDetailActivity.createIntent(context,"","",item.linkUrl)
            } else {
                ToastUtils.showShort("当前图片没有链接")
            }
        }
        //设置适配器
        recycler.adapter = availableImagesAdapter
    }

    /**
     * 初始化悬浮轮播图
     */
    private fun initFloatBanner(bannerView: BannerView, floatList: MutableList<RegisterImagesBean.ContentBean.AfsListBean>) {
        bannerView.setRegisterBannerData(floatList, bannerView)
        bannerView.setCancelable()
    }


    /**
     * 获取悬浮图信息并添加到父布局
     */
    @JvmStatic
    fun fetchFloatImagesInfo(
        context: Context,
        params: ApiParams,
        parent: ViewGroup,
        offset: Int = 0
    ) {
        val yiboPreference = YiboPreference.instance(context)

        // Returns before any request when the float-window preference is off, so nothing is ever
        // added to parent.
        if (!yiboPreference.isShowFloatWindow) return

        // The anonymous TypeToken keeps the generic list type, so Gson builds
        // RegisterImagesBean.ContentBean items instead of untyped maps.
        val type = object : TypeToken<List<RegisterImagesBean.ContentBean>>() {}.type

        val url = "/native/float_imgs.do"
        HttpUtil.get(context, url, params, false,
            context.getString(R.string.regconfig_images_ongoing)) { result ->
            try {
                if (result.isSuccess) {
                    // The token is stored before parsing, so it is kept even if parsing later
                    // throws and the exception is swallowed by the catch below.
                    yiboPreference.token = result.accessToken

                    val json: String = result.content
                    val beanList: MutableList<RegisterImagesBean.ContentBean> = Gson().fromJson(json, type)

                    //按类型过滤分类
                    val groupedByImgType = beanList.groupBy { it.imgType }

                    //悬浮内容
                    //按位置分组
                    val groupedByImgFloor = groupedByImgType[RegisterImagesBean.FloatImgType.FLOOR.code]?.
                    groupBy { it.showPosition } ?: emptyMap()

                    // One RecyclerView is made per distinct showPosition, and the afsList items of
                    // all FLOOR entries sharing that position are merged into it. For example, two
                    // entries at right_middle holding 2 and 3 images give a single list of 5.
                    groupedByImgFloor.forEach { (position, floorList) ->
                        val recycler = RecyclerView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ))
                        }

                        // The view is attached before positioning because setFloatViewPosition
                        // casts its layout params to margin params.
                        parent.addView(recycler)

                        //处理 afsList
                        val afsList = floorList.flatMap { it.afsList }.toMutableList()
                        initFloatRecycler(context, recycler, afsList)
                        setFloatViewPosition(recycler, position, offset)
                    }

                    //轮播内容
                    val groupedByImgSwipe = groupedByImgType[RegisterImagesBean.FloatImgType.SWIPE.code]?.
                    groupBy { it.showPosition } ?: emptyMap()

                    // SWIPE entries get the same per-position handling, but each position becomes
                    // a BannerView carousel. It has no explicit layout params, so the parent
                    // assigns its default ones when the view is added.
                    groupedByImgSwipe.forEach { (position, swipeList) ->
                        val recycler = BannerView(context)

                        parent.addView(recycler)

                        //处理 afsList
                        val afsList = swipeList.flatMap { it.afsList }.toMutableList()
                        initFloatBanner(recycler, afsList)
                        setFloatViewPosition(recycler, position, offset)
                    }
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * position: 位置标识（如 left_middle_top）
     * topOffset FloatWindow 顶部高度
     */
    private fun setFloatViewPosition(
        floatView: View,
        position: String,
        topOffset: Int
    ) {
        // 测量 floatView 的宽高
        floatView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // The view is measured with no constraints, so these values are its preferred size; they
        // are used only to right-align or centre it.
        val floatWidth = floatView.measuredWidth
        val floatHeight = floatView.measuredHeight

        // 获取父容器尺寸（高度取屏幕的 80%）
        val parentWidth = ScreenUtils.getScreenWidth()
        // Screen dimensions, not the parent's, drive placement, and only 80% of the screen height
        // is split into rows.
        val parentHeight = ScreenUtils.getScreenHeight() * 0.8

        // 五等分高度
        val gap = (parentHeight / 5).toInt()

        Log.d("FloatViewPosition", "floatView $floatWidth, $floatHeight")
        Log.d("FloatViewPosition", "parentView $parentWidth, $parentHeight")
        Log.d("FloatViewPosition", "topOffset $topOffset, gap $gap")

        // Maps the position key to the left edge, the centre or the right edge, and to one of five
        // rows at 0 to 4 gaps. For example, a 1080x2000 screen and a view 200 wide at right_middle
        // give parentHeight 1600.0, gap 320, left 880 and top 640. Unknown keys fall back to the
        // top-left corner.
        var (left, top) = when (position) {
            "left_top" -> 0 to 0

            "middle_top" -> {
                val left = (parentWidth - floatWidth) / 2
                left to 0
            }

            "right_top" -> {
                val left = parentWidth - floatWidth
                left to 0
            }

            "left_middle_top" -> 0 to gap
            "right_middle_top" -> {
                val left = parentWidth - floatWidth
                left to gap
            }

            "left_middle" -> 0 to (2 * gap)
            "right_middle" -> {
                val left = parentWidth - floatWidth
                left to (2 * gap)
            }

            "left_middle_bottom" -> 0 to (3 * gap)
            "right_middle_bottom" -> {
                val left = parentWidth - floatWidth
                left to (3 * gap)
            }

            "left_bottom" -> 0 to (4 * gap)
            "middle_bottom" -> {
                val left = (parentWidth - floatWidth) / 2
                left to (4 * gap)
            }

            "right_bottom" -> {
                val left = parentWidth - floatWidth
                left to (4 * gap)
            }

            else -> 0 to 0
        }

        // 确保 top 不为负数
        if (top < 0) {
            top = 0
        }
        // The top margin adds topOffset and a quarter gap to the row top. In the right_middle
        // example with an offset of 100 it becomes 100 + 640 + 80 = 820, while the right and
        // bottom margins are set to zero.
        Log.d("FloatViewPosition","setLayoutPosition: $left, $top")
        (floatView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, topOffset + top + gap / 4, 0, 0)
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
        // Checks only that java.net.URL can parse the string, with no network access; a value
        // without a scheme, such as a relative path, throws and returns false.
        return try {
            URL(url)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun parseColor(colorString: String): Int {
        // Any parse failure, such as an unknown colour name or malformed hex, returns the app
        // theme colour instead of throwing.
        return try {
            // 处理简写形式（#RGB 转 #RRGGBB）
            val fullColorString = if (colorString.length == 4) {
                // Only four-character input is expanded, so "#f0a" becomes "#ff00aa"; a
                // four-character string without a leading # is left unchanged and then fails
                // parsing.
                colorString.replace(Regex("#([\\da-fA-F])([\\da-fA-F])([\\da-fA-F])"), "#$1$1$2$2$3$3")
            } else {
                colorString
            }
            Color.parseColor(fullColorString)
        } catch (e: Exception) {
            // 解析失败时返回主题颜色
            AppThemeHelper.getThemeColor()
        }
    }

    /**
     * 获取当前日期向前 N 天的起止日期
     * @param day 天数
     * @param isYMDHM 是否添加 " 00:00" 和 " 23:59"
     * @return Pair<开始日期, 结束日期>
     */
    @JvmStatic
    @JvmOverloads
    fun getTodayToDaysAgo(day: Int = 7, isYMDHM: Boolean = false): Pair<String, String> {
        val suffixStart = if (isYMDHM) " 00:00" else ""
        val suffixEnd = if (isYMDHM) " 23:59" else ""
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val cal = Calendar.getInstance()
        // 计算起始日期
        val addDay = if (day - 1 > 0) -(day - 1) else 0
        cal.add(Calendar.DAY_OF_YEAR, addDay)
        val countStart = format.format(cal.time) + suffixStart
        // 计算结束日期（当前日期）
        val countEnd = format.format(System.currentTimeMillis()) + suffixEnd
        return countStart to countEnd
    }

    @JvmStatic
    @JvmOverloads
    fun fetchFloatImagesInfo(context: Context, params: ApiParams, parent: ViewGroup) {
        fetchFloatImagesInfo(context, params, parent, 0)
    }

}
