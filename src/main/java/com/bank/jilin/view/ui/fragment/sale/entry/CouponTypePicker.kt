/*
 * Opens a single-column picker over the labels in the state's dictionaryList. Picking a row writes
 * its label into tvCouponList and its itemKey into the view model. When the list is empty, it
 * shows a toast and asks the view model to load the categories again.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import android.widget.TextView
import android.widget.Toast
import com.bank.jilin.R
import com.bank.jilin.extension.openPicker
import com.blankj.utilcode.util.CollectionUtils

internal class CouponTypePicker(private val fragment: MchtEntryActivityFragment) : Function1<com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState, Unit> {
  /**
   * Nothing is cached between calls, so each call reads the dictionaryList in the state it is
   * given.
   */
  override fun invoke(activityState: com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState) {
    // With no categories loaded, the user is told and the list is requested again instead of
    // showing an empty picker.
    if (CollectionUtils.isEmpty(activityState.dictionaryList)) {
      Toast.makeText(fragment.requireActivity(),
          "优惠券分类获取失败，请稍后重试",
          Toast.LENGTH_SHORT).show()
      // The picker is not opened in this call; the user has to tap again after the reload has
      // filled dictionaryList.
      fragment.viewModel.dictionaryRequest()
    } else {
      // map keeps dictionaryList's order, which is what lets the picked index below be used on
      // dictionaryList directly.
      val items = activityState.dictionaryList.map { it.itemValue }
      // The picker shows itemValue labels, so the selected index maps straight back into
      // dictionaryList.
      fragment.requireActivity().openPicker(
          "请选择",
          listOf(0, 0, 0),
          items,
          null,
          null,
      ) { options, _, _, _ ->
        (fragment.requireView()
            .findViewById(R.id.tvCouponList) as TextView).text =
            activityState.dictionaryList[options].itemValue
        // The view shows the label, while the view model stores the matching itemKey.
        fragment.viewModel.setCouponType(activityState.dictionaryList[options].itemKey)
      }
    }
  }
}
