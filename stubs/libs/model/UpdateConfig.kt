// Stand-in for UpdateAppUtils (model): how the update behaves: a forced update has no cancel button
// and can't be left; the APK is downloaded as <apkSaveName>.apk.
package model

class UpdateConfig {
    var force = false
    var debug = false
    var showNotification = true
    var showDownloadingToast = true
    var alwaysShowDownLoadDialog = false
    /** The download notification is the system's DownloadManager one, which has its own icon. */
    var notifyImgRes = 0
    var apkSaveName = ""
}
