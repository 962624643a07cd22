package com.bank.jilin.network.api

import com.bank.core.base.KResponse
import com.bank.jilin.model.BlackListResponse
import com.bank.jilin.model.CSMInfoResponse
import com.bank.jilin.model.CSMAccountInfo
import com.bank.jilin.model.ContractInfoResponse
import com.bank.jilin.model.CreateInfoResponse
import com.bank.jilin.model.CreateMchtWordResponse
import com.bank.jilin.model.DocumentStatusResponse
import com.bank.jilin.model.FeedbackHistoryResponse
import com.bank.jilin.model.GetDictionaryResponse
import com.bank.jilin.model.GetInfoByAcNoResponse
import com.bank.jilin.model.LoginBeforeResponse
import com.bank.jilin.model.LoginResponse
import com.bank.jilin.model.MarketUserByAccountResponse
import com.bank.jilin.model.MchtAcctInfoResponse
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.MemberResponse
import com.bank.jilin.model.RegisterResponse
import com.bank.jilin.model.ReviewProgressDetailsResponse
import com.bank.jilin.model.ReviewProgressResponse
import com.bank.jilin.model.UserInfoResponse
import com.bank.jilin.network.KParams

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call posts a KParams body to a path under mserve/ and is a suspend function, so it must be
 * called from a coroutine. Replies come back wrapped in KResponse, and calls typed KResponse<Any>
 * carry no body the caller reads. The path GetMarketUserByAccount is declared twice in this
 * interface, once as getMarketUserByAccount and once as getCustomerManagerByAccount. Each is parsed
 * into a different response type, so a change to that endpoint's reply affects both.
 */
interface UserApi {

    /**
     * GetUserInfoByLoginNo: 登陆前检查登录号是否正确
     */
    @POST("mserve/GetUserInfoByLoginNo")
    suspend fun loginBefore(@Body params: KParams): KResponse<LoginBeforeResponse>

    /**
     * Login: 密码登陆微客
     */
    @POST("mserve/Login")
    suspend fun loginByPassword(@Body params: KParams): KResponse<LoginResponse>

    /**
     * SureLoginByPhone: 手机验证码登陆微客
     */
    @POST("mserve/SureLoginByPhone")
    suspend fun loginByPhone(@Body params: KParams): KResponse<LoginResponse>

    /**
     * MchtChangePassWord: 修改密码
     */
    @POST("mserve/MchtChangePassWord")
    suspend fun modifyPassword(@Body params: KParams): KResponse<Any>

    //根据商户号查询商户信息
    @POST("mserve/GetMchtInfoByMchtNo")
    suspend fun getMchtInfoByMchtNo(@Body params: KParams): KResponse<MchtInfoResponse>

    /**
     * 查询平台支持接入的收款通道及状态信息
     */
    @POST("mserve/GetInfoByAcNo")
    suspend fun getInfoByAcNo(@Body params: KParams): KResponse<GetInfoByAcNoResponse>

    /**
     * 查询所属营销员
     */
    @POST("mserve/GetMarketUserByAccount")
    suspend fun getMarketUserByAccount(@Body params: KParams): KResponse<MarketUserByAccountResponse>

    /**
     * 创建用户信息
     */
    @POST("mserve/CreateMchtBaseInfo")
    suspend fun createMchtBaseInfo(@Body params: KParams): KResponse<CreateInfoResponse>

    //安全密钥控件取明码
    @POST("mserve/GetMchtsPicAes")
    suspend fun getMchtsPicAes(@Body params: KParams): KResponse<MchtPicInfoResponse>

    /**
     * 营业执照信息
     */
    @POST("mserve/SaveBusinessLicense")
    suspend fun saveBusinessLicense(@Body params: KParams): KResponse<Any>

    /**
     * 保存法人信息
     */
    @POST("mserve/SaveLegalInfo")
    suspend fun saveLegalInfo(@Body params: KParams): KResponse<Any>

    /**
     * 保存微客产品经营副产品信息及个人自营副产品信息
     */
    @POST("mserve/SaveProductBizsByOffline")
    suspend fun saveProductBizByOffline(@Body params: KParams): KResponse<Any>

    /**
     * 保存微客的联系人信息表及静态域汇总表信息
     */
    @POST("mserve/SaveContactsInfo")
    suspend fun saveContactsInfo(@Body params: KParams): KResponse<Any>

    /**
     * 保存微客的结算银行卡绑定信息
     */
    @POST("mserve/SaveCardBinding")
    suspend fun saveCardBinding(@Body params: KParams): KResponse<Any>

