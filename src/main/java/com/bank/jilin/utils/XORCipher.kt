/*
 * XOR with the same key is its own inverse, so decrypting twice with one key returns the original
 * text.
 */
package com.bank.jilin.utils

/**
 * 异或解密：密文的每个字符与密钥对应位置（循环取）的字符异或
 */
object XORCipher {

    fun decrypt(data: String, key: String): String {
        // With an empty key the modulo below would divide by zero, so the data comes back
        // unchanged.
        if (key.isEmpty()) return data
        val result = StringBuilder(data.length)
        // The key repeats: with a 3-character key, index 4 uses key[1].
        data.forEachIndexed { index, char ->
            result.append((char.code xor key[index % key.length].code).toChar())
        }
        return result.toString()
    }
}
