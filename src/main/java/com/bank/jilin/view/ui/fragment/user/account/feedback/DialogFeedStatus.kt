/*
 * Bottom sheet with take-photo, pick-from-album and dismiss rows. Tapping either picture row
 * passes a mode code to the FeedbackFragment given at construction and then closes the sheet. The
 * dismiss row only closes it.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bank.jilin.databinding.ViewDialogFeedBackBinding
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.view.ui.fragment.user.account.feedback.feed.FeedbackFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogFeedStatus(val feedbackFragment: FeedbackFragment?) :
    BottomSheetDialogFragment() {
    // The system rebuilds a shown sheet through this constructor, without the fragment it reports to.
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has no fragment to report to, so it closes.
        if (feedbackFragment == null) dismissAllowingStateLoss()
    }

    lateinit var binding: ViewDialogFeedBackBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned only here, so setListener and any other use of it must come
        // after this line.
        binding = ViewDialogFeedBackBinding.inflate(inflater, container, false)
        setListener()
        return binding.root
    }

    private fun setListener() {
        // Codes sent to the fragment: 1 for the take-photo row and 2 for the album row.
        binding.tvTakePhoto.clickWithTrigger {
            onClick(1)
        }
        binding.tvSelectAlbum.clickWithTrigger {
            onClick(2)
        }
        binding.tvDismiss.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * Reports the choice when a fragment was given, then closes the sheet in either case.
     */
    private fun onClick(model: Int) {
        feedbackFragment?.onClickCallback(model)
        dismiss()
    }
}
