/*
 * Shows a LoadingDialog2 from an activity context or from a fragment, in both cases through the
 * host activity's supportFragmentManager with the tag "loading". When no AppCompatActivity is
 * found, the dialog is built and returned but not shown.
 */
package com.bank.core.view

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Context.loading2(init: LoadingDialog2.Builder.() -> Unit): LoadingDialog2 = LoadingDialog2.build(init)
    .apply {
        (this@loading2 as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
            show(fragmentManager, "loading")
        }
    }

fun Fragment.loading2(init: LoadingDialog2.Builder.() -> Unit): LoadingDialog2 = LoadingDialog2.build(init)
    .apply {
        (this@loading2.activity as? AppCompatActivity)?.supportFragmentManager?.run {
            // Uses the hosting activity's manager, not childFragmentManager, so the dialog belongs
            // to the activity rather than to this fragment.
            show(this, "loading")
        }
    }
