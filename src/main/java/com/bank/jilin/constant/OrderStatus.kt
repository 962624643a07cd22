package com.bank.jilin.constant

/**
 * 订单状态, as the server names it
 */
enum class OrderStatus(val aliasName: String) {
    /**
     * Names must match the server's strings exactly, or a status has no entry here.
     */
    UNPAY("未支付"),
    PAYING("支付中"),
    PAYED("支付成功"),
    FAIL("支付失败"),
    CLOSED("已关闭"),
    CANCEL("已撤销"),
    REFUND("已退款"),
    REVERSE("已冲正"),
    REVERSING("冲正中"),
    COMPLETED("已完成")
}
