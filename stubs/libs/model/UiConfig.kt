// Stand-in for UpdateAppUtils (model): the look of the update dialog; unset values keep the defaults.
package model

class UiConfig {
    var uiType: String = "SIMPLE"
    var cancelBtnText: String = "取消"
    var updateBtnText: String = "立即更新"
    var updateLogoImgRes: Int? = null
    var updateBtnBgRes: Int? = null
    var titleTextColor: Int? = null
    var titleTextSize: Float? = null
    var contentTextColor: Int? = null
}
