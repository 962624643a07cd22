/*
 * Turns a Retrofit response body into a typed object by first undoing one of two envelopes and
 * then handing the rebuilt JSON to a Moshi adapter. If the body has an RSA-wrapped "key" field,
 * that key is RSA-decrypted and used to XOR-decrypt the Base64 "resParams". Otherwise the body is
 * treated as a signed envelope: "body" is checked against "sign" with the public key, then
 * RSA-decrypted with the private key. Both paths end in dataFormat, so the adapter always sees the
 * same retCode, retMsg and data shape.
 */
package com.bank.jilin.network.converter

import android.util.Base64
import android.util.Log
import com.bank.core.utils.jsonOf
import com.bank.jilin.extension.readPrivateKey
import com.bank.jilin.extension.readPublicKey
import com.bank.jilin.extension.validateSign
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.utils.XORCipher
import com.blankj.utilcode.util.EncryptUtils
import com.hjq.toast.ToastUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import java.io.IOException
import java.nio.charset.Charset
import java.security.PrivateKey
import java.security.PublicKey
import okhttp3.ResponseBody
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Converter

class MoshiResponseBodyConverter<T>(
    val adapter: JsonAdapter<T>,
) : Converter<ResponseBody, T>, KoinComponent {

    /**
     * Only its sessionId is read, to decide whether a 4057 message is shown as a toast.
     */
    private val user by inject<KVUserInfo>()

    /**
     * Loaded on first use and then reused by every later conversion through this converter; only
     * used to check signatures in decryptData.
     */
    private val publicKey: PublicKey by lazy {
        readPublicKey()
    }

    /**
     * Shared by both paths: it unwraps the "key" field and decrypts the signed "body".
     */
    private val privateKey: PrivateKey by lazy {
        readPrivateKey()
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // use closes the response body on every exit, including the exceptions thrown below.
        value.use {
            val source = it.source()
            // A leading byte-order mark is skipped so the JSONObject parse starts at the first
            // JSON character.
            if (source.rangeEquals(0, UTF8_BOM)) {
                source.skip(UTF8_BOM.size.toLong())
            }

            val jsonStr = source.readString(Charset.defaultCharset())

            val jsonObject = JSONObject(jsonStr)
            val desKey = jsonObject.optString("key", "")
            // optString falls back to an empty default, so a body with no "key" field takes the
            // signed-envelope path.
            val decryptedJson = if (desKey.isNotEmpty()) {
                val desKeyDecrypt =
                    EncryptUtils.decryptRSA(
                        Base64.decode(
                            desKey,
                            Base64.NO_WRAP
                        ), privateKey?.encoded, 2048, "RSA/ECB/PKCS1Padding"
                    )
                // If the RSA decryption fails, the raw key value is used as is
                val key = desKeyDecrypt?.run { String(this) } ?: desKey
                val resParams = jsonObject.optString("resParams")
                val d =
                    Base64.decode(resParams, Base64.NO_WRAP)
                // The decoded bytes become a String in the platform default charset before the XOR
                // step.
                val decrypt = XORCipher.decrypt(String(d), key)
                dataFormat(decrypt)
            } else {
                decryptData(jsonStr)
            }

            // The rebuilt JSONObject is serialized again and parsed by Moshi, so the target type
            // must match the retCode, retMsg and data layout.
            val reader = JsonReader.of(Buffer().writeUtf8(decryptedJson.toString()))
            val result = adapter.fromJson(reader)
            // Tokens left after the first JSON value make the conversion fail instead of being
            // dropped.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            return result
        }

    }

    /**
     * Returns the formatted payload when the signature checks out and decryption succeeds;
     * otherwise returns a 16002 or 16001 error object of the same three-key shape, so callers read
     * failures like any other reply.
     */
    private fun decryptData(dataStr: String): JSONObject {
        val result = JSONObject(dataStr)
        val sign = Base64.decode(result.optString("sign"), Base64.NO_WRAP)
        val body = Base64.decode(result.optString("body"), Base64.NO_WRAP)
        val retMsg = result.optString("retMsg")
        val retCode = result.optString("retCode")
        // Errors thrown while showing the toast are swallowed, so a toast can never abort the
        // conversion.
        if (retCode.contains("4057") && user.sessionId.isNotEmpty()) {
            try {
                if (!retMsg.contains("was cancelled") || !retMsg.contains("非法请求")) {
                    ToastUtils.show(retMsg)
                }
            } catch (e: Exception) {
            }
        }
        // 验证签名
        if (sign.validateSign(publicKey, body)) {
            // 解密密文
            val decrypt =
                EncryptUtils.decryptRSA(body, privateKey?.encoded, 2048, "RSA/ECB/PKCS1Padding")

            // 转成字符串
            val decryptStr = decrypt?.run { String(this) }
            //组装对象，解密失败时返回错误报文
            return decryptStr?.let { dataFormat(it) } ?: jsonOf(
                "retCode" to "16002",
                "retMsg" to "解密失败",
                "data" to jsonOf()
            )
        } else {
            Log.d("decryptData", "retCode")
            Log.d("decryptData", "retMsg")
            Log.d("decryptData", "0000")
            return jsonOf(
                "retCode" to "16001",
                "retMsg" to "验证签名失败，请重新登陆",
                "data" to jsonOf()
            )
        }
    }

    /**
     * For example, {"retCode":"0","retMsg":"ok","a":1} becomes
     * {"retCode":"0","retMsg":"ok","data":{"a":1}}, and a missing retCode is written as an empty
     * string.
     */
    private fun dataFormat(str: String): JSONObject {
        Log.d("MoshiResponseBody", "length=${str.length}")
        //转成json对象
        val jsonObj = JSONObject(str)
        //业务码、msg写入data
        // 拿出报文头
        val retmsg = jsonObj.optString("retMsg")
        val retCode = jsonObj.optString("retCode")
        if (retCode.contains("4057") && user.sessionId.isNotEmpty()) {
            try {
                if (!retmsg.contains("was cancelled") || !retmsg.contains("非法请求")) {
                    ToastUtils.show(retmsg)
                }
            } catch (e: Exception) {
            }
        }
        // This toast is shown whether or not a session exists.
        if (retmsg.contains("客户经理")) {
            try {
                if (!retmsg.contains("was cancelled") || !retmsg.contains("非法请求")) {
                    ToastUtils.show(retmsg)
                }
            } catch (e: Exception) {
            }
        }
        var newJsonObj = jsonOf()
        //二次组装
        newJsonObj = newJsonObj.put("retCode", jsonObj.optString("retCode"))
        newJsonObj = newJsonObj.put("retMsg", jsonObj.optString("retMsg"))

        val data = jsonOf()
        // Every field except the two header fields is copied unchanged, so nested objects and
        // arrays keep their structure under data.
        jsonObj.keys().forEach { key ->
            if (key != "retCode" && key != "retMsg") {
                data.put(key, jsonObj.opt(key))
            }
        }

        newJsonObj = newJsonObj.put("data", data)
        return newJsonObj
    }

    companion object {
        /**
         * Decoded once for the class and compared against the first bytes of each body.
         */
        private val UTF8_BOM: ByteString = "EFBBBF".decodeHex()
    }
}
