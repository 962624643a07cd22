/*
 * Runs the app's startup screen, which gates entry to MainActivity behind privacy consent, an
 * update check and one-time guide pages. Once the white status and navigation bars are set, it
 * passes the stored consent flag to the Baidu map SDK. It registers the onAsync callbacks before
 * firing the version request, so the result of that request is observed. The request runs only
 * after consent, either at once or from the agreement dialog. Success goes to checkUpdate and
 * failure goes to loadGuidePages. Every branch ends in loadGuidePages, which leads to
 * goToMainPage, unless the update dialog is left open.
 */
package com.bank.jilin.view.ui.activity.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.viewModel
import com.baidu.mapapi.SDKInitializer
import com.bank.core.utils.AppManager
import com.bank.jilin.R
import com.bank.jilin.constant.Constant
import com.bank.jilin.model.AppVersionResponse
import com.bank.jilin.repository.kv.KVConfigure
import com.bank.jilin.repository.kv.KVManager
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.king.guide.guidepage.GuidePage
import com.king.guide.guidepage.GuidePageActivity
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.FileReader
import listener.OnBtnClickListener
import model.UiConfig
import model.UpdateConfig
import org.koin.android.ext.android.inject
import update.UpdateAppUtils

class LauncherActivity : AppCompatActivity(), MockableMavericksView {

    /**
     * Preferences keyed by a remote version number as a string, where true means the user chose
     * "later" for that exact version; assigned in onCreate before any version result can arrive.
     */
    private var sp: SharedPreferences? = null
    private val kv: KVManager by inject()
    private val configure: KVConfigure by inject()
    private val viewModel: LauncherViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.init()

        sp = getSharedPreferences("JIHUISHANG_UPDATE", Context.MODE_PRIVATE)
        //百度地图隐私协议同意状态
        SDKInitializer.setAgreePrivacy(applicationContext, kv.configure.userAgreement)

