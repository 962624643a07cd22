/*
 * Opens a date picker preset to endDate, or to today when unset, and stores the picked date
 * through setEndDate.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.extension.openTimePicker
import java.util.Calendar
import java.util.Date

@Suppress("NAME_SHADOWING")
internal class ISStep3EndDateHandler(private val fragment: ISStep3Fragment) : (ISStep3State) -> Unit {
  override fun invoke(state: ISStep3State) {

    // No picker opens while cardReverse is null.
    if (state.cardReverse == null) {
      return
    }

    // A set beginDate goes in as a Calendar in the third argument, the slot the begin-date handler
    // leaves null.
    val calendar1 =
      if (state.beginDate == null) null else Calendar.getInstance().apply { time = state.beginDate }


    fragment.requireContext().openTimePicker(
      "选择有限期限止",
      state.endDate ?: Date(), calendar1, null
    ) { date, _ ->
      fragment.viewModel.setEndDate(date)
    }
  }
}
