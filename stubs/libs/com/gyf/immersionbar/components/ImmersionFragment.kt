// Stand-in for ImmersionBar's ImmersionFragment (com.gyf.immersionbar.components, absent from the
// served immersionbar 3.2.2): a Fragment that applies the status-bar setup of the served
// ImmersionBar each time it resumes. core/base/page/DataBindingFragment extends it.
package com.gyf.immersionbar.components

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

abstract class ImmersionFragment : Fragment() {
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).init()
    }
}
