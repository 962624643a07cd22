// Stand-in for XPopup (com.lxj.xpopup): a popup that spans the bottom of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun popupGravity(): Int = Gravity.BOTTOM
}
