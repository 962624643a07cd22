/*
 * Epoxy row showing one offline transaction in the income list: amount, transaction date,
 * settlement date and count from a TxnOfflineDetailModel. The caller passes a position index to
 * alternate the row colours, a click listener and dp margins.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.model

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewIncomeListItemBinding
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class IncomeListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewIncomeListItemBinding::class.java, this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    @ModelProp
    fun setData(data: TxnOfflineDetailModel) {
        // Model fields are put into the text views as they are, with no formatting.
        binding.apply {
            amount.text = data.amount
            transDate.text = data.txnDate
            settlementDate.text = data.clearDate
            transCount.text = data.count
        }
    }

    @ModelProp
    fun setBgColor(index: Int) {
        // Even indices get text_red_white and odd indices get white, so rows 0, 1, 2 are coloured
        // red-white, white, red-white. A negative odd index such as -1 gives a remainder of -1, so
        // it gets white.
        if (index % 2 == 0) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.text_red_white))
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    fun setClick(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener, or a null callback, removes the click handler.
        setOnClickListener(listener?.callback)
    }

    /**
     * Uses the same dp-to-pixel rounding as the header. It has no effect until layoutParams is
     * MarginLayoutParams.
     */
    @JvmOverloads
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }
}
