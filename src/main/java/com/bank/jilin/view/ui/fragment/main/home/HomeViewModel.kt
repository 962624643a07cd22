/*
 * Runs the home screen's data loading and keeps its results in HomeState. loadData starts several
 * independent requests, and some of them run only for a logged-in user. Each request method first
 * reads the current state through withState and returns early if that request's Async field is
 * Loading, so repeated calls start no second copy. Otherwise it runs a suspend call on
 * Dispatchers.IO through Mavericks execute, and a reducer writes each Async step into HomeState.
 * The simple setters write plain values, and the companion factory builds the view model with
 * repositories injected from the activity.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.CheckCardExpireResponse
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.model.NoticeResponse
import com.bank.jilin.repository.TransRepository
import com.bank.jilin.repository.UserRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject
import kotlin.reflect.KProperty1

/**
 * HomeFragment
 * @property repo TransRepository
 * @property userRepo UserRepository
 * @constructor
 */
class HomeViewModel(
    initialState: HomeState,
    val repo: TransRepository,
    val userRepo: UserRepository,
) :
    BaseViewModel<HomeState>(initialState) {

    /**
     * Runs once per instance, so merchantName holds the value user had when this view model was
     * created.
     */
    init {
        setState { copy(merchantName = user.merchantName) }
    }

    /**
     * With the default false, only the five calls above the branch run. Each call launches on its
     * own, so results can arrive in any order.
     */
    fun loadData(isLogin: Boolean = false) {
        checkCardExpire()      // 过期识别
        newsList()          // 通知
        getBannerData()     // banner
        getAppImage()       // 首页图片
        getUrlImage()       // 首页弹窗
        if (isLogin) {      // 已登录后调用的
            getTransData()      // 首页交易概览
            getTradeRemind()    // 交易优惠
            getMchtTransInfo()  // 商户权限信息
        }
    }

    fun setStoreNo(value: String) = setState { copy(storeNo = value) }
    fun setCheckCardExpire(value: CheckCardExpireResponse) =
        setState { copy(checkCardExpire = value) }

    fun setNotice(value: NoticeResponse) = setState { copy(notice = value) }
    fun setShowTip(value: Boolean) = setState { copy(showTip = value) }
    fun setTab(value: Int) = setState { copy(tab = value) }
    fun setTransData(value: HomeTransDataResponse) = setState { copy(transData = value) }
    /**
     * Resetting to Uninitialized drops the last result, so observers of urlImageRequest see no
     * value until getUrlImage runs again.
     */
    fun clearUrl() = setState { copy(urlImageRequest = Uninitialized) }

    /**
     * 调用过期识别接口
     */
    fun checkCardExpire(): Unit = withState { state ->
        if (state.checkCardExpireRequest is Loading) return@withState
        // The merchant number is read from kv when the call is made. The reducer stores every
        // Async step, Loading first and then Success or Fail, which is the value the guard above
        // checks.
        suspend { repo.remote.checkCardExpire(kv.userInfo.merchantNo) }.execute(Dispatchers.IO) {
            // Only results shorter than 5000 characters are logged in full. A 6000-character
            // result logs an empty string, which keeps each log entry bounded.
            if (it.toString().length < 5000) Logger.d(it.toString()) else Logger.d("")
            copy(checkCardExpireRequest = it)
        }
    }

    fun noticeNo(): Unit = withState { state ->
        if (state.noticeDetailRequest is Loading) return@withState
        // The request object is built with this view model and invoked inside the suspend block,
        // so its work runs on the IO dispatcher.
        suspend { NoticeDetailRequest(this)() }.execute(Dispatchers.IO, reducer = NoticeDetailReducer)
    }

    /**
     * 首页交易概览数据
     */
    private fun getTransData(): Unit = withState(TransDataAction(this))

    /**
     *  商户权限信息
     */
    fun getMchtTransInfo(): Unit = withState(MchtTransInfoAction(this))
    /**
     * banner
     */
    private fun getBannerData(): Unit = withState(BannerStateHandler(this))
    /**
     * 首页图片
     */
    private fun getAppImage(): Unit = withState(AppImageStateHandler(this))

    /**
     * 首页弹窗
     */
    private fun getUrlImage(): Unit = withState(UrlImageAction(this))

    /**
     * 交易优惠
     */
    private fun getTradeRemind(): Unit = withState(TradeRemindAction(this))

    /**
     * 消息通知列表
     */
    private fun newsList(): Unit = withState { state ->
        if (state.newsListRequest is Loading) return@withState
        // NewsListReducer decides how the Async result lands in state. The guard above only blocks
        // calls while newsListRequest is Loading.
        suspend { NewsListRequest(this)() }.execute(Dispatchers.IO, reducer = NewsListReducer)
    }

    /**
     * 数据埋点
     */
    fun saveDataStatistics(actionType: String): Unit = withState { state ->
        if (state.saveDataStatisticsRequest is Loading) return@withState
        suspend { SaveDataStatisticsRequest(this, actionType)() }.execute(Dispatchers.IO, reducer = SaveDataStatisticsReducer)
    }

    /**
     * 单证提交
     */
    fun getDocumentMchtStatusSuccess(): Unit = withState { state ->
        if (state.documentStatusRequestSuccess is Loading) return@withState
        // The request object is passed straight to execute, not wrapped in suspend { } as noticeNo
        // and newsList do.
        SuccessStatusRequest(this).execute(Dispatchers.IO, reducer = SuccessStatusReducer)
    }

    /**
     * 作废提示
     */
    fun getDocumentMchtStatusCancelWite(): Unit = withState { state ->
        if (state.documentStatusRequestCancelWite is Loading) return@withState
        CancelWiteStatusRequest(this).execute(Dispatchers.IO, reducer = CancelWiteStatusReducer)
    }

    fun getCustomerManagerInfo(): Unit = withState { state ->
        if (state.customerRequest is Loading) return@withState
        CustomerManagerInfoRequest(this).execute(Dispatchers.IO, reducer = CustomerManagerInfoReducer)
    }

    /**
     * A call made while a previous one is still Loading returns at once. Its phone and name are
     * dropped, not queued.
     */
    fun createMchtWord(customerPhone: String, customerName: String): Unit = withState { state ->
        if (state.createMchtWordRequest is Loading) return@withState
        suspend {
            userRepo.remote.createMchtWord(customerPhone, customerName)
        }.execute(Dispatchers.IO, reducer = CreateMchtWordReducer)
    }

    /**
     * Lets the request pieces of this package (the *Action and *StateHandler classes) run their
     * calls through execute, retaining the value of the given state property.
     */
    @JvmName("executeRequest")
    fun <T> execute(
        request: suspend () -> T,
        dispatcher: CoroutineDispatcher,
        property: KProperty1<*, *>,
        reducer: HomeState.(Async<T>) -> HomeState
    ) = request.execute(dispatcher, property, reducer)

    /**
     * The cast is unchecked, so a property that is not an Async<T> field of HomeState is not
     * caught here. retainValue makes Mavericks keep that property's last successful value through
     * the later Loading and Fail states.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("executeRetaining")
    fun <T> (suspend () -> T).execute(
        dispatcher: CoroutineDispatcher,
        property: KProperty1<*, *>,
        reducer: HomeState.(Async<T>) -> HomeState
    ) = execute(dispatcher, retainValue = property as KProperty1<HomeState, Async<T>>, reducer = reducer)

    /**
     * Mavericks calls create with the initial state. Both repositories are resolved lazily through
     * Koin inject on the activity, and they are first read when they are passed to the
     * constructor.
     */
    companion object : MavericksViewModelFactory<HomeViewModel, HomeState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: HomeState
        ): HomeViewModel {
            val repo: TransRepository by viewModelContext.activity.inject()
            val userRepo: UserRepository by viewModelContext.activity.inject()
            return HomeViewModel(state, repo, userRepo)
        }
    }

}
