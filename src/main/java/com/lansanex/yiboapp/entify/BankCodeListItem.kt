/*
 * Immutable value with three nullable fields that all default to null, so an empty instance can be
 * created with no arguments.
 */
package com.lansanex.yiboapp.entify

data class BankCodeListItem(
        val value: String? = null,
        val key: String? = null,
        val showOther: Boolean? = null
)
