// Stand-in for the RecyclerView adapter library (com.lee.adapter.recyclerview): the base adapter
// with the members the project calls. It holds the items and reports clicks and long clicks on a
// row to the listener set last, with the row's adapter position.
package com.lee.adapter.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lee.adapter.recyclerview.base.ViewHolder

abstract class MultiItemTypeAdapter<T>(
    protected val context: Context,
    private val datas: List<T>
) : RecyclerView.Adapter<ViewHolder>() {
    private var listener: OnItemClickListener? = null

    fun getData(): List<T> = datas

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount() = datas.size

    /** Wires the row's clicks to the listener; called once per created holder. */
    protected fun setListener(holder: ViewHolder) {
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener?.onItemClick(v, holder, position)
        }
        holder.itemView.setOnLongClickListener { v ->
            val position = holder.bindingAdapterPosition
            position != RecyclerView.NO_POSITION && listener?.onItemLongClick(v, holder, position) == true
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int)

        fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean
    }
}
