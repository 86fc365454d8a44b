package com.lansanex.yiboapp.enummodle

import com.lansanex.yiboapp.R

/**
 * 游戏分类枚举
 *
 * 管理所有游戏类型的显示信息、跳转模块和资源文件
 */
enum class GameCategory(
    /** 游戏平台分类编码 */
    val lobbyCode: String,
    /** 跳转的模块ID */
    val moduleCode: Int,
    /** 游戏分类中文名称 */
    val title: String,
    /** 图标资源ID */
    val iconRes: Int,
) {
    /**
     * UNKNOWN is the fallback for any code not listed, so its own code "0" also resolves to it.
     */
    UNKNOWN("0", -1, "游戏", R.drawable.hot),       // 未知/默认游戏
    /**
     * Module codes may repeat, as both lottery entries open module 3, but lobby codes must stay
     * unique.
     */
    LOTTERY_OFFICIAL("1", 3, "官方", R.drawable.guanfang),     // 官方彩票
    LOTTERY("2", 3, "信用", R.drawable.xinyong),           // 信用彩票
    REAL("3", 1, "真人", R.drawable.turus),             // 真人游戏
    ELECTRONIC("4", 2, "电子", R.drawable.eletronic),       // 电子游戏
    SPORT("5", 0, "体育", R.drawable.sports),         // 体育游戏
    CHESSBOARD("6", 4, "棋牌", R.drawable.poker),            // 棋牌游戏
    RED_PACKET("7", 5, "红包", R.drawable.red_b),     // 红包游戏
    ESPORT("8", 6, "电竞", R.drawable.esport_icon),          // 电竞游戏
    FISHING("9", 7, "捕鱼", R.drawable.fishing),            // 捕鱼游戏
    HOT("10", 10, "热门", R.drawable.hot),               // 热门游戏

    ;

    companion object {
        /** 编码到枚举项的快速映射 */
        private val codeMap: Map<String, GameCategory> = entries.associateBy { it.lobbyCode }

        /**
         * 根据平台分类编码获取对应的游戏分类枚举
         * @param code 平台分类编码
         * @return 对应的 GameCategory，未找到时返回 UNKNOWN
         */
        fun getByLobbyCode(code: String): GameCategory {
            // If two entries shared a lobby code, associateBy would keep only the last one.
            return codeMap[code] ?: UNKNOWN
        }
    }
}
