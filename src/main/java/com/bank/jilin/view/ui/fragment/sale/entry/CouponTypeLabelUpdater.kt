/*
 * Called with the entry screen's state, it finds the dictionary item whose itemKey equals the
 * coupon's type, writes that item's label into tvCouponList and hands the type key to the view
 * model.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import android.widget.TextView
import com.bank.jilin.R
import com.bank.jilin.model.Dictionary

internal class CouponTypeLabelUpdater(private val items: List<Dictionary>,
                                                  private val fragment: MchtEntryActivityFragment) : Function1<com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState, Unit> {
  override fun invoke(activityState: com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState) {
    (fragment.requireView()
        .findViewById(R.id.tvCouponList) as TextView).text = items.filter {
      // Finds the label for the coupon's current type key. With no match the text is left blank.
      it.itemKey == activityState.coupon.couponType
    }.run {
      if (isEmpty()) {
        ""
      } else {
        // With several items sharing the key, the first one's label is shown.
        this[0].itemValue
      }
    }
    // The type is still pushed to the view model when no label matched.
    fragment.viewModel.setCouponType(activityState.coupon.couponType)
  }
}
