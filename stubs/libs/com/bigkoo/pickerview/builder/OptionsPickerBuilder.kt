// Stand-in for Android-PickerView (com.bigkoo.pickerview): collects the settings of an options picker
// (one to three linked columns) and builds it.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(context: Context, private val listener: OnOptionsSelectListener?) {
    private val options = PickerOptions(context)

    /** Uses this layout instead of the default one; its WheelViews, in layout order, are the columns. */
    fun setLayoutRes(res: Int, customListener: CustomListener?) = apply {
        options.layoutRes = res
        options.customListener = customListener
    }

    fun setContentTextSize(size: Int) = apply { options.contentTextSize = size }

    /** The wheels are NumberPickers, whose row spacing is fixed; kept for the callers. */
    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }

    fun setSelectOptions(option1: Int, option2: Int, option3: Int) = apply {
        options.selectOptions = intArrayOf(option1, option2, option3)
    }

    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }

    fun setSubmitColor(color: Int) = apply { options.submitColor = color }

    fun setCancelColor(color: Int) = apply { options.cancelColor = color }

    fun setTextColorCenter(color: Int) = apply { options.textColorCenter = color }

    fun setTitleText(text: String?) = apply { options.titleText = text }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(options, listener)
}
