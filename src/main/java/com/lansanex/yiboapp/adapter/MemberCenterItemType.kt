/*
 * Separates header rows from entry rows; the adapter uses each ordinal as its view type.
 */
package com.lansanex.yiboapp.adapter

enum class MemberCenterItemType {
    TITLE, ITEM
}
