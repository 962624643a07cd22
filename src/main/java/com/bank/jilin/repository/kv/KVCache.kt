/*
 * Keeps login-related values in an MMKV store, each property bound to its string key through
 * MMKVData's boolean and string delegates. The single-value save methods write one property each,
 * and saveLoginTypeCache applies a whole LoginTypeResponse at once.
 */
package com.bank.jilin.repository.kv

import com.bank.jilin.model.LoginTypeResponse
import com.bank.jilin.utils.MMKVData
import com.tencent.mmkv.MMKV

class KVCache(kv: MMKV) : MMKVData(kv) {

    var noFirstLoginInDevice by boolean("noFirstLoginInDevice")

    /**
     * Wipes every key in the wrapped MMKV instance, not only those declared here, so the logout
     * flag is cleared too.
     */
    fun clear() {
        kv.clear()
    }

    fun saveNoFirstLoginInDevice(nfld: Boolean) {
        noFirstLoginInDevice = nfld
    }


    var mchtNo by string("mchtNo")

    fun saveMchtNo(no: String) {
        this.mchtNo = no
    }

    var userNo by string("userNo")

    fun saveUserNo(no: String) {
        this.userNo = no
    }

    // loginTypeResponse

    var mchtPassword by string("mchtPassword")

    fun savePassword(password: String) {
        this.mchtPassword = password
    }

    var phone by string("phone")

    fun savePhone(p: String) {
        this.phone = p
    }

    var loginType by string("loginType")

    fun saveLoginType(type: String) {
        this.loginType = type
    }

    var fingerprintLogin by boolean("fingerprintLogin")

    /**
     * Only the open flag changes; fingerprintLogin keeps the value last copied from a
     * LoginTypeResponse.
     */
    fun saveFingerprintStatus(open: Boolean) {
        this.openFingerprint = open
    }

    var openFingerprint by boolean("openFingerprint")

    fun saveFaceIdStatus(open: Boolean) {
        this.openFaceId = open
    }

    var faceIdLogin by boolean("faceIdLogin")

    var openFaceId by boolean("openFaceId")

    /**
     * Copies each server flag into both its login and open property, overwriting any earlier
     * toggle. Merchant number and password keep their old values when the response has them empty,
     * but login type and phone are overwritten even when empty.
     */
    fun saveLoginTypeCache(result: LoginTypeResponse) {
        fingerprintLogin = result.fingerprintLogin
        openFingerprint = fingerprintLogin

        faceIdLogin = result.faceIdLogin
        openFaceId = faceIdLogin

        loginType = result.loginType
        if (result.mchtNo.isNotEmpty())
            mchtNo = result.mchtNo
        if (result.mchtPassword.isNotEmpty())
            mchtPassword = result.mchtPassword
        phone = result.phone
    }


    // Stored under the existing key "isUserLogingOut"
    private var loginOut by boolean("isUserLogingOut")

    fun isUserLoginOut() = loginOut

    fun setUserLoginOut(out: Boolean) {
        loginOut = out
    }

}
