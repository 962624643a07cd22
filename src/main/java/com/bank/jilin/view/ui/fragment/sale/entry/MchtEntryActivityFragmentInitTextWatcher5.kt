/*
 * Limits typed amounts to two decimal places and clears entries like "05" whose leading zero lacks
 * a point.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import android.text.Editable
import android.text.TextWatcher

/**
 * 仅限制小数点后两位
 */
class MchtEntryActivityFragmentInitTextWatcher5 internal constructor() : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  override fun afterTextChanged(s: Editable?) {
    if (s != null) {
      val inputValue = s.toString()
      var cutStr: String
      try {
        cutStr = if (inputValue.startsWith("0.")) {
          // For "0.567" the point is at 1, so the cut keeps "0.56"; "0.5" makes substring throw
          // and the catch keeps it.
          inputValue.substring(0, s.toString().indexOf(".") + 3)
        } else {
          if (inputValue.startsWith("0")) {
            if (inputValue.length > 1) {
              ""
            } else {
              inputValue
            }
          } else {
            if (inputValue.contains(".")) {
              inputValue.substring(0, inputValue.indexOf(".") + 3)
            } else {
              inputValue
            }
          }
        }
        // Skipping equal text stops replace, which re-fires this watcher, from looping.
        if (inputValue != cutStr) {
          s.replace(0, s.length, cutStr)
        }
      } catch (e: Exception) {
      }
    }

  }

}
