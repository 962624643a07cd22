/*
 * Builds a PhotoDialog from the Builder block and shows it right away, from either a fragment or
 * an activity.
 */
package com.bank.jilin.view.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows on the host activity's fragment manager. The tag comes from the current time, so repeated
 * calls get distinct tags.
 */
fun Fragment.photo(init: PhotoDialog.Builder.() -> Unit): PhotoDialog =
    PhotoDialog.Builder()
        .apply(init)
        .build()
        .also {
            it.show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())
        }

fun FragmentActivity.photo(init: PhotoDialog.Builder.() -> Unit): PhotoDialog {
    return PhotoDialog.Builder()
        .apply(init)
        .build()
        .also { it.show(this.supportFragmentManager, System.currentTimeMillis().toString()) }
}