        //请求接口，检测是否需要更新
        viewModel.onAsync(
            LauncherState::getAppVersionRequest,
            uniqueOnly(),
            onFail = { throwable ->
                logD("更新内容获取失败 = ${throwable.message}")
                loadGuidePages()
            },
            onSuccess = { appVersionResponse ->
                logD("更新内容 = $appVersionResponse")
                checkUpdate(appVersionResponse)
            }
        )
        // Both branches reach getAppVersion: directly when consent is already stored, or through
        // the dialog's confirm handler.
        if (configure.launcherAgreement) {
            viewModel.getAppVersion()
        } else {
            showAgreementAlert()
        }
    }

    private fun checkUpdate(appVersionResponse: AppVersionResponse) {
        try {
            val versionCode = AppUtils.getAppVersionCode()
            // Spaces are stripped before parsing, so " 12" becomes 12; a non-numeric version
            // throws, and the catch below falls back to the normal startup path.
            val remote = appVersionResponse.model.version.replace(" ", "").toInt()
            logD("本地应用版本 = $versionCode")
            logD("云端应用版本 = $remote")
            logD("是否强制更新 = ${appVersionResponse.model.isUpdate}")
            logD("云端应用下载地址 = ${appVersionResponse.model.url}")

            // The key is the remote version itself, so postponing version 12 does not suppress a
            // later prompt for version 13.
            val remindAgain = sp?.getBoolean(remote.toString(), false)
            logD("是否本次不再提醒 = $remindAgain")


            // For example, installed 10 and remote 12 with a non-empty url and no postponement
            // shows the dialog; remote 10, an empty url or a postponed version goes straight to
            // the guide pages.
            if (remote > versionCode && appVersionResponse.model.url.isNotEmpty() && remindAgain!!.not()) {
                val uiConfig = UiConfig()
                uiConfig.uiType = "PLENTIFUL"
                uiConfig.cancelBtnText = "下次再说"
                uiConfig.updateLogoImgRes = R.drawable.ic_update
                uiConfig.updateBtnBgRes = R.drawable.bg_btn
                uiConfig.titleTextColor = Color.BLACK
                uiConfig.titleTextSize = 18f
                uiConfig.contentTextColor = Color.parseColor("#88e16531")

                val updateConfig = UpdateConfig()
                //是否强制更新
                updateConfig.force = appVersionResponse.model.isUpdate == "true"
                updateConfig.debug = false
                updateConfig.showNotification = false
                updateConfig.showDownloadingToast = false
                updateConfig.alwaysShowDownLoadDialog = true
                updateConfig.notifyImgRes = R.drawable.ic_launcher
                updateConfig.apkSaveName = "jihuishang"

                UpdateAppUtils
                    .getInstance()
                    .apkUrl(appVersionResponse.model.url)
                    .updateTitle("发现新版本")
                    .updateContent(appVersionResponse.model.updateDesc)
                    .updateConfig(updateConfig)
                    .uiConfig(uiConfig)
                    .setCancelBtnClickListener(object : OnBtnClickListener {
                        override fun onClick(): Boolean {
                            // Records the postponement for this version before continuing startup,
                            // so the next launch skips the prompt for it.
                            sp?.edit()?.putBoolean(remote.toString(), true)?.apply()
                            loadGuidePages()
                            return true
                        }
                    })
                    .update()
            } else {
                loadGuidePages()
            }
        } catch (e: Exception) {
            // Any failure while reading the response or building the dialog still continues
            // startup, so the launcher is not left on screen.
            loadGuidePages()
        }
    }

    private fun loadGuidePages() {
        logD("手机分辨率 = ${ScreenUtils.getScreenWidth()}")
        // The flag becomes true once the guide has been finished, so later launches skip straight
        // to the main screen.
        if (kv.kvProtocol.guidePages) {
            goToMainPage()
        } else {
            GuidePage.load(
                resIds = intArrayOf(
                    R.drawable.guide_page_1,
                    R.drawable.guide_page_2,
                    R.drawable.guide_page_3,
                    R.drawable.guide_page_4
                )
            )
                .pageDoneDrawableResource(R.drawable.guide_page_4)
                .showSkip(false)
                .lastPageHideSkip(true)
                .showIndicator(false)
                .onGuidePageChangeCallback(
                    object : GuidePage.OnGuidePageChangeCallback {
                        // Called when the guide completes or is skipped; both cases open the main
                        // screen and mark the guide as seen.
                        override fun onPageDone(skip: Boolean) {
                            goToMainPage()
                            kv.kvProtocol.guidePages = true
                        }
                    }
                )
                .start(this)
            AppManager.getInstance()
                .finishActivityExcludeClass(GuidePageActivity::class.java)
        }
    }

    private fun goToMainPage() {
        startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
        // Finishing the launcher keeps Back on the main screen from returning here.
        finish()
    }

    /**
     * Reads only the first line of /proc/meminfo and takes the second whitespace-separated token
     * as kB; for "MemTotal: 3891200 kB" it returns 3891200 * 1024 = 3984588800 bytes. Any read or
     * parse error returns 0.
     */
    fun getTotalMemory(): Long {
        val fileName = "/proc/meminfo"
        var content: String
        var memory: Long = 0
        try {
            val fr = FileReader(fileName)
            val br = BufferedReader(fr, 8192)
            content = br.readLine()
            val array = content.split(Regex("\\s+")).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (str in array) {
                logD("$str\t")
            }
            //第一行为 MemTotal，按空白拆分后下标为1的就是内存总容量（kB）。
            memory = array[1].toInt().toLong()
            memory = memory * 1024
            br.close()
        } catch (e: java.lang.Exception) {
            return memory
        }
        return memory
    }

    override fun onBackPressed() {
        // Exits through AppManager before the default Back handling; the agreement dialog's
        // decline path also lands here.
        AppManager.getInstance().appExit(this)
        super.onBackPressed()
    }

    /**
     * Shows the consent dialog with the protocol list; the timestamp tag gives each dialog
     * instance its own fragment tag.
     */
    private fun showAgreementAlert() {
        DialogFragment.Builder()
            .apply {
                confirmText = "同意"
                cancelText = "不同意"
                gravity = Gravity.START
                protocols = Constant.AGREEMENTS
                // Persists consent so later launches skip this dialog, then starts the same
                // version check as the consented path.
                onConfirm = {
                    configure.launcherAgreement = true
                    viewModel.getAppVersion()
                }
                // Declining consent exits the app instead of continuing startup.
                onCancel = {
                    onBackPressed()
                }
            }
            .build()
            .show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    //日志内容达到5000字符及以上时以空内容代替
    private fun logD(message: Any?) {
        if (message.toString().length < 5000) {
            Logger.d(message)
        } else {
            Logger.d("")
        }
    }

    /**
     * Left empty because results are handled by the onAsync callbacks registered in onCreate
     * rather than by rendering state here.
     */
    override fun invalidate() {

    }

}
