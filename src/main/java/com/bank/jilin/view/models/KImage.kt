/*
 * An Epoxy model view that shows one image inside a full-width LinearLayout, loaded through Glide
 * from a URL or from raw bytes. Its props set the image size, the container margins in dp and
 * whether the image is centred horizontally.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bank.core.BaseApplication
import com.bank.core.utils.GlideApp
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.KImageBinding
import com.bank.jilin.view.models.helper.ImageSize
import com.bank.jilin.view.models.helper.Margin

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class KImage @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding: KImageBinding by ViewBindingDelegate(KImageBinding::class.java, this)

  @ModelProp
  fun setImage(url: String) {
    GlideApp.with(this).load(url).into(binding.image)
  }

  @ModelProp
  fun setImage(array: ByteArray) {
    // The bytes are decoded into a Bitmap on the calling thread before Glide receives it, whereas
    // the URL overload leaves loading to Glide.
    GlideApp.with(this).load(BitmapFactory.decodeByteArray(array, 0, array.size)).into(binding.image)
  }

  @JvmOverloads
  @ModelProp
  fun setMargins(margin: Margin = Margin()) {
    val params = layoutParams as? MarginLayoutParams
    params?.setMargins(
      (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
    )
  }

  @JvmOverloads
  @ModelProp
  fun setSize(size: ImageSize = ImageSize()) {
    val imageViewLayoutParams = binding.image.layoutParams
    // Width and height go into the layout params as given, without the dp conversion used for
    // margins. They are therefore pixel values or layout constants such as WRAP_CONTENT.
    imageViewLayoutParams.width = size.width
    imageViewLayoutParams.height = size.height
  }

  @JvmOverloads
  @ModelProp
  fun setCenter(value: Boolean = false) {
    // This container's gravity positions the image child; NO_GRAVITY leaves the image at the
    // start.
    gravity = if (value) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
  }
}
