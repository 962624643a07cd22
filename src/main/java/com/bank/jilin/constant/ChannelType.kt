package com.bank.jilin.constant

/**
 * 产品费率的渠道 (ProductBizInfo.bizType); aliasName is shown as the rate's channel
 */
enum class ChannelType(val aliasName: String) {
    /**
     * This is the only channel, so valueOf throws for any other bizType name.
     */
    HOST_PAY("主机支付")
}
