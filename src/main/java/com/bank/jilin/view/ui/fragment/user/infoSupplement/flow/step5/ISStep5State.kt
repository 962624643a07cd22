package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.AcctType
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.model.GetInfoByAcNoResponse
import com.bank.jilin.model.MchtAcctInfo
import com.bank.jilin.model.MchtAcctInfoResponse
import com.bank.jilin.model.MchtCorprtAcctInfo
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.OCBankResponse
import com.bank.jilin.model.UploadImageResponse
import com.bank.jilin.view.models.LabelRadio

/**
 * @describe 信息补录 第五步状态类
 */
data class ISStep5State(
        val merchantName: String = "",
        val merchantType: MerchantType = MerchantType.DEFAULT,
        val acctType: AcctType? = null,
        /**对公*/
        val publicOpenName: String = "",
        val publicOpenAccountNo: String = "",
        /**对公显示*/
        val publicOpenAccountNoShowEditText: String = "",
        val publicOpenBankNo: String = "",
        val publicOpenBankName: String = "",
        /**对私*/
        val debitPersonName: String = "",
        val debitPersonCardNo: String = "",
        /**对私显示*/
        val debitPersonCardNoShowEditText: String = "",
        val debitPersonOpenBankNo: String = "",
        val debitPersonOpenBankName: String = "",
        val cstNo: String = "",
        val acctOpnAcctDt: String = "",
        val cerNo: String = "",
        val radioData: List<LabelRadio.RadioData> = emptyList(),
        val checkedId: Int = 0,
        /**保存银行卡的请求*/
        val saveCardRequest: Async<Any> = Uninitialized,
        /**银行卡identify的请求*/
        val ocrUploadRequest: Async<OCBankResponse> = Uninitialized,
        /**银行卡识别*/
        val bankInfo: OCBankResponse? = null,
        /**获取商户账户信息的请求*/
        val mchtAcctInfoRequest: Async<MchtAcctInfoResponse> = Uninitialized,
        /**商户账户信息*/
        val mchtAcctInfo: MchtAcctInfoResponse? = null,
        /**储蓄卡账户列表*/
        val acctList: List<MchtAcctInfo> = emptyList(),
        /**对公账户列表*/
        val corprtAcctList: List<MchtCorprtAcctInfo> = emptyList(),
        val pic1: String = "",
        val pic2: String = "",
        val pic3: String = "",
        val pic4: String = "",
        val pic1Base64: String = "",
        val pic164: String = "",
        val pic2Base64: String = "",
        val pic264: String = "",
        val pic3Base64: String = "",
        val pic364: String = "",
        val pic4Base64: String = "",
        val pic464: String = "",
        val acctCustomerFlag: String = "0",
        /**通过账号获取信息请求*/
        val getInfoByAcNoRequest: Async<GetInfoByAcNoResponse> = Uninitialized,
        val uploadImageRequest: Async<UploadImageResponse> = Uninitialized,
        /**获取商户拍照信息的请求*/
        val mchtPicInfoRequest: Async<MchtPicInfoResponse> = Uninitialized,
        /**商户拍照信息*/
        val mchtPicInfo: MchtPicInfoResponse? = null,
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
