// Stand-in for Android-PickerView (com.bigkoo.pickerview): receives the inflated custom picker layout
// so the caller can bind its title and buttons.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface CustomListener {
    fun customLayout(v: View)
}
