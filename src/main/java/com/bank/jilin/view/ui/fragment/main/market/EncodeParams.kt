/*
 * Groups a key string and a mode string, each with a default, into one value.
 */
package com.bank.jilin.view.ui.fragment.main.market

data class EncodeParams(
    val key: String = "YOUR_AES_KEY_16B",
    val mode: String = "ecb"
)
