/*
 * Runs a face liveness check through the cloudwalk library. For a capture that passes, it sends
 * the capture's hack parameters to the repository's anti-attack detection and reports the returned
 * code back with Builder.setFaceResult. start configures the check and opens LiveStartActivity.
 * The front-detect callback chooses a result code, and the result-page callback maps code 721 to
 * fail and code 722 to success. success receives the AntModel stored from a detection that
 * returned code 1.
 */
package com.bank.jilin.utils

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import cn.cloudwalk.libproject.Builder
import cn.cloudwalk.libproject.LiveStartActivity
import cn.cloudwalk.libproject.callback.FrontDetectCallback
import cn.cloudwalk.libproject.code.CwLiveCode
import cn.cloudwalk.libproject.config.CwLiveConfig
import cn.cloudwalk.libproject.entity.ErrorInfo
import cn.cloudwalk.libproject.entity.LiveInfo

import com.bank.jilin.extension.isConnectedNetwork
import com.bank.jilin.model.AntModel
import com.bank.jilin.repository.InfoSupplementRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class KFace(private val context: Context) : KoinComponent {
    /**
     * Written from the IO coroutine and read in the result-page callback, so the field is volatile
     * for visibility across threads. It is lateinit: it has no value until a detection returns
     * code 1.
     */
    @Volatile
    private lateinit var model: AntModel

    private val repo: InfoSupplementRepository by inject()
    companion object {
        const val LICENCE = "YOUR_CLOUDWALK_LICENCE"
        const val PACKAGE_LICENCE = "YOUR_CLOUDWALK_PACKAGE_LICENCE"
        val ACTION_LIST = listOf(8, 16, 2, 4)
    }

    /**
     * fail is optional and is skipped when null. success is always handed the stored model.
     */
    fun start(success: (AntModel) -> Unit, fail: (() -> Unit)? = null) {
        val cwLiveConfig = CwLiveConfig().apply {
            licence(LICENCE)
                .packageLicence(PACKAGE_LICENCE)
                .facing(1)
                .flashType(2)
                .hackMode(2)
                .actionList(ACTION_LIST)
                .actionCount(1)
                .randomAction(true)
                .prepareStageTimeout(0)
                .actionStageTimeout(8)
                .playSound(true)
                .showReadyPage(true)
                .showSuccessResultPage(true)
                .showFailResultPage(true)
                .imageCompressionRatio(100)
                .resultPageCallback { resultCode, sub ->
                    when (resultCode) {
                        721 -> {
                            fail?.invoke()
                        }

                        // Reading model here requires an earlier detection with code 1 to have
                        // assigned it, or the lateinit read throws.
                        722 -> {
                            success.invoke(model)
                        }
                    }
                }
                .frontDetectCallback(object : FrontDetectCallback {
                    override fun onLivenessSuccess(liveInfo: LiveInfo?) {
                        // An absent liveInfo or an empty hackParams leads to code 2 in the else
                        // branch, and no detection request is made.
                        if (liveInfo != null && liveInfo.hackParams.isNotEmpty()) {
                            // When the config's isFrontHack is set, code 1 is reported directly
                            // and no network request is made.
                            if (this@apply.isFrontHack) {
                                Builder.setFaceResult(context, 1)
                            } else {
                                // When offline, code 713 is reported and a toast is shown before
                                // returning, so no coroutine starts.
                                if (!context.isConnectedNetwork()) {
                                    Builder.setFaceResult(context, 713)
                                    "网络链接异常，请重试".tos()
                                    return
                                }

                                // The cast requires the context to be an AppCompatActivity, so the
                                // coroutine runs in its lifecycleScope on Dispatchers.IO. A
                                // failing cast or launch call is reported as code 713.
                                try {
                                    (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                                        repo.remote.antiAttackDetection(liveInfo.hackParams).also {
                                            // Only a code of 1 stores the model, but the line
                                            // after forwards every code to Builder.setFaceResult.
                                            if (it.antModel.code == 1) {
                                                model = it.antModel
                                            }
                                            Builder.setFaceResult(context, it.antModel.code)
                                        }
                                    }
                                } catch (e: Exception) {
                                    Builder.setFaceResult(context, 713)
                                }
                            }
                        } else {
                            Builder.setFaceResult(context, 2)
                        }
                    }

                    override fun onLivenessFail(liveError: ErrorInfo) {
                        // A null message shows no toast, and runCatching stops any exception from
                        // the lookup or the toast from escaping the callback.
                        runCatching {
                            CwLiveCode.getMessageByCode(liveError.errorCode)
                                ?.tos()
                        }
                    }

                    // A cancel does nothing here: neither success nor fail is invoked.
                    override fun onLivenessCancel(resultCode: Int) {}
                })
                .startActivty(context, LiveStartActivity::class.java)
        }
    }
}
