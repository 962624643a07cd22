/*
 * Turns Retrofit request objects into JSON request bodies. A KParams value has its string form
 * RSA-encrypted with a lazily loaded public key. The ciphertext is signed with a lazily loaded
 * private key, and both are Base64-wrapped in a JSON envelope with a fixed head. Any other value
 * is serialized by the Moshi adapter.
 */
package com.bank.jilin.network.converter

import android.util.Base64
import com.bank.core.utils.jsonOf
import com.bank.jilin.extension.readPrivateKey
import com.bank.jilin.extension.readPublicKey
import com.bank.jilin.extension.sign
import com.bank.jilin.network.KParams
import com.blankj.utilcode.util.EncryptUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import java.security.PrivateKey
import java.security.PublicKey
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONObject
import retrofit2.Converter

class MoshiRequestBodyConverter<T : Any>(private val adapter: JsonAdapter<T>) : Converter<T, RequestBody> {

    /**
     * Both keys are read only on the first KParams conversion and reused afterward; the Moshi path
     * never loads them.
     */
    private val publicKey: PublicKey by lazy { readPublicKey() }
    private val privateKey: PrivateKey by lazy { readPrivateKey() }

    override fun convert(value: T): RequestBody {
        if (value is KParams) {
            // Encrypt the params with the RSA public key, then sign the ciphertext
            val bytes = value.toString().toByteArray(Charsets.UTF_8)

            val bodyArray = EncryptUtils.encryptRSA(bytes, publicKey.encoded, 2048, "RSA/ECB/PKCS1Padding")
            // The signature covers the ciphertext, not the plaintext bytes.
            val signArray = bodyArray.sign(privateKey)

            val json = JSONObject()
            json.put("head", jsonOf("encType" to "01", "sndNo" to "MAPP", "signType" to "01", "encNo" to "JL_RSA_MAPP", "signNo" to "MAPP_SHA256WithRSA_JL"))
            // NO_WRAP keeps each Base64 value on one line, free of line breaks.
            json.put("sign", Base64.encodeToString(signArray, Base64.NO_WRAP))
            json.put("body", Base64.encodeToString(bodyArray, Base64.NO_WRAP))

            return json.toString().toRequestBody(MEDIA_TYPE)
        }

        // Non-KParams values are written straight into an in-memory buffer, neither encrypted nor
        // signed.
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        adapter.toJson(writer, value)

        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

    companion object {
        /**
         * Both paths use this media type.
         */
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
