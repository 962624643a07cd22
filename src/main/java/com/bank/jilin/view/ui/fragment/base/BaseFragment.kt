/*
 * Base fragment that runs a fixed sequence of overridable hooks: initWidows when attached, then
 * observeViewModel, initView, initData and setListener once the view exists. popBackStack finishes
 * the host activity when the navigation back stack has nothing left to pop.
 */
package com.bank.jilin.view.ui.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

abstract class BaseFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initWidows()
    }

    /**
     * Observers are registered before the view and data hooks run, in this order on every view
     * creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        initView()
        initData()
        setListener()
    }

    protected open fun initWidows() {
    }

    protected fun nav(fragment: Fragment): NavController {
        return NavHostFragment.findNavController(fragment)
    }

    protected open fun observeViewModel() {
    }

    protected open fun initView() {
    }

    protected open fun initData() {
    }

    protected open fun setListener() {
    }

    fun popBackStack() {
        // popBackStack returns false when nothing was popped.
        if (nav(this).popBackStack().not()) {
            requireActivity().finish()
        }
    }
}
