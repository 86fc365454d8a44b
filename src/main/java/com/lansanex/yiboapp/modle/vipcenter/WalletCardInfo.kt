/*
 * Holds one wallet or card entry as an immutable value whose fields all default to null.
 */
package com.lansanex.yiboapp.modle.vipcenter

/**
 * As a data class, equals, hashCode and copy cover all fourteen fields.
 */
data class WalletCardInfo(

	val bankCode: String? = null,
	val defaultMobileColorCode: String? = null,
	val defaultTypeName: String? = null,
	val bankName: String? = null,
	val type: Int? = null,
	val bankAddress: String? = null,
	val defaultPcImageUrl: String? = null,
	val realName: String? = null,
	val createTime: String? = null,
	val platFormCode: String? = null,
	val id: Int? = null,
	val cardNoSc: String? = null,
	val defaultMobileImageUrl: String? = null,
	val status: Int? = null
)
