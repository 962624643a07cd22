/*
 * Opens a date picker preset to beginDate, or to today when unset, and stores the picked date
 * through the view model's setBeginDate.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.extension.openTimePicker
import java.util.Calendar
import java.util.Date

@Suppress("NAME_SHADOWING")
internal class ISStep3BeginDateHandler(private val fragment: ISStep3Fragment) : (ISStep3State) -> Unit {
  override fun invoke(state: ISStep3State) {

    // No picker opens while cardReverse is null.
    if (state.cardReverse == null) {
      return
    }

    // A set endDate goes in as a Calendar in the fourth argument; ISStep3EndDateHandler fills the
    // third slot instead.
    val calendar2 =
      if (state.endDate == null) null else Calendar.getInstance().apply { time = state.endDate }

    fragment.requireContext().openTimePicker(
      "选择有效期限起",
      state.beginDate ?: Date(), null, calendar2
    ) { date, _ ->
      fragment.viewModel.setBeginDate(date)
    }

  }
}