    /**
     * 提交信息
     */
    @POST("mserve/MchtCommitInfo")
    suspend fun mchtCommitInfo(@Body params: KParams): KResponse<Any>

    /**
     * 登陆前查询商户录入各项信息
     */
    @POST("mserve/MchtEnterInfo")
    suspend fun getMchtEnterInfo(@Body params: KParams): KResponse<MchtInfoResponse>

    //商户详情包含证件信息显示
    @POST("mserve/GetMchtsAppletAndAppPicInfo")
    suspend fun getMchtAppletAndAppPicInfo(@Body params: KParams): KResponse<MchtPicInfoResponse>

    //商户详情包含账户主体信息小程序和通道统计信息
    @POST("mserve/GetAcctInfo")
    suspend fun getMchtAcctInfo(@Body params: KParams): KResponse<MchtAcctInfoResponse>

    //微客退单投诉提示
    @POST("mserve/MchtMarketMemberList")
    suspend fun mchtMarketMemberList(@Body params: KParams): KResponse<MemberResponse>

    //微客退单投诉提交
    @POST("mserve/MarketMchtOpinionApply")
    suspend fun marketMchtOpinionApply(@Body params: KParams): KResponse<Any>

    //微客退单投诉评分
    @POST("mserve/MarketMchtOpinionRate")
    suspend fun marketMchtOpinionRate(@Body params: KParams): KResponse<Any>

    //微客退单投诉详情
    @POST("mserve/ListMarketMchtOpinion")
    suspend fun listMarketMchtOpinion(@Body params: KParams): KResponse<FeedbackHistoryResponse>

    //微客登陆校验
    @POST("mserve/GetLoginValidateCode")
    suspend fun getLoginValidateCode(@Body params: KParams): KResponse<Any>

    //微客黑名单查询
    @POST("mserve/GetBlackListInfo")
    suspend fun getBlackListInfo(@Body params: KParams): KResponse<BlackListResponse>
    //微客黑名单查询
    @POST("mserve/GetBlackListByDocCodeInfo")
    suspend fun getBlackListByDocCodeInfo(@Body params: KParams): KResponse<BlackListResponse>
    //微客客户经理查询
    @POST("mserve/GetCustomerManagerInfo")
    suspend fun getCustomerManagerInfo(@Body params: KParams): KResponse<CSMInfoResponse>

    //根据手机号查商户信息
    @POST("mserve/GetUserInfoByPhone")
    suspend fun getUserInfoByPhone(@Body params: KParams): KResponse<UserInfoResponse>

    //注册
    @POST("mserve/MchtRegister")
    suspend fun register(@Body params: KParams): KResponse<RegisterResponse>

    //重置密码
    @POST("mserve/MchtResetPassword")
    suspend fun resetPassword(@Body params: KParams): KResponse<Any>

    //查询码值
    @POST("mserve/GetDictionary")
    suspend fun getDictionary(@Body params: KParams): KResponse<GetDictionaryResponse>

    //登陆之前根据微客登陆手机号发送验证码
    @POST("mserve/GetLoginValidateCodeByPhone")
    suspend fun getLoginValidateCodeByPhone(@Body params: KParams): KResponse<Any>

    //查询业务历程
    @POST("mserve/GetMchtRegistWfList")
    suspend fun getReviewProgress(@Body params: KParams): KResponse<ReviewProgressResponse>

    //查询业务历程详情
    @POST("mserve/GetMchtRegistWfProcessList")
    suspend fun getReviewProgressDetails(@Body params: KParams): KResponse<ReviewProgressDetailsResponse>

  //查询客户经理信息
    @POST("mserve/GetMarketUserByAccount")
    suspend fun getCustomerManagerByAccount(@Body params: KParams): KResponse<CSMAccountInfo>

    //退出登录
    @POST("mserve/Logout")
    suspend fun logout(@Body params: KParams): KResponse<Any>

    /**
     * 查询发票或审批书状态
     */
    @POST("mserve/GetDocumentMchtStatusInfo")
    suspend fun getDocumentMchtStatusInfo(@Body params: KParams): KResponse<DocumentStatusResponse>

    /**
     * 查询商户合同
     */
    @POST("mserve/DownLoadMchtWord")
    suspend fun downLoadMchtWord(@Body params: KParams): KResponse<ContractInfoResponse>

    //制作商户协议
    @POST("mserve/CreatMchtWord")
    suspend fun createMchtWord(@Body params: KParams): KResponse<CreateMchtWordResponse>

}
