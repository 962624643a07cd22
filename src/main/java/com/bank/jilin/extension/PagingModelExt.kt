/*
 * Appends paging status rows to an Epoxy model list based on Paging's CombinedLoadStates. It adds
 * a loading row while refreshing or appending, an end-of-list text once pagination ends with more
 * than ten items, or an empty-page model when it ends with none. Both functions build a new list
 * and leave the receiver as it is; they differ only in the empty-page model class.
 */
package com.bank.jilin.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.airbnb.epoxy.EpoxyModel
import com.bank.jilin.R
import com.bank.jilin.view.models.KTextViewModel_
import com.bank.jilin.view.models.LoadingRowModel_
import com.bank.jilin.view.models.NoData2Model_
import com.bank.jilin.view.models.NoDataModel_
import com.bank.jilin.view.models.helper.Margin

/**
 * 分页加载添加,加载,无数据,结束样式
 * defaultMargin 无数据时一行模型显示的默认位置, 如果不介意屏幕剧中defaultMargin传0就可以
 * */
fun List<EpoxyModel<*>>.asPagingModel(
    states: CombinedLoadStates?,
    defaultMargin: Int = 150
): List<EpoxyModel<*>> {
    // With no states, the receiver itself is returned and no status row is added.
    if (null == states) return this

    return mutableListOf<EpoxyModel<*>>().apply {
        addAll(this@asPagingModel)

        // Refresh takes priority over append. The two loading rows carry different ids, so Epoxy
        // treats them as distinct models.
        if (states.refresh is LoadState.Loading) {
            add(
                LoadingRowModel_()
                    .id("loading 1")
            )
        } else if (states.append is LoadState.Loading) {
            add(
                LoadingRowModel_()
                    .id("loading 2")
            )
        } else {
            // Status rows appear only once the append side reports the end of pagination; with 1
            // to 10 items nothing is added.
            if (states.append is LoadState.NotLoading &&states.append.endOfPaginationReached) {
                if (this@asPagingModel.size > 10) {  // 多于10条数据，才显示底部
                    add(KTextViewModel_()
                        .id("no data")
                        .text("没有更多数据了")
                        .gravity(17)
                        .margins(Margin(top = 10))
                        .textColor(R.color.grey_c1)
                    )
                } else if (this@asPagingModel.isEmpty()) {
                    // A defaultMargin of 0 makes the empty page full-screen; otherwise it sits
                    // defaultMargin below the top, which is 150 by default.
                    add(NoDataModel_()
                        .id("default page")
                        .margins(Margin(top = defaultMargin))
                        .fullScreen(defaultMargin == 0)
                    )
                }
            }
        }
    }
}

/**
 * 分页加载添加,加载,无数据,结束样式
 * defaultMargin 无数据时一行模型显示的默认位置, 如果不介意屏幕剧中defaultMargin传0就可以
 * */
fun List<EpoxyModel<*>>.asPagingModel2(
    states: CombinedLoadStates?,
    defaultMargin: Int = 150
): List<EpoxyModel<*>> {
    if (null == states) return this

    return mutableListOf<EpoxyModel<*>>().apply {
        addAll(this@asPagingModel2)

        if (states.refresh is LoadState.Loading) {
            add(
                LoadingRowModel_()
                    .id("loading 1")
            )
        } else if (states.append is LoadState.Loading) {
            add(
                LoadingRowModel_()
                    .id("loading 2")
            )
        } else {
            if (states.append is LoadState.NotLoading &&states.append.endOfPaginationReached) {
                if (this@asPagingModel2.size > 10) {  // 多于10条数据，才显示底部
                    add(KTextViewModel_()
                        .id("no data")
                        .text("没有更多数据了")
                        .gravity(17)
                        .margins(Margin(top = 10))
                        .textColor(R.color.grey_c1)
                    )
                } else if (this@asPagingModel2.isEmpty()) {
                    // Follows the same rules as asPagingModel but uses NoData2Model_ for the empty
                    // page.
                    add(NoData2Model_()
                        .id("default page")
                        .margins(Margin(top = defaultMargin))
                        .fullScreen(defaultMargin == 0)
                    )
                }
            }
        }
    }
}
