/*
 * Replaces an EditText's text only when it really differs, so that repeated updates do not reset
 * the cursor or fire watchers needlessly.
 */
package com.bank.jilin.extension

import android.text.Spanned
import android.widget.EditText

/**
 * Returns true only when the text was replaced. The cursor then moves to the end of newText.
 */
fun EditText.setTextIfDifferent(newText: CharSequence?): Boolean {
    val shouldUpdate = isTextDifferent(newText, getText())
    if (!shouldUpdate) {
        return false
    }

    setText(newText)

    // The catch stops a failing setSelection from escaping, for example when the stored text ends
    // up shorter than newText.
    try {
        setSelection(newText?.length ?: 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return true
}

fun isTextDifferent(str1: CharSequence?, str2: CharSequence?): Boolean {
    if (str1 === str2) {
        return false
    }
    if (str1 == null || str2 == null) {
        return true
    }

    val lhsLength = str1.length
    val rhsLength = str2.length

    if (lhsLength != rhsLength) {
        return true
    }

    // Spanned text is compared with equals, so differing spans count as a change. Plain text is
    // compared character by character.
    if (str1 is Spanned) {
        return str1 != str2
    }
    for (i in 0 until lhsLength) {
        if (str1[i] != str2[i]) {
            return true
        }
    }
    return false
}
