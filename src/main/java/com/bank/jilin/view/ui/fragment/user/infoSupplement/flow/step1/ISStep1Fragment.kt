/*
 * Runs the first step of the merchant information supplement flow. The form collects the
 * merchant's name, abbreviation, type, business type, region, detail address, service hotline and
 * recommender. Typed values are copied into ISStep1ViewModel and sent with createMchtBaseInfo, and
 * a successful result moves on to step 2 or step 3. The region and business pickers are built from
 * data held by ISFlowViewModel, which this fragment shares with the other steps through the nav_is
 * graph. Locations come from the Baidu location SDK and fill the detail address. Async results are
 * watched in observe() and written back into the views.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.navGraphViewModel
import com.airbnb.mvrx.withState
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.extension.openPicker
import com.bank.jilin.model.City
import com.bank.jilin.model.District
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.models.SupplyTopIndicator
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ISStep1Fragment : BaseFragment<ISStep1State, ISStep1ViewModel>(R.layout.fragment_supply_step1, true) {

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("商户基础信息填写", KToolbar.Theme.WHITE)

    /**
     * Scoped to the nav_is graph, so every fragment in that graph gets the same step-1 view model
     * instance, and its state lives on while the user moves between steps.
     */
    override val viewModel: ISStep1ViewModel by navGraphViewModel(R.id.nav_is)

    /**
     * Flow-wide view model from the same graph scope. It supplies regions, business types,
     * merchant info and loading state, and next() hands it this step's data.
     */
    val flowViewModel: ISFlowViewModel by navGraphViewModel(R.id.nav_is)


    /**
     * Created in initView. Its geocode listener stores the coordinates on success and then calls
     * createMchtBaseInfo.
     */
    lateinit var geoCoder: GeoCoder
    override fun initImmersionBar() {
        super.initImmersionBar()

        // keyboardEnable(true) lets the bar adjust for the soft keyboard, so input fields near the
        // bottom are not hidden by it.
        ImmersionBar.with(this, false)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {

        // Marks index 0 on the top step indicator, which is the first step of the flow.
        requireView().findViewById<SupplyTopIndicator>(R.id.indicator)
            .setIndex(0)

        // The GeoCoder is created here, and its result listener is attached at the end of
        // initView.
        geoCoder = GeoCoder.newInstance()

        //开始请求权限定位
        PermissionUtils.permissionGroup("LOCATION")
            .callback(object : PermissionUtils.FullCallback{
                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    // The toast is wrapped in try/catch so that a failure to show it is dropped
                    // silently.
                    try {
                        ToastUtils.show("定位权限被拒绝")
                    } catch (e: Exception) {

                    }
                }

                override fun onGranted(permissionsGranted: MutableList<String>) {
                    // With isAuto = true, initLocationOption only logs the fix: it neither fills
                    // the address field nor toasts on failure.
                    initLocationOption(true)
                }
            })
            .request()


        requireView().findViewById< LinearLayout>(R.id.ll_mcht_type)
            .clickWithTrigger() {
                // ISStep1MerchantTypePicker runs as the withState block and receives the current
                // step-1 state.
                withState(viewModel, ISStep1MerchantTypePicker(this))
            }

        //点击问号弹出提示弹框
        requireView().findViewById< ImageView>(R.id.iv_tip)
            .clickWithTrigger() {
                showMerchantTypeTip()
            }

        //点击经营类型
        requireView().findViewById< LinearLayout>(R.id.ll_carner_type)
            .clickWithTrigger() {
                chooseBusiType()
            }

        //点击营业地址
        requireView().findViewById< LinearLayout>(R.id.ll_address)
            .clickWithTrigger() {
                //选择城市
                chooseAddress()
            }

        //推荐人输入框失去焦点时查询推荐人名字，获得焦点时清空名字
        requireView().findViewById<EditText>(R.id.et_invate).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The recommender is looked up only when the field loses focus. The reply goes to
                // the marketUserByAccountRequest observer in observe(), which fills or clears
                // et_invate_name.
                viewModel.getMarketUserByAccount(requireView().findViewById<EditText>(R.id.et_invate).text.toString())
            } else {
                requireView().findViewById<TextView>(R.id.et_invate_name).text = ""
            }
        }

        // This is the manual locate button. Unlike the request on entry, it calls
        // initLocationOption with isAuto false, so a valid fix writes town, street and number into
        // et_address_detail.
        requireView().findViewById<ImageView>(R.id.iv_location_detail)
            .clickWithTrigger() {

                // 获取运行时权限
                PermissionUtils.permissionGroup("LOCATION")
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            initLocationOption()
                        }

                        override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                        ) {
                            try {
                                ToastUtils.show("定位权限被拒绝")
                            } catch (e: Exception) {

                            }
                        }
                    })
                    .request()
            }


        requireView().findViewById<Button>(R.id.button)
            .clickWithTrigger() {
                // Every free-text field is copied into the view model before createMchtBaseInfo is
                // called, so the state holds what was typed at the moment of the call.
                viewModel.setMerchantName(
                    requireView().findViewById<EditText>(R.id.et_mcht_name).text.toString()
                )
                viewModel.setMerchantAbbr(requireView().findViewById<EditText>(R.id.et_mcht_simple_name).text.toString())
                viewModel.setDetailedAddress(requireView().findViewById<EditText>(R.id.et_address_detail).text.toString())
                viewModel.setServiceHotline(requireView().findViewById<EditText>(R.id.et_customer_phone).text.toString())
                viewModel.setRecommender(requireView().findViewById<EditText>(R.id.et_invate).text.toString())
                // The recommender name is read from the TextView filled by the lookup, not from
                // anything the user typed.
                viewModel.setRecommenderName(requireView().findViewById<TextView>(R.id.et_invate_name).text.toString())

                // The result of createMchtBaseInfo arrives through createInfoRequest in observe(),
                // where success calls next().
                withState(viewModel, flowViewModel) { state, flow ->
                    viewModel.createMchtBaseInfo()
                }
            }

        // Fills the form from state.data as soon as the view is built, with a zero delay, inside
        // the lifecycle scope.
        withState(viewModel) { state ->
            lifecycleScope.launch { initPageDataDelayed(0L, state.data) }
        }

        // The observer is tied to the view lifecycle. When INFOSUPPLEMENT fires, the back
        // stack is popped down to login_fragment, which stays in place.
        LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                nav()
                    .popBackStack(
                        R.id.login_fragment, false
                    )
            }


        // Listens for forward geocoding, which turns an address into coordinates. Reverse results
        // are ignored.
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {

                override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                    // A null result, or any error code other than NO_ERROR, counts as failure.
                    // result?.error lets the message still be built when result is null, in which
                    // case it ends in "null".
                    if (result == null || SearchResult.ERRORNO.NO_ERROR !== result.error) {
                        try {
                            val msg =
                                "百度地图根据详细地址获取经纬度信息失败，请检查运营商网络或者WiFi网络是否正常开启，" +
                                        "或GPS开关是否开启，尝试重新请求定位，错误码：" + result?.error
                            if (!msg.contains("was cancelled") || !msg.contains("非法请求")) {
                                ToastUtils.show(msg)
                            }
                        } catch (e: Exception) {}

                    } else {
                        val address = result.address
                        // Log output is limited to string forms shorter than 5000 characters.
                        // Anything longer logs an empty string instead.
                        if (result.toString().length < 5000) {
                            Logger.d(result)
                        } else {
                            Logger.d("")
                        }

                        if (address.toString().length < 5000) {
                            Logger.d(address)
                        } else {
                            Logger.d("")
                        }

                        // location is asserted with !!, so a success result without coordinates
                        // throws here.
                        viewModel.setLocation(
                            LatLng(
                                result.location!!.latitude,
                                result.location!!.longitude
                            )
                        )
                        // Once coordinates are known, the base info is sent, and the reply goes
                        // through the same createInfoRequest observer as the button's.
                        viewModel.createMchtBaseInfo()
                    }
                }


                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {

                }
            })


    }


    /**
     * 初始化定位
     */
    fun initLocationOption(isAuto: Boolean = false) {
        //定位初始化
        val mLocationClient = LocationClient(requireContext())


        //通过LocationClientOption设置LocationClient相关参数
        val option = LocationClientOption()

        // A new LocationClient is built on every call. The listener stops it after its first
        // callback, so each call gives a single fix.
        mLocationClient.registerLocationListener { location ->
            if (("经度 = " + location.longitude.toString()).length < 5000) {
                Logger.d("经度 = " + location.longitude)
            } else {
                Logger.d("")
            }
            if (("纬度 = " + location.latitude.toString()).length < 5000) {
                Logger.d("纬度 = " + location.latitude)
            } else {
                Logger.d("")
            }
            if (location.addrStr.toString().length < 5000) {
                Logger.d(location.addrStr)
            } else {
                Logger.d("")
            }
            if (location.address.town.toString().length < 5000) {
                Logger.d(location.address.town)
            } else {
                Logger.d("")
            }
            if (location.address.street.toString().length < 5000) {
                Logger.d(location.address.street)
            } else {
                Logger.d("")
            }
            if (location.address.streetNumber.toString().length < 5000) {
                Logger.d(location.address.streetNumber)
            } else {
                Logger.d("")
            }

            // Only GPS and network fixes count as valid. Any other locType goes to the else
            // branch, and its message includes that locType number.
            if (location.locType == BDLocation.TypeGpsLocation
                || location.locType == BDLocation.TypeNetWorkLocation
            ) {

                // When isAuto is true, a valid fix changes nothing on the screen or in the state;
                // it is only logged.
                if (!isAuto) {
                    view?.findViewById<EditText>(R.id.et_address_detail)?.setText(
                        "${location.address.town} ${location.address.street} ${location.address.streetNumber}"
                    )

                    // The view model gets the same space-joined string as the field. For example,
                    // town "A", street "B" and number "12" give "A B 12".
                    viewModel.setDetailedAddress("${location.address.town} ${location.address.street} ${location.address.streetNumber}")

                }

            } else {
                // The automatic locate on entry stays silent on failure. Only the manual button
                // shows the error toast.
                if (!isAuto) {
                    try {
                        val msg =
                            "无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，或GPS开关是否开启，尝试重新请求定位，错误码：" + location.locType
                        if (!msg.contains("was cancelled") || !msg.contains("非法请求")) {
                            ToastUtils.show(msg)
                        }
                    } catch (e: Exception) {

                    }
                }


            }

            //定位完成后停止定位
            mLocationClient.stop()
        }

        // 设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)

        //设置需要地址信息
        option.setIsNeedAddress(true)

        // The option is applied before start(), so the very first request already uses high
        // accuracy and asks for address details.
        mLocationClient.setLocOption(option)
        mLocationClient.start()
    }

    /**
     * 打开营业地址选择器
     */
    private fun chooseAddress() {
        // Builds three-level picker data: provinces from flow.regions, a city list per province
        // and a district list per city, all aligned by index.
        withState(viewModel, flowViewModel) { state, flow ->

            //使用list来装载市和区信息
            val options2Items = mutableListOf<MutableList<City>>()

            val options3Items = mutableListOf<MutableList<MutableList<District>>>()

            flow.regions.forEach {
                // Province 210000 contributes only its cities with cityCode 0411 or 024. Province
                // 220000 contributes all of its cities. A province with any other code adds no
                // entry.
                if (it.areaCode == "210000") {
                    val address2 = it.children.filter { obj -> obj.cityCode == "0411" || obj.cityCode == "024" }
                    options2Items.add(address2.toMutableList())
                } else if (it.areaCode == "220000") {
                    options2Items.add(it.children.toMutableList())
                }
            }

            // Districts are copied into fresh lists, so options3Items[p][c] matches
            // options2Items[p][c].children index by index.
            options2Items.forEach {
                val list1 = mutableListOf<MutableList<District>>()
                it.forEach {
                    val list2 = mutableListOf<District>()
                    list2.addAll(it.children)
                    list1.add(list2)
                }
                options3Items.add(list1)
            }


            // flow.regions holds only the provinces with areaCode 210000 and 220000 (ISFlowViewModel
            // filters them), in order, so its indexes match options2Items and options3Items.
            val option1 = options2Items.indexOfFirst {
                // option1 is the index of the first province whose city list contains state.city,
                // or -1 when none does.
                it.any {
                    it.cityCode == state.city
                }
            }

            // option2 is the city's index within that province. When no province matched it is 0,
            // while option1 stays -1 and is passed to the picker unchanged.
            val option2 = if (option1 != -1) {
                options2Items[option1].indexOfFirst {
                    it.cityCode == state.city
                }
            } else {
                0
            }

            // option3 looks up the district by state.district. indexOf gives -1 when no district
            // matches, and also when firstOrNull returned null. Example: a city at [0][2] whose
            // third district matches gives start indexes 0, 2, 2.
            val option3 = if (option1 != -1 && option2 != -1) {
                val district = options2Items[option1][option2].children.firstOrNull {
                    it.areaCode == state.district
                }
                options3Items[option1][option2].indexOf(district)
            } else {
                0
            }


            // Opens the picker at the three computed start indexes. The callback receives the
            // positions the user picked.
            requireActivity().openPicker(
                "营业地址",
                listOf(option1, option2, option3),
                flow.regions,
                options2Items,
                options3Items
            ) { position1, position2, position3, v ->
                viewModel.setLocation(null)

                // Choosing a region clears both the stored coordinates and the detail address, so
                // neither carries over from the previous region.
                viewModel.setDetailedAddress("")
                // The region is saved from the picker lists at the picked indexes, with the city
                // name passed as the last argument.
                viewModel.setRegion(
                    flow.regions[position1].areaCode,
                    options2Items[position1][position2].cityCode,
                    options3Items[position1][position2][position3].areaCode,

                    options2Items[position1][position2].name
                )
                //清空
                requireView().findViewById<EditText>(R.id.et_address_detail)
                    .setText("")

                // The shown address joins the province, city and district names with single
                // spaces.
                requireView().findViewById<TextView>(R.id.tv_address).text = flow.regions[position1].name + " " +
                        options2Items[position1][position2].name + " " +
                        options3Items[position1][position2][position3].name
            }
        }
    }

    /**
     * 打开经营类型选择器
     */
    private fun chooseBusiType() {
        // Two-level picker of business types and their child types. The third start index is
        // always 0.
        withState(viewModel, flowViewModel) { state, flow ->
            val options1 = flow.busiList
            // options2 holds each type's children list, in the same order as options1.
            val options2 = arrayListOf(*options1.map { it.children }.toTypedArray())

            val option1 = options1.indexOfFirst { busiInfo ->
                busiInfo.code == state.businessType
            }

            val busiChildren =
                options1.firstOrNull { busiInfo ->
                    busiInfo.code == state.businessType
                }?.children?.firstOrNull { busiChildren ->
                    busiChildren.code == state.businessChildren
                }

            // option2 is 0 when no saved type matched. It is -1 when the saved child code is not
            // found under the saved type, because indexOf(null) finds nothing.
            val option2 = if (option1 == -1) 0 else options1[option1].children.indexOf(busiChildren)

            requireActivity().openPicker(
                "请选择",
                listOf(option1, option2, 0),
                options1,
                options2
            ) { position1, position2, position3, v ->

                viewModel.setBusinessType(
                    options1[position1].code,
                    options1[position1].children[position2].code
                )

                // Searches every type's children for the picked child code and shows its name. If
                // the same code appears under several types, the last match sets the text.
                flow.busiList.forEach { busiInfo ->
                    if (!CollectionUtils.isEmpty(busiInfo.children)) {
                        busiInfo.children.forEach {
                            if (it.code == options1[position1].children[position2].code) {
                                requireView().findViewById<TextView>(R.id.tv_carner_type).text =
                                    it.name
                            }

                        }
                    }
                }

            }
        }
    }


    /**
     * 商户类型说明弹框
     */
    private fun showMerchantTypeTip() {
        // Shows the merchant type explanation from string resources in a dialog with one confirm
        // button. The current time in milliseconds is used as the fragment tag.
        DialogFragment.Builder()
            .apply {
                setTextSize(14f)
                setMargin(Margin(top = 15))
                setGravity(Gravity.START)

                setContent(getString(R.string.merchant_type_tip))

                setConfirmText("好的")
            }.build().show(childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * The step uses an empty Epoxy controller, because its form comes from the layout views.
     */
    override fun epoxyController(): ToDoEpoxyController =
        simpleController(this, viewModel) { }


    override fun observe() {

        // Result of the submit request. uniqueOnly() delivers each distinct value once. On
        // failure, a toast appears only while user.sessionId is not empty; on success, next()
        // runs.
        viewModel.onAsync(
            ISStep1State::createInfoRequest,
            uniqueOnly(),
            onFail = { e ->
                if (user.sessionId.isNotEmpty()) {
                    try {
                        // e.message!! throws when the message is null. The surrounding catch drops
                        // that case, so no toast is shown.
                        val errorMessage = e.message!!
                        if (!errorMessage.contains("was cancelled") || !errorMessage.contains("非法请求")) {
                            ToastUtils.show(errorMessage)
                        }
                    } catch (e: Exception) {

                    }
                }
            },
            onSuccess = {
                next()
            })

        // When the merchant info arrives, it fills the step's state and then the form.
        flowViewModel.onEach(ISFlowState::mchtInfoRequest, uniqueOnly()) { mchtInfo ->
            if (mchtInfo.complete) {
                withState(flowViewModel, MchtInfoEchoer(this, mchtInfo))
            }
        }

        // Loading shows the shared loading view. Any complete state, success or fail, hides it.
        // Uninitialized does neither.
        flowViewModel.onEach(ISFlowState::loadingAsync, uniqueOnly()) { loading ->
            if (loading is Loading<*>) {
                showLoading()

            } else if (loading.complete) {
                hideLoading()

            }
        }

        // After the business list loads, shows the name of the saved child type, matched by code
        // across all types.
        flowViewModel.onEach(ISFlowState::mchtBusiListRequest, uniqueOnly()) { loading ->
            if (loading.complete) {
                withState(viewModel, flowViewModel) { step1, flow ->
                    //展示已选经营类型的名称
                    flow.busiList.forEach { busiInfo ->
                        if (!CollectionUtils.isEmpty(busiInfo.children)) {
                            busiInfo.children.forEach {
                                if (it.code == step1.businessChildren) {
                                    requireView().findViewById<TextView>(R.id.tv_carner_type).text =
                                        it.name
                                }

                            }
                        }
                    }
                }

            }
        }

        // When the regions arrive and the step has no saved city, the first province, its first
        // city and that city's first district become the default. The [0] lookups at every level
        // expect each list to be non-empty.
        flowViewModel.onEach(ISFlowState::areaAppletListRequest, uniqueOnly()) { loading ->
            if (loading.complete) {
                withState(viewModel, flowViewModel) { step1, flow ->

                    //有草稿就展示草稿  没有草稿才更新地址
                    if (step1.city.isNullOrEmpty()) {
                        viewModel.setLocation(null)
                        viewModel.setRegion(
                            flow.regions[0].areaCode,
                            flow.regions[0].children[0].cityCode,
                            flow.regions[0].children[0].children[0].areaCode,
                            flow.regions[0].children[0].name
                        )

                        requireView().findViewById<TextView>(R.id.tv_address).text =
                            flow.regions[0].name + " " + flow.regions[0].children[0].name + " " + flow.regions[0].children[0].children[0].name

                    }
                }
            }
        }

        // Result of the recommender lookup. On failure, a non-empty code is reported with a toast
        // and cleared, and the error message is logged.
        viewModel.onAsync(
            ISStep1State::marketUserByAccountRequest,
            uniqueOnly(),
            onFail = { e ->
                if (requireView().findViewById<EditText>(R.id.et_invate).text.toString().length > 0) {
                    try {
                        ToastUtils.show("推荐人不存在，请重新填写")
                    } catch (e: Exception) {

                    }
                    requireView().findViewById<EditText>(R.id.et_invate).setText("")
                }

                val errorMessage = e.message.orEmpty()
                if (("获取推荐人名字失败 = " + errorMessage).length < 5000) {
                    Logger.d("获取推荐人名字失败 = " + errorMessage)
                } else {
                    Logger.d("")
                }
            },
            onSuccess = { account ->
                if (account.model.name.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.et_invate_name).text =
                        account.model.name
                } else {

                    if (requireView().findViewById<TextView>(
                            R.id.et_invate_name
                        ).text.toString().length > 0
                    ) {
                        requireView().findViewById<TextView>(R.id.et_invate_name).text = ""

                    } else {
                        if (requireView().findViewById<EditText>(R.id.et_invate).text.toString().length > 0) {
                            try {
                                ToastUtils.show("推荐人不存在，请重新填写")
                            } catch (e: Exception) {

                            }
                            requireView().findViewById<EditText>(R.id.et_invate).setText("")
                        }
                    }
                }

            })
    }

    /**
     * Fills the text fields from the loaded response after waiting timeMillis in the lifecycle
     * scope. A null value passed to setText leaves the field empty.
     */
    internal fun initPageData(timeMillis: Long, data: MchtInfoResponse) = lifecycleScope.launch {

        delay(timeMillis)

        //回显商户基础信息
        requireView().findViewById<EditText>(R.id.et_mcht_name)
            .setText(data.merchantInfo?.merchantName)
        requireView().findViewById<EditText>(R.id.et_mcht_simple_name)
            .setText(data.merchantInfo?.merchantAbbr)

        // The detail address is written only when present, so an empty value does not wipe what
        // the field already holds, such as a located address.
        if (!data.mchtInfo?.address.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.et_address_detail)
                .setText(data.mchtInfo?.address)
        }

        requireView().findViewById<EditText>(R.id.et_customer_phone)
            .setText(data.merchantInfo?.servicePhone)

        requireView().findViewById<EditText>(R.id.et_invate)
            .setText(data.merchantInfo?.recommenderCode)
    }

    /**
     * Records progress and hands the current step state to the flow view model, then navigates.
     */
    private fun next() {
        withState(viewModel) {
            flowViewModel.updateCheckProcess()
            flowViewModel.setStep1Data(it)
            //小微商户跳过第二步
            if (it.merchantType == MerchantType.MICRRO) {
                navigate(R.id.action_is_flow_step1_fragment_to_is_flow_step3_fragment)
            } else {
                navigate(R.id.action_is_flow_step1_fragment_to_is_flow_step2_fragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Deletes the app's external "image" folder and all its contents whenever this view is
        // destroyed, which includes navigating on to the next step.
        requireActivity().getExternalFilesDir("image")?.deleteRecursively()
    }
}
