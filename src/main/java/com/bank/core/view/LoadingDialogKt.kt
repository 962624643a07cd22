/*
 * Builds a LoadingDialog, registers it on a host lifecycle so that ON_DESTROY dismisses it, then
 * prepares it with createLoading and shows it.
 */
package com.bank.core.view

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * init is noinline because it is passed on as a value to LoadingDialog.build.
 */
inline fun Context.loading(noinline init: LoadingDialog.Builder.() -> Unit): LoadingDialog {
    return LoadingDialog.build(this, init).apply {
        // Here lifecycle and isFinishing belong to the activity. For any other context, or for a
        // finishing activity, the dialog is returned without content and is not shown.
        if (this@loading is AppCompatActivity && !isFinishing) {
            lifecycle.addObserver(this)
            createLoading().show()
        }
    }
}

inline fun Fragment.loading(noinline init: LoadingDialog.Builder.() -> Unit): LoadingDialog {
    // context!! throws when the fragment is not attached. lifecycle here is the fragment's, so the
    // dialog is dismissed when the fragment is destroyed.
    return LoadingDialog.build(this.context!!, init).apply {
        lifecycle.addObserver(this)
        createLoading().show()
    }
}
