/*
 * Replaces every outgoing request body with a signed RSA envelope. The original body bytes are
 * encrypted with the public key, and the ciphertext is signed with the private key. Both are
 * Base64-encoded into a JSON object alongside a fixed "head", and the request is rebuilt as a POST
 * with the original content type. Any failure is rethrown as an IOException, so the call fails and
 * nothing is sent.
 */
package com.bank.jilin.network.interceptor

import android.util.Base64
import com.bank.core.utils.jsonOf
import com.bank.jilin.extension.readPrivateKey
import com.bank.jilin.extension.readPublicKey
import com.bank.jilin.extension.sign
import com.blankj.utilcode.util.EncryptUtils
import java.io.IOException
import java.nio.charset.Charset
import java.security.PrivateKey
import java.security.PublicKey
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

/**
 * 加密Interceptor
 * */
class EncryptInterceptor : Interceptor {
    private val publicKey: PublicKey by lazy { readPublicKey() }
    private val privateKey: PrivateKey by lazy { readPrivateKey() }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().encrypt())

    private fun Request.encrypt(): Request {
        var request = this
        try {
            // body!! throws for a request that has no body. That error is caught below and becomes
            // an IOException.
            val oldBody = body!!
            val copy = oldBody
            val buffer = Buffer()
            copy.writeTo(buffer)

            // UTF-8 is used unless the content type names another charset.
            var charset: Charset = Charset.forName("UTF-8")
            val contentType = oldBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)!!
            }

            val data = buffer.readString(charset).toByteArray()

            val encryptedData = EncryptUtils.encryptRSA(
                data,
                publicKey.encoded,
                2048,
                "RSA/ECB/PKCS1Padding"
            )
            // The signature covers the encrypted bytes, not the plaintext.
            val signedBytes = encryptedData.sign(privateKey)

            val obj = JSONObject()
            obj.put(
                "head",
                jsonOf(
                    "encType" to "01",
                    "sndNo" to "MAPP",
                    "signType" to "01",
                    "encNo" to "JL_RSA_MAPP",
                    "signNo" to "MAPP_SHA256WithRSA_JL"
                )
            )
            obj.put("sign", Base64.encodeToString(signedBytes, Base64.NO_WRAP))
            obj.put("body", Base64.encodeToString(encryptedData, Base64.NO_WRAP))

            val body = obj.toString().toRequestBody(contentType)

            // post() sets the method to POST whatever the original method was.
            request = newBuilder()
                .post(body)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("Request encryption failed", e)
        }
        return request
    }
}
