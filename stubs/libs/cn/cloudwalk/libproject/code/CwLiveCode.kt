// Stand-in for the Cloudwalk liveness SDK's error codes: the stand-in's own code and message.
package cn.cloudwalk.libproject.code

object CwLiveCode {
    const val LICENCE_NOT_VERIFIED = 1001

    @JvmStatic
    fun getMessageByCode(code: Int): String? = when (code) {
        LICENCE_NOT_VERIFIED -> "活体检测授权无法验证，未能开始检测"
        else -> null
    }
}
