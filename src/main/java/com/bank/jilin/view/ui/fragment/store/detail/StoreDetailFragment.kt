/*
 * Shows one store's details and sends picture or field edits back through the view model. initView
 * fills the header once from the current state, and epoxyController rebuilds the phone,
 * description and three picture rows every time the state changes. observe watches the two async
 * requests in the state: an upload result stores its file token as one store picture, and a
 * successful modify request reports the result and closes the screen. imageType is shared between
 * the picker flow and the upload handler.
 */
package com.bank.jilin.view.ui.fragment.store.detail

import android.text.InputType
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.group
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.core.extension.toast
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Status
import com.bank.jilin.databinding.FragmentStoreDetailBinding
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.imagePicker
import com.bank.jilin.view.models.labelInputNoBackground
import com.bank.jilin.view.models.line
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger

class StoreDetailFragment : BaseFragment<StoreDetailState, StoreDetailViewModel>(
    R.layout.fragment_store_detail
) {

    override val viewModel: StoreDetailViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig =
        ToolbarConfig("门店详情", KToolbar.Theme.WHITE)

    private val binding by FragmentViewBindingDelegate(FragmentStoreDetailBinding::class.java, this)

    /**
     * Chooses which store picture gets the next uploaded token: 0, 1 and 2 map to the first,
     * second and third picture, and any other value drops the upload.
     */
    private var imageType = 0

    override fun initView() {
        // Reads the state once, so the header does not follow later state changes; only the epoxy
        // rows below are rebuilt.
        withState(viewModel) { state ->
            binding.name.text = state.store?.storeName
            val widthDpi = Utils.getApp().resources.displayMetrics.widthPixels
            // Dividing pixels by scaledDensity gives a width in scaled units; for example, 1080 px
            // at 3.0 gives 360, which falls in the middle band and sets a 200dp limit.
            val widthInch = widthDpi / Utils.getApp().resources.displayMetrics.scaledDensity

            if (widthInch.toString().length < 5000) {
                Logger.d(widthInch)
            } else {
                Logger.d("")
            }

            // Limit the store name width according to the scaled screen width
            if (widthInch > 380f) {
                binding.name.maxWidth = ConvertUtils.dp2px(250f)
            } else if (widthInch < 350f) {
                binding.name.maxWidth = ConvertUtils.dp2px(150f)
            } else {
                binding.name.maxWidth = ConvertUtils.dp2px(200f)
            }


            binding.no.text = state.store?.storeBrief
            binding.address.text = state.store?.address
            binding.status.text = state.store?.status?.aliasName
            // The red background is used only when the status alias matches the inactive one;
            // every other alias gets the blue background.
            binding.status.background = ContextCompat.getDrawable(
                requireContext(),
                if (state.store?.status?.aliasName == Status.INACTIVE.aliasName) R.drawable.shape_btn_bg_red else R.drawable.shape_btn_bg_blue
            )
        }
    }

    override fun observe() {
        // uniqueOnly means each distinct upload result is handled once. Failure messages that
        // contain the cancel text or the illegal-request text are not toasted, and any exception
        // thrown while toasting is ignored.
        viewModel.onAsync(StoreDetailState::uploadImageRequest, uniqueOnly(), onFail = {
            try {
                it.message?.let {
                    if (!it.contains("was cancelled")) {
                        if (!it.contains("非法请求")) {
                            ToastUtils.show(it)
                        }
                    }

                }
            } catch (e: Exception) {
            }
        }) { action ->
            if (action.files.isEmpty()) return@onAsync
            // Only the first returned file is used, and an empty file list was already skipped
            // above.
            when (imageType) {
                0 -> viewModel.setStorePic1(action.files[0].token)
                1 -> viewModel.setStorePic2(action.files[0].token)
                2 -> viewModel.setStorePic3(action.files[0].token)
                else -> {}
            }
        }

        // On success this shows a toast, passes the result to the shared refresh event, and leaves
        // this screen.
        viewModel.onAsync(StoreDetailState::modifyStoreRequest, uniqueOnly()) {
            toast("修改成功")
            event.emitRefreshResult(it)
            popBackStack()
        }
    }

    /**
     * Runs again on every state change, so the rows always show the latest store fields and
     * picture data.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->

        group {
            id("group")
            layout(R.layout.epoxy_view)
            // The field is read-only and drawn in grey, but edits, if any arrive, still go to
            // setPhone.
            labelInputNoBackground {
                id("contact phone")
                label("联系电话")
                text(state.store?.phone)
                inputType(InputType.TYPE_CLASS_PHONE)
                hint("")
                maxLength(11)
                readOnly(true)
                textColor(R.color.grey_c1)
                showLine(false)
                onTextChanged {
                    viewModel.setPhone(it)
                }
            }

            labelInputNoBackground {
                id("description")
                label("门店描述")
                hint("")
                text(state.store?.description)
                readOnly(true)
                showLine(false)
                textColor(R.color.grey_c1)
                onTextChanged {
                    viewModel.setDescription(it)
                }
            }
            group {
                id("image picker")
                layout(R.layout.epoxy_store_picker)
                imagePicker {
                    id(1)
                    text("门头照")
                    lifecycle(this@StoreDetailFragment.lifecycle)
                    // The remote picture loads from the store record; when it succeeds, the loaded
                    // value is copied into the state, so pic1 is set before it is passed to
                    // openPicture.
                    remoteData(state.store?.storePic1)
                    onLoadSuccess {
                        viewModel.setPic1(it)
                    }
                    // The listener is keyed on the state, so a new state gives a new listener, and
                    // the click uses that state's current pic1.
                    click(KeyedListener.create(state) {
                        openPicture(state.pic1, it)
                    })
                }
                imagePicker {
                    id(2)
                    text("法人手持身份照")
                    lifecycle(this@StoreDetailFragment.lifecycle)
                    remoteData(state.store?.storePic2)
                    onLoadSuccess {
                        viewModel.setPic2(it)
                    }
                    click(KeyedListener.create(state) {
                        openPicture(state.pic2, it)
                    })
                }
                imagePicker {
                    id(3)
                    text("营业场景照")
                    lifecycle(this@StoreDetailFragment.lifecycle)
                    remoteData(state.store?.storePic3)
                    onLoadSuccess {
                        viewModel.setPic3(it)
                    }
                    click(KeyedListener.create(state) {
                        openPicture(state.pic3, it)
                    })
                }
            }
            // A zero-height line whose margins add 10 above and below, used only as spacing after
            // the pickers.
            line {
                id("line")
                height(0)
                margins(
                    Margin(0, 10, 0, 10)
                )
            }

        }
    }
}
