/*
 * Shows an about screen as an Epoxy list of dividers and three rows: two open a web activity with
 * an agreement URL, and the third asks the view model for the server's app version. The fragment
 * observes that async request. On success, it compares the server version number with the
 * installed version code. If the server version is newer and has a download URL, it opens the
 * update dialog; every other outcome, failure included, shows the same "already latest version"
 * toast.
 */
package com.bank.jilin.view.ui.fragment.user.account.about

import android.content.Intent
import android.graphics.Color
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Constant
import com.bank.jilin.model.AppVersionResponse
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.LabelArrowItemModel_
import com.bank.jilin.view.models.LineView1Model_
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.AppUtils
import com.orhanobut.logger.Logger
import com.bank.core.utils.AppManager
import com.bank.core.extension.toast
import listener.OnBtnClickListener
import model.UiConfig
import model.UpdateConfig
import ui.UpdateAppActivity
import update.UpdateAppUtils

class AboutFragment :
    BaseFragment<AboutState, AboutViewModel>(R.layout.fragment_about) {

    /**
     * The view model is scoped to this fragment, so the version request state lives as long as the
     * fragment does.
     */
    override val viewModel: AboutViewModel by fragmentViewModel(AboutViewModel::class)

    override var toolbarConfig = ToolbarConfig(
        title = "关于我们", theme = KToolbar.Theme.RED
    )

    /**
     * Nothing to set up here; the rows are built in epoxyController from state.
     */
    override fun initView() {
    }

    override fun observe() {
        // With uniqueOnly delivery, each Async value reaches these callbacks once, so
        // re-subscribing does not replay the toast or the update dialog.
        viewModel.onAsync(
            AboutState::getAppVersionRequest,
            deliveryMode = uniqueOnly(),
            onFail = {
                toast("当前已是最新版本")
            },
            onSuccess = {
                //有版本号且本地app版本号小于服务器版本号才升级app
                checkUpdate(it)
            }
        )
    }

    private fun checkUpdate(getAppVersionResponse: AppVersionResponse) {
        try {
            val appVersionCode = AppUtils.getAppVersionCode()
            // Spaces are removed before parsing, so "10 2" becomes 102; a value like "1.0.1"
            // throws NumberFormatException, which ends in the catch block's toast.
            val serVersionCode =
                (getAppVersionResponse.model.version.replace(" ", "")).toInt()
            ("本地应用版本 = $appVersionCode").also {
                // Each message is logged in full only if it is under 5000 characters; longer ones
                // log an empty string.
                if (it.length < 5 * 1000) {
                    Logger.d("本地应用版本 = $appVersionCode")
                } else {
                    Logger.d("")
                }
            }
            ("云端应用版本 = $serVersionCode").also {
                if (it.length < 5 * 1000) {
                    Logger.d("云端应用版本 = $serVersionCode")
                } else {
                    Logger.d("")
                }
            }
            ("是否强制更新 = " + getAppVersionResponse.model.isUpdate).also {
                if (it.length < 5 * 1000) {
                    Logger.d("是否强制更新 = " + getAppVersionResponse.model.isUpdate)
                } else {
                    Logger.d("")
                }
            }
            val serloadUrl = getAppVersionResponse.model.url
            ("云端应用下载地址 = $serloadUrl").also {
                if (it.length < 5 * 1000) {
                    Logger.d("云端应用下载地址 = $serloadUrl")
                } else {
                    Logger.d("")
                }
            }
            // For example, local 3 and server 4 with a URL opens the dialog, while server 3, or
            // server 4 with an empty URL, shows the toast.
            if (serVersionCode > appVersionCode && serloadUrl.isNotEmpty()) {
                val uiConfig = UiConfig()
                uiConfig.uiType = "PLENTIFUL"
                uiConfig.cancelBtnText = "下次再说"
                uiConfig.updateLogoImgRes = R.drawable.ic_update
                uiConfig.updateBtnBgRes = R.drawable.bg_btn
                uiConfig.titleTextColor = Color.BLACK
                uiConfig.titleTextSize = 18f
                uiConfig.contentTextColor = Color.parseColor("#88e16531")
                val updateConfig = UpdateConfig()
                // Only the exact string "true" makes the update forced; "True", "1" or anything
                // else makes it optional.
                updateConfig.force = getAppVersionResponse.model.isUpdate == "true"
                updateConfig.debug = false
                updateConfig.showNotification = false
                updateConfig.showDownloadingToast = false
                updateConfig.alwaysShowDownLoadDialog = true
                updateConfig.notifyImgRes = R.drawable.ic_launcher
                updateConfig.apkSaveName = "jihuishang"

                UpdateAppUtils
                    .getInstance()
                    .apkUrl(serloadUrl)
                    .updateTitle("发现新版本")
                    .updateContent(getAppVersionResponse.model.updateDesc)
                    .updateConfig(updateConfig)
                    .uiConfig(uiConfig)
                    .setCancelBtnClickListener(object : OnBtnClickListener {
                        // Cancel closes UpdateAppActivity through AppManager's activity tracking.
                        override fun onClick(): Boolean {
                            AppManager.getInstance()
                                .finishActivityByClass(UpdateAppActivity::class.java)
                            return true
                        }
                    })
                    .update()
            } else {
                toast("当前已是最新版本")
            }
        } catch (e: Exception) {
            // Any exception during parsing or dialog setup is reported to the user as "already
            // latest version".
            toast("当前已是最新版本")
        }
    }

    /**
     * Every model needs a distinct id in this controller, which is why each divider gets its own
     * id string.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        add(LineView1Model_().apply { id("line") })
        add(LabelArrowItemModel_().apply {
            id("1")
            label("服务协议")
            click(KeyedListener.create(state) {
                requireContext().apply {
                    startActivity(
                        Intent(
                            this@AboutFragment.context,
                            WebActivity::class.java
                        ).apply {
                            putExtra("title", "服务协议")
                            // AGREEMENTS index 0 must be the service agreement and index 1 the
                            // privacy agreement, matching the row titles.
                            putExtra("url", Constant.AGREEMENTS[0].url)
                        })
                }

            })
        })
        add(LineView1Model_().apply { id("line 1") })
        add(LabelArrowItemModel_().apply {
            id("2")
            label("隐私协议")
            click(KeyedListener.create(state) {
                requireContext().apply {
                    startActivity(
                        Intent(
                            this@AboutFragment.context,
                            WebActivity::class.java
                        ).apply {
                            putExtra("title", "隐私协议")
                            putExtra("url", Constant.AGREEMENTS[1].url)
                        })
                }

            })
        })
        add(LineView1Model_().apply { id("line 2") })
        add(LabelArrowItemModel_().apply {
            id("3")
            label("当前版本")
            // The shown version is a fixed literal, independent of the installed version code that
            // checkUpdate compares.
            tvArrow("1.0.0")
            click(KeyedListener.create(state) {
                // This click only starts the request; its result is handled in observe, which
                // calls checkUpdate.
                viewModel.getAppVersion()
            })
        })
        add(LineView1Model_().apply { id("line 3") })
    }
}
