/*
 * A form for adding a store: each text field pushes every edit into the view model, three photo
 * slots open a camera dialog and upload the photo, and the button asks the view model to save.
 * `imageType` records which slot was tapped, so when an upload succeeds the first returned file
 * token goes into the matching `storePic` field. Each `storePic` field is observed separately; a
 * non-empty token is downloaded through the repository and shown as a base64 image in that slot's
 * `ImageView`. A successful save shows a toast, emits a refresh event and leaves the screen.
 */
package com.bank.jilin.view.ui.fragment.store.add

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.loadBase64Img
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.PhotoDialog
import com.bank.jilin.view.models.helper.SimpleTextWatcher
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddStoreFragment : BaseFragment<AddStoreState, AddStoreViewModel>(R.layout.fragment_add_store),
    KoinComponent {

    override val viewModel: AddStoreViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig = ToolbarConfig("添加门店", KToolbar.Theme.WHITE)

    /**
     * 0 = 门头照，1 类似身份证， 2 = 商家营业场所照
     */
    private var imageType = 0

    /**
     * Injected through Koin via `KoinComponent`; here it is used only to download preview images
     * by token.
     */
    private val repo: StoreRepository by inject()

    override fun initView() {

        // The index passed for each slot must match a branch of the `when` in the upload observer;
        // index 1 fills `storePic2`, for example.
        requireView().findViewById<LinearLayout>(R.id.ll_mtz).clickWithTrigger {
            chooseImage(0)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_frscsfzz).clickWithTrigger {
            chooseImage(1)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_sjyycsz).clickWithTrigger {
            chooseImage(2)
        }

        // Every text change forwards the whole current text, so the state always holds the latest
        // value; nothing is validated here.
        requireView().findViewById<EditText>(R.id.et_store_name)
            .addTextChangedListener(SimpleTextWatcher {
                viewModel.setStoreName(it)
            })
        requireView().findViewById<EditText>(R.id.et_store_simple_name)
            .addTextChangedListener(SimpleTextWatcher {
                viewModel.setStoreShortName(it)
            })
        requireView().findViewById<EditText>(R.id.et_address_detail)
            .addTextChangedListener(SimpleTextWatcher {
                viewModel.setAddress(it)
            })
        requireView().findViewById<EditText>(R.id.et_remark)
            .addTextChangedListener(SimpleTextWatcher {
                viewModel.setDescription(it)
            })
        requireView().findViewById<EditText>(R.id.et_contract_phone)
            .addTextChangedListener(SimpleTextWatcher {
                viewModel.setContactPhone(it)
            })
        requireView().findViewById<Button>(R.id.button)
            .setOnClickListener {
                // The outcome arrives through the `addStoreRequest` observer below, not here.
                viewModel.saveStore()
            }
    }

    override fun observe() {

        // `uniqueOnly()` delivers each distinct async value once, so an upload result is not
        // applied again on redelivery.
        viewModel.onAsync(
            AddStoreState::uploadImageRequest,
            uniqueOnly(),
            { t ->
                try {

                    // Errors whose message contains "was cancelled" or "非法请求" are shown to no one.
                    // A null message makes `!!` throw, and the catch swallows it, so that case is
                    // silent too.
                    if (t.message!!.contains("was cancelled") || t.message!!.contains("非法请求")) {
                        // ignore
                    } else {
                        t.message?.let {
                            ToastUtils.show(it)
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            },
            {
                // An empty file list leaves all three picture fields as they were.
                if (it.files.isEmpty()) {
                    return@onAsync
                }

                // `imageType` is read when the upload finishes, not when it started. If a second
                // slot is tapped before the first upload returns, the result goes to the second
                // slot. Any value outside 0 to 2 sets nothing.
                when (imageType) {
                    0 -> {
                        viewModel.setStorePic1(it.files[0].token)
                    }
                    1 -> {
                        viewModel.setStorePic2(it.files[0].token)
                    }
                    2 -> {
                        viewModel.setStorePic3(it.files[0].token)
                    }
                }
            }
        )

        viewModel.onAsync(
            AddStoreState::addStoreRequest,
            uniqueOnly(),
            { t ->
                try {

                    if (t.message!!.contains("was cancelled") || t.message!!.contains("非法请求")) {
                        // ignore
                    } else {
                        t.message?.let {
                            ToastUtils.show(it)
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            },
            {
                toast("添加门店成功")
                // Emits the save result so another screen can refresh, then pops this fragment.
                event.emitRefreshResult(it)
                popBackStack()
            }
        )

        viewModel.onEach(
            AddStoreState::storePic1
        ) {
            // Logs only whether the token is empty, not the token itself.
            Logger.d("设置图1 = ${it.isEmpty()}")
            if (it.isNotEmpty()) {
                // `MainScope()` makes a new scope on every token change, and nothing here cancels
                // it. If the view is gone when the download returns, `requireView()` throws and
                // the catch below absorbs it.
                MainScope().launch {
                    try {
                        val res = repo.remote.fileDownload(it)
                        // An unsuccessful response leaves whatever image the slot already shows.
                        if (res.isSuccessful()) {
                            res.data.base64.apply {
                                requireView().findViewById<ImageView>(R.id.iv_upload_mt)
                                    .loadBase64Img(this)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Same download-and-show flow as above, for the second slot's `ImageView`.
        viewModel.onEach(
            AddStoreState::storePic2
        ) {
            Logger.d("设置图2 = ${it.isEmpty()}")
            if (it.isNotEmpty()) {
                MainScope().launch {
                    try {
                        val res = repo.remote.fileDownload(it)
                        if (res.isSuccessful()) {
                            res.data.base64.apply {
                                requireView().findViewById<ImageView>(R.id.iv_upload_frscsfzz)
                                    .loadBase64Img(this)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Same flow again, for the third slot's `ImageView`.
        viewModel.onEach(
            AddStoreState::storePic3
        ) {
            Logger.d("设置图3 = ${it.isEmpty()}")
            if (it.isNotEmpty()) {
                MainScope().launch {
                    try {
                        val res = repo.remote.fileDownload(it)
                        if (res.isSuccessful()) {
                            res.data.base64.apply {
                                requireView().findViewById<ImageView>(R.id.iv_upload_sjyycjz)
                                    .loadBase64Img(this)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun chooseImage(_imageType: Int) {
        // Set before the dialog opens, so the upload result can be matched to this slot.
        imageType = _imageType
        PhotoDialog.Builder().apply {
            // Only the camera is offered; the captured photo goes straight to `uploadImage`, whose
            // result reaches the `uploadImageRequest` observer.
            this.type = PhotoDialog.CAMERA
            this.photoResult = {
                viewModel.uploadImage(it)
            }
        }.build().show(
            requireActivity().supportFragmentManager,
            System.currentTimeMillis().toString()
        )
    }

    /**
     * The controller builds no models; the form comes entirely from the XML layout.
     */
    override fun epoxyController(): EpoxyController {
        return simpleController(this, viewModel) { state ->

        }
    }
}
