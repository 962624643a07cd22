// Stand-in for the RecyclerView adapter library (com.lee.adapter.recyclerview): an adapter that
// inflates one layout per row and lets the subclass fill it in convert.
package com.lee.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.lee.adapter.recyclerview.base.ViewHolder

abstract class CommonAdapter<T>(
    context: Context,
    @LayoutRes private val layoutId: Int,
    datas: List<T>
) : MultiItemTypeAdapter<T>(context, datas) {

    abstract fun convert(holder: ViewHolder, t: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)).also { setListener(it) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        convert(holder, getData()[position], position)
    }
}
