/*
 * Menu row under the login form, shown as an Epoxy model view from the login_menu layout. Epoxy
 * sets its margins, the forget-password and switch-login click handlers, and the switch button's
 * label through the annotated setters.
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
import com.bank.jilin.databinding.LoginMenuBinding
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin

@ModelView(defaultLayout = R.layout.login_menu)
class LoginMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LoginMenuBinding by ViewBindingDelegate(LoginMenuBinding::class.java, this)
    @JvmOverloads
    @ModelProp
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Uses the same dp-to-pixel rounding as the header, and applies nothing if the layout
            // params are not margin params.
            setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }

    @CallbackProp
    fun setForgetPwdClick(clickListener: OnClickListener?) {
        binding.forgetPwd.setOnClickListener(clickListener)
    }

    @CallbackProp
    fun setSwitchLoginClick(listener: KeyedListener<*, OnClickListener?>?) {
        // Only the wrapped callback is attached, and a null listener clears the click handler.
        binding.switchLogin.setOnClickListener(listener?.callback)
    }

    @JvmOverloads
    @ModelProp
    fun setLoginTypeText(value: String = "手机号登录") {
        binding.switchLogin.text = value
    }
}
