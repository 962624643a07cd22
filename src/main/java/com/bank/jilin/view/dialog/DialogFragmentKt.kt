/*
 * Extension helpers that build a DialogFragment from a builder block and show it at once.
 */
@file:JvmName("DialogFragmentKt")

package com.bank.jilin.view.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.alert(init: (DialogFragment.Builder.() -> Unit)): DialogFragment {
    return DialogFragment.build(init).apply {
        // The current time in milliseconds becomes the fragment tag.
        show(childFragmentManager, System.currentTimeMillis().toString())
    }
}

fun AppCompatActivity.alert(init: (DialogFragment.Builder.() -> Unit)): DialogFragment {
    return DialogFragment.build(init).apply {
        show(supportFragmentManager, System.currentTimeMillis().toString())
    }
}
