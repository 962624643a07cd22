/*
 * Shows a searchable list of common problems, each of which can be expanded. An Epoxy controller
 * rebuilds from the view model's state and renders, in order, a search box, a divider, one item
 * per problem, and a page-state placeholder when the list is empty. Typing stores the text through
 * setSearchText. The search action hides the keyboard and then calls search. Tapping an item sets
 * the selected index.
 */
package com.bank.jilin.view.ui.fragment.help

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.status
import com.bank.jilin.view.models.SearchViewModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.lineViewModel
import com.bank.jilin.view.models.pageStateModel
import com.bank.jilin.view.models.searchViewModel
import com.bank.jilin.view.ui.fragment.contract.model.problemItemModel
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.KeyboardUtils

class CommonProblemFragment : BaseFragment<CommonProblemState, CommonProblemViewModel>(
    R.layout.fragment_base
) {
    override val viewModel: CommonProblemViewModel by fragmentViewModel()

    override var toolbarConfig =
        ToolbarConfig("常见问题指引", KToolbar.Theme.RED)

    override fun initView() {
    }

    override fun epoxyController() = object : EpoxyController() {
        override fun buildModels() = withState(viewModel) {
            searchViewModel {
                id("search")
                text(it.searchText)
                hint("请输入问题名称")
                margins(Margin(16, 0, 16, 10))
                onTextChanged { text ->
                    viewModel.setSearchText(text)
                }
                // The search runs only from this callback, not on each keystroke, so typed text
                // has no effect until the search is triggered.
                click { _ ->
                    KeyboardUtils.hideSoftInput(requireActivity())
                    viewModel.search()
                }
            }
            lineViewModel {
                id("line")
                margins(Margin(10, 4, 10, 0))
            }
            it.commonProblemList.forEachIndexed { index, commonProblem ->
                problemItemModel {
                    id(commonProblem.id)
                    text("${index + 1}. ${commonProblem.title}")
                    content("答: ${commonProblem.context}")
                    // Only the item whose position equals selectIndex is drawn open, so with the
                    // default of -1 every item is closed.
                    isOpen(index == it.selectIndex)
                    click { _ ->
                        viewModel.setSelectIndex(index)
                    }
                }
            }
            // The placeholder appears only when the list has no entries, and it reflects the
            // status derived from commonProblemRequest.
            if (it.commonProblemList.isEmpty())
                pageStateModel {
                    id("state")
                    margins(Margin(top = 200))
                    fullScreen(false)
                    status(it.commonProblemRequest.status())
                }
        }

        // Pins the search box as a sticky header by checking the model type at each adapter
        // position.
        override fun isStickyHeader(position: Int): Boolean {
            return adapter.getModelAtPosition(position) is SearchViewModel_
        }
    }
}
