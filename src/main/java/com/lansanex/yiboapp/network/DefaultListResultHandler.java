/*
 * Merges batches of list items, each keyed by a tag, into one caller-owned list ordered by tag
 * text. sortList keeps every batch in a HashMap and then rebuilds the caller's list through a
 * sorted copy of that map. clear forgets all stored batches.
 */
package com.lansanex.yiboapp.network;

import com.lansanex.yiboapp.data.ListResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DefaultListResultHandler<T> implements ListResultListener<T> {
    Map<String, List<T>> map = null;

    public DefaultListResultHandler() {
        map = new HashMap<>();
    }

    /**
     * Stores a non-empty datas under tag and rebuilds mData from all stored lists in tag order.
     */
    @Override
    public List<T> sortList(List<T> mData, List<T> datas, String tag) {
        if (datas == null || datas.isEmpty()) {
            return mData;
        }
        if (map == null) {
            return mData;
        }
        // A repeated tag replaces its earlier batch instead of adding duplicates.
        map.put(tag, datas);
        mData.clear();
        // TreeMap orders tags as strings, so tags "1", "10", "2" yield batches in that order, not
        // numeric order.
        Map<String, List<T>> sortMap = new TreeMap<>(map);
        for (Map.Entry<String, List<T>> entry : sortMap.entrySet()) {
            mData.addAll(entry.getValue());
        }
        sortMap.clear();
        return mData;
    }

    public void clear() {
        if (map != null)
            map.clear();
    }
}
