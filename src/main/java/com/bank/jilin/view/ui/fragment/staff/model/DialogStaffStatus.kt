package com.bank.jilin.view.ui.fragment.staff.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bank.jilin.constant.Status
import com.bank.jilin.databinding.ViewDialogStaffStatusBinding
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.view.ui.fragment.staff.detail.StaffDetailFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the staff detail screen: enable or disable the staff member, or close.
 */
class DialogStaffStatus(val staffDetailFragment: StaffDetailFragment?) :
    BottomSheetDialogFragment() {
    // The system rebuilds a shown sheet through this constructor, without the fragment it reports to.
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has no fragment to report to, so it closes.
        if (staffDetailFragment == null) dismissAllowingStateLoss()
    }

    lateinit var binding: ViewDialogStaffStatusBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewDialogStaffStatusBinding.inflate(inflater, container, false)
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.tvActive.clickWithTrigger {
            onClick(Status.ACTIVE)
        }
        binding.tvInactive.clickWithTrigger {
            onClick(Status.INACTIVE)
        }
        binding.tvDismiss.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * Hands the chosen status to the fragment, which saves it, then closes the sheet.
     */
    private fun onClick(status: Status) {
        staffDetailFragment?.triggerLoginStyle(status)
        dismiss()
    }
}
