/*
 * Lays out Epoxy carousel items in a horizontally scrolling grid with two rows, by replacing the
 * default layout manager with a GridLayoutManager.
 */
package com.bank.jilin.view.models

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class KGridCarousel(context: Context) : Carousel(context) {

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return GridLayoutManager(context, SPAN_COUNT, HORIZONTAL, false)
  }

  companion object {
    private const val SPAN_COUNT = 2
  }
}
