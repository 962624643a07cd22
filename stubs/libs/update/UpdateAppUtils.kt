// Stand-in for UpdateAppUtils (update): collects the update's URL, texts, settings and listeners and
// opens the update dialog, UpdateAppActivity.
package update

import android.content.Intent
import com.blankj.utilcode.util.Utils
import listener.OnBtnClickListener
import model.UiConfig
import model.UpdateConfig
import ui.UpdateAppActivity

class UpdateAppUtils private constructor() {
    var apkUrl = ""
        private set
    var updateTitle = ""
        private set
    var updateContent = ""
        private set
    var updateConfig = UpdateConfig()
        private set
    var uiConfig = UiConfig()
        private set
    var cancelBtnClickListener: OnBtnClickListener? = null
        private set

    fun apkUrl(url: String) = apply { apkUrl = url }

    fun updateTitle(title: String) = apply { updateTitle = title }

    fun updateContent(content: String) = apply { updateContent = content }

    fun updateConfig(config: UpdateConfig) = apply { updateConfig = config }

    fun uiConfig(config: UiConfig) = apply { uiConfig = config }

    fun setCancelBtnClickListener(listener: OnBtnClickListener?) = apply { cancelBtnClickListener = listener }

    fun update() {
        val app = Utils.getApp()
        app.startActivity(Intent(app, UpdateAppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        private val instance = UpdateAppUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
