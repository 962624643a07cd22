/*
 * Builder entry point that creates a DownloadBuild for the response, applies the configuration
 * block to it, and returns it ready for start.
 */
@file:JvmName("DownloadBuildKt")

package com.bank.jilin.network.download

import okhttp3.ResponseBody
import retrofit2.Response

fun download(response: Response<ResponseBody>, block: DownloadBuild.() -> Unit): DownloadBuild {
    return DownloadBuild(response).also {
        block.invoke(it)
    }
}
