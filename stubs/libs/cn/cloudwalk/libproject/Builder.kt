// Stand-in for the Cloudwalk liveness SDK's Builder: holds the configuration of the running
// liveness check and takes the app's verdict on it (1 passes; any other code fails), which it
// reports to the result-page callback as 722 (passed) or 721 (failed).
package cn.cloudwalk.libproject

import android.content.Context
import cn.cloudwalk.libproject.config.CwLiveConfig

object Builder {
    const val RESULT_PAGE_FAILED = 721
    const val RESULT_PAGE_PASSED = 722

    internal var config: CwLiveConfig? = null

    @JvmStatic
    fun setFaceResult(context: Context, faceResult: Int) {
        config?.resultPageCallback?.onResultPage(
            if (faceResult == 1) RESULT_PAGE_PASSED else RESULT_PAGE_FAILED,
            faceResult
        )
    }
}
