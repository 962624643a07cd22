/*
 * Declares the suspend operations the app calls for login, registration, password changes,
 * merchant feedback, help topics, customer managers, banners, news, logout, image upload, merchant
 * documents, member lists and statistics. Each takes plain strings or numbers and returns a
 * response model, or Any where no typed result is declared. Because every method is suspend,
 * callers must run them inside a coroutine.
 */
package com.bank.jilin.repository.service

import com.bank.jilin.model.CSMInfoResponse
import com.bank.jilin.model.CSMAccountInfo
import com.bank.jilin.model.CommonProblemResponse
import com.bank.jilin.model.ContractInfoResponse
import com.bank.jilin.model.CreateMchtWordResponse
import com.bank.jilin.model.DocumentStatusResponse
import com.bank.jilin.model.FeedbackHistoryResponse
import com.bank.jilin.model.GetDictionaryResponse
import com.bank.jilin.model.HomeBannerResponse
import com.bank.jilin.model.LoginBeforeResponse
import com.bank.jilin.model.LoginResponse
import com.bank.jilin.model.MemberResponse
import com.bank.jilin.model.NewsResponse
import com.bank.jilin.model.RegisterResponse
import com.bank.jilin.model.UploadImageResponse
import com.bank.jilin.model.UserInfoResponse

interface UserService {

    /**
     * Both login variants return LoginResponse, so callers can handle the two flows with the same
     * code. This one takes a phone, store number and login type.
     */
    suspend fun loginByPhone(
        loginNo: String, merchantNo: String,
        phone: String, role: String, storeNo: String,
        loginType: String
    ): LoginResponse

    /**
     * This variant takes a password and a code instead of a phone and store number.
     */
    suspend fun loginByPassword(
        loginNo: String, merchantNo: String,
        password: String, code: String, role: String,
        loginType: String
    ): LoginResponse

    /**
     * Needs both a merchant number and a login number.
     */
    suspend fun loginBefore(mchtNo: String, loginNo: String): LoginBeforeResponse

    suspend fun getDictionary(
    ): GetDictionaryResponse



    suspend fun register(
        phone: String, name: String,
        password: String, code: String
    ): RegisterResponse

    /**
     * The result is typed Any, so callers get no typed fields back. modifyPassword and
     * getLoginValidateCode below are the same.
     */
    suspend fun resetPassword(
        loginNo: String, code: String,
        password: String
    ): Any

    suspend fun modifyPassword(
        loginNo: String, code: String,
        password: String, oldPwd: String
    ): Any


    suspend fun getLoginValidateCode(
        phone: String,merchantNo:String,loginType:String,codeType:String
    ): Any

    /**
     * Looks a user up by phone together with a code and login type.
     */
    suspend fun getUserInfoByPhone(
        phone: String,
        code: String,
        loginType: String
    ): UserInfoResponse



    /**
     * 用户反馈历史记录
     */
    suspend fun mchtOpinionHistory(mchtNo: String, offset: Int, limit: Int): FeedbackHistoryResponse

    /**
     * 问题分类
     */
    suspend fun commonProblemList(helpType: String): CommonProblemResponse

    /**
     * getCustomerManagerByAccount below takes the same account argument but decodes into
     * CSMAccountInfo.
     */
    suspend fun getCustomerManagerInfo(account: String): CSMInfoResponse

    /**
     * Takes the same account argument as getCustomerManagerInfo but decodes into CSMAccountInfo.
     */
    suspend fun getCustomerManagerByAccount(account: String): CSMAccountInfo

    /**
     * 提交反馈
     */
    suspend fun mchtOpinionApply(mchtNo: String, phone: String, opinion: String, type: String, pic1: String,pic2: String, pic3: String): Any

    /**
     * 给留言打分
     */
    suspend fun mchtOpinionRate(mchtNo: String, id: Long, rate: String): Any

    /**
     * 其他接口
     */

   suspend fun getBannerData(systemFlag: String):HomeBannerResponse

   suspend fun newsList(roleType: String,roleCode:String):NewsResponse

   /**
    * Needs both the login number and the session id.
    */
   suspend fun logout(loginNo: String, sessionId: String): Any

   /**
    * The image travels as one base64 string rather than as a file or a byte array.
    */
   suspend fun uploadImage(base64: String): UploadImageResponse
    suspend fun createMchtWord(
        customerPhone: String,
        customerName: String,
    ): CreateMchtWordResponse
    suspend fun downLoadMchtWord(mchtNo: String): ContractInfoResponse
    suspend fun getDocumentMchtStatus(mchtStatus: String,mchtNo: String): DocumentStatusResponse
    /**
     * Paged by offset and limit, the same as mchtOpinionHistory.
     */
    suspend fun mchtMarketMemberList(mchtNo: String, offset: Int, limit: Int): MemberResponse
    suspend fun saveDataStatistics(
        mchtNo: String,
        empNo: String,
        deviceNo: String,
        ip: String,
        actionType: String
    ): Any

}
