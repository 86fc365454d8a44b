package com.lansanex.yiboapp.ui.vipcenter.bonusdeficit

import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.entify.DeficitRecordDataBean

/**
 * @description: 亏损记录列表Type
 */
class BonusDeficitActivityGetRecordDataList1Closure1x1 internal constructor() :
    TypeToken<List<DeficitRecordDataBean?>?>()
