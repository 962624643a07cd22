/*
 * Shows a white row with a label, a content text and, at its end, either an arrow text or an arrow
 * icon, built from a view binding. The label, hint, colors, arrow and click listener are set
 * directly. The content text is kept in the text field and reaches the screen only when initView
 * is called. Sizes given in dp go through dpToPx, which adds 0.5 so that truncating to Int rounds.
 */
package com.bank.jilin.view.models

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelArrowItemBinding
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.address.setVisible

/** Converts dp to px, adding 0.5 so that truncation rounds. */
private fun Number.dpToPx(): Float =
    toFloat() * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f

class LabelArrowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewLabelArrowItemBinding::class.java, this)

    /**
     * Read only by initView, so a new value shows only after initView is called again.
     */
    var text: CharSequence? = ""

    init {
        setBackgroundColor(Color.WHITE)
        // Vertical padding of 16 dp: at density 3 this is 16 × 3 + 0.5 = 48.5, truncated to 48 px.
        binding.tvLabel.setPadding(
            0,
            16.dpToPx().toInt(),
            0,
            16.dpToPx().toInt()
        )
    }


    /**
     * Does nothing while layoutParams is null or not margin-based, for example before the view is
     * added to a parent. Otherwise each side is converted from dp.
     */
    @JvmOverloads
    fun setMargins(
        margin: Margin = Margin()
    ) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin.left.dpToPx().toInt(),
            margin.top.dpToPx().toInt(),
            margin.right.dpToPx().toInt(),
            margin.bottom.dpToPx().toInt(),
        )
    }

    fun setLabel(value: CharSequence?) {
        binding.tvLabel.text = value
    }


    fun setTvArrow(value: CharSequence?) {
        // Any non-null value, even an empty one, shows the arrow text and hides the icon. Null
        // hides the text and shows the icon again.
        value?.let {
            binding.tvArrow.text = it
            binding.tvArrow.setVisible(true)
            binding.ivArrow.setVisible(false)
        } ?: run {
            binding.tvArrow.setVisible(false)
            binding.ivArrow.setVisible(true)
        }
    }


    /**
     * input hint
     */
    fun hint(value: CharSequence?) {
        binding.tvContent.hint = value
    }

    @SuppressLint("SetTextI18n")
    @UiThread
    fun initView() {
        binding.tvContent.text = text ?: ""
    }


    @JvmOverloads
    @UiThread
    fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
        if (colorRes == 0) return
        binding.tvContent.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @JvmOverloads
    @UiThread
    fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
        binding.tvLabel.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @UiThread
    fun setClick(listener: KeyedListener<*, OnClickListener?>?) {
        binding.llRoot.setOnClickListener(listener?.callback)
    }
}
