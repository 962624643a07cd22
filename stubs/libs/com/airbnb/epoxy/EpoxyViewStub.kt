// Stand-in for Epoxy's EpoxyViewStub (epoxy-viewbinder, not served): the placeholder that layouts
// hold where a screen binds a single Epoxy model outside a list (FragmentStaffBinding,
// FragmentStoreBinding, ... and kEpoxyView(R.id.add_button)). It is an empty FrameLayout, so it
// takes no room until the model's view is added to it as its only child.
package com.airbnb.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class EpoxyViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
