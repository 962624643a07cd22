/*
 * Renders one QR code entry as an Epoxy model view, showing store name, staff name, code number
 * and status. Epoxy calls the prop setters on bind. setData fills the texts and caps the name
 * width by screen width, setAuthority shows the delete button for admin roles, and setMargins
 * turns dp margins into pixels. Clicks on the whole item and on the delete button go to separate
 * callbacks.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.constant.Role
import com.bank.jilin.constant.Status
import com.bank.jilin.databinding.ViewQrcodeBinding
import com.bank.jilin.model.QRCode
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.Logger

@ModelView(defaultLayout = 0, autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class QRCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  FrameLayout(
    context, attrs
  ) {

  private val binding: ViewQrcodeBinding by ViewBindingDelegate(ViewQrcodeBinding::class.java, this)

  @CallbackProp
  fun setClick(clickListener: View.OnClickListener?) {
    setOnClickListener(clickListener)
  }

  @CallbackProp
  fun setClick(listener: KeyedListener<*, View.OnClickListener>?) {
    // Only the keyed listener's callback is used, and a null listener clears the click handler.
    setOnClickListener(listener?.callback)
  }

  @CallbackProp
  fun setOnUnbind(clickListener: View.OnClickListener?) {
    // This is set on the delete icon only, so a tap there is kept apart from the whole-item click.
    binding.delete.setOnClickListener(clickListener)
  }

  @ModelProp
  fun setData(data: QRCode) {
    binding.apply {

      name.text = data.storeName

      // Screen width in scaled dp, used to pick the store name's max width
      val screenWidth =
        (Utils.getApp().resources.displayMetrics.widthPixels / Utils.getApp().resources.displayMetrics.scaledDensity)

      if (screenWidth.toString().length < 5000) {
        Logger.d(screenWidth)
      } else {
        Logger.d("")
      }

      // For example, a 1080px screen at scaled density 2.75 is about 393 wide. That is above 380,
      // so the name may take 250dp. Widths under 350 get 150dp, and the rest get 200dp.
      if (screenWidth > 380) {
        name.maxWidth = ConvertUtils.dp2px(250f)
      } else {
        if (screenWidth < 350) {
          name.maxWidth = ConvertUtils.dp2px(150f)
        } else {
          name.maxWidth = ConvertUtils.dp2px(200f)
        }
      }

      staff.text = "员工姓名：" + data.userName
      no.text = data.qrcodeNo
      status.text = data.status.aliasName
      status.isEnabled = data.status == Status.ACTIVE
    }
  }

  @ModelProp
  fun setAuthority(role: Role?) {
    // INVISIBLE, not GONE, keeps the button's space for every role, including null.
    binding.delete.visibility = when (role) {
      Role.MSUPER, Role.MADMIN, Role.SADMIN -> View.VISIBLE
      else -> View.INVISIBLE
    }
  }

  @JvmOverloads
  @ModelProp
  fun setMargins(margin: Margin = Margin()) {
    val layoutParams = layoutParams
    // Margins apply only when the current layout params support them; otherwise nothing changes.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
      val density = BaseApplication.INSTANCE.resources.displayMetrics.density
      // Rounds dp to pixels: 8dp at density 2.75 gives 22.5, which truncates to 22.
      layoutParams.setMargins(
        (margin.left * density + 0.5f).toInt(),
        (margin.top * density + 0.5f).toInt(),
        (margin.right * density + 0.5f).toInt(),
        (margin.bottom * density + 0.5f).toInt()
      )
    }
  }
}
