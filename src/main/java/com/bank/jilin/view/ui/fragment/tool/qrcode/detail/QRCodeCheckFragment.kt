/*
 * Shows a QR code detail screen: once the state has a non-empty codeUrl, the epoxy controller
 * draws a QR image encoding codeUrl followed by the code's qrcodeNo, plus a button that saves it.
 * Each state change rebuilds both models, so the bitmap is regenerated on every pass.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.detail

import android.graphics.Bitmap
import android.graphics.Color
import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.saveBitmap
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.helper.ImageSize
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.kImage
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.Utils
import com.maning.mlkitscanner.scan.utils.ZXingUtils
import com.orhanobut.logger.Logger
import java.io.ByteArrayOutputStream

class QRCodeCheckFragment : BaseFragment<QRCodeCheckState, QRCodeCheckViewModel>(R.layout.fragment_base) {

    override val viewModel: QRCodeCheckViewModel by fragmentViewModel()

    override var toolbarConfig = ToolbarConfig("二维码信息详情", theme = KToolbar.Theme.RED)

    override fun epoxyController() = simpleController(viewModel) { state ->

        if (state.codeUrl.isNotEmpty()) {
            // The bitmap is 700 pixels square with zero margin, black on white, at
            // error-correction level "L".
            val qrCode = ZXingUtils.createQRCodeImage(state.codeUrl + state.code.qrcodeNo, 700, 0, Color.BLACK, Color.WHITE, "L", null, null);

            val baos = ByteArrayOutputStream();
            // The image model gets JPEG bytes at quality 100, while the download button saves the
            // uncompressed bitmap.
            qrCode.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Screen width in pixels divided by scaledDensity, e.g. 1080 / 3.0 = 360.
            val systemDp = Utils.getApp().resources.displayMetrics.widthPixels / Utils.getApp().resources.displayMetrics.scaledDensity

            // Takes 80 percent of that width, so 360 gives 288.
            val imageSize = (8 * systemDp / 10).toInt()

            Logger.d("systemDp = $systemDp")
            Logger.d("imageSize = $imageSize")
            // The size converts back to pixels with rounding: 288 × 3.0 + 0.5 = 864.5, giving 864
            // px square.
            kImage {
                id("code")
                center(true)
                // dp to px
                size(ImageSize((imageSize * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                        (imageSize * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()))
                margins(Margin(27, 40, 27, 0))
                image(baos.toByteArray())
            }

            kButton {
                id("button")
                text("下载二维码")
                style(KButton.SMALL_ROUND)
                margins(Margin(20, 80, 20, 34))
                // Saves the bitmap created in this same build pass.
                click { _ ->
                    qrCode.saveBitmap(requireContext())
                }
            }

        }
    }

}
