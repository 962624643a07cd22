// Stand-in for the Cloudwalk liveness SDK's configuration: keeps the licences and callbacks and
// opens the detection page. The camera, action, sound and page options have nothing to act on
// here, so they are accepted and not kept. No hack check runs on the device (isFrontHack).
package cn.cloudwalk.libproject.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.cloudwalk.libproject.Builder
import cn.cloudwalk.libproject.callback.FrontDetectCallback
import cn.cloudwalk.libproject.callback.ResultPageCallback

class CwLiveConfig {
    var licence: String? = null
        private set
    var packageLicence: String? = null
        private set
    var resultPageCallback: ResultPageCallback? = null
        private set
    var frontDetectCallback: FrontDetectCallback? = null
        private set
    val isFrontHack = false

    fun licence(licence: String) = apply { this.licence = licence }

    fun packageLicence(packageLicence: String) = apply { this.packageLicence = packageLicence }

    fun facing(facing: Int) = this

    fun flashType(flashType: Int) = this

    fun hackMode(hackMode: Int) = this

    fun actionList(actions: List<Int>) = this

    fun actionCount(count: Int) = this

    fun randomAction(random: Boolean) = this

    fun prepareStageTimeout(seconds: Int) = this

    fun actionStageTimeout(seconds: Int) = this

    fun playSound(play: Boolean) = this

    fun showReadyPage(show: Boolean) = this

    fun showSuccessResultPage(show: Boolean) = this

    fun showFailResultPage(show: Boolean) = this

    fun imageCompressionRatio(ratio: Int) = this

    fun resultPageCallback(callback: ResultPageCallback) = apply { resultPageCallback = callback }

    fun frontDetectCallback(callback: FrontDetectCallback) = apply { frontDetectCallback = callback }

    fun startActivty(context: Context, activity: Class<*>) {
        Builder.config = this
        val intent = Intent(context, activity)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
