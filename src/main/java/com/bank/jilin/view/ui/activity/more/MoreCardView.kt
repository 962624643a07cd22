/*
 * Titled card with a 4-column grid of HomeDataItem entries. initData binds a list and picks the
 * add or remove badge from the title. changeEditStatus flips edit mode in both the view and its
 * adapter. Item clicks reach the Callback only while edit mode is on.
 */
package com.bank.jilin.view.ui.activity.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bank.jilin.R
import com.bank.jilin.view.ui.fragment.main.home.model.HomeDataItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.view_home_card.view.*

class MoreCardView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    interface Callback {
        fun onItemClick(item: HomeDataItem)
    }

    // Created on first use, which is initView during construction.
    private val mAdapter by lazy { ItemAdapter() }

    var mIsEdit = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_card, this)
        initView()

    }

    private fun initView() {
        recycler.layoutManager = GridLayoutManager(context, 4)
        recycler.adapter = mAdapter
    }

    fun initData(title: String, list: MutableList<HomeDataItem>) {
        mIsEdit = false
        // Only the title "其他" gives add badges; any other title gives remove badges.
        mAdapter.mIsAdd = title == "其他"
        tv_title.text = title
        // The adapter displays the caller's list, so refresh redraws whatever the caller has
        // changed.
        mAdapter.setNewInstance(list)
    }

    fun refresh() {
        mAdapter.notifyDataSetChanged()
    }

    fun addItem(item: HomeDataItem) {
        mAdapter.addData(0, item)
    }

    fun subItem(item: HomeDataItem) {
        mAdapter.remove(item)
    }

    fun changeEditStatus() {
        // This toggles rather than sets, so the mode depends on how many times it has been called.
        mIsEdit = !mIsEdit
        mAdapter.mIsEdit = mIsEdit
        mAdapter.notifyDataSetChanged()
    }

    fun setListener(listener: Callback) {
        // Each call replaces the previous listener. The position indexes the adapter's data, which
        // is the bound list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mIsEdit)
                listener.onItemClick(mAdapter.data[position])
        }
    }

    private class ItemAdapter : BaseQuickAdapter<HomeDataItem, BaseViewHolder>(R.layout.item_home_item_more) {

        var mIsEdit = false
        var mIsAdd = false

        override fun convert(holder: BaseViewHolder, item: HomeDataItem) {

            holder.setImageResource(R.id.iv_icon, item.resId)
            holder.setText(R.id.tv_item, item.text)
            // The add/remove badge is shown only in edit mode and is hidden otherwise.
            if (mIsEdit) {
                holder.setVisible(R.id.iv_add_or_sub, true)
                holder.setImageResource(
                    R.id.iv_add_or_sub,
                    if (mIsAdd) R.mipmap.ic_item_add else R.mipmap.ic_item_sub
                )
            } else {
                holder.setVisible(R.id.iv_add_or_sub, false)

            }
        }

    }

}
