/*
 * Immutable holder for one card property, with equality, hashing, copy and toString generated from
 * all twelve constructor fields.
 */
package com.lansanex.yiboapp.entify

/**
 * The key, the dom and the three sort values must be passed. The optional strings and propertyLast
 * default to null, and both other flags default to false.
 */
data class CardPropertiesBean(
        val propertyKey: String,
        val propertyName: String? = null,
        val propertyDom: String,
        val propertyShowWho: String? = null,
        val propertyShow: Boolean = false,
        val propertyShowSort: Int,
        val propertyLast: Boolean? = null,
        val propertyLastSort: Int,
        val propertyReChecked: Boolean = false,
        val propertyReCheckedSort: Int,
        val propertyRegex: String? = null,
        val propertyFunc: String? = null
)
