// Stand-in for the Cloudwalk liveness SDK's callbacks: the detection outcome and the result page.
package cn.cloudwalk.libproject.callback

import cn.cloudwalk.libproject.entity.ErrorInfo
import cn.cloudwalk.libproject.entity.LiveInfo

interface FrontDetectCallback {
    fun onLivenessSuccess(liveInfo: LiveInfo?)
    fun onLivenessFail(liveError: ErrorInfo)
    fun onLivenessCancel(resultCode: Int)
}

fun interface ResultPageCallback {
    fun onResultPage(resultCode: Int, faceResult: Int)
}
