package com.bank.jilin.extension

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.bank.core.extension.toast
import com.bank.jilin.view.ui.fragment.main.market.EncodeParams
import com.orhanobut.logger.Logger
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * MD5 of the UTF-8 bytes as 32 lower-case hex digits.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * AES with the key and mode of params (PKCS5 padding), Base64 without line breaks.
 */
fun String.aes(params: EncodeParams = EncodeParams()): String {
    // mode is upper-cased into the transformation name. For example, "ecb" gives
    // "AES/ECB/PKCS5Padding". The key's bytes must be 16, 24 or 32 long, or init throws.
    val cipher = Cipher.getInstance("AES/${params.mode.uppercase()}/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(params.key.toByteArray(), "AES"))
    return Base64.encodeToString(cipher.doFinal(toByteArray()), Base64.NO_WRAP)
}

/**
 * The number itself when it is an 11-digit mainland mobile number, else null after a toast.
 */
fun String.isPhone(): String? {
    // A 1, then a digit from 3 to 9, then nine more digits: 11 digits in all.
    if (Regex("^1[3-9]\\d{9}$").matches(this)) return this
    toast("请输入正确的手机号")
    return null
}

/**
 * The number itself when it is an 18-digit resident ID with a valid birth date and check digit,
 * else null after a toast.
 */
fun String.isIdCard(): String? {
    val id = uppercase()
    // Characters 6 to 13 hold the birth date as yyyyMMdd.
    if (Regex("^\\d{17}[\\dX]$").matches(id) && id.substring(6, 14).isBirthDate()) {
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // Weighted sum of the first 17 digits. Its remainder mod 11 picks the expected check
        // character from the table below.
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        if ("10X98765432"[sum % 11] == id[17]) return this
    }
    toast("请输入正确的身份证号")
    return null
}

private fun String.isBirthDate(): Boolean = try {
    val format = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).apply { isLenient = false }
    // Non-lenient parsing rejects an out-of-range month or day instead of rolling it over. A birth
    // date in the future also fails.
    format.parse(this)!!.time <= System.currentTimeMillis()
} catch (e: Exception) {
    false
}

/**
 * The phone number with its middle digits masked, e.g. 138****5678; null reads as "".
 */
fun String?.phoneHie(): String {
    if (this == null || length < 7) return this ?: ""
    // Keeps the first 3 and last 4 characters, so 11 digits give 4 stars. Anything shorter than 7
    // is returned as it is.
    return replaceRange(3, length - 4, "*".repeat(length - 7))
}

/**
 * The password itself when it has 8 to 16 characters with both letters and digits, else null after
 * a toast of message.
 */
fun String.checkedPassword(message: String = "密码长度为8-16位，必须包含字母、数字组合!"): String? {
    if (length in 8..16 && any { it.isLetter() } && any { it.isDigit() }) return this
    toast(message)
    return null
}

fun String.showToast() = toast(this)

/**
 * The image bytes of a Base64 string, with or without a data-URI prefix.
 */
fun String.formatBase64(): ByteArray = Base64.decode(substringAfter("base64,"), Base64.DEFAULT)

/**
 * text with every occurrence of search (ignoring case) in blue.
 */
fun highlight(text: String, search: String): CharSequence {
    val result = SpannableString(text)
    // An empty search would match at the same index forever, so it returns unhighlighted.
    if (search.isEmpty()) return result
    var start = text.indexOf(search, ignoreCase = true)
    while (start >= 0) {
        result.setSpan(
            ForegroundColorSpan(Color.parseColor("#3076F2")),
            start,
            start + search.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The search resumes after the match, so overlapping matches are not coloured.
        start = text.indexOf(search, start + search.length, ignoreCase = true)
    }
    return result
}

fun String.logger() {
    // Strings of 5000 characters or more are logged as empty.
    Logger.d(if (length < 5000) this else "")
}
