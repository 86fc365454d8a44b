/*
 * Merges a tagged batch into the collected list, returning it ordered.
 */
package com.lansanex.yiboapp.data;

import java.util.List;

/**
 * 按标签收集分批返回的列表，合成一个有序的列表
 */
public interface ListResultListener<T> {

    List<T> sortList(List<T> mData, List<T> datas, String tag);
}
