/*
 * Shows a title above a four-column grid of icon-and-label cells, which a lazily created quick
 * adapter fills. The layout is inflated and the grid is wired up during construction, so initData
 * and changeList only swap the adapter's list and initData also sets the title. setListener
 * reports the label text of a tapped cell to a Callback.
 */
package com.bank.jilin.view.ui.fragment.main.home.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bank.jilin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeCardView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val mAdapter by lazy { ItemAdapter() }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_card, this)
        initView()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
    }

    fun initData(title: String, list: MutableList<HomeDataItem>) {
        findViewById<TextView>(R.id.tv_title).text = title
        mAdapter.setNewInstance(list)
    }

    fun changeList(list: MutableList<HomeDataItem>) {
        mAdapter.setNewInstance(list)
    }

    fun setListener(listener: Callback) {
        // The label is looked up by position in the adapter's current data, so it follows
        // whichever list was set last.
        mAdapter.setOnItemClickListener { _, _, position ->
            listener.onItemClick(mAdapter.data[position].text)
        }
    }

    private class ItemAdapter :
        BaseQuickAdapter<HomeDataItem, BaseViewHolder>(R.layout.item_home_item) {

        /**
         * Each cell's icon comes from resId and its label from text.
         */
        override fun convert(holder: BaseViewHolder, item: HomeDataItem) {
            holder.setImageResource(R.id.iv_icon, item.resId)
            holder.setText(R.id.tv_item, item.text)
        }
    }

    interface Callback {
        fun onItemClick(text: String)
    }
}
