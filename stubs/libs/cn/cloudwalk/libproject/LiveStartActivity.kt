// Stand-in for the Cloudwalk liveness SDK's detection page. There is no camera and no Cloudwalk
// licence service here: the licence cannot be verified, so the page reports a licence failure to
// the configured callback and closes without detecting anything.
package cn.cloudwalk.libproject

import android.app.Activity
import android.os.Bundle
import cn.cloudwalk.libproject.code.CwLiveCode
import cn.cloudwalk.libproject.entity.ErrorInfo

class LiveStartActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Builder.config?.frontDetectCallback?.onLivenessFail(
            ErrorInfo(CwLiveCode.LICENCE_NOT_VERIFIED, CwLiveCode.getMessageByCode(CwLiveCode.LICENCE_NOT_VERIFIED))
        )
        finish()
    }
}
