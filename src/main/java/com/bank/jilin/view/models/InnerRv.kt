/*
 * An Epoxy Carousel set up as a plain list: it uses a vertical LinearLayoutManager, no spacing
 * between items and no snapping.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class InnerRv @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context)

    override fun getDefaultSpacingBetweenItemsDp(): Int = 0

    override fun getSnapHelperFactory(): SnapHelperFactory? = null
}
