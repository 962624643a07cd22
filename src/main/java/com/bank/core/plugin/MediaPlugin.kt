/*
 * Lets the web page take a photo with the camera or pick one from the gallery, and returns it as a
 * Base64 JPEG string plus a file path. chooseImage stores the handler and either launches the
 * intent directly or first asks for a permission, in which case onRequestPermissionResult resumes
 * the flow. The launched activity answers in onActivityResult, which encodes the image on the IO
 * dispatcher and completes the stored handler. handler and mTempPhotoPath are shared across these
 * callbacks, and a new chooseImage call overwrites the handler of any earlier one. Errors are
 * reported as "000000" when the activity does not return OK and "000001" when a permission is
 * refused.
 */
package com.bank.core.plugin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bank.core.jsbridge.CompletionHandler
import com.bank.core.jsbridge.KayakPlugin
import com.bank.core.utils.ImageUtils

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class MediaPlugin : KayakPlugin() {
    companion object {
        private const val ALBUM: String = "album"
        private const val CAMERA: String = "camera"
        private const val REQUEST_READ_STORAGE_PERMISSION = 1
        private const val REQUEST_CAMERA_PERMISSION = 2
        private const val REQUEST_TAKE_PHOTO = 5
        private const val REQUEST_CHOOSE_PHOTO = 6
    }

    /**
     * Handler of the latest chooseImage call; every result and permission callback reports to it.
     */
    private var handler: CompletionHandler<Any>? = null

    /** 拍照的文件路径  */
    private lateinit var mTempPhotoPath: String

    @JavascriptInterface
    fun chooseImage(any: Any, handler: CompletionHandler<Any>) {
        this.handler = handler
        // The argument is parsed as JSON from its string form; a missing sourceType means camera,
        // and a value other than the two constants starts nothing.
        val json = JSONObject(any.toString())
        val sourceType = json.optString("sourceType", CAMERA)
        if (sourceType == CAMERA) {
            //拍照
            if (ContextCompat.checkSelfPermission(
                    webView.context,
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The request code routes the answer to onRequestPermissionResult, which calls
                // takePhoto once access is granted.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            } else {
                takePhoto()
            }
        } else if (sourceType == ALBUM) {
            if (ContextCompat.checkSelfPermission(
                    webView.context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_READ_STORAGE_PERMISSION
                )
            } else {
                pickerPhoto()
            }
        }
    }

    private fun pickerPhoto() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The picked image comes back as a content Uri in the result Intent and is turned into a
        // path in onActivityResult.
        startActivityForResult(intent, REQUEST_CHOOSE_PHOTO)
    }

    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val fileDir =
            File(Environment.getExternalStorageDirectory(), "Pictures" + File.separator)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        //将拍照结果保存至photo_file的Uri中，不保留在相册中
        mTempPhotoPath = (activity.getExternalFilesDir("image")?.path + '/'
                + System.currentTimeMillis() + ".png")
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                webView.context,
                "com.kayak.hybrid.utils.FileProvider",
                File(mTempPhotoPath)
            )
        } else {
            uri = Uri.fromFile(File(mTempPhotoPath))
        }
        // With EXTRA_OUTPUT the camera writes the full image to mTempPhotoPath instead of
        // returning a thumbnail in the Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as the user backing out, reports "000000" for both
        // request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_TAKE_PHOTO -> {
                    //拍照
                    launch(Dispatchers.IO) {
                        handler?.run {
                            complete(JSONObject().apply {
                                put("data", imageToBase64(mTempPhotoPath))
                                put("imagePath", mTempPhotoPath)
                            })
                        }
                    }

                }

                REQUEST_CHOOSE_PHOTO -> {
                    // The Uri is resolved to a path on the calling thread, before the background
                    // encoding step.
                    val path = ImageUtils.getFilePathByUri(
                        webView.context,
                        data?.data
                    )
                    launch(Dispatchers.IO) {
                        handler?.run {
                            complete(JSONObject().apply {
                                put("data", imageToBase64(path))
                                put("imagePath", path)
                            })
                        }
                    }
                }
            }
        } else {
            handler?.error("000000")
        }
    }

    override fun onRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_READ_STORAGE_PERMISSION -> {
                // 0 is PackageManager.PERMISSION_GRANTED; only the first result is read because a
                // single permission is requested.
                if (grantResults[0] == 0) {
                    pickerPhoto()
                } else {
                    handler?.error("000001")
                    Toast.makeText(webView.context, "权限申请被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
            REQUEST_CAMERA_PERMISSION -> {
                if (grantResults[0] == 0) {
                    takePhoto()
                } else {
                    handler?.error("000001")
                    Toast.makeText(webView.context, "相机权限申请被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Returns "" when the file cannot be decoded; otherwise the whole bitmap is re-encoded as JPEG
     * even if the file ends in .png.
     */
    private fun imageToBase64(path: String): String {
        val bitmap = BitmapFactory.decodeFile(path) ?: return ""
        val output = ByteArrayOutputStream()
        // Quality 10 on the 0 to 100 scale keeps the string small at the cost of detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, output)
        // Base64.DEFAULT inserts a line break after every 76 output characters, so a 3000-byte
        // JPEG gives 4000 characters spread over 53 lines.
        return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
    }
}
