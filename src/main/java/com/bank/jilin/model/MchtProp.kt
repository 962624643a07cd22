package com.bank.jilin.model

/**
 * 商户基础信息
 */
data class MchtProp(
    val busiScenariosPic: String = "", // 经营场所场景照片
    val facadePic: String = "",        // 门面照片
    val legalWithIdcardPic: String = "", // 商户法人手持身份证照片
    val receptionPic: String = "",     // 前台照片
    val creditFlag: String = "",       // 信用卡标志
    val fqFlag: String = "",           // 分期标志
    val identType: String = "",        // 证件类型
    val latitude: String = "",         // 纬度
    val longitude: String = "",        // 经度
    val mchtNo: String = "",           // 商户号
    val onOff: String = "",            // 商户状态
    val orgMchtCd: String = "",        // 机构商户编号
    val orgMchtNo: String = "",        // 机构商户号
    val otherBankFlag: String = "",    // 他行卡标志
    val preAuthFlag: String = "",      // 预授权标志
    val returnFlag: String = "",
    val returnLmtAt: String = "",
    val singlLmtAmt: String = "",      // 单笔限额
    val stagesGroupId: String = ""
)
