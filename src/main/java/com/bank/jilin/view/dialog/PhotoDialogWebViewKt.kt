/*
 * Two extension functions build a PhotoDialogWebView from Builder settings and show it at once,
 * tagged with the current millisecond count: from a fragment through its activity's fragment
 * manager, or directly from an activity.
 */
@file:JvmName("PhotoDialogWebViewKt")

package com.bank.jilin.view.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.photoWebView(init: PhotoDialogWebView.Builder.() -> Unit): PhotoDialogWebView {
    return PhotoDialogWebView.build(init).apply {
        show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())
    }
}

fun FragmentActivity.photoWebView(init: PhotoDialogWebView.Builder.() -> Unit):PhotoDialogWebView {
    return PhotoDialogWebView.build(init).apply {
        show(supportFragmentManager, System.currentTimeMillis().toString())
    }
}
