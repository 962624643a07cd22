/*
 * Shows the registration screen header as an Epoxy model view, with a title and a toolbar whose
 * navigation button runs a supplied callback. Epoxy's generated model pushes margins, title and
 * callback into the view through the annotated setters. Those setters reach the child views
 * through the binding delegate.
 */
package com.bank.jilin.view.ui.fragment.user.register.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewRegisterHeaderBinding
import com.bank.jilin.view.models.helper.Margin

/**
 * Epoxy gives this view wrap-content width and height, so its size follows its content, not the
 * parent.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class RegisterHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRegisterHeaderBinding by ViewBindingDelegate(ViewRegisterHeaderBinding::class.java, this)

    // Margin values are given in dp and converted to pixels here
    @JvmOverloads
    @ModelProp
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    @TextProp
    fun setTitle(value: CharSequence?) {
        // A null title leaves the header text empty.
        binding.text.text = value
    }

    @CallbackProp
    fun setOnBackClick(clickListener: View.OnClickListener?) {
        // Passing null removes the handler, so tapping the navigation icon then does nothing.
        binding.toolbar.setNavigationOnClickListener(clickListener)
    }
}
