// Stand-in for Epoxy's paging3 support (com.airbnb.android:epoxy-paging3, not served): an
// EpoxyController fed by the served paging-runtime AsyncPagingDataDiffer. Every change of the
// paged list rebuilds the models: one buildItemModel per position (null while a placeholder),
// handed to addModels. Binding an item's model tells the differ that the item was read, so the
// next page loads as the list scrolls.
package com.airbnb.epoxy.paging3

import android.annotation.SuppressLint
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import java.util.IdentityHashMap

abstract class PagingDataEpoxyController<T : Any> : EpoxyController() {
    private val differ = AsyncPagingDataDiffer(
        diffCallback = object : DiffUtil.ItemCallback<T>() {
            // Items match only by equality; the Epoxy controller takes an item diff callback as a
            // constructor argument.
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        },
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        }
    )

    // The list position each item model was built for, to report reads when it is bound.
    private val positions = IdentityHashMap<EpoxyModel<*>, Int>()

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    /** Adds the item models; override to add other models around them, then call super. */
    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    override fun buildModels() {
        positions.clear()
        val models = (0 until differ.itemCount).map { position ->
            buildItemModel(position, differ.peek(position)).also { positions[it] = position }
        }
        addModels(models)
    }

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        positions[boundModel]?.let { if (it < differ.itemCount) differ.getItem(it) }
    }

    /** Shows pagingData; suspends while that paging generation is live. */
    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        differ.addLoadStateListener(listener)
    }

    /** Builds the models again; every item model is built anew on each build. */
    fun requestForcedModelBuild() {
        requestModelBuild()
    }

    /** Reloads the list from its first page. */
    fun refresh() {
        differ.refresh()
    }
}
