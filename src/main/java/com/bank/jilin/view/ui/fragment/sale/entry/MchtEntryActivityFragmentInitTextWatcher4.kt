package com.bank.jilin.view.ui.fragment.sale.entry

import android.text.Editable
import android.text.TextWatcher

/**
 * Clears the input when its digits begin with 0
 */
class MchtEntryActivityFragmentInitTextWatcher4 internal constructor() : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  override fun afterTextChanged(s: Editable?) {
    s ?: return
    // Remove all non-digit characters like decimal point
    val input = s.toString().filter { it.isDigit() }
    // Only digits are checked, so "0.5" and "0" are both cleared, since the first digit is 0.
    if (input.isNotEmpty() && input[0] == '0') {
      s.clear() // Clear input starting with 0
    }
  }

}
