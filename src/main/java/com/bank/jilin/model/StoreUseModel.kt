package com.bank.jilin.model

/**
 * 可选门店信息项
 */
data class StoreUseModel(
    val mchtNo: String = "",              // 商户编号
    val mchtName: String = "",            // 商户名称
    val isOfflMcht: String = "",          // 对商户和门店标识（对商户时，商户和门店编号相同；对门店时，商户和门店编号不同）
    val role: String = "",                // 当前用户在商户下的角色
    val userNo: String = "",              // 现行系统用户编号
    val userName: String = "",            // 现行系统用户姓名
    val storeNo: String = "",             // 门店编号
    val storeName: String = ""            // 门店名称
)
