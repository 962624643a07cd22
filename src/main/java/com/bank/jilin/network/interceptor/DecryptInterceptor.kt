/*
 * Decrypts every successful response before the caller sees it. A body with a "key" field is
 * handled by RSA-decrypting that key and using it to XOR-decode the Base64 "resParams". Any other
 * body goes to decryptData, which checks the "sign" against the "body" with the public key and
 * then RSA-decrypts the body. Any exception shows a toast and replaces the body with a JSON error
 * whose retCode is 16002.
 */
package com.bank.jilin.network.interceptor

import android.util.Base64
import android.util.Log
import com.bank.core.extension.toast
import com.bank.core.utils.jsonOf
import com.bank.jilin.extension.readPrivateKey
import com.bank.jilin.extension.readPublicKey
import com.bank.jilin.extension.validateSign
import com.bank.jilin.utils.XORCipher
import com.blankj.utilcode.util.EncryptUtils
import java.nio.charset.Charset
import java.security.PrivateKey
import java.security.PublicKey
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

/**
 * 解密Interceptor
 * */
class DecryptInterceptor : Interceptor {

    /**
     * Both keys are lazy, so they are read on first use and then reused for every later response.
     */
    private val publicKey: PublicKey by lazy { readPublicKey() }
    private val privateKey: PrivateKey? by lazy { readPrivateKey() }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).decrypt()

    private fun Response.decrypt(): Response {
        try {
            // Non-2xx responses pass through untouched and are not parsed.
            if (!isSuccessful) {
                return this
            }
            val source = body!!.source()
            // This loads the whole body into the source buffer. Reading a clone leaves those
            // buffered bytes in place.
            source.request(Long.MAX_VALUE)
            val buffer: Buffer = source.buffer()
            var charset: Charset = Charset.defaultCharset()
            val contentType = body!!.contentType()
            if (contentType != null) {
                // The platform default charset is used unless the content type names one.
                charset = contentType.charset(charset)!!
            }

            val encryptedJson = buffer.clone().readString(charset)
            val encryptedResponseObj = JSONObject(encryptedJson)
            //判断key是否存在
            val keyStr = encryptedResponseObj.optString("key")
            val decryptedJsonObj = if (keyStr.isNotEmpty()) {
                //判断是否是放在key里面的数据
                val keyBuffer = Base64.decode(keyStr, Base64.NO_WRAP)
                // When RSA decryption returns null, the raw key string becomes the XOR key.
                val symmetricKey = EncryptUtils.decryptRSA(
                    keyBuffer,
                    privateKey?.encoded,
                    2048,
                    "RSA/ECB/PKCS1Padding"
                )?.let { String(it) } ?: keyStr
                //对key和resParams进行解密
                val resParams = encryptedResponseObj.optString("resParams")
                val resParamsBuffer = Base64.decode(resParams, Base64.NO_WRAP)
                // The decoded bytes become a String in the default charset, because XORCipher
                // works on strings.
                val resParamsDecrypt = String(resParamsBuffer)
                val resParamsStr = XORCipher.decrypt(resParamsDecrypt, symmetricKey)
                JSONObject(resParamsStr)
            } else {
                // key 不存在 验签后进行RSA解密
                decryptData(encryptedJson)
            }
            //这里的contentType保证死和原来的response里面取出来的contentType一模一样
            return this.newBuilder().body(
                decryptedJsonObj.toString().toResponseBody(contentType)
            ).build()
        } catch (e: Exception) {
            e.printStackTrace()
            toast("解密失败")
            // The content type is read before the body is closed, so the error body keeps the
            // original media type.
            val contentType = body?.contentType()
            body?.close()
            return this.newBuilder().body(
                jsonOf(
                    "retCode" to "16002",
                    "retMsg" to "解密失败",
                    "data" to jsonOf()
                ).toString().toResponseBody(contentType)
            ).build()
        }
    }

    private fun decryptData(resToDecrypt: String): JSONObject {
        val recievedJsonObject = JSONObject(resToDecrypt)
        val signToValidate =
            Base64.decode(recievedJsonObject.optString("sign"), Base64.NO_WRAP)
        val signedDataToValidate = Base64.decode(recievedJsonObject.optString("body"), Base64.NO_WRAP)
        //验签
        val encJsonObject = if (signToValidate.validateSign(publicKey, signedDataToValidate)) {
            //验签成功解密
            val decryptedBody = EncryptUtils.decryptRSA(
                signedDataToValidate,
                privateKey?.encoded,
                2048,
                "RSA/ECB/PKCS1Padding"
            )
            // A null RSA result gives the same 16002 error object as the exception path, but
            // without a toast.
            if (decryptedBody != null) JSONObject(String(decryptedBody)) else jsonOf(
                "retCode" to "16002",
                "retMsg" to "解密失败",
                "data" to jsonOf()
            )
        } else {
            Log.d("decryptData", "retCode")
            Log.d("decryptData", "retMsg")
            Log.d("decryptData", "0000")
            // A failed signature check returns a 16001 error object as the response body. No
            // exception is thrown here, so the outer code wraps it as a normal successful
            // response.
            jsonOf(
                "retCode" to "16001",
                "retMsg" to "验证签名失败，请重新登陆",
                "data" to jsonOf()
            )

        }
        return encJsonObject
    }
}
