/*
 * Asks for camera and storage permissions, then either has the camera write a photo into an
 * app-owned file or lets the user pick an image from the gallery. It then compresses that image
 * and passes the resulting path to photoResult. onCreate registers three launchers that chain
 * together: the permission result starts the camera or the picker, and each of those feeds
 * sendResult. Compression runs off the main thread, so the callback arrives later and the dialog
 * dismisses afterwards; a denial or cancel delivers an empty string instead. The permission
 * callback creates imageUri and the camera callback reads it.
 */
package com.bank.jilin.view.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.UriUtils
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

/**
 * type selects the camera only when it equals CAMERA and the gallery otherwise; picPx and
 * picQuality are passed unchanged to the compressor.
 */
class PhotoDialogWebView(private val type: Int, private val picPx: Int, private val picQuality: Int, private val photoResult: ((String) -> Unit)?): DialogFragment() {
    companion object {
        const val ALBUM = 0
        const val CAMERA = 1
        const val PICPX = 540
        const val QUALITY = 50

        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * The system uses this no-argument constructor when it re-creates the fragment, which leaves
     * photoResult null and makes onCreate dismiss at once.
     */
    constructor() : this(ALBUM, PICPX, QUALITY, null)

    constructor(builder: Builder) : this(builder.type, builder.picPx, builder.picQuality, builder.photoResult)

    @SuppressLint("InvalidFragmentVersionForActivityResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three launchers are registered on every onCreate, before the early return below,
        // because registration has to happen before the fragment starts. The isInitialized check
        // protects the read of imageUri, and a cancelled capture reports false.
        requestCameraLaunch = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess && ::imageUri.isInitialized) {
                sendResult(imageUri)
            } else {
                sendResult(null)
                dismissAllowingStateLoss()
            }
        }
        requestPermissionLaunch = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val temp = it.filter { item ->
                item.value
            }
            // Proceeds only when every requested permission was granted; any denial answers
            // photoResult with an empty string and dismisses.
            if (temp.size == it.size) {
                val imgPath = "${requireActivity().getExternalFilesDir("image")?.path}/${System.currentTimeMillis()}.jpeg"
                imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(requireContext(), "com.bank.jilin.fileProvider", File(imgPath))
                } else {
                    Uri.fromFile(File(imgPath))
                }
                // The URI is built on the album path as well, but only the camera launcher uses
                // it.
                if (type == CAMERA) {
                    requestCameraLaunch.launch(imageUri)
                } else {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    requestImageLaunch.launch(intent)
                }
            } else {
                sendResult(null)
            }
        }
        requestImageLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The picker returns the chosen image as a content URI in the result intent's data; a
            // cancel leaves it null.
            val uri = it?.data?.data
            if (uri != null) {
                sendResult(uri)
            } else {
                sendResult(null)
                dismissAllowingStateLoss()
            }
        }
        // Both permissions are requested even for the album path, and the flow only starts once
        // they are granted. A dialog that the system rebuilt has lost its caller's photoResult, so
        // it closes instead of asking again.
        if (photoResult == null) {
            dismissAllowingStateLoss()
            return
        }
        requestPermissionLaunch.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * A non-null URI is resolved to a file path, compressed and delivered as the compressed path.
     * A null URI delivers "" immediately. Both branches end by dismissing.
     */
    private fun sendResult(uri: Uri?) {
        uri?.let {
            // Overlong log messages are replaced by an empty entry
            if ("照片开始压缩 =${UriUtils.uri2File(it).path}".length < 5000) {
                Logger.d("照片开始压缩 =${UriUtils.uri2File(it).path}")
            } else {
                Logger.d("")
            }
            // Because the coroutine is tied to lifecycleScope, destroying the fragment before
            // compression finishes cancels it, and photoResult is then never called.
            lifecycleScope.launch {
                val startZipPath = UriUtils.uri2File(it).path
                val sendPath = compressImage(startZipPath)
                if ("照片压缩完成 = $sendPath".length < 5000) {
                    Logger.d("照片压缩完成 = $sendPath")
                } else {
                    Logger.d("")
                }
                photoResult?.invoke(sendPath)
                dismissAllowingStateLoss()
            }
        } ?: run {
            photoResult?.invoke("")
            dismissAllowingStateLoss()
        }
    }

    private lateinit var requestCameraLaunch: ActivityResultLauncher<Uri>
    private lateinit var requestPermissionLaunch: ActivityResultLauncher<Array<String>>
    private lateinit var requestImageLaunch: ActivityResultLauncher<Intent>
    private lateinit var imageUri: Uri

    /**
     * Runs the compressor on the IO dispatcher with the configured target size and quality and
     * returns the path of the first output file. requireContext() means this must run while the
     * fragment is attached.
     */
    private suspend fun compressImage(filePath: String): String {
        return withContext(Dispatchers.IO) {
            Luban.with(requireContext())
                .load(filePath)
                .setTargetPicPx(picPx)
                .setPicQuality(picQuality)
                .get()[0].path
        }
    }

    /**
     * The defaults match the companion constants: album source, 540 px target and quality 50.
     */
    class Builder {
        var type = ALBUM
        var picPx = PICPX
        var picQuality = QUALITY
        var photoResult: ((String) -> Unit)? = null
        fun build(): PhotoDialogWebView = PhotoDialogWebView(this)
    }
}
