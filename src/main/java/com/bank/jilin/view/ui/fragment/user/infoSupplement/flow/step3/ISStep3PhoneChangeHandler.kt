/*
 * Shows or hides the SMS code row by comparing the phone field's text with flow.oldPhone, and
 * records the outcome in fragment.isShowMsgCode.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import android.widget.EditText
import android.widget.LinearLayout
import com.bank.jilin.R
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.orhanobut.logger.Logger

@Suppress("NAME_SHADOWING")
internal class ISStep3PhoneChangeHandler(private val fragment: ISStep3Fragment) :
  (ISStep3State, ISFlowState) -> Unit {
  override fun invoke(
    state: ISStep3State,
    flow: ISFlowState
  ) {
    // fragment.view!! throws NullPointerException when the fragment has no view yet or any more.
    logd(fragment.view!!.findViewById<EditText>(R.id.et_phone).text.toString())
    logd("~~~~~~~~~~~~~~~~~~~~~")

    logd(flow.oldPhone)
    // A null oldPhone never equals the text, so in that case the code row is shown.
    if (fragment.view!!.findViewById<EditText>(R.id.et_phone).text.toString() == flow.oldPhone) {
      fragment.view!!.findViewById<LinearLayout>(R.id.ll_sms_code).toGone()
      fragment.isShowMsgCode = false
    } else {
      fragment.view!!.findViewById<LinearLayout>(R.id.ll_sms_code).toVisible()
      fragment.isShowMsgCode = true
      // Any previously entered code is cleared whenever the number differs.
      fragment.view!!.findViewById<EditText>(R.id.et_code).setText("")
    }

  }
}

// Logs the message at debug level, or an empty line if it is too long.
private fun logd(message: String?) {
  // toString turns null into "null", 4 characters, so null is still logged; text of 5000
  // characters or more is logged as empty.
  if (message.toString().length < 5000) {
    Logger.d(message)
  } else {
    Logger.d("")
  }
}
