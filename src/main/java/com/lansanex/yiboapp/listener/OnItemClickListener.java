/*
 * Generic callback receiving the clicked item and its position index.
 */
package com.lansanex.yiboapp.listener;

public interface OnItemClickListener<T> {
    void OnItemClickListener(T item,int position);
}
