package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：悬浮菜单子项对应的真人游戏，点击子项时随菜单代码一起传出
 */
public class RealPersonBean {
}
