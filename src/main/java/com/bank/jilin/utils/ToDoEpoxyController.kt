package com.bank.jilin.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

/**
 * The callback gets the controller, so it can add models to it.
 * AsyncEpoxyController may build models off the main thread.
 */
class ToDoEpoxyController(
    val buildModelsCallback: (EpoxyController) -> Unit = {}
) : AsyncEpoxyController() {
    override fun buildModels() {
        buildModelsCallback(this);
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        var layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Detached children go back to the view pool when the RecyclerView detaches, and can
            // be reused from there.
            layoutManager.recycleChildrenOnDetach = true
        }
    }
}
