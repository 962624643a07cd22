/*
 * Receives an AntModel and forwards only its image field to the fragment view model's
 * imageSimilarCompare.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.AntModel

@Suppress("NAME_SHADOWING")
internal class ISStep3AntModelHandler(private val fragment: ISStep3Fragment) : (AntModel) -> Unit {
  override fun invoke(data: AntModel) {

    fragment.viewModel.imageSimilarCompare(data.image)

  }
}
