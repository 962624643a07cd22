/*
 * Collects the store details and store photos for one step of a multi-step merchant information
 * flow, then saves them and moves to the next step. This step's view model and a shared flow view
 * model are both scoped to the nav_is graph, and observe() fills this step from the flow's
 * merchant and picture requests and binds state fields to the inputs and image views. Photo picks
 * go through PhotoDialog into uploadImage, and the upload callbacks use imageType to set or clear
 * a slot. The next button copies the text fields into state and calls saveStore, and only a
 * successful save hands this step's state to the flow view model and navigates on. A location
 * button asks for permission, then runs a one-shot Baidu location request that fills the address
 * field.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.EditText
import android.widget.ImageView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.PhotoDialog
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_is_6.*

class ISStep6Fragment : BaseFragment<ISStep6State, ISStep6ViewModel>(R.layout.fragment_is_6, true) {

    // Both view models are bound to the nav_is navigation graph, so their state outlives this
    // fragment while the user moves between steps in that graph.
    override val viewModel: ISStep6ViewModel by navGraphViewModel(R.id.nav_is)

    private val flowViewModel: ISFlowViewModel by navGraphViewModel(R.id.nav_is)

    override fun initImmersionBar() {
        super.initImmersionBar()
        this.immersionBar {
            keyboardEnable(true)
        }
    }

    override fun observe() {
        flowViewModel.onEach(
            ISFlowState::mchtInfoRequest,
            uniqueOnly()
        ) {
            // complete is true for both Success and Fail. On Fail, it() is null and so is
            // storeModels, which CollectionUtils.isEmpty counts as empty, so the pictures come
            // from the flow state instead.
            if (it.complete) {
                if (CollectionUtils.isEmpty(it()?.mchtInfo?.storeModels)) {
                    withState(flowViewModel) { t: ISFlowState ->
                        viewModel.echoStorePicData(
                            t
                        )
                    }
                } else {
                    // When stores exist, the first store's storePic2 picks the source. For
                    // example, a single store with storePic2 "" falls back to echoStorePicData,
                    // while a non-empty value echoes the request data.
                    if (it()?.mchtInfo?.storeModels?.get(0)?.storePic2?.isNotEmpty() == true) {
                        viewModel.echoDataByRequest(it())
                    } else {
                        withState(flowViewModel) { t: ISFlowState ->
                            viewModel.echoStorePicData(
                                t
                            )
                        }
                    }
                }
            }
        }
        flowViewModel.onEach(
            ISFlowState::mchtPicInfoRequest,
            uniqueOnly()
        ) {
            if (it.complete) {
                // On a failed request it() is null, and that null is passed on to
                // echoPicDataByRequest.
                viewModel.echoPicDataByRequest(it())
            }
        }
        // Errors are toasted only while the user's sessionId is non-empty. A null message makes
        // the !! throw, and the empty catch swallows that along with any toast failure.
        flowViewModel.onAsync(
            ISFlowState::mchtInfoRequest,
            uniqueOnly(),
            onFail = {
                if (getUser().sessionId.isNotEmpty()) {
                    try {
                        if (!it.message!!.contains("was cancelled") || !it.message!!.contains("非法请求")) {
                            ToastUtils.show(it.message)
                        }
                    } catch (e: Exception) {
                    }
                }
            },
            onSuccess = {
            }
        )
        // A failed upload clears both the token and the Base64 copy for the slot in imageType, so
        // showPic puts the placeholder back.
        viewModel.onAsync(
            ISStep6State::uploadImageRequest,
            uniqueOnly(),
            onFail = {
                viewModel.setStorePic("", imageType)
                viewModel.setStorePic64("", imageType)
                if (getUser().sessionId.isNotEmpty()) {
                    try {
                        if (!it.message!!.contains("was cancelled") || !it.message!!.contains("非法请求")) {
                            ToastUtils.show(it.message)
                        }
                    } catch (e: Exception) {
                    }
                }
            },
            onSuccess = {
                if (it.files.isEmpty()) {
                    // A success with no files is treated like a failure: the slot is cleared the
                    // same way and a retry toast is shown.
                    viewModel.setStorePic("", imageType)
                    viewModel.setStorePic64("", imageType)
                    try {
                        ToastUtils.show("上传失败，请重新上传!")
                    } catch (e: Exception) {

                    }
                    // The label return exits only this onSuccess lambda, not observe().
                    return@onAsync
                }
                val token = it.files[0].token

                viewModel.setStorePic(token, imageType)
            })
        // Moving to the next step waits for saveRequest to succeed, so next() never runs before
        // the save completes.
        viewModel.onAsync(
            ISStep6State::saveRequest,
            uniqueOnly(),
            onSuccess = {
                next()
            },
            onFail = {
                if (getUser().sessionId.isNotEmpty()) {
                    try {
                        if (!it.message!!.contains("was cancelled") || !it.message!!.contains("非法请求")) {
                            ToastUtils.show(it.message)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        )

        // Types 0, 1 and 2 from chooseImage end up in storePic1, storePic2 and storePic3 (tokens),
        // and their Base64 copies, storePic164 to storePic364, are bound to their own image views.
        viewModel.onEach(ISStep6State::storePic164) {
            logD("设置图1 = ${it.isEmpty()}")
            showPic(it, R.id.iv_upload_mt)
        }
        viewModel.onEach(ISStep6State::storePic264) {
            logD("设置图2 = ${it.isEmpty()}")
            showPic(it, R.id.iv_upload_frscsfzz)
        }
        viewModel.onEach(ISStep6State::storePic364) {
            logD("设置图3 = ${it.isEmpty()}")
            showPic(it, R.id.iv_upload_sjyycjz)
        }
        viewModel.onEach(ISStep6State::storeName) {
            // Each state field is written into its EditText when it changes, and the next button
            // reads these texts back into state before saving.
            et_store_name.setText(it)
        }
        viewModel.onEach(ISStep6State::storeShortName) {
            et_store_simple_name.setText(it)
        }
        viewModel.onEach(ISStep6State::address) {
            et_address_detail.setText(it)
        }
        viewModel.onEach(ISStep6State::phone) {
            et_contract_phone.setText(it)
        }
        viewModel.onEach(ISStep6State::remarks) {
            et_remark.setText(it)
        }

        // Fills the store fields from the flow state once each time observe() runs, so data
        // entered on an earlier visit reappears.
        withState(flowViewModel, viewModel::echoStoreData)
    }

    // Very long messages are replaced by an empty log line
    private fun logD(message: Any?) {
        if (message.toString().length < 5000) {
            Logger.d(message)
        } else {
            Logger.d("")
        }
    }

    // An empty string shows the upload placeholder. Otherwise the string is decoded from Base64 to
    // a Bitmap and handed to Glide. The view!! calls need the fragment's view to exist whenever a
    // picture field changes.
    private fun showPic(it: String, id: Int) {
        if (it.isEmpty()) {
            Glide.with(this)
                .load(R.mipmap.ic_bg_upload_license)
                .into(view!!.findViewById<ImageView>(id))
        } else {
            val decode = Base64.decode(it, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)

            Glide.with(this)
                .load(bitmap)
                .into(view!!.findViewById<ImageView>(id))
        }
    }

    override fun initView() {

        indicator.setIndex(5)
        ll_mtz.clickWithTrigger {
            chooseImage(0)
        }
        ll_frscsfzz.clickWithTrigger {
            chooseImage(1)
        }
        ll_sjyycsz.clickWithTrigger {
            chooseImage(2)
        }
        ll_qtzp.clickWithTrigger {
            chooseImage(3)
        }
        button_pre.clickWithTrigger {
            nav().popBackStack()
        }
        // The text fields are copied into state first, so saveStore sees what is on screen rather
        // than the last echoed values.
        button.clickWithTrigger {
            viewModel.setStoreName(et_store_name.text.toString())
            viewModel.setStoreShortName(et_store_simple_name.text.toString())
            viewModel.setAddress(et_address_detail.text.toString())
            viewModel.setPhone(et_contract_phone.text.toString())
            viewModel.setRemarks(et_remark.text.toString())
            viewModel.saveStore()
        }
        iv_location_detail.clickWithTrigger {
            // The location lookup starts only after the LOCATION permission group is granted. A
            // denial does nothing.
            PermissionUtils.permissionGroup("LOCATION")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        initLocationOption()
                    }

                    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                    }
                })
                .request()
        }

        withState(flowViewModel) {
            // Copies the merchant type chosen in step 1 of the flow into this step's state.
            viewModel.setStoreType(it.step1.merchantType)
        }

        // Any value posted on the INFOSUPPLEMENT bus, true or false, pops back to login_fragment
        // and keeps it on the stack. Because the observer is tied to viewLifecycleOwner, it ends
        // with the view.
        LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java).observe(viewLifecycleOwner) {
            nav().popBackStack(R.id.login_fragment, false)
        }
    }

    private fun next() {
        // The whole ISStep6State is stored in the flow view model before navigating, so it
        // survives after this fragment leaves the back stack.
        withState(viewModel) { t: ISStep6State ->
            flowViewModel.setStep6Data(t)
            navigate(
                R.id.action_is_flow_step6_fragment_to_is_flow_step7_fragment
            )
        }
    }

    // This holds the slot of the upload that runs. The upload callbacks use it to decide
    // which picture to set or clear.
    private var imageType: Int = 0

    private fun chooseImage(type: Int) {
        PhotoDialog.Builder()
            .apply {
                this.type = PhotoDialog.CAMERA
                this.photoResult = {
                    // uploadImage drops a pick while an upload runs, and the slot stays that upload's.
                    if (withState(viewModel) { s -> s.uploadImageRequest !is Loading }) imageType = type
                    viewModel.uploadImage(it, type)
                }
            }
            .build()
            .show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())
    }

    override fun epoxyController(): ToDoEpoxyController {
        return simpleController(viewModel) {
        }
    }

    override fun popBackStack() {
        // Back pops straight to info_supplement_fragment, dropping every destination above it.
        nav().popBackStack(R.id.info_supplement_fragment, false)
    }

    internal fun initLocationOption() {
        // A new LocationClient is built on each tap, and its listener stops it after the first
        // result, so each tap yields one fix.
        val locationService = LocationClient(requireContext())
        //声明LocationClientOption对象
        var locationOption: LocationClientOption? = LocationClientOption()
        //注册监听
        locationService.registerLocationListener { location ->
            logD(location!!.locType)
            logD(location.addrStr)
            logD(location.address.town)
            logD(location.address.street)
            logD(location.address.streetNumber)
            // Only GPS and network fixes fill the address field. Any other locType shows a toast
            // asking the user to check network or GPS. The view?. lookup skips the update once the
            // view is gone.
            if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                view?.findViewById<EditText>(R.id.et_address_detail)?.setText(location.addrStr)
            } else {
                try {
                    ToastUtils.show("无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，或GPS开关是否开启，尝试重新请求定位")
                } catch (e: Exception) {

                }
            }
            // stop() runs after every result, whether or not an address was found.
            locationService.stop()
        }
        // These options are set before start(). setIsNeedAddress(true) requests the address data
        // that the listener reads through addrStr and address.
        locationOption!!.locationMode =
            LocationClientOption.LocationMode.Hight_Accuracy
        //设置是否需要地址信息
        locationOption!!.setIsNeedAddress(true)
        locationService.setLocOption(locationOption)
        locationService.start()
    }
}
