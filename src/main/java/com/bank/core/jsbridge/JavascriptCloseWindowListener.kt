package com.bank.core.jsbridge

/**
 * Asked when the page calls _dsb.closePage: returning false keeps the page open.
 */
interface JavascriptCloseWindowListener {
    fun onClose(): Boolean
}
