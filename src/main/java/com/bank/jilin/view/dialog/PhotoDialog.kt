/*
 * Shows a dialog fragment that gets one photo from the camera or the album, compresses it with
 * Luban and hands the compressed file's path to a callback. onCreate registers three result
 * launchers and then starts the permission request. Once every permission is granted, it opens the
 * camera with a file URI in the app's external "image" folder, or the album picker. Either
 * returned URI flows into sendResult, which compresses the image off the main thread, calls the
 * callback and dismisses. A denial, a cancel or a missing URI dismisses without calling the
 * callback.
 */
package com.bank.jilin.view.dialog

import android.Manifest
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
 * 拍照或相册
 */
class PhotoDialog : DialogFragment {
    /**
     * CAMERA opens the camera; any other value opens the album picker.
     */
    private val type: Int
    /**
     * Passed to Luban as the target picture size; the default is PICPX.
     */
    private val picPx: Int
    /**
     * Passed to Luban as the output quality; the default is QUALITY.
     */
    private val picQuality: Int
    private val photoResult: ((String) -> Unit)?

    private lateinit var imageUri: Uri
    /**
     * All three launchers are set in onCreate because registerForActivityResult must be called
     * before the fragment is started.
     */
    private lateinit var requestPermissionLaunch: ActivityResultLauncher<Array<String>>
    private lateinit var requestCameraLaunch: ActivityResultLauncher<Uri>
    private lateinit var requestImageLaunch: ActivityResultLauncher<Intent>

    constructor(
        type: Int,
        picPx: Int,
        picQuality: Int,
        photoResult: ((String) -> Unit)?
    ) {
        this.type = type
        this.picPx = picPx
        this.picQuality = picQuality
        this.photoResult = photoResult
    }

    /**
     * The system uses this constructor when it rebuilds the fragment, so photoResult is null and
     * onCreate dismisses at once.
     */
    constructor() : this(ALBUM, PICPX, QUALITY, null)

    constructor(builder: Builder) : this(
        builder.type,
        builder.picPx,
        builder.picQuality,
        builder.photoResult
    )

    companion object {
        const val CAMERA = 1 //拍照
        const val ALBUM = 0  //相册

        const val PICPX = 540 //图片最大宽度
        const val QUALITY = 50 //图片压缩 0-100

        // 生成
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera returns true only after it has written the picture to imageUri, so that URI
        // is what gets compressed.
        requestCameraLaunch =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { it ->
                if (it && ::imageUri.isInitialized) sendResult(imageUri) else dismissAllowingStateLoss()
            }

        requestPermissionLaunch =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                val grantedList = map.filter { it.value }.keys.toList()
                // Every requested permission must be granted. For example, camera granted and
                // storage denied gives sizes 1 and 2, so the dialog dismisses.
                if (grantedList.size == map.size) {
                    // The file name comes from the current time in milliseconds, so each attempt
                    // gets its own file.
                    File(
                        requireActivity().getExternalFilesDir("image")?.path + "/"
                                + System.currentTimeMillis() + ".jpeg"
                    ).let {
                        // imageUri is built for both types, but only the camera branch uses it.
                        imageUri = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> //android 7.0起调用系统相机拍照应使用FileProvider
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    "com.bank.jilin.fileProvider",
                                    it
                                )
                            else -> Uri.fromFile(it)  //兼容 7.0 之前
                        }
                    }

                    if (type == CAMERA) {
                        requestCameraLaunch.launch(imageUri)
                    } else {
                        // ACTION_PICK on the external images collection returns the chosen image's
                        // content URI in the result intent.
                        requestImageLaunch.launch(
                            Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            ).apply {
                                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                            })
                    }
                } else {
                    dismissAllowingStateLoss()
                }
            }

        requestImageLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled picker returns no data URI, so the dialog dismisses.
            it?.data?.data?.let { sendResult(it) } ?: dismissAllowingStateLoss()
        }//为null说明没选图片

        // The permission request is the entry point: camera or album opens only from its callback,
        // after all launchers are registered in onCreate. A dialog that the system rebuilt has
        // lost its caller's photoResult, so it closes instead of asking again.
        if (photoResult == null) {
            dismissAllowingStateLoss()
            return
        }
        requestPermissionLaunch.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
    }

    /**
     * Resolves the URI to a local file through UriUtils and passes that path to compressImage.
     */
    private fun sendResult(uri: Uri) {
        // 过长的日志内容只输出空串
        if (("照片开始压缩 =" + UriUtils.uri2File(uri).getPath()).length < 5000) {
            Logger.d("照片开始压缩 =" + UriUtils.uri2File(uri).getPath())
        } else {
            Logger.d("")
        }
        // lifecycleScope is cancelled when the fragment is destroyed, so the callback is skipped
        // if that happens during compression.
        lifecycleScope.launch {
            val path = compressImage(UriUtils.uri2File(uri).getPath())
            if (("照片压缩完成 = " + path).length < 5000) {
                Logger.d("照片压缩完成 = " + path)
            } else {
                Logger.d("")
            }
            photoResult?.invoke(path)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Luban's get() blocks, so it runs on the IO dispatcher. Only one path is loaded, so element 0
     * is its compressed file.
     */
    private suspend fun compressImage(filePath: String) = withContext(Dispatchers.IO) {
        Luban.with(requireContext())
            .load(filePath)
            .setTargetPicPx(picPx)
            .setPicQuality(picQuality)
            .get()[0].path
    }

    class Builder {
        /**
         * 0 equals ALBUM, so the album is the default.
         */
        var type = 0
        var picPx = PICPX
        var picQuality = QUALITY
        var photoResult: ((String) -> Unit)? = null

        fun build(): PhotoDialog {
            return PhotoDialog(this)
        }
    }

}
