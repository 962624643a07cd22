/*
 * Epoxy row view for the income list header: a horizontal, vertically centred LinearLayout with a
 * title background and a single date-type label. Epoxy builds IncomeListHeaderModel_ from the
 * @ModelProp setters and calls them when it binds the row. Margins are given in dp and are turned
 * into pixels when they are set.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.model

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewIncomeListHeaderBinding
import com.bank.jilin.view.models.helper.Margin

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class IncomeListHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewIncomeListHeaderBinding::class.java, this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.ic_income_title_bg)
    }

    /**
     * Each dp value is multiplied by the screen density, and 0.5 is added before truncation so the
     * result rounds to the nearest pixel. For example, 5dp at density 1.5 gives 7.5 + 0.5 = 8px.
     * If layoutParams is not MarginLayoutParams, nothing changes. IgnoreRequireHashCode means
     * Margin does not need a hashCode for Epoxy's diffing.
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

    @ModelProp
    fun setDateType(value: String) {
        binding.dateType.text = value
    }
}
