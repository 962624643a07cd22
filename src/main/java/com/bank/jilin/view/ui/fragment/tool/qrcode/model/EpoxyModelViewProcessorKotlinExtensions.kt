/*
 * Lets Epoxy builders add a QRCodeViewModel_ set up by the given initializer lambda.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.qRCodeView(
  modelInitializer: QRCodeViewModelBuilder.() -> Unit
) {
  add(QRCodeViewModel_().apply { modelInitializer() })
}
