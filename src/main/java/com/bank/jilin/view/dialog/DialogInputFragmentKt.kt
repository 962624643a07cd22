/*
 * Extension helpers that build a DialogInputFragment from a Builder block, show it at once and
 * return it. One uses a fragment's child manager and the other an activity's support manager.
 */
package com.bank.jilin.view.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.alertInput(init: DialogInputFragment.Builder.() -> Unit): DialogInputFragment {
    val rationale = DialogInputFragment.build(init)
    val fragmentManager = this.childFragmentManager
    // The tag is the current time in milliseconds, so it differs between calls made at different
    // times.
    rationale.show(fragmentManager, System.currentTimeMillis().toString())
    return rationale
}

fun AppCompatActivity.alertInput(init: DialogInputFragment.Builder.() -> Unit): DialogInputFragment {
    val rationale = DialogInputFragment.build(init)
    val fragmentManager = this.supportFragmentManager
    rationale.show(fragmentManager, System.currentTimeMillis().toString())
    return rationale
}
