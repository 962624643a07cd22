/*
 * Shows one feedback entry from FeedDetailState.historyItem and lets an answered, unrated entry be
 * rated. initView fills the views from the state and sends rating changes to setRate and submit
 * taps to sendFeedRate. observe handles feedBackRateRequest: on success it toasts and leaves the
 * screen. Each picture slot loads on its own through StoreRepository, in a coroutine bound to the
 * view lifecycle.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.detail

import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.databinding.ViewFeedDetailBinding
import com.bank.jilin.extension.loadBase64Img
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * 反馈详情: one feedback entry (argument HistoryItem) with its pictures and the bank's reply. An
 * answered entry that is not rated yet can be rated with the stars and sent.
 */
class FeedDetailFragment : BaseFragment<FeedDetailState, FeedDetailViewModel>(R.layout.fragment_feed_detail) {

    override val viewModel: FeedDetailViewModel by fragmentViewModel()

    private val repo: StoreRepository by inject()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig(title = "反馈详情", theme = KToolbar.Theme.RED)

    override fun initView() {
        val binding = ViewFeedDetailBinding.bind(requireView())
        val submit = requireView().findViewById<Button>(R.id.bt_submit)
        // withState reads the state once, so later state changes do not redraw these views.
        withState(viewModel) { state ->
            val item = state.historyItem
            binding.tvName.text = item.managerName
            binding.tvDescription.text = item.opinion
            listOf(item.pic1 to binding.iv1, item.pic2 to binding.iv2, item.pic3 to binding.iv3)
                .forEach { (token, view) -> loadPicture(token, view) }
            binding.aaa.text = "回复"
            binding.input.text = item.back.ifEmpty { "暂无回复" }
            // Only an answered entry that has no rating yet can be rated.
            val canRate = item.back.isNotEmpty() && item.rate.isEmpty()
            // A rate of "4" shows four stars; an empty or non-numeric rate shows none.
            binding.rating.rating = item.rate.toFloatOrNull() ?: 0f
            // As an indicator the bar is read-only, so an entry that cannot be rated does not fire
            // the change listener.
            binding.rating.setIsIndicator(!canRate)
            binding.tvRating.text = item.rate.ifEmpty { "" }
            submit.isEnabled = canRate
        }
        binding.rating.setOnRatingBarChangeListener { _, rating, _ ->
            val rate = if (rating > 0) rating.toInt().toString() else ""
            binding.tvRating.text = rate
            viewModel.setRate(rate)
        }
        submit.setOnClickListener { viewModel.sendFeedRate() }
    }

    override fun observe() {
        // uniqueOnly keeps a result that was already handled from being handled again when the
        // view re-subscribes. Failure messages containing "was cancelled" or "非法请求" are not
        // toasted.
        viewModel.onAsync(FeedDetailState::feedBackRateRequest, uniqueOnly(), onFail = {
            it.message?.let { message ->
                if (!message.contains("was cancelled") && !message.contains("非法请求")) ToastUtils.show(message)
            }
        }) {
            ToastUtils.show("评价成功")
            popBackStack()
        }
    }

    /** Loads the picture of a file token into [view]; an empty token leaves the slot empty. */
    private fun loadPicture(token: String, view: ImageView) {
        if (token.isEmpty()) return
        // The coroutine is cancelled with the view, so a late download does not touch a destroyed
        // ImageView.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = repo.remote.fileDownload(token)
                // An unsuccessful response leaves the slot empty, and a thrown error is only
                // printed.
                if (response.isSuccessful) view.loadBase64Img(response.data.base64)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
