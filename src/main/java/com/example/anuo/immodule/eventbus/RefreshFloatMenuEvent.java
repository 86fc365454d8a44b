/*
 * Carries no information besides the signal itself. isShowFloat returns the constant true on every
 * instance.
 */
package com.example.anuo.immodule.eventbus;

/**
 * 悬浮菜单的设置改变，需要刷新悬浮菜单
 */
public class RefreshFloatMenuEvent {
    /** 刷新后显示悬浮菜单 */
    private final boolean showFloat = true;

    public boolean isShowFloat() {
        return showFloat;
    }
}
