/*
 * Exposes the member list as paged LiveData, built from a new MemberPagingDataSource for each
 * paging source and cached in viewModelScope. It also copies reported paging load states into
 * MemberState. A Mavericks factory builds the view model with the repository and database taken
 * from the hosting activity through Koin.
 */
package com.bank.jilin.view.ui.fragment.member

import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.db.AppDataBase
import com.bank.jilin.repository.UserRepository

import org.koin.android.ext.android.inject

/**
 * Serves as both the page size and the initial load size, so the first load uses the same size as
 * later pages and the data source's offset arithmetic stays consistent.
 */
private const val ORDER_PER_PAGE = 20

/**
 * 会员列表
 */
class MemberViewModel(initialState: MemberState,
                       private val repo: UserRepository,
                       val  db : AppDataBase) : BaseViewModel<MemberState>(initialState) {


    /**
     * LiveData of list items backed by a Pager.
     */

    val pagedList = Pager(
        config = PagingConfig(
            pageSize = ORDER_PER_PAGE,
            prefetchDistance = 3,
            enablePlaceholders = true,
            initialLoadSize = ORDER_PER_PAGE,
            // 默认为Integer.MAX_VALUE
            maxSize = 1000
        ),
        pagingSourceFactory = { MemberPagingDataSource() }
    ).liveData.cachedIn(viewModelScope)


    /**
     * Only stores the given load states in loadState; the caller must pass them in whenever they
     * change.
     */
    fun setLoadState(value: CombinedLoadStates) {
        setState {
            copy(loadState = value)
        }
    }

    companion object : MavericksViewModelFactory<MemberViewModel, MemberState> {
        override fun create(viewModelContext: ViewModelContext, state: MemberState): MemberViewModel? {
            // Both dependencies are resolved lazily from the activity's Koin scope with
            // synchronized initialization, on first access when the constructor call reads them.
            val db: AppDataBase by viewModelContext.activity.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
            val repo: UserRepository by viewModelContext.activity.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
            return MemberViewModel(state,repo,db)
        }
    }

}
