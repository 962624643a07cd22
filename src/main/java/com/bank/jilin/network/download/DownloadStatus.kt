/*
 * Sealed set of events the download flow emits: byte progress with a percentage, a failure with
 * its cause, or the finished Uri.
 */
package com.bank.jilin.network.download

import android.net.Uri

sealed class DownloadStatus {
    class DownloadProcess(val currentLength: Long, val length: Long, val process: Float) : DownloadStatus()

    class DownloadError(val t: Throwable) : DownloadStatus()

    class DownloadSuccess(val uri: Uri) : DownloadStatus()
}
