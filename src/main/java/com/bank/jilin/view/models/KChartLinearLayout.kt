/*
 * A vertical LinearLayout holding a ViewTradeStoreChartBinding obtained through
 * ViewBindingDelegate; the binding is private and is not read anywhere else in the class.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewTradeStoreChartBinding

class KChartLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewTradeStoreChartBinding by ViewBindingDelegate(ViewTradeStoreChartBinding::class.java, this)

    init {
        orientation = LinearLayout.VERTICAL
    }

}
