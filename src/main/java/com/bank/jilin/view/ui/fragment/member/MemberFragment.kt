/*
 * Shows a paged list of members under a red toolbar. Paging data observed from the view model is
 * submitted to an Epoxy paging controller, and the controller's load-state changes flow back into
 * the view model. addModels then reads that stored load state to append matching load-state
 * models. Tapping a member navigates to its detail screen with the member as the argument.
 */
package com.bank.jilin.view.ui.fragment.member

import androidx.lifecycle.lifecycleScope

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.asPagingModel2
import com.bank.jilin.model.Member
import com.bank.jilin.view.models.MyMemberItemModel_
import com.bank.jilin.view.models.NoData2Model_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar

import kotlinx.coroutines.launch

class MemberFragment : BaseFragment<MemberState, MemberViewModel>(R.layout.fragment_base) {
    override val viewModel: MemberViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig = ToolbarConfig(
        title = "会员管理", theme = KToolbar.Theme.RED
    )
    /**
     * Casts the base class's epoxyController to this fragment's controller type, which
     * epoxyController() below supplies.
     */
    private val controller: MemberController by lazy { epoxyController as MemberController }
    override fun initView() {
        controller.addLoadStateListener { viewModel.setLoadState(it) }
    }
    override fun observe() {
        // submitData suspends until the next page set replaces this one, so each emission is
        // submitted in its own coroutine.
        viewModel.pagedList.observe(viewLifecycleOwner) { data -> lifecycleScope.launch { controller.submitData(data) } }
    }
    override fun epoxyController(): MemberController = MemberController()
    inner class MemberController : PagingDataEpoxyController<Member>() {
        override fun buildItemModel(currentPosition: Int, item: Member?): EpoxyModel<*> {
            return if (item == null) {
                // Null items are placeholders while a page loads, so they get an id based only on
                // their position.
                NoData2Model_().id(currentPosition)
            } else {
                MyMemberItemModel_().id(item.memberNo + currentPosition)
                    .margins(Margin(5, 0, 5, 0))
                    .data(item)
                    .click { _ ->
                        navigate(R.id.action_member_fragment_to_member_detail_fragment, item)
                    }
            }
        }

        // Adds the load-state models matching the current paging state
        override fun addModels(models: List<EpoxyModel<*>>) {
            withState(viewModel) { state -> super.addModels(models.asPagingModel2(state.loadState)) }
        }
    }
}
