package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A plain vertical LinearLayout row for Epoxy; its model carries no properties.
 */
class KLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This runs after LinearLayout has read attrs, so it overrides any orientation set in XML.
     */
    init {
        orientation = VERTICAL
    }
}
