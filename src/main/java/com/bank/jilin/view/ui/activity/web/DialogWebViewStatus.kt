/*
 * Shows a bottom sheet with two choices and a cancel, and reports the outcome to the owning
 * WebActivity. A choice sends 1 or 2 to onClickCallback and sets isClose before dismissing, so
 * onDismiss skips onClickDismiss; any other dismissal reports onClickDismiss.
 */
package com.bank.jilin.view.ui.activity.web

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bank.jilin.databinding.ViewDialogFeedBackBinding
import com.bank.jilin.utils.clickWithTrigger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogWebViewStatus(private val webActivity: WebActivity?) : BottomSheetDialogFragment() {
    // The system rebuilds a shown sheet through this constructor, without the page it reports to.
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has no page to report to, so it closes.
        if (webActivity == null) dismissAllowingStateLoss()
    }

    lateinit var binding: ViewDialogFeedBackBinding
    /**
     * True only after a choice was forwarded, and read by onDismiss.
     */
    var isClose = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewDialogFeedBackBinding.inflate(inflater, container, false)
        // Reset on each view creation so a reused fragment starts with no choice made.
        isClose = false
        setListener()
        return binding.root
    }

    private fun setListener() {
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

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isClose) {
            webActivity?.onClickDismiss()
        }
    }

    private fun onClick(model: Int) {
        webActivity?.onClickCallback(model)
        // Must be set before dismiss(), which runs onDismiss and reads this flag.
        isClose = true
        dismiss()
    }
}
