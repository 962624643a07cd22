package com.bank.jilin.view.models.helper

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that hands the whole text to [action] after each change.
 */
class SimpleTextWatcher(private val action: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as "", so action never gets null.
        action(s?.toString() ?: "")
    }
}
