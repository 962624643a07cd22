/*
 * A white home-page card that lists the user's frequently used functions and forwards item taps to
 * a SelectPosClickListener. setData shows the given list at once. It also registers an observer on
 * the HOME_TAB_REFRESH bus channel, which rebuilds the list from the comma-separated names saved
 * in KVConfigure. Those names are matched against MainActivity.adminList, and a trailing 更多 entry
 * is added. The attach and detach callbacks remove and re-add that observer, so it only listens
 * while the view is in a window. initView must be called for item taps to reach the listener.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewHomeCardTopBinding
import com.bank.jilin.repository.kv.KVConfigure
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.fragment.main.home.model.HomeCardView
import com.bank.jilin.view.ui.fragment.main.home.model.HomeDataItem
import com.lee.livedatabus.LiveDataBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeCardMiddleItem  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {
    private val binding: ViewHomeCardTopBinding by ViewBindingDelegate(
        viewBindingCls = ViewHomeCardTopBinding::class.java,
        holder = this
    )

    private var selectPosClickListener : SelectPosClickListener? =null

    val configure: KVConfigure by inject()

    /**
     * Kept so the same observer can be removed on detach and registered again on attach; it stays
     * null until setData runs.
     */
    private var refreshObserver: Observer<Boolean>? = null




    init {
        setBackgroundColor(Color.WHITE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before observeForever keeps the observer from being registered twice, e.g. when
        // setData already registered it before the view was attached.
        refreshObserver?.let {
            LiveDataBus.get("HOME_TAB_REFRESH", Boolean::class.java).removeObserver(it)
            LiveDataBus.get("HOME_TAB_REFRESH", Boolean::class.java).observeForever(it)
        }
    }

    override fun onDetachedFromWindow() {
        refreshObserver?.let { LiveDataBus.get("HOME_TAB_REFRESH", Boolean::class.java).removeObserver(it) }
        super.onDetachedFromWindow()
    }

    fun getSelectPosClickListener(): SelectPosClickListener? {
        return selectPosClickListener
    }

    fun setSelectPosClickListener(selectPosClickListener: SelectPosClickListener?) {
        this.selectPosClickListener = selectPosClickListener
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    @JvmOverloads
    fun setData(data: List<HomeDataItem> = emptyList()) {
        // 首页刷新时按已保存的常用功能重新组装列表
        refreshObserver?.let { LiveDataBus.get("HOME_TAB_REFRESH", Boolean::class.java).removeObserver(it) }
        // The previous observer was removed just above, so repeated setData calls leave a single
        // listener on the channel.
        refreshObserver = Observer<Boolean> {
            val data2 = ArrayList<HomeDataItem>()
            // An empty saved string yields a list holding only the 更多 entry.
            if (configure.homeItemData.length > 0) {
                val split = configure.homeItemData.split(",")
                // Order follows the saved names, not adminList. Unknown names are skipped, and a
                // name matching several adminList items adds each one, e.g. "A,B" yields A's
                // items, then B's, then 更多.
                split.forEach { item ->
                    MainActivity.adminList.forEach { i ->
                        if (item == i.text)data2.add(i)
                    }
                }
            }
            data2.add(HomeDataItem(R.mipmap.ic_gd,"更多"))

            val newData = ArrayList<HomeDataItem>()

            newData.addAll(data2)
            binding.homeReceive.initData("常用功能", newData)
        }
        // observeForever is not tied to a lifecycle, so this registration lasts until
        // removeObserver is called here, in onDetachedFromWindow, or in a later setData.
        LiveDataBus.get("HOME_TAB_REFRESH", Boolean::class.java).observeForever(refreshObserver!!)

        val newData = ArrayList<HomeDataItem>()

        newData.addAll(data)
        // The initial list is shown as given, without the 更多 entry; only refresh events append it.
        binding.homeReceive.initData("常用功能",newData)
    }

    /**
     * 设置列表点击
     */
    fun initView() {
        // Taps report the item's text, the same value that is matched against the saved names.
        binding.homeReceive.setListener(object : HomeCardView.Callback {
            override fun onItemClick(text: String) {
                selectPosClickListener?.selectPos(text)
            }
        })
    }

    interface SelectPosClickListener {
        fun selectPos(text: String)
    }
}
