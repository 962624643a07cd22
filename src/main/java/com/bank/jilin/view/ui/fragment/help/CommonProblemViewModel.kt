/*
 * Loads the help screen's common-problem list once on creation and copies it into the displayed
 * list whenever it changes. The displayed list can then be filtered by title, or restored from the
 * kept full list. A single selected position can be toggled.
 */
package com.bank.jilin.view.ui.fragment.help

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class CommonProblemViewModel(
    initialState: CommonProblemState,
    private val repo: UserRepository
) : BaseViewModel<CommonProblemState>(initialState) {

    init {
        commonProblemList()
        onEach(CommonProblemState::rawCommonProblemList){
            setState {  copy(commonProblemList = it) }
        }
    }

    fun setSearchText(value:String){
        setState {  copy(searchText = value) }
    }

    fun setSelectIndex(pos:Int){
        setState {
            // Choosing the already selected position clears it to -1: with selectIndex 2, pos 2
            // gives -1 and pos 3 gives 3.
            copy(selectIndex = if (pos == this.selectIndex) -1 else pos)
        }
    }


    private fun commonProblemList(){
        withState { state ->
            if(state.commonProblemRequest is Loading) return@withState
            suspend {
                repo.remote.commonProblemList("")
            }.execute(Dispatchers.IO,
                CommonProblemState::commonProblemRequest){new->
                val list = new()?.list?: emptyList()
                copy(commonProblemRequest = new, rawCommonProblemList = list)
            }
        }
    }

    fun search(){
        withState { state ->
            setState {
                // Matches titles by case-sensitive substring. Changing searchText alone does not
                // refilter; search must be called.
                copy(commonProblemList = if(state.searchText.isEmpty())state.rawCommonProblemList else state.rawCommonProblemList.filter {
                    it.title.contains(state.searchText)
                })
            }
        }
    }

    companion object :
        MavericksViewModelFactory<CommonProblemViewModel, CommonProblemState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: CommonProblemState
        ): CommonProblemViewModel? {
            val repo: UserRepository by viewModelContext.activity.inject()
            return CommonProblemViewModel(state, repo)
        }
    }
}
