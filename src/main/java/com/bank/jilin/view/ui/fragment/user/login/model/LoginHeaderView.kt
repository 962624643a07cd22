/*
 * Header row for the login list, shown as an Epoxy model view from the view_login_header layout.
 * When it is built, it picks one of three logo heights from the screen's width in scaled units.
 * Epoxy then sets the question and register click listeners and the outer margins through the
 * annotated setters.
 */
package com.bank.jilin.view.ui.fragment.user.login.model

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLoginHeaderBinding
import com.bank.jilin.view.models.helper.Margin
import com.blankj.utilcode.util.Utils

import org.jetbrains.anko.dip

@ModelView(defaultLayout = R.layout.view_login_header)
class LoginHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLoginHeaderBinding by ViewBindingDelegate(ViewLoginHeaderBinding::class.java, this)

    init {

        // Despite its name, this is the screen width in pixels divided by scaledDensity, so 1080
        // px at 3.0 gives 360.
        val screenHeight = Utils.getApp().resources.displayMetrics.widthPixels / Utils.getApp().resources.displayMetrics.scaledDensity

        val p = binding.ivLogo.layoutParams.apply {
            // Above 380 the logo is 150dp and below 350 it is 100dp; 350 to 380 inclusive gives
            // 120dp, so 360 lands on 120.
            height = dip(when {
                screenHeight > 380.0f -> {
                    150
                }
                screenHeight < 350.0f -> {
                    100
                }
                else -> {
                    120
                }
            })
        }

        // Assigning the params back requests a new layout with the new height; changing the object
        // alone does not.
        binding.ivLogo.layoutParams = p
    }

    @CallbackProp
    fun setOnQuestionClick(clickListener: OnClickListener?) {
        binding.question.setOnClickListener(clickListener)
    }

    @CallbackProp
    fun setOnRegisterClick(clickListener: OnClickListener?) {
        binding.register.setOnClickListener(clickListener)
    }

    @JvmOverloads
    @ModelProp
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Converts dp to pixels, rounding to nearest: 16dp at density 2.75 gives 44.5, which
            // truncates to 44. Nothing happens if the layout params are missing or are not margin
            // params.
            setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }

}
