/*
 * Keeps the signed-in user's role, merchant profile, onboarding photos and UI flags in an MMKV
 * store. Each property is delegated to an MMKVData helper under a fixed key, so every get and set
 * goes straight to storage. saveUserInfo copies a LoginResponse into most fields at login.
 * saveCheckProcessInfo and saveFeedTypeList later update single entries, and clear empties the
 * backing store.
 */
package com.bank.jilin.repository.kv

import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.constant.Role
import com.bank.jilin.model.GetDictionaryResponse
import com.bank.jilin.model.LoginResponse
import com.bank.jilin.model.RoleInfo
import com.bank.jilin.utils.MMKVData
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV

class KVUserInfo(kv: MMKV) : MMKVData(kv) {
    //用户的身份
    var role by parcelable("role", Role.DEFAULT)
    //注册的手机号
    var phone by string("phone")
    var userNo by string("user_no")
    var sessionId by string("session_id")
    var merchantNo by string("merchant_no") //商户号
    var merchantName by string("merchant_name") //商户简称
    var storeNo by string("store_no") //小店号

    /**
     * An empty RoleInfo() is returned until a login response is saved.
     */
    var roleInfo by parcelable("role_info", RoleInfo())
    var isvId by string("isv_id") //推荐码
    var customerManager by string("customer_manager") //客户经理号
    var checkProcess by parcelable("check_process", CheckProcess.DEFAULT)
    var storeBrief by string("store_brief") //商户全称
    var storeName by string("store_name") // 门店名称
    var name by string("name")
    var address by string("address")
    var contactName by string("contact_name")
    var contactPhone by string("contact_phone")
    var legalName by string("legal_name")
    var legalCerNo by string("legal_cer_no")
    var deptId by string("dept_id")
    var mchtType by string("mcht_type")
    var businessLicenseBase64 by string("business_license")
    var businessLicenseNo by string("business_license_no")
    var cardFrontBase64 by string("card_front") // 法人卡正面base64
    var cardReverseBase64 by string("card_reverse") //法人卡反面base64
    var store1 by string("store_one")
    var store2 by string("store_two")
    var store3 by string("store_three")
    /**
     * Each photo has a Pic key and a Base64 key. Unlike most keys here these are camelCase, and
     * renaming any key string leaves values stored under the old key unreadable.
     */
    var facadePic by string("facadePic") //经营门面
    var facadeBase64 by string("facadeBase64") //经营门面
    var busiScenariosPic by string("busiScenariosPic") //经营场景
    var busiScenariosBase64 by string("busiScenariosBase64") //经营场景
    var legalWithIdcardPic by string("legalWithIdcardPic") //法人手持身份证
    var legalWithIdcardBase64 by string("legalWithIdcardBase64") //法人手持身份证
    var receptionPic by string("receptionPic") //柜台前台
    var receptionBase64 by string("receptionBase64") //柜台前台base64
    var feedTypeList by parcelable("feed_type_list", GetDictionaryResponse())
    /**
     * No method in this class writes this flag, and clear resets it along with the login data.
     */
    var isShowPopup by boolean("isShowPopup")//     是否显示过弹框

    /**
     * Removes every entry in the backing MMKV, so feedTypeList, the photos and isShowPopup are
     * wiped as well as the session.
     */
    fun clear() {
        kv.clear()
    }

    fun saveUserInfo(data: LoginResponse) {
        // The message is built first only to measure its length. For example, a 6000-character
        // message fails the check, so an empty string is logged instead.
        val role = "保存的登录角色信息 = $data"
        if (role.length < 5000) {
            Logger.d("保存的登录角色信息 = $data")
        } else {
            Logger.d("")
        }
        // Needs this. because the local val role above shadows the property.
        this.role = data.role

        // Photo, license and card fields are not touched here, so they keep any values stored
        // before.
        phone = data.phone
        userNo = data.userNo
        isvId = data.mchtInfo.isvId
        merchantNo = data.mchtNo
        merchantName = data.mchtName
        sessionId = data.sessionId
        // mchtInfo.name is written to both storeBrief and name, while storeName takes
        // mchtInfo.brief.
        storeName = data.mchtInfo.brief
        storeBrief = data.mchtInfo.name
        // Unlike the other merchant fields, storeNo comes from roleInfo and not mchtInfo.
        storeNo = data.roleInfo.storeNo
        this.roleInfo = data.roleInfo
        customerManager = data.mchtInfo.customerManager
        this.checkProcess = data.mchtInfo.checkProcess
        this.name = data.mchtInfo.name
        this.address = data.mchtInfo.address
        this.contactName = data.mchtInfo.contactName
        this.contactPhone = data.mchtInfo.contactPhone
        this.legalName = data.mchtInfo.legalName
        this.legalCerNo = data.mchtInfo.legalCerNo
        this.deptId = data.mchtInfo.deptId
        this.mchtType = data.mchtInfo.mchtType
    }

    fun saveCheckProcessInfo(process: CheckProcess) {
        this.checkProcess = process
    }

    fun saveFeedTypeList(list: GetDictionaryResponse) {
        this.feedTypeList = list
    }

    /**
     * Each interpolation reads the store. The Base64 image fields can make the result very long.
     */
    override fun toString(): String {
        return "KVUserInfo(role=$role, phone='$phone', userNo='$userNo', sessionId='$sessionId', " +
                "merchantNo='$merchantNo', merchantName='$merchantName', storeNo='$storeNo', roleInfo=$roleInfo, " +
                "isvId='$isvId', customerManager='$customerManager', checkProcess=$checkProcess, " +
                "storeBrief='$storeBrief', storeName='$storeName', name='$name', address='$address', " +
                "contactName='$contactName', contactPhone='$contactPhone', legalName='$legalName', " +
                "legalCerNo='$legalCerNo', deptId='$deptId', mchtType='$mchtType', " +
                "businessLicenseBase64='$businessLicenseBase64', businessLicenseNo='$businessLicenseNo', " +
                "cardFrontBase64='$cardFrontBase64', cardReverseBase64='$cardReverseBase64', store1='$store1', " +
                "store2='$store2', store3='$store3', facadePic='$facadePic', facadeBase64='$facadeBase64', " +
                "busiScenariosPic='$busiScenariosPic', busiScenariosBase64='$busiScenariosBase64', " +
                "legalWithIdcardPic='$legalWithIdcardPic', legalWithIdcardBase64='$legalWithIdcardBase64', " +
                "receptionPic='$receptionPic', receptionBase64='$receptionBase64', feedTypeList=$feedTypeList, " +
                "isShowPopup=$isShowPopup)"
    }
}
