package com.lansanex.yiboapp.modle.vipcenter

/**
 * Amounts are kept as strings. Only the two rebate fields default to "0"; the rest default to
 * empty, so anything parsing them must handle an empty value.
 */
class TeamReportSearchResultBean {
    var isShowMore = false
    var depositAmount: String = ""//总存款
    var depositGiftAmount: String = ""//总存款优惠
    var accountType: String = ""//用户类型
    var withdrawArtificial: String = ""//提款手动加减
    var accountId: String = ""//用户id
    var lotteryWinAmount: String = ""//总彩票奖励
    var profitAndLoss: String = ""//总盈亏
    var activeAwardAmount: String = ""//总活动赠送
    var registerGiftAmount: String = ""//总注册赠送
    var lotteryRebateAmount: String = "0"//总彩票返点
    var depositArtificial: String = ""//存款手动加减
    var lotteryBetAmount: String = ""//总彩票投注
    var withdrawAmount: String = ""//总提现金额
    var proxyRebateAmount: String = "0"//总代理返点
    var username: String = ""//用户名
}
