/*
 * Copies the result of an image upload into the fragment's view model, choosing one of four
 * picture slots by the fragment's imageType.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.model.UploadImageResponse

internal class ImageUploadStateHandler(
    private val fragment: ISStep5Fragment,
    private val uploadResponse: UploadImageResponse
) {
    operator fun invoke(state: ISStep5State) {
        // Values 0 to 3 map to pic1 to pic4. For example, imageType 2 stores files[0].token in
        // pic3 and state.pic364 in pic3Base64. Any other value changes nothing.
        when (fragment.imageType) {
            0 -> {
                fragment.viewModel.pic1 = uploadResponse.files[0].token
                fragment.viewModel.pic1Base64 = state.pic164
            }
            1 -> {
                fragment.viewModel.pic2 = uploadResponse.files[0].token
                fragment.viewModel.pic2Base64 = state.pic264
            }
            2 -> {
                fragment.viewModel.pic3 = uploadResponse.files[0].token
                fragment.viewModel.pic3Base64 = state.pic364
            }
            3 -> {
                fragment.viewModel.pic4 = uploadResponse.files[0].token
                fragment.viewModel.pic4Base64 = state.pic464
            }
        }
    }
}
