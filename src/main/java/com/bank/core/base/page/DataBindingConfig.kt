package com.bank.core.base.page

import android.util.SparseArray
import androidx.lifecycle.ViewModel

/**
 * What DataBindingFragment binds: the layout, the variable id of the ViewModel in it (0 for none)
 * and that ViewModel.
 */
class DataBindingConfig(
    private val layout: Int,
    private val vmVariableId: Int,
    private val stateViewModel: ViewModel
) {
    private val bindingParams = SparseArray<Any>()

    fun getLayout(): Int = layout

    fun getVmVariableId(): Int = vmVariableId

    fun getStateViewModel(): ViewModel = stateViewModel

    fun getBindingParams(): SparseArray<Any> = bindingParams
}
