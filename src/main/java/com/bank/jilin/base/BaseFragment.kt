package com.bank.jilin.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MavericksView
import com.bank.core.view.LoadingDialog
import com.bank.core.view.loading
import com.bank.jilin.R
import com.bank.jilin.base.action.FabButtonAction
import com.bank.jilin.base.action.ImmersionBarAction
import com.bank.jilin.base.action.NavigateAction
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Role
import com.bank.jilin.repository.kv.KVCache
import com.bank.jilin.repository.kv.KVConfigure
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.ui.activity.picture.PicturePreviewActivity
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.bank.jilin.viewmodel.EventViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * Mavericks screen base: inflates [layoutId], hands the Epoxy controller of [epoxyController] to the
 * layout's R.id.recycler_view and rebuilds it on every state change.
 * [statusBarDarkFont] gives the screen dark status-bar icons.
 */
abstract class BaseFragment<S : BaseState, VM : BaseViewModel<S>>(
    @LayoutRes private val layoutId: Int,
    private val statusBarDarkFont: Boolean = false
) : Fragment(), MavericksView, NavigateAction, ImmersionBarAction, FabButtonAction {

    abstract val viewModel: VM

    private val userInfo by inject<KVUserInfo>()

    @get:JvmName("user")
    val user: KVUserInfo
        get() = userInfo

    fun getUser(): KVUserInfo = userInfo

    val kvCache by inject<KVCache>()
    val configure by inject<KVConfigure>()
    val event by inject<EventViewModel>()

    private val pictureLiveData by inject<PictureLiveData>()

    private var loadingDialog: LoadingDialog? = null

    /** Background colour resource of the root view. */
    open var backgroundColor: Int = R.color.transparent

    override var toolbarConfig: ToolbarConfig = ToolbarConfig()

    val epoxyController: EpoxyController by lazy { epoxyController() }

    override val fragment: Fragment
        get() = this

    override val rootView: View?
        get() = view

    override val navController: NavController
        get() = nav()

    val recyclerView: EpoxyRecyclerView
        get() = requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)!!

    open fun epoxyController(): EpoxyController = simpleController { }

    open fun initView() {
    }

    open fun observe() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor))
        view.findViewById<EpoxyRecyclerView>(R.id.recycler_view)?.let {
            it.setController(epoxyController)
            initFabTop(it)
        }
        initImmersionBar()
        initView()
        observe()
    }

    override fun onDestroyView() {
        epoxyController.cancelPendingModelBuild()
        hideLoading()
        super.onDestroyView()
    }

    override fun invalidate() {
        epoxyController.requestModelBuild()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        if (statusBarDarkFont) {
            ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        }
    }

    fun nav(): NavController = NavHostFragment.findNavController(this)

    override fun popBackStack() {
        // With nothing left to pop, the host activity is finished so back still leaves the screen.
        if (!nav().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO) { block() }

    /** Id for uniqueOnly(customId): one per fragment class. */
    val customId: String get() = javaClass.name

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch { block() }

    /**
     * Runs [block] for a logged-in merchant. Without a session the login screen opens; an INTERIM
     * user is sent there to go on with the information supplement.
     */
    fun toLogin(block: () -> Unit = {}) {
        when {
            user.sessionId.isEmpty() ->
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            user.role == Role.INTERIM ->
                startActivity(Intent(requireContext(), LoginActivity::class.java).apply {
                    putExtra("ToInfoSupplied", true)
                })
            else -> block()
        }
    }

    /**
     * Leaves for the bank's app through the link [url], by default the setting `bank_app_url`
     * (assets/koin.properties); with no app to take it, the switch fails with a toast.
     */
    fun toJlBankApp(url: String = getKoin().getProperty("bank_app_url", "")) {
        if (url.isEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("请先安装手机银行")
        }
    }

    /** Opens [url] in WebActivity under [title], by default the credit page of the setting `credit_url`. */
    fun toWebViewUrl(url: String = getKoin().getProperty("credit_url", ""), title: String = "信贷") {
        startActivity(Intent(requireContext(), WebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        })
    }

    /**
     * Shows the Base64 picture full screen: the bytes go through the shared [PictureLiveData] and
     * [view] is the shared element of the transition.
     */
    fun openPicture(base64: String, view: View) {
        if (base64.isEmpty()) return
        pictureLiveData.value = Base64.decode(base64, Base64.DEFAULT)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(), view, PICTURE_TRANSITION
        )
        startActivity(Intent(requireContext(), PicturePreviewActivity::class.java), options.toBundle())
    }

    fun showLoading() {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = loading { }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** The picture bytes PicturePreviewActivity shows; one Koin single. */
    class PictureLiveData : MutableLiveData<ByteArray>()

    companion object {
        const val PICTURE_TRANSITION = "picture"
    }
}
