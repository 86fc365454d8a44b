package com.lansanex.yiboapp.base;

/**
 * MVP 基类接口
 */
public interface BaseView {
}
