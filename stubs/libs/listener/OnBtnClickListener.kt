// Stand-in for UpdateAppUtils (listener): a button of the update dialog was tapped; returning true
// means the caller handled it and the dialog does nothing more.
package listener

interface OnBtnClickListener {
    fun onClick(): Boolean
}
