/*
 * Holds the MvRx state of the QR code modify screen: the code being edited, its number, the voice
 * device, the staff list and the async request statuses.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.modify

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.QRCode
import com.bank.jilin.model.StaffInfo

data class QRCodeModifyDetailState(
  val code: QRCode = QRCode(),
  val codeNo: String = "",
  val voiceDevice: String = "",
  val usersByMchtNoRequest: Async<Any> = Uninitialized,
  val staffs: List<StaffInfo> = emptyList(),
  val modifyQRCodeResult: Async<Any> = Uninitialized,
  override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState {

  /**
   * Builds state from a QRCode argument, and all other fields keep their defaults.
   */
  constructor(args: QRCode) : this(code = args)
}
