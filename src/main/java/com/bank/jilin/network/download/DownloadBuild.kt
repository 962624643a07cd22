/*
 * Copies a Retrofit response body to a caller-chosen content Uri or, failing that, to a file in
 * the app's external downloads directory, and reports progress, failure and completion. The work
 * is a flow of DownloadStatus events. start runs it on the IO dispatcher, collects it on Main and
 * passes each event to the registered callback. Set setUri, setFileName and the callbacks before
 * calling start, because the flow reads them only when it runs.
 */
package com.bank.jilin.network.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.bank.jilin.App
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadBuild(private val response: Response<ResponseBody>) {

    private val context: Context = App.INSTANCE

    //链接位置
    var setUri: () -> Uri? = { null }

    //设置文件名
    var setFileName: () -> String? = { null }


    //下载进度
    private var process: (len: Long, total: Long, process: Float) -> Unit = { _, _, _ -> }

    /**
     * Replaces any earlier progress callback, and the default ignores progress. The error and
     * success setters below work the same way.
     */
    fun process(block: (len: Long, total: Long, process: Float) -> Unit) {
        this.process = block
    }

    //下载出错
    private var error: (t: Throwable) -> Unit = { t: Throwable -> }

    fun error(block: (t: Throwable) -> Unit) {
        this.error = block
    }

    //下载完成
    private var success: (uri: Uri) -> Unit = { uri: Uri -> }

    fun success(block: (uri: Uri) -> Unit) {
        this.success = block
    }

    private val flow: Flow<DownloadStatus> = flow {
        try {
            val body = response.body()
            if (null == body) {
                throw RuntimeException("下载出错")
            }
            val length = body.contentLength()
            val contentType = body.contentType()?.toString()
            val inputStream = body.byteStream()
            var uri: Uri? = null
            var file: File? = null
            // Falls back to a file in the app's download directory when no uri is set or it cannot be opened
            val outputStream: OutputStream = run {
                setUri.invoke()?.let {
                    uri = it
                    context.contentResolver.openOutputStream(it)
                } ?: run {
                    // Without a given name, it uses the current millis plus the extension for the
                    // body's MIME type, so application/pdf gives <millis>.pdf.
                    val fileName = setFileName.invoke()
                        ?: System.currentTimeMillis()
                            .toString() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
                    val downPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + File.separator + fileName
                    File(downPath).let {
                        file = it
                        FileOutputStream(it)
                    }
                }
            }
            val bytes = ByteArray(DEFAULT_BUFFER_SIZE)
            var total = 0
            var len: Int
            val bufferIs = BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE)
            while (bufferIs.read(bytes, 0, DEFAULT_BUFFER_SIZE).also { len = it } != -1) {
                outputStream.write(bytes, 0, len)
                total += len
                // Percent is total divided by contentLength, times 100, so 4096 of 16384 bytes
                // gives 25.0. One progress event is emitted per buffer read.
                emit(DownloadStatus.DownloadProcess(total.toLong(), length, (total.toFloat() * 100 / length)))
            }
            bufferIs.close()
            outputStream.close()
            inputStream.close()
            when {
                null != uri -> {
                    emit(DownloadStatus.DownloadSuccess(uri!!))
                }
                null != file -> {
                    emit(DownloadStatus.DownloadSuccess(Uri.fromFile(file)))
                }
            }
        } catch (e: Exception) {
            // Any failure, including a missing body, ends the flow with a DownloadError instead of
            // propagating to the caller of start.
            e.printStackTrace()
            emit(DownloadStatus.DownloadError(e))
        }
    }

    suspend fun start() {

        // Callbacks run on the main thread, while flowOn moves the upstream read and write onto
        // IO. start suspends until the download ends.
        withContext(Dispatchers.Main) {
            flow
                .flowOn(Dispatchers.IO)
                .collect {
                    when (it) {
                        is DownloadStatus.DownloadSuccess -> success.invoke(it.uri)

                        is DownloadStatus.DownloadError -> error.invoke(it.t)

                        is DownloadStatus.DownloadProcess -> process.invoke(it.currentLength, it.length, it.process)

                    }
                }

        }
    }

}
